/*
 * Looks up every view Fragment3 needs in the inflated layout and stores it in the fragment's
 * fields, then clears those fields again on unbind. The constructor runs all the lookups against
 * one source view on the UI thread, so each id must exist in that view or construction stops at
 * the first missing one. The view types include title bars, summary items, charts, a date selector
 * and a phone section. No click listeners are attached here, so unbind has only fields to reset.
 * unbind works once per binding: a second call throws.
 */
package com.example.tjtthepeople.custrom.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.DateSelectStateView;
import com.example.tjtthepeople.view.WalkInfoItemView;
import com.example.tjtthepeople.view.WatchInfoItemView;
import com.example.tjtthepeople.view.WatchInfoTitleView;
import com.example.tjtthepeople.view.WatchStateView;
import com.example.tjtthepeople.view.WatchTotalView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class Fragment3_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. It stays non-null from construction until unbind, and
   * unbind uses null as its "already cleared" marker.
   */
  public Fragment3 target;

  @UiThread
  public Fragment3_ViewBinding(Fragment3 target, View source) {
    // Stored first so unbind can reach the same fragment later and null its fields.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not of the given class. The quoted text names the field in that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.watch_total_exception_view, "field 'totalView'", WatchTotalView.class);
    target.distanceItemView = Utils.findRequiredViewAsType(source, R.id.distance_item_view, "field 'distanceItemView'", WatchInfoItemView.class);
    target.stepItemView = Utils.findRequiredViewAsType(source, R.id.step_item_view, "field 'stepItemView'", WatchInfoItemView.class);
    target.heartRateItemView = Utils.findRequiredViewAsType(source, R.id.heart_rate_item_view, "field 'heartRateItemView'", WatchInfoItemView.class);
    target.sleepTimeItemView = Utils.findRequiredViewAsType(source, R.id.sleep_time_item_view, "field 'sleepTimeItemView'", WatchInfoItemView.class);
    target.watchStateView = Utils.findRequiredViewAsType(source, R.id.watch_state_view, "field 'watchStateView'", WatchStateView.class);
    target.sleepTitle = Utils.findRequiredViewAsType(source, R.id.sleep_title, "field 'sleepTitle'", WatchInfoTitleView.class);
    // The sleep and walk detail containers are bound as plain View, with no type check. The
    // fragment can only use View methods on them, such as visibility.
    target.sleepDetailLayout = Utils.findRequiredView(source, R.id.sleep_detail_layout, "field 'sleepDetailLayout'");
    // Sleep detail and temperature are bar charts and heart rate is a line chart, so the
    // fragment's field types must match these chart classes or the cast check fails.
    target.sleepDetailView = Utils.findRequiredViewAsType(source, R.id.sleep_detail_chart_view, "field 'sleepDetailView'", BarChart.class);
    target.walkTitle = Utils.findRequiredViewAsType(source, R.id.walk_title, "field 'walkTitle'", WatchInfoTitleView.class);
    target.walkDetailLayout = Utils.findRequiredView(source, R.id.walk_detail_layout, "field 'walkDetailLayout'");
    target.heartRateTitle = Utils.findRequiredViewAsType(source, R.id.heart_rate_title, "field 'heartRateTitle'", WatchInfoTitleView.class);
    target.tempTitle = Utils.findRequiredViewAsType(source, R.id.temp_title, "field 'tempTitle'", WatchInfoTitleView.class);
    target.tempView = Utils.findRequiredViewAsType(source, R.id.temp_chart_view, "field 'tempView'", BarChart.class);
    target.energyCostView = Utils.findRequiredViewAsType(source, R.id.energy_cost_value_view, "field 'energyCostView'", WalkInfoItemView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance_value_view, "field 'distanceView'", WalkInfoItemView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_value_view, "field 'stepView'", WalkInfoItemView.class);
    target.heartBeatView = Utils.findRequiredViewAsType(source, R.id.heart_rate_chart_view, "field 'heartBeatView'", LineChart.class);
    target.dataSelect = Utils.findRequiredViewAsType(source, R.id.data_select, "field 'dataSelect'", DateSelectStateView.class);
    // The phone section uses ids with the f2_ prefix. The layout passed as source must contain
    // them too, or binding fails here.
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.f2_phone_title, "field 'phoneTitle'", WatchInfoTitleView.class);
    target.phoneDetailLayout = Utils.findRequiredViewAsType(source, R.id.f2_phone_detail_layout, "field 'phoneDetailLayout'", LinearLayout.class);
    target.phoneDetailNum = Utils.findRequiredViewAsType(source, R.id.f2_phone_detail_num, "field 'phoneDetailNum'", TextView.class);
    target.phoneCall = Utils.findRequiredViewAsType(source, R.id.f2_phone_call, "field 'phoneCall'", TextView.class);
    target.phoneWhiteSet = Utils.findRequiredViewAsType(source, R.id.f2_phone_white_set, "field 'phoneWhiteSet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment3 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked released even though the fragment is
    // still reachable through the local variable.
    this.target = null;

    // Nulling every field lets the fragment drop its references to the destroyed view tree. Any
    // later use of these fields in the fragment will find null.
    target.rlBack = null;
    target.centerTitle = null;
    target.titlebarBgLayout = null;
    target.totalView = null;
    target.distanceItemView = null;
    target.stepItemView = null;
    target.heartRateItemView = null;
    target.sleepTimeItemView = null;
    target.watchStateView = null;
    target.sleepTitle = null;
    target.sleepDetailLayout = null;
    target.sleepDetailView = null;
    target.walkTitle = null;
    target.walkDetailLayout = null;
    target.heartRateTitle = null;
    target.tempTitle = null;
    target.tempView = null;
    target.energyCostView = null;
    target.distanceView = null;
    target.stepView = null;
    target.heartBeatView = null;
    target.dataSelect = null;
    target.phoneTitle = null;
    target.phoneDetailLayout = null;
    target.phoneDetailNum = null;
    target.phoneCall = null;
    target.phoneWhiteSet = null;
  }
}
