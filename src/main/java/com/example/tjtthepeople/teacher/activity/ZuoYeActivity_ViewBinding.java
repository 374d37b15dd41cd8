/*
 * ButterKnife binding for ZuoYeActivity. The constructor looks up each required view in source,
 * stores it in the activity's fields, and sends clicks on five views to onViewClicked through
 * debounced listeners. unbind undoes this by clearing the activity's fields and detaching each
 * listener, and it may run only once.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuoYeActivity_ViewBinding implements Unbinder {
  public ZuoYeActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  public View rightTitleView;

  public View f3CpTvView;

  public View f3AiTvView;

  public View nextButView;

  public View rlBackView;

  /**
   * findRequiredView throws when an id is missing from the layout, so a layout that lacks one of
   * these views fails at bind time and not on first use.
   */
  @UiThread
  public ZuoYeActivity_ViewBinding(ZuoYeActivity target, View source) {
    this.target = target;

    View view;
    target.main_SmartRefresh = Utils.findRequiredViewAsType(source, R.id.main_SmartRefresh, "field 'main_SmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.f3CpTv, "field 'f3CpTv' and method 'onViewClicked'");
    target.f3CpTv = Utils.castView(view, R.id.f3CpTv, "field 'f3CpTv'", TextView.class);
    f3CpTvView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f3AiTv, "field 'f3AiTv' and method 'onViewClicked'");
    target.f3AiTv = Utils.castView(view, R.id.f3AiTv, "field 'f3AiTv'", TextView.class);
    f3AiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBut, "field 'nextBut' and method 'onViewClicked'");
    target.nextBut = Utils.castView(view, R.id.nextBut, "field 'nextBut'", TextView.class);
    nextButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    // The activity has no field for rlBack; the cast only checks the view's type.
    Utils.castView(view, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTitle, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.rightTitle, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    target.zuoyeKuRv = Utils.findRequiredViewAsType(source, R.id.zuoyeKuRv, "field 'zuoyeKuRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_SmartRefresh = null;
    target.f3CpTv = null;
    target.f3AiTv = null;
    target.nextBut = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.titlebarBgLayout = null;
    target.zuoyeKuRv = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // target.
    f3CpTvView.setOnClickListener(null);
    f3CpTvView = null;
    f3AiTvView.setOnClickListener(null);
    f3AiTvView = null;
    nextButView.setOnClickListener(null);
    nextButView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
