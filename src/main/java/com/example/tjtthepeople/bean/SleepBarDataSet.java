package com.example.tjtthepeople.bean;

import com.github.mikephil.charting.data.BarEntry;

import f.j.a.a.d.b;

import java.util.List;

public class SleepBarDataSet extends b {
    private List<BarEntry> mYVal;

    public SleepBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        // Keeps the same list passed to super, so index here matches the entries of that list.
        mYVal = yVals;
    }

    /**
     * An entry whose e() is 3 takes the first color and one whose e() is 2 takes the second. Any
     * other value takes the third. mColors therefore needs at least three entries.
     */
    @Override
    public int getColor(int index) {
        if (mYVal.get(index).e() == 3) {
            return mColors.get(0);
        } else if (mYVal.get(index).e() == 2) {
            return mColors.get(1);
        } else {
            return mColors.get(2);
        }
    }
}
