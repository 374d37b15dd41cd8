/*
 * Click handler for the dialog on the uploads screen. Cancel just dismisses it. Confirm dismisses
 * it, then passes the selectedVideo's id to MyUpLoadActivity.deleteResult.
 */
package app.activity.callback;

import android.view.View;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.activity.MyUpLoadActivity;

public class MyUpLoadClickListener implements View.OnClickListener {
    public final MyUpLoadActivity activity;

    public MyUpLoadClickListener(MyUpLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            activity.dialog.dismiss();
        } else if (v.getId() == R.id.confirm_tv) {
            activity.dialog.dismiss();
            MyUpLoadActivity.deleteResult(activity, activity.selectedVideo.getId());
        }
    }
}
