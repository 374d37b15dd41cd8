package app.chart;

import f.j.a.a.e.e_2;

import java.util.List;

public class RadarLabelFormatter extends e_2 {

    public final List labels;
    public final List series;

    public RadarLabelFormatter(RadarChartHolder holder, List labels, List series) {
        this.labels = labels;
        this.series = series;
    }

    @Override
    public String a(float v, f.j.a.a.c.a axisBase) {
        // Truncates and wraps the axis value: 7.9 with 5 labels gives index 2. An empty label list
        // makes the modulo throw ArithmeticException.
        int index = (int) v;
        // Only the first series supplies the value appended to each label.
        return (String) labels.get(index % labels.size()) + ((List) series.get(0)).get(index % labels.size());
    }

}
