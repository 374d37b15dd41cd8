package com.example.tjtthepeople.bean;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.data.BarDataSet;

import java.util.List;

public class SleepBarDataSet extends BarDataSet {
    private List<BarEntry> mYVal;

    public SleepBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        // Keeps the same list passed to super, so index here matches the entries of that list.
        mYVal = yVals;
    }

    /**
     * An entry whose y is 3 takes the first color and one whose y is 2 takes the second. Any
     * other value takes the third. mColors therefore needs at least three entries.
     */
    @Override
    public int getColor(int index) {
        if (mYVal.get(index).getY() == 3) {
            return mColors.get(0);
        } else if (mYVal.get(index).getY() == 2) {
            return mColors.get(1);
        } else {
            return mColors.get(2);
        }
    }
}
