/*
 * Runnable that, when run, scrolls the BMI activity's unit list rv01 so that position 51 sits at
 * its center.
 */
package app.activity.callback;

import com.example.tjtthepeople.custrom.activity.BMIActivity;

public class BmiDelayedScrollTask implements Runnable {
    public final BMIActivity activity;

    public BmiDelayedScrollTask(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BMIActivity.scrollUnitToCenter(activity, 51);
    }
}
