/*
 * Butter Knife binding for TeacherZuoYeInfoActivity. The constructor resolves each bound view and
 * gives upLoad_iv_click, more_iv_click, start_but and backBut a debounced listener that forwards
 * to onViewClicked. A view that is both a field and a click target is found once with
 * findRequiredView, cast with castView, and also kept in a field here. unbind nulls the activity's
 * fields, then uses those kept references to detach all four listeners.
 */
package com.example.tjtthepeople.teacher.activity;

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

public class TeacherZuoYeInfoActivity_ViewBinding implements Unbinder {

  public TeacherZuoYeInfoActivity target;

  /**
   * Same view as target.upLoadIvClick, held here because unbind nulls the activity's field before
   * removing listeners.
   */
  public View upLoadIvClickView;

  public View moreIvClickView;

  public View startButView;

  /**
   * backBut has no field in the activity, so this is the binding's only reference to it.
   */
  public View backButView;

  @UiThread
  public TeacherZuoYeInfoActivity_ViewBinding(final TeacherZuoYeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    // The description names both the field and the method; it appears in the exception if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.upLoad_iv_click, "field 'upLoadIvClick' and method 'onViewClicked'");
    // castView throws with that description if the view is not an ImageView.
    target.upLoadIvClick = Utils.castView(view, R.id.upLoad_iv_click, "field 'upLoadIvClick'", ImageView.class);
    upLoadIvClickView = view;
    // Each click target gets its own debounced listener, and all of them call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv_click, "field 'moreIvClick' and method 'onViewClicked'");
    target.moreIvClick = Utils.castView(view, R.id.more_iv_click, "field 'moreIvClick'", ImageView.class);
    moreIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are only fields are found and cast in one findRequiredViewAsType call.
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tag_rv, "field 'tagRv'", RecyclerView.class);
    target.dongzuoRv = Utils.findRequiredViewAsType(source, R.id.dongzuo_rv, "field 'dongzuoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_but, "field 'startBut' and method 'onViewClicked'");
    target.startBut = Utils.castView(view, R.id.start_but, "field 'startBut'", TextView.class);
    startButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.title_name_tv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'title_name_tv'", TextView.class);
    target.empty_info = Utils.findRequiredViewAsType(source, R.id.empty_info, "field 'empty_info'", ImageView.class);
    target.content_info = Utils.findRequiredViewAsType(source, R.id.content_info, "field 'content_info'", NestedScrollView.class);
    // backBut is only a click target, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.backBut, "method 'onViewClicked'");
    backButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherZuoYeInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so later calls fail the check above.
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

    // Listeners are removed through the binding's own references, since the activity's fields are
    // already null.
    upLoadIvClickView.setOnClickListener(null);
    upLoadIvClickView = null;
    moreIvClickView.setOnClickListener(null);
    moreIvClickView = null;
    startButView.setOnClickListener(null);
    startButView = null;
    backButView.setOnClickListener(null);
    backButView = null;
  }
}
