/*
 * Connects a Fragment2 to its inflated views: it looks up each required view by id, casts it into
 * the fragment's public fields, and routes clicks on both tab titles to onViewClicked. unbind
 * undoes this by clearing those fields and detaching both listeners. It can run only once, and a
 * second call throws.
 */
package com.example.tjtthepeople.custrom.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;

public class Fragment2_ViewBinding implements Unbinder {
  public Fragment2 target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  public View dabiaoView;

  public View otherView;

  @UiThread
  public Fragment2_ViewBinding(final Fragment2 target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail at bind time. The description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.dabiao_tv, "field 'dabiaoTv' and method 'onViewClicked'");
    target.dabiaoTv = Utils.castView(view, R.id.dabiao_tv, "field 'dabiaoTv'", TextView.class);
    dabiaoView = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of clicks causes one
    // layout switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_tv, "field 'otherTv' and method 'onViewClicked'");
    target.otherTv = Utils.castView(view, R.id.other_tv, "field 'otherTv'", TextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.f2Kecrv = Utils.findRequiredViewAsType(source, R.id.f2_kecrv, "field 'f2Kecrv'", NotRecordRecyclerView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment2 target = this.target;
    // The null check comes before clearing target, so a repeated unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dabiaoTv = null;
    target.otherTv = null;
    target.f2Kecrv = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.titlebarBgLayout = null;

    // Removing the listeners stops the anonymous listeners from keeping the fragment reachable
    // through these views.
    dabiaoView.setOnClickListener(null);
    dabiaoView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
