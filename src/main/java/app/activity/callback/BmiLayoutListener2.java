/*
 * Sets up the BMI activity's secondary ruler list rv01 once its width is known after layout. It
 * records half the width as the center offset and fills unitLabels with 250 labels padded by null
 * cells. It then attaches the adapter, the snap scroll listener and the touch listener that arms
 * the snap.
 */
package app.activity.callback;

import android.view.ViewTreeObserver;

import common.util.AppUtils;

import com.example.tjtthepeople.custrom.activity.BMIActivity;

import java.util.ArrayList;

public class BmiLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BMIActivity activity;

    public BmiLayoutListener2(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that this setup runs only on the first layout pass.
        activity.rv01.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        activity.secondaryCenterOffset = activity.rv01.getWidth() / 2;
        int itemWidth = AppUtils.dp2px(activity, 100);

        // Count of blank cells per side. If itemWidth came to 300px on a 1080px-wide list, (3 + 1)
        // / 2 gives 2.
        activity.secondaryScrollPadding = (activity.rv01.getWidth() / itemWidth + 1) / 2;

        if (activity.unitLabels == null) {
            activity.unitLabels = new ArrayList<>();
        }
        for (int i = 0; i < 250; i++) {
            activity.unitLabels.add(i + "");
        }
        // empty cells at both ends let the first and last values reach the center
        for (int i = 0; i < activity.secondaryScrollPadding; i++) {
            activity.unitLabels.add(0, null);
        }
        for (int i = 0; i < activity.secondaryScrollPadding; i++) {
            activity.unitLabels.add(null);
        }

        activity.unitAdapter = activity.new UnitAdapter();
        activity.rv01.setAdapter(activity.unitAdapter);

        activity.rv01.addOnScrollListener(new BmiSnapScrollListener(activity));
        activity.rv01.setOnTouchListener(new BmiTouchFlagListener(activity));
    }

}
