/*
 * Closes the settings screen's name dialog when tapped, without saving anything typed into it.
 */
package app.activity.callback;

import android.view.View;

import com.example.tjtthepeople.custrom.activity.SetingActivity;

/**
 * @description: Name edit dialog dismiss click listener
 */
public class DismissClickListener implements android.view.View.OnClickListener {

    public final SetingActivity activity;

    public DismissClickListener(SetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nameDialog.dismiss();
    }
}
