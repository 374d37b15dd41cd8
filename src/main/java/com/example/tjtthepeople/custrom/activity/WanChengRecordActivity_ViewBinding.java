/*
 * Binds WanChengRecordActivity's title, day-count labels, year label and calendar from the source
 * view hierarchy, and sends clicks on the year label and back button to the activity's
 * onViewClicked. The constructor must run before the activity uses those fields; unbind reverses
 * it once, nulling the fields and detaching both click listeners.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.haibin.calendarview.CalendarView;

public class WanChengRecordActivity_ViewBinding implements Unbinder {
  public WanChengRecordActivity target;

  public View yearTvView;

  /**
   * The back button has no activity field, so this reference is the only way unbind can remove its
   * listener.
   */
  public View backView;

  @UiThread
  public WanChengRecordActivity_ViewBinding(final WanChengRecordActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.gongjiDay = Utils.findRequiredViewAsType(source, R.id.gongjiDay, "field 'gongjiDay'", TextView.class);
    target.mouthDay = Utils.findRequiredViewAsType(source, R.id.mouthDay, "field 'mouthDay'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is fetched untyped and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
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
    WanChengRecordActivity target = this.target;
    // The first call nulls target, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.gongjiDay = null;
    target.mouthDay = null;
    target.yearTv = null;
    target.calendarView = null;

    yearTvView.setOnClickListener(null);
    yearTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
