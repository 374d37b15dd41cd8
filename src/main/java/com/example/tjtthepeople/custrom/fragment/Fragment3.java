/*
 * Shows one day of health readings from a linked watch: activity totals, a sleep-stage bar chart,
 * an hourly heart-rate line chart and an hourly temperature bar chart. initView sets up the charts
 * and placeholder texts, registers this fragment with the watch-state and date-select views, and
 * watches device bind events. The date-select view delivers a HealthinfoBean through changeData,
 * which calls resetData first and then fills only the sections whose part of the bean is non-null.
 * Timestamps are turned into minutes relative to the bean's time. The three entry lists are fields
 * that are cleared and refilled on each update.
 */
package com.example.tjtthepeople.custrom.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.LazyBaseFragments;
import com.example.tjtthepeople.bean.SleepBarDataSet;
import com.example.tjtthepeople.view.DateSelectStateView;
import com.example.tjtthepeople.view.WalkInfoItemView;
import com.example.tjtthepeople.view.WatchInfoItemView;
import com.example.tjtthepeople.view.WatchInfoTitleView;
import com.example.tjtthepeople.view.WatchStateView;
import com.example.tjtthepeople.view.WatchTotalView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.ralrobex.tjt.module.device.activity.DeviceInfoActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralrobex.tjt.module.device.data.DeviceBean;
import com.ralrobex.tjt.module.device.data.HealthinfoBean;
import com.ralrobex.tjt.module.device.data.HeatBeat;
import com.ralrobex.tjt.module.device.data.Sleep;
import com.ralrobex.tjt.module.device.data.SleepItem;
import com.ralrobex.tjt.module.device.data.SleepType;
import com.ralrobex.tjt.module.device.data.Temperature;

import app.fragment.listener.DayTimeAxisFormatter;
import app.fragment.listener.HalfDayTimeAxisFormatter;
import app.fragment.listener.HeartBeatToggleListener;
import app.fragment.listener.NightTimeAxisFormatter;
import app.fragment.listener.NoOpClickListener;
import app.fragment.listener.PhoneDetailToggleListener;
import app.fragment.listener.SleepDetailToggleListener;
import app.fragment.listener.TempToggleListener;
import app.fragment.listener.WalkDetailToggleListener;
import app.fragment.listener.WhiteListOpenListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements both view callbacks: the watch-state view reports add-device, info and watch-loaded
 * events, and the date-select view hands over a day's data through changeData.
 */
public class Fragment3 extends LazyBaseFragments implements WatchStateView.OnChickListener, DateSelectStateView.UpdateBraceletDataListener {
    /**
     * Used by initView as the starting heart-rate and sleep totals.
     */
    public static final int ZERO = 0;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;
    @BindView(R.id.data_select)
    public DateSelectStateView dataSelect;
    @BindView(R.id.watch_state_view)
    public WatchStateView watchStateView;
    @BindView(R.id.summary_view)
    public WatchTotalView totalView;
    @BindView(R.id.energy_cost_view)
    public WalkInfoItemView energyCostView;
    @BindView(R.id.distance_view)
    public WalkInfoItemView distanceView;
    @BindView(R.id.step_view)
    public WalkInfoItemView stepView;
    @BindView(R.id.heartRate_info_view)
    public WatchInfoItemView heartRateItemView;
    @BindView(R.id.sleep_time_info_view)
    public WatchInfoItemView sleepTimeItemView;
    @BindView(R.id.distance_info_view)
    public WatchInfoItemView distanceItemView;
    @BindView(R.id.step_info_view)
    public WatchInfoItemView stepItemView;
    @BindView(R.id.phone_title_view)
    public WatchInfoTitleView phoneTitle;
    @BindView(R.id.phone_detail_layout)
    public LinearLayout phoneDetailLayout;
    @BindView(R.id.phone_detail_num)
    public TextView phoneDetailNum;
    @BindView(R.id.phone_white_set)
    public TextView phoneWhiteSet;
    @BindView(R.id.phone_call)
    public TextView phoneCall;
    @BindView(R.id.sleep_title_view)
    public WatchInfoTitleView sleepTitle;
    @BindView(R.id.sleep_detail_view)
    public BarChart sleepDetailView;
    @BindView(R.id.sleep_detail_layout)
    public View sleepDetailLayout;
    @BindView(R.id.walk_title_view)
    public WatchInfoTitleView walkTitle;
    @BindView(R.id.walk_detail_layout)
    public View walkDetailLayout;
    @BindView(R.id.heartRate_title_view)
    public WatchInfoTitleView heartRateTitle;
    @BindView(R.id.heartRate_view)
    public LineChart heartBeatView;
    @BindView(R.id.temp_title_view)
    public WatchInfoTitleView tempTitle;
    @BindView(R.id.temp_view)
    public BarChart tempView;

    public Fragment3() {
    }

    //用来保存体温数据柱状图数据
    public ArrayList<BarEntry> tempEntries = new ArrayList<BarEntry>();
    //用来保存心率数据柱状图数据
    public ArrayList<Entry> heartRateEntries = new ArrayList<Entry>();
    //用来保存睡眠数据柱状图数据
    public ArrayList<BarEntry> sleepEntries = new ArrayList<BarEntry>();

    @Override
    public void changeData(HealthinfoBean healthinfoBean) {
        // Resetting first means a section missing from this bean shows placeholders instead of the
        // previously shown day's values.
        resetData();
        // Every offset below is measured from this time in milliseconds. A null time becomes 0, so
        // offsets then count from the epoch.
        long date = (healthinfoBean.getTime() == null ? 0 : healthinfoBean.getTime());
        // Null step, distance or calorie values each fall back to 0 before the activity views are
        // filled.
        if (healthinfoBean.getWalk() != null) {
            int stepCount = (healthinfoBean.getWalk().getStep() == null ? 0 : healthinfoBean.getWalk().getStep());
            double stepDistance = (healthinfoBean.getWalk().getDistance() == null ? 0 : healthinfoBean.getWalk().getDistance());
            double stepHeat = (healthinfoBean.getWalk().getCalories() == null ? 0 : healthinfoBean.getWalk().getCalories());
            //activity info
            updateActivityInfo(stepCount, stepDistance, stepHeat);
        }
        //sleep info
        if (healthinfoBean.getSleep() != null) {
            // Only the first Sleep record is drawn; an empty list or a record without items leaves
            // the sleep section in its reset state.
            List<Sleep> sleepList = healthinfoBean.getSleep();
            if (sleepList != null && sleepList.size() > 0) {
                Sleep sleep = sleepList.get(0);
                if (sleep != null && sleep.getSleepItems() != null) {
                    long start = (sleep.getStartTime() == null ? 0 : sleep.getStartTime());
                    long end = (sleep.getEndTime() == null ? 0 : sleep.getEndTime());
                    //睡眠开始时间 /60000  转为分钟
                    start = (start / 60000);
                    // Both ends are now whole minutes, since integer division drops the remainder.
                    end = (end / 60000);
                    // If end is not after start, the span is taken to wrap a 1440-minute day:
                    // start 1380 and end 420 give 1440 - 1380 + 420 = 480. Equal values give 1440.
                    long time = end > start ? end - start : 24 * 60 - start + end;
                    int sleepTime = (int) time;
                    totalView.setSleepInfo(sleepTime);
                    totalView.invalidate();

                    // The tag leaves out a zero part: 45 minutes gives only minutes, 120 gives
                    // only hours (2), and 135 gives 2 hours and 15 minutes.
                    int sleepHours = sleepTime / 60;
                    int sleepMinutes = sleepTime % 60;
                    String sleepTag = "";
                    if (sleepHours == 0) {
                        sleepTag = "" + sleepMinutes + "分钟";
                    } else if (sleepMinutes == 0) {
                        sleepTag = "" + sleepHours + "小时";
                    } else {
                        sleepTag = "" + sleepHours + "小时" + sleepMinutes + "分钟";
                    }
                    sleepTimeItemView.setData(2131231152, "睡眠", sleepTag);
                    sleepTitle.setData(2131689508, "睡眠", sleepTag);
                    // Fills 26 half-hour slots with height 1. These stay as the default wherever
                    // no sleep item covers a slot, and their positions are replaced by the
                    // grouping pass below.
                    sleepEntries.clear();
                    for (int i = 1; i <= 26; i++) {
                        sleepEntries.add(new BarEntry(i, 1f));
                    }
                    // Items are read in list order. Each item runs from the previous item's end,
                    // or the session start for the first, up to its own time.
                    int sleepNum = sleep.getSleepItems().size();
                    // start of the first item in minutes since the day's start
                    long startTemp = start - date / 60000;
                    for (int i = 0; i < sleepNum; i++) {
                        SleepItem sleepItem = sleep.getSleepItems().get(i);
                        // Minutes from the day origin to this item's time, which is treated as the
                        // item's end.
                        long itemTime = ((sleepItem.getTime() == null ? 0 : sleepItem.getTime()) - date) / 60 / 1000;
                        // Shifting by 1200 minutes makes minute 1200 after the origin fall at slot
                        // 0. Each slot is 30 minutes, so the 26 slots span 780 minutes.
                        long oldVal = startTemp - 20 * 60;
                        // Rounds to the nearest slot rather than truncating, so minute 1214 lands
                        // in slot 0 and minute 1216 lands in slot 1.
                        int itemValStart = Math.round((float) oldVal / 30);
                        // The slot count is the rounded end minus the rounded start, the item
                        // ending at minute itemTime of the day. Example: oldVal 120 and itemTime
                        // 1410 give round(210 / 30) - 4 = 3 slots, namely 4, 5 and 6.
                        int itemVal = Math.round((float) (itemTime - 20 * 60) / 30) - itemValStart;
                        // Bar height encodes the stage: DEEP gives 3, SIMPLE gives 2, and any
                        // other state, including null, gives 1.
                        int type = 2;
                        if (SleepType.DEEP.equals(sleepItem.getState())) {
                            type = 3;
                        } else if (SleepType.SIMPLE.equals(sleepItem.getState())) {
                            type = 2;
                        }else {
                            type = 1;
                        }
                        // An item with a zero or negative slot count writes nothing.
                        for (int j = itemValStart; j < itemValStart+itemVal; j++) {
                            // Slots before the window or past slot 25 are dropped, so items
                            // outside the 780-minute window are not drawn.
                            if (j<0 || j >=26){
                                continue;
                            }
                            BarEntry entry = new BarEntry(j, type);
                            // Replaces the default entry at this index. Its x value is overwritten
                            // by the grouping pass, so x = j here is only temporary.
                            sleepEntries.set(j, entry);
                        }
                        // The next item starts where this one ended, so consecutive items tile the
                        // timeline without gaps.
                        startTemp = itemTime;
                    }
                    //画数据
                    if (sleepDetailView.getData() != null &&
                            sleepDetailView.getData().getDataSetCount() > 0) {
                        SleepBarDataSet set1 = (SleepBarDataSet) sleepDetailView.getData().getDataSetByIndex(0);
                        set1.setValues(sleepEntries);
                        sleepDetailView.getData().notifyDataChanged();
                        sleepDetailView.notifyDataSetChanged();
                    } else {
                        // First build after a clear: three colors for the stage set, plus a
                        // second, empty set so the grouping below has two sets to lay out.
                        SleepBarDataSet set1 = new SleepBarDataSet(sleepEntries, "");
                        set1.setColors(Color.parseColor("#693FC3"),
                                Color.parseColor("#79BFFF"), Color.parseColor("#B3FF85"));
                        set1.setDrawValues(false);
                        SleepBarDataSet set2 = new SleepBarDataSet(new ArrayList<>(), "");
                        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                        dataSets.add(set1);
                        dataSets.add(set2);
                        BarData data = new BarData(dataSets);
                        sleepDetailView.setData(data);
                        sleepDetailView.setFitBars(true);
                    }
                    // Width is applied in both branches, and the grouping below reads it to space
                    // the bars.
                    sleepDetailView.getBarData().setBarWidth(0.52f);
                    // place the bars of all data sets side by side, group after group
                    BarData barData = sleepDetailView.getBarData();
                    // The else branch always adds two sets, so data built there passes this check.
                    if (barData.getDataSets().size() <= 1) {
                        throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
                    }
                    // The set with the most entries sets the group count: 26 here, since the
                    // second set is empty.
                    int entryCount = barData.getMaxEntryCountSet().getEntryCount();
                    float halfBarWidth = barData.getBarWidth() / 2.0f;
                    float setCount = barData.getDataSets().size();
                    // With width 0.52 and two sets, each group is 1.04 wide.
                    float groupWidth = (barData.getBarWidth() + 0.0f) * setCount + 0.0f;
                    float groupStart = 0.0f;
                    // Each group places the first set's bar centre half a bar in, then reserves a
                    // slot for the second set. Example: entry i gets x = 1.04 * i + 0.26, so entry
                    // 0 sits at 0.26 and entry 1 at 1.30.
                    for (int i = 0; i < entryCount; i++) {
                        float position = groupStart + 0.0f;
                        Iterator<IBarDataSet> iterator = barData.getDataSets().iterator();
                        while (iterator.hasNext()) {
                            IBarDataSet dataSet = iterator.next();
                            float center = position + 0.0f + halfBarWidth;
                            // Sets shorter than entryCount (the empty second set) still advance
                            // the position, which leaves a gap beside each bar.
                            if (i < dataSet.getEntryCount()) {
                                BarEntry entry = dataSet.getEntryForIndex(i);
                                if (entry != null) {
                                    entry.setX(center);
                                }
                            }
                            position = center + halfBarWidth + 0.0f;
                        }
                        float groupEnd = position + 0.0f;
                        // Snaps the group end to exactly groupStart + groupWidth, so float
                        // rounding in the per-set steps does not build up over the 26 groups.
                        float diff = groupWidth - (groupEnd - groupStart);
                        if (diff > 0.0f || diff < 0.0f) {
                            groupEnd += diff;
                        }
                        groupStart = groupEnd;
                    }
                    // The x values changed in place, so the data's cached bounds must be
                    // recomputed before drawing.
                    barData.notifyDataChanged();
                    //刷新数据
                    sleepDetailView.invalidate();
                }
            }
        }


        if (healthinfoBean.getHeatBeat() != null) {
            List<HeatBeat> heatBeats = healthinfoBean.getHeatBeat();
            // Builds parallel arrays. A null rate becomes 0, and each time becomes whole minutes
            // after the day origin.
            if (heatBeats != null) {
                int itemCount = heatBeats.size();
                int[] rates = new int[itemCount];
                int[] times = new int[itemCount];
                for (int i = 0; i < itemCount; i++) {
                    HeatBeat heatBeat = heatBeats.get(i);
                    rates[i] = (heatBeat.getRate() == null ? 0 : heatBeat.getRate());
                    times[i] = (int) (((heatBeat.getTime() == null ? 0 : heatBeat.getTime()) - date) / (1000 * 60));
                }
                // An empty list passes zero-length arrays, which updateHeartRateChart ignores, so
                // the reset state remains.
                updateHeartRateChart(rates, times);
            }

        }

        if (healthinfoBean.getTemperature() != null) {
            List<Temperature> temperatures = healthinfoBean.getTemperature();
            // Same flow as heart rate: a null reading becomes 0 and the times become minutes
            // relative to the origin, which are then bucketed by hour.
            if (temperatures != null) {
                int itemCount = temperatures.size();
                double[] temps = new double[itemCount];
                int[] times = new int[itemCount];
                for (int i = 0; i < itemCount; i++) {
                    Temperature temperature = temperatures.get(i);
                    temps[i] = (temperature.getRate() == null ? 0 : temperature.getRate());
                    times[i] = (int) ((temperature.getTime() == null ? 0 : temperature.getTime()) - date) / (1000 * 60);
                }
                updateTempChart(temps, times);
            }

        }
    }


    @Override
    public void initView() {
        // Placeholder values shown until a day's data arrives. resetData writes the same texts
        // again at the end of initView.
        totalView.setDistanceInfo(0);
        totalView.setStepInfo(0);
        totalView.setHeartRateInfo(ZERO);
        totalView.setSleepInfo(ZERO);
        distanceItemView.setData(2131230839, "距离", "--km");
        stepItemView.setData(2131231153, "步数", "--步");
        heartRateItemView.setData(2131230926, "心率", "--次/分");
        sleepTimeItemView.setData(2131231152, "睡眠", "--小时--分钟");

        // Registers this fragment for the watch view's add, info and loaded callbacks before the
        // watch state is checked.
        watchStateView.setOnChickListener(this);
        watchStateView.checkWatch();

        //init
        sleepDetailView.setNoDataText("暂无睡眠数据");
        heartBeatView.setNoDataText("暂无心率数据");
        tempView.setNoDataText("暂无体温数据");


        phoneTitle.setData(2131689505, "通话", "");
        // Each toggle listener receives this fragment so it can act on the fragment's bound views.
        phoneTitle.setOnTitleClickListener(new PhoneDetailToggleListener(this));
        phoneDetailNum.setText("-");
        phoneWhiteSet.setOnClickListener(new WhiteListOpenListener(this));
        phoneCall.setOnClickListener(NoOpClickListener.INSTANCE);

        sleepTitle.setData(2131689508, "睡眠", "");
        sleepTitle.setOnTitleClickListener(new SleepDetailToggleListener(this));

        // The sleep chart is display-only: no description, zoom, shadow, grid background or touch.
        sleepDetailView.getDescription().setEnabled(false);
        sleepDetailView.setPinchZoom(false);
        sleepDetailView.setDrawBarShadow(false);
        sleepDetailView.setDrawGridBackground(false);
        sleepDetailView.setTouchEnabled(false);

        XAxis xAxis2 = sleepDetailView.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setDrawGridLines(false);
        xAxis2.setAxisLineColor(0);
        // The x axis starts at 0 so the first bar, centred at 0.26, sits against the left edge.
        // Exactly two labels are forced.
        xAxis2.setAxisMinimum(0);
        xAxis2.setSpaceMin(0);
        xAxis2.setLabelCount(2, true);

        xAxis2.setValueFormatter(new NightTimeAxisFormatter(this));

        YAxis yAxis4 = sleepDetailView.getAxisLeft();
        yAxis4.setDrawAxisLine(false);

        // Both y axes are hidden. Bar heights 1 to 3 only encode the sleep stage, so a scale would
        // add nothing.
        sleepDetailView.getAxisRight().setEnabled(false);
        sleepDetailView.getAxisLeft().setEnabled(false);

        sleepDetailView.getLegend().setEnabled(false);

        walkTitle.setData(2131689510, "步行/跑步", "");
        walkTitle.setOnTitleClickListener(new WalkDetailToggleListener(this));

        heartRateTitle.setData(2131689504, "心率", "");
        heartRateTitle.setOnTitleClickListener(new HeartBeatToggleListener(this));

        // The heart-rate chart is also non-interactive: touch, drag and scale are off.
        heartBeatView.setBackgroundColor(Color.WHITE);
        heartBeatView.getDescription().setEnabled(false);
        heartBeatView.setTouchEnabled(false);
        heartBeatView.setDrawGridBackground(false);
        heartBeatView.setDragEnabled(false);
        heartBeatView.setScaleEnabled(false);
        heartBeatView.getLegend().setEnabled(false);

        XAxis xAxis = heartBeatView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Three labels are forced, evenly spread across the x range.
        xAxis.setLabelCount(3, true);
        xAxis.setValueFormatter(new DayTimeAxisFormatter(this));

        YAxis leftAxis = heartBeatView.getAxisLeft();
        YAxis rightAxis = heartBeatView.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setAxisLineColor(0);
        leftAxis.setGridLineWidth(1);
        leftAxis.setGridColor(0xFFF0F0F0);
        // A minimum of 0 keeps zero-valued hours on the baseline. The fill formatter below also
        // fills down to this minimum.
        leftAxis.setAxisMinimum(0);
        // With null arrays this returns at once, so the chart keeps its no-data text until real
        // data arrives.
        updateHeartRateChart(null, null);

        tempTitle.setData(2131689509, "体温", "");
        tempTitle.setOnTitleClickListener(new TempToggleListener(this));

        tempView.getDescription().setEnabled(false);
        tempView.setPinchZoom(false);
        tempView.setDrawBarShadow(false);
        tempView.setDrawGridBackground(false);
        tempView.setTouchEnabled(false);

        XAxis xAxis3 = tempView.getXAxis();
        xAxis3.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis3.setDrawGridLines(false);
        xAxis3.setAxisLineColor(0);
        xAxis3.setLabelCount(3, true);
        xAxis3.setValueFormatter(new HalfDayTimeAxisFormatter(this));

        tempView.getAxisLeft().setDrawAxisLine(false);
        tempView.getAxisRight().setEnabled(false);
        tempView.getLegend().setEnabled(false);
        YAxis leftAxis3 = tempView.getAxisLeft();
        leftAxis3.setDrawGridLines(false);
        // The temperature axis is capped at 42, and readings above it exceed the top of the chart.
        leftAxis3.setAxisMaximum(42f);
        leftAxis3.setAxisLineColor(0);
        updateTempChart(null, null);

        //centerTop
        rlBack.setVisibility(View.GONE);
        centerTitle.setText("手表");
        titlebarBgLayout.setBackgroundColor(activity.getColor(2131099964));
        centerTitle.setTextColor(Color.BLACK);

        // Calendar.MONTH is zero-based, hence the +1. The current year, month and day become the
        // selected date.
        dataSelect.setSelectDataListener(this);
        dataSelect.setCurrentYearMonth(Calendar.getInstance().get(Calendar.YEAR)
                , Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DATE));
        resetData();
        // The observer is tied to this fragment's lifecycle. An "UNBIND" message clears all shown
        // data, and every message re-checks the watch state.
        LiveEventBus.get("DEVICE_BIND_NOTIFY", String.class).observe(this, s -> {
            if ("UNBIND".equals(s)) {
                resetData();
            }
            watchStateView.checkWatch();
        });
    }

    /**
     * Takes parallel arrays of readings and their minute offsets, which are assumed to have equal
     * length, and draws one point per hour.
     */
    public final void updateHeartRateChart(int[] rates, int[] times) {
        // Null or empty input leaves the chart and texts untouched.
        if (rates == null || rates.length == 0) {
            return;
        }
        heartRateEntries.clear();
        // Twenty-four hourly points at x 1 to 24, starting at 0. BarEntry extends Entry, so it
        // fits the line data set.
        for (int i = 1; i <= 24; i++) {
            heartRateEntries.add(new BarEntry(i, 0f));
        }
        int sum = 0;
        for (int i = 0; i < rates.length; i++) {
            // Hour index from minutes: minute 605 gives floor(10.08) = 10, which is point x 11. A
            // negative offset such as -30 gives -1, which the range check skips.
            int index = (int) Math.floor(times[i] / 60f) % 24;
            if (index >= 0 && index < heartRateEntries.size()) {
                BarEntry entry = new BarEntry(index + 1, rates[i]);
                // A later reading in the same hour replaces the earlier point, while both are
                // still added to the sum.
                heartRateEntries.set(index, entry);
                sum = sum + rates[i];
            }

        }
        // Integer average over every reading, including any skipped by the range check: 70, 75 and
        // 80 give 75.
        sum = sum / rates.length;
        // The texts change only for a positive average; otherwise they keep the values set by
        // resetData. The total view always gets the average.
        if (sum > 0) {
            heartRateItemView.setData(2131230926, "心率", sum + "次/分");
            heartRateTitle.setData(2131689504, "心率", sum + "次/分");
        }
        totalView.setHeartRateInfo(sum);
        totalView.invalidate();
        // Existing data is updated in place. The set and the data are notified so the chart
        // recomputes its bounds.
        if (heartBeatView.getData() != null &&
                heartBeatView.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) heartBeatView.getData().getDataSetByIndex(0);
            set1.setValues(heartRateEntries);
            set1.notifyDataSetChanged();
            heartBeatView.getData().notifyDataChanged();
            heartBeatView.notifyDataSetChanged();
        } else {
            // create a dataset
            LineDataSet set1 = new LineDataSet(heartRateEntries, "");

            set1.setColor(Color.rgb(0xFF, 0x6B, 0x4E));

            set1.setCircleColor(Color.rgb(0xFF, 0x6B, 0x4E));

            set1.setLineWidth(2.5f);
            set1.setCircleRadius(4);
            set1.setDrawCircleHole(true);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);
            set1.enableDashedHighlightLine(10, 5, 0f);

            set1.setDrawFilled(true);
            // Fills under the line down to the left axis minimum, which initView sets to 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return heartBeatView.getAxisLeft().getAxisMinimum();
                }
            });
            set1.setFillDrawable(ContextCompat.getDrawable(getActivity(), 2131230809));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // Values are hidden on each point; only the line, circles and fill are drawn.
            data.setDrawValues(false);
            // set data
            heartBeatView.setData(data);
        }
    }

    /**
     * Same hourly bucketing as heart rate, but with float values and a bar chart.
     */
    @SuppressLint("StringFormatMatches")
    public final void updateTempChart(double[] temps, int[] times) {
        if (temps == null || temps.length == 0) {
            return;
        }
        tempEntries.clear();
        for (int i = 1; i <= 24; i++) {
            tempEntries.add(new BarEntry(i, 0f));
        }
        float sum = 0.0f;
        for (int i = 0; i < temps.length; i++) {
            // Minutes map to one of 24 hourly bars, and later readings in the same hour replace
            // earlier ones.
            int index = (int) Math.floor(times[i] / 60f) % 24;
            if (index >= 0 && index < tempEntries.size()) {
                BarEntry entry = new BarEntry(index + 1, (float) temps[i]);
                tempEntries.set(index, entry);
                sum = (float) (sum + temps[i]);
            }
        }
        // Float average over all readings: 36.5 and 37.1 give 36.8. A non-positive average clears
        // the title text.
        sum = sum / temps.length;
        if (sum > 0) {
            tempTitle.setData(2131689509, "体温", String.format(getString(2131886386, sum)));
        } else {
            tempTitle.setData(2131689509, "体温", "");
        }
        if (tempView.getData() != null &&
                tempView.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) tempView.getData().getDataSetByIndex(0);
            set1.setValues(tempEntries);
            tempView.getData().notifyDataChanged();
            tempView.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet = new BarDataSet(tempEntries, "");
            barDataSet.setGradientColor(0xFFFFC400, 0xFFFF0000);
            barDataSet.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            tempView.setData(data);
            tempView.setFitBars(true);
        }
        // Applied in both branches. Narrow 0.15-wide bars sit at x 1 to 24.
        tempView.getBarData().setBarWidth(0.15f);
        tempView.invalidate();
    }

    @Override
    public void onLazyLoad() {
        // Each lazy load asks the date-select view for the currently selected day again.
        dataSelect.getSelectDayInfo();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated without a parent, and the result is also kept in rootView.
        rootView = inflater.inflate(2131558490, null);
        return rootView;
    }

    @Override
    public void loadData() {
        // Today's date as eight digits, year then month then day, stored as the date-select view's
        // record id.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String date = simpleDateFormat.format(new Date());
        dataSelect.mRecordId = date;
    }

    /**
     * 更新运动信息
     */
    public void updateActivityInfo(int step, double distance, double calories) {
        //energy
        energyCostView.setData(2131689503, "消耗",
                String.format(getString(2131886126), calories / 80),
                String.format(getString(2131886116), calories));

        //distance
        distanceView.setData(2131689502, "距离",
                String.format(getString(2131886197), distance / 0.4f),
                String.format(getString(2131886196), distance));
        // Three cases: a positive step count, a negative one formatted by its magnitude, and zero,
        // which uses a plain string.
        String stepStr = step > 0 ? String.format(getString(2131886360), step) : (step < 0 ? String.format(getString(2131886359), 0 - step) : getString(2131886358));
        //steps
        stepView.setData(2131689506, "步数",
                stepStr, step + "步");

        distanceItemView.setData(2131230839, "距离", String.format(getString(2131886196), distance));
        // The walk title shows the distance only when it is positive, so a reset leaves it blank.
        walkTitle.setData(2131689510, "步行/跑步", (distance > 0 ? String.format(getString(2131886196), distance) : ""));
        stepItemView.setData(2131231153, "步数", step + "步");
        // Distance times 1000, truncated: 1.2345 becomes 1234.
        totalView.setDistanceInfo((int) (distance * 1000));
        totalView.setStepInfo(step);
        totalView.invalidate();
    }

    public void resetData() {
        // Puts every section back to its no-data state. It is called on each day change, on unbind
        // and at the end of initView.
        totalView.setHeartRateInfo(0);
        totalView.setSleepInfo(0);
        totalView.setStepInfo(0);
        totalView.setDistanceInfo(0);
        totalView.invalidate();
        distanceItemView.setData(2131230839, "距离", "--km");
        stepItemView.setData(2131231153, "步数", "--步");
        heartRateItemView.setData(2131230926, "心率", "--次/分");
        sleepTimeItemView.setData(2131231152, "睡眠", "--小时--分钟");
        heartRateTitle.setData(2131689504, "心率", "");
        sleepTitle.setData(2131689508, "睡眠", "");
        walkTitle.setData(2131689510, "步行/跑步", "");
        tempTitle.setData(2131689509, "体温", "");
        // Clearing the chart data makes the next update take its build branch and create fresh
        // data sets.
        heartBeatView.clear();
        sleepDetailView.clear();
        tempView.clear();
        // Zero values write the zero-state activity texts. This runs last, so it also blanks the
        // walk title.
        updateActivityInfo(0, 0, 0);
    }

    @Override
    public void onAddLinkClick() {
        // Opens the device screen with no extras, for adding a device.
        startActivity(new Intent(activity, DeviceInfoActivity.class));
    }

    @Override
    public void onInfoClick(DeviceBean mCuurentDevice) {
        Intent intent = new Intent(getContext(), DeviceInfoActivity.class);
        // Passes the device identifiers and an "UNBIND" type to the device screen.
        intent.putExtra("imei", mCuurentDevice.getImei());
        intent.putExtra("deviceId", mCuurentDevice.getDeviceId());
        intent.putExtra("type", "UNBIND");
        startActivity(intent);
    }

    @Override
    public void onLoadWatch(DeviceBean mCuurentDevice) {
        // The date-select view needs the device before it can request data.
        dataSelect.deviceBean = mCuurentDevice;
        // the month's marks need the device, which is known only now
        dataSelect.getMonthData();
        // Then it loads the selected day, whose data comes back through changeData.
        dataSelect.getSelectDayInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
