/*
 * Binds ZuoYeInfoActivity's title, upload and expand icons, two lists, start button, description,
 * placeholder and scroll container from the source view. Clicks on the upload, expand, start and
 * back views go to onViewClicked through debouncing listeners. The constructor must finish before
 * initViews uses these fields; unbind then clears each field and listener once and refuses a
 * second call.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ZuoYeInfoActivity_ViewBinding implements Unbinder {
  public ZuoYeInfoActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the activity's fields
   * are cleared.
   */
  public View upLoadIvClickView;

  public View moreIvClickView;

  public View startButView;

  public View backView;

  @UiThread
  public ZuoYeInfoActivity_ViewBinding(final ZuoYeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    ConstraintLayout titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.up_Load_iv_click, "field 'upLoadIvClick' and method 'onViewClicked'");
    target.upLoadIvClick = Utils.castView(view, R.id.up_Load_iv_click, "field 'upLoadIvClick'", ImageView.class);
    upLoadIvClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap on upload does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv_click, "field 'moreIvClick' and method 'onViewClicked'");
    target.moreIvClick = Utils.castView(view, R.id.more_iv_click, "field 'moreIvClick'", ImageView.class);
    moreIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tagRv, "field 'tagRv'", RecyclerView.class);
    target.dongzuoRv = Utils.findRequiredViewAsType(source, R.id.dongzuoRv, "field 'dongzuoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_but, "field 'startBut' and method 'onViewClicked'");
    target.startBut = Utils.castView(view, R.id.start_but, "field 'startBut'", TextView.class);
    startButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.title_name_tv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'title_name_tv'", TextView.class);
    target.empty_info = Utils.findRequiredViewAsType(source, R.id.empty_info, "field 'empty_info'", ImageView.class);
    target.content_info = Utils.findRequiredViewAsType(source, R.id.content_info, "field 'content_info'", NestedScrollView.class);
    // Back has no activity field; it is looked up only for its click listener.
    view = Utils.findRequiredView(source, R.id.back_iv_click, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeInfoActivity target = this.target;
    // target is cleared right after this check, so the check rejects any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.upLoadIvClick = null;
    target.moreIvClick = null;
    target.tagRv = null;
    target.dongzuoRv = null;
    target.startBut = null;
    target.content_tv = null;
    target.title_name_tv = null;
    target.empty_info = null;
    target.content_info = null;

    // Listeners are removed through the kept view references, because the activity's matching
    // fields are already null.
    upLoadIvClickView.setOnClickListener(null);
    upLoadIvClickView = null;
    moreIvClickView.setOnClickListener(null);
    moreIvClickView = null;
    startButView.setOnClickListener(null);
    startButView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
