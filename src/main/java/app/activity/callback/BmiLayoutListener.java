/*
 * Runs after the BMI screen's RecyclerView has been laid out, because it needs the view's width.
 * From that width it derives the center offset and the number of blank padding items. It then
 * fills the score labels and attaches the adapter and the scroll and touch listeners.
 */
package app.activity.callback;

import android.view.ViewTreeObserver;

import com.example.tjtthepeople.custrom.activity.BMIActivity;

import common.util.AppUtils;

import java.util.ArrayList;

/**
 * @description: Layout listener
 */
public class BmiLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BMIActivity activity;

    public BmiLayoutListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // remove this listener
        activity.rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.centerOffset = activity.rv.getWidth() / 2;
        int wSize = AppUtils.dp2px(activity, 100);
        // This is half of one plus the number of 100dp items that fit. For example, a 1080px width
        // with 100dp equal to 300px gives (1 + 3) / 2 = 2 blank items at each end.
        activity.scrollPadding = (1 + activity.rv.getWidth() / wSize) / 2;
        if (activity.scoreLabels == null) activity.scoreLabels = new ArrayList<>();
        // fill data
        for (int i = 0; i < 250; i++) {
            activity.scoreLabels.add("" + i);
        }
        // pad both ends with empty items
        for (int i = 0; i < activity.scrollPadding; i++) {
            // Each blank item is inserted at index 0 so the padding comes before the first label;
            // a null entry marks a blank item.
            activity.scoreLabels.add(0, null);
        }
        for (int i = 0; i < activity.scrollPadding; i++) {
            activity.scoreLabels.add(null);
        }

        activity.scoreAdapter = activity.new ScoreAdapter();
        activity.rv.setAdapter(activity.scoreAdapter);

        activity.rv.addOnScrollListener(new BmiScrollListener(activity));
        activity.rv.setOnTouchListener(new BmiTouchListener(activity));
    }
}
