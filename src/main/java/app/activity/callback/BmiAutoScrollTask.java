/*
 * Runnable that, when run, scrolls the BMI activity's score list so position 151 is centered.
 */
package app.activity.callback;

import com.example.tjtthepeople.custrom.activity.BMIActivity;

public class BmiAutoScrollTask implements Runnable {
    public final BMIActivity activity;

    public BmiAutoScrollTask(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BMIActivity.scrollScoreToCenter(activity, 151);
    }
}
