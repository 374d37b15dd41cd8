/*
 * Connects CpRandarActivity to its layout. The constructor looks up the chart and the title into
 * the activity's fields. It also routes the three buttons to onViewClicked through debouncing
 * listeners and keeps each button so it can be detached later. unbind reverses all of this and may
 * run only once.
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
import com.github.mikephil.charting.charts.RadarChart;

public class CpRandarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  public CpRandarActivity target;

  /**
   * Button references are kept only so unbind can remove their listeners.
   */
  public View qtImgBtnView;

  public View mathCpBtnView;

  public View closeBtnView;

  @UiThread
  public CpRandarActivity_ViewBinding(final CpRandarActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing or has the wrong type. The string is
    // the description used in that error.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.readerChart = Utils.findRequiredViewAsType(source, R.id.reader_chart, "field 'readerChart'", RadarChart.class);
    view = Utils.findRequiredView(source, R.id.qt_img_btn, "method 'onViewClicked'");
    qtImgBtnView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.math_cp_btn, "method 'onViewClicked'");
    mathCpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeBtnView = view;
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
    CpRandarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.readerChart = null;

    // Listeners are cleared before the references are dropped, so the views no longer point back
    // at the activity.
    qtImgBtnView.setOnClickListener(null);
    qtImgBtnView = null;
    mathCpBtnView.setOnClickListener(null);
    mathCpBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
