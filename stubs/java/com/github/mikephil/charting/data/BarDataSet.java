// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): it holds the
// data and settings it is given and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
