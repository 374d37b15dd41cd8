/*
 * Holds a radar chart together with the Y and X axes it reads from that chart at construction, so
 * callers can reach all three through public fields.
 */
package app.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class RadarChartHolder {

    public RadarChart chart;
    public YAxis yAxis;
    public XAxis xAxis;

    public RadarChartHolder(Context context, RadarChart chart) {
        this.chart = chart;
        this.yAxis = chart.getYAxis();
        this.xAxis = this.chart.getXAxis();
    }

}
