/*
 * Supplies radar chart axis labels by joining a label string with the matching entry of the first
 * series list, cycling both by the label count.
 */
package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class RadarLabelFormatter extends ValueFormatter {

    public final List labels;
    public final List series;

    public RadarLabelFormatter(RadarChartHolder holder, List labels, List series) {
        this.labels = labels;
        this.series = series;
    }

    @Override
    public String getAxisLabel(float v, AxisBase axisBase) {
        // The axis value is truncated to an int and wrapped by labels.size(). With three labels, v
        // = 4.0 gives index 1, so labels[1] is joined with series[0][1]. An empty labels list
        // makes the modulo throw ArithmeticException.
        int index = (int) v;
        return (String) labels.get(index % labels.size()) + ((List) series.get(0)).get(index % labels.size());
    }

}
