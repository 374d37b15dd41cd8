/*
 * Shows the user's trial scores as a radar chart and links to related screens. loadTrials asks
 * StatRepository for the trial; on success, each trial item becomes one axis of the chart, scored
 * by its value or 0 when it has no score, and the chart is restyled and redrawn with a fixed 0 to
 * 100 range. initViews creates the chart holder before the first load, because the success
 * callback draws through it. It then reloads whenever the TEST_RESULT event fires. The click
 * handler opens the image list or the trial list, or closes the screen.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarEntry;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.data.Trial;
import com.ralrobex.tjt.module.stat.data.TrialItem;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import common.util.AppUtils;
import app.chart.RadarChartHolder;
import app.chart.RadarLabelFormatter;
import app.http.api.ResultCallback;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CpRandarActivity extends BaseActivity {
    @BindView(R.id.reader_chart)
    public RadarChart readerChart;
    @BindView(R.id.center_title)
    public TextView centerTitle;
    /**
     * Wraps readerChart together with its axes. It is created in initViews before loadTrials runs,
     * and onSuccess uses it without a null check.
     */
    public RadarChartHolder chartHelper;
    /**
     * Holds the most recent trial that had a non-null item list. A failed or empty response leaves
     * the previous value in place.
     */
    public Trial trial;
    /**
     * Each call starts a new request. The chart is rebuilt from scratch inside the callback, so
     * calling this repeatedly replaces the old chart rather than adding to it.
     */
    public void loadTrials(){
        ResultCallback<Trial> callback = new ResultCallback<Trial>() {
            @Override
            public void onError(int code, @Nullable String msg) {
                // An error only produces a toast, and only when a message is present. The chart
                // keeps whatever it showed before.
                if (msg!=null) AppUtils.showToast(CpRandarActivity.this, msg);
            }

            @Override
            public void onSuccess(@NonNull HttpResult<Trial> result) {
                // Nothing is drawn unless the result passes this check. A null item list at the
                // next line also stops here, before trial is overwritten.
                if (result.isSuccessfullyNotNull()){
                    if (result.getData().getItems() == null) return;
                    trial = result.getData();
                    List<String> labels = new ArrayList<>();
                    List<List<Integer>> strs = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    List<Integer> colors = new ArrayList<>();
                    List<Integer> datas = new ArrayList<>();
                    // Every item adds one entry to labels and one to datas, so index j in datas
                    // lines up with labels for the axis formatter.
                    for (TrialItem it: trial.getItems()) {
                        titles.add(it.getName());
                        labels.add(it.getName());
                        // A missing score is plotted as 0 so the item still gets its axis. For
                        // example, items A=80, B (no score) and C=65 give datas [80, 0, 65].
                        if (it.getScore() != null){
                            datas.add(AppUtils.toInt(it.getScore().getValue()));
                        }else{
                            datas.add(0);
                        }
                    }
                    // strs holds exactly one series here. The loop below builds one dataset per
                    // series and reads colors and titles at the same index.
                    strs.add(datas);
                    colors.add(Color.parseColor("#DF000D"));

                    RadarChartHolder holder = chartHelper;
                    // This replaces the no-data text set in initViews once a response has arrived.
                    holder.chart.setNoDataText("暂无数据");
                    holder.chart.setWebLineWidth(1.0F);
                    holder.chart.getLegend().setEnabled(false);
                    holder.chart.setWebColor(Color.parseColor("#FFFFDADD"));
                    holder.chart.setWebColorInner(Color.parseColor("#FFFFDADD"));
                    holder.chart.setWebLineWidthInner(1.0F);
                    holder.chart.setWebAlpha(255);
                    holder.chart.getDescription().setEnabled(false);
                    holder.chart.setExtraOffsets(0.0F, 0.0F, 0.0F, 0.0F);
                    XAxis xAxis = holder.chart.getXAxis();
                    xAxis.setTextSize(10.0F);
                    xAxis.setGridColor(Color.parseColor("#a1a1a1"));
                    xAxis.setTextColor(Color.parseColor("#a1a1a1"));
                    xAxis.setAxisLineColor(Color.parseColor("#a1a1a1"));
                    // Asks for 6 labels without forcing them, so the chart may adjust the count to
                    // fit the 0 to 100 range.
                    holder.yAxis.setLabelCount(6, false);
                    holder.yAxis.setTextSize(15.0F);
                    holder.yAxis.setTextColor(Color.parseColor("#a1a1a1"));
                    holder.yAxis.setAxisLineColor(Color.parseColor("#a1a1a1"));
                    holder.yAxis.setAxisMinimum(0.0F);
                    // fixes the axis maximum at the full score of 100
                    holder.yAxis.setAxisMaximum(100.0F);
                    YAxis yAxis = holder.yAxis;
                    yAxis.setEnabled(false);
                    yAxis.setDrawLabels(false);
                    yAxis.setDrawTopYLabelEntry(false);
                    yAxis.setGridColor(Color.parseColor("#a1a1a1"));
                    xAxis.setDrawLimitLinesBehindData(false);
                    xAxis.setDrawLabels(true);
                    Legend legend = holder.chart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                    legend.setXEntrySpace(1.0F);
                    legend.setYEntrySpace(1.0F);
                    legend.setTextSize(12.0F);
                    legend.setTextColor(Color.parseColor("#a1a1a1"));
                    legend.setYOffset(1.0F);
                    legend.setXOffset(20.0F);
                    // The formatter gets the item names and the series values to produce the text
                    // around each axis.
                    holder.xAxis.setValueFormatter(new RadarLabelFormatter(holder, labels, strs));
                    holder.yAxis.setTextColor(Color.parseColor("#a1a1a1"));
                    holder.yAxis.setDrawLabels(true);
                    ArrayList<IRadarDataSet> dataSets = new ArrayList<>();
                    for (int i = 0; i < strs.size(); i++) {
                        ArrayList<RadarEntry> entries = new ArrayList<>();
                        for (int j = 0; j < strs.get(i).size(); j++) {
                            // The entry's data object is its index j. Continuing the example, this
                            // gives (80, 0), (0, 1) and (65, 2).
                            entries.add(new RadarEntry(strs.get(i).get(j).intValue(), Integer.valueOf(j)));
                        }
                        // The dataset label is taken from titles at the series index, so the
                        // single series is named after the first item.
                        RadarDataSet dataSet = new RadarDataSet(entries, titles.get(i));
                        dataSet.setColor(colors.get(i).intValue());
                        dataSet.setDrawFilled(true);
                        dataSet.setFillColor(colors.get(i));
                        dataSet.setLineWidth(1.0F);
                        dataSets.add(dataSet);
                    }
                    RadarData data = new RadarData(dataSets);
                    // The raw Iterator is cast back to IDataSet so the text size can be set on
                    // every dataset.
                    for (Iterator iterator = data.getDataSets().iterator(); iterator.hasNext();) {
                        IDataSet set = (IDataSet) iterator.next();
                        set.setValueTextSize(8.0F);
                    }
                    data.setDrawValues(false);
                    // setData swaps in the new data and invalidate triggers the redraw. Without
                    // invalidate, the old chart stays on screen.
                    holder.chart.setData(data);
                    holder.chart.invalidate();
                }
            }
        };
        // Results come back only through onSuccess or onError.
        StatRepository.trialsInfo(callback);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_randar;
    }

    @Override
    public void initViews() {
        // This text is shown until the first successful load replaces it.
        readerChart.setNoDataText("暂无测评数据");
        AppUtils.setStatusBarColor(activity, R.color.colorPrimary);
        centerTitle.setText(R.string.cp_test_info_score);

        // The holder must exist before loadTrials, since the success callback dereferences it.
        chartHelper = new RadarChartHolder(activity,readerChart);
        loadTrials();
        // The observer is tied to this activity as lifecycle owner. The String payload is cast but
        // not used, so any emission simply triggers a full reload.
        AppUtils.getEvent("TEST_RESULT", String.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String result = (String)o;
                loadTrials();
            }
        });
    }
    @OnClick({R.id.qt_img_btn, R.id.math_cp_btn, R.id.close_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the image list with a title extra.
            case R.id.qt_img_btn:
                intent = new Intent(activity, ImageListActivity.class);
                intent.putExtra("title","国家学生体质健康标准");
                startActivity(intent);
                break;
            // Opens the trial list. Results reported from there arrive back through the
            // TEST_RESULT event observed in initViews.
            case R.id.math_cp_btn:
                startActivity(new Intent(activity, CpListActivity.class));
                break;
            case R.id.close_btn:
                finish();
                break;
        }
    }
}
