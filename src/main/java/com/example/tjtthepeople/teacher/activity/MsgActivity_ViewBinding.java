/*
 * Binds a MsgActivity to its layout. The constructor fills the refresh layout, title, three tab
 * labels and list fields, and routes clicks on the three tabs and back through debounced listeners
 * to target.onViewClicked. unbind clears those fields and listeners, and it may be called only
 * once.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it to mark the binding as cleared.
   */
  public MsgActivity target;

  /**
   * These four fields keep the clicked views so unbind can detach their listeners.
   */
  public View sixingTvView;

  public View gonggaoTvView;

  public View weiduTvView;

  public View backView;

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field name if the id is missing or the view has the
    // wrong type.
    target.main_SmartRefresh = Utils.findRequiredViewAsType(source, R.id.main_smartRefresh, "field 'main_SmartRefresh'", SmartRefreshLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // Each tab view is looked up once and used for both its activity field and its click listener.
    view = Utils.findRequiredView(source, R.id.sixing_tv, "field 'sixingTv' and method 'onViewClicked'");
    target.sixingTv = Utils.castView(view, R.id.sixing_tv, "field 'sixingTv'", TextView.class);
    sixingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gonggao_tv, "field 'gonggaoTv' and method 'onViewClicked'");
    target.gonggaoTv = Utils.castView(view, R.id.gonggao_tv, "field 'gonggaoTv'", TextView.class);
    gonggaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weidu_tv, "field 'weiduTv' and method 'onViewClicked'");
    target.weiduTv = Utils.castView(view, R.id.weidu_tv, "field 'weiduTv'", TextView.class);
    weiduTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // msg_rv is bound as a field only and gets no listener here.
    target.msgRv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msgRv'", NotRecordRecyclerView.class);
    // back is not cast because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
    MsgActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_SmartRefresh = null;
    target.centerTitle = null;
    target.sixingTv = null;
    target.gonggaoTv = null;
    target.weiduTv = null;
    target.msgRv = null;

    // Removing each listener stops later taps from calling into the unbound activity.
    sixingTvView.setOnClickListener(null);
    sixingTvView = null;
    gonggaoTvView.setOnClickListener(null);
    gonggaoTvView = null;
    weiduTvView.setOnClickListener(null);
    weiduTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
