/*
 * Builds and shows the log-off confirmation dialog, stores it on the activity, and wires both its
 * buttons to one LogoffClickListener.
 */
package app.user.logoff;

import android.app.Dialog;
import android.view.View;

import com.example.tjtthepeople.dialog.ComDialog;
import com.ralrobex.tjt.module.user.activity.UserLogoffActivity;

public final class LogoffDialogClickListener implements View.OnClickListener {

    public final UserLogoffActivity activity;

    public LogoffDialogClickListener(UserLogoffActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        UserLogoffActivity logoffActivity = activity;
        // Each click replaces any earlier dialog; LogoffClickListener later dismisses it through
        // this activity field.
        logoffActivity.dialog = new ComDialog(logoffActivity);
        logoffActivity.dialog.cententTv.setText("确认注销账号吗？");

        Dialog shownDialog = logoffActivity.dialog;
        if (shownDialog != null) {
            shownDialog.show();

        }

        ComDialog dialog = logoffActivity.dialog;
        if (dialog != null) {
            // One listener serves both buttons and tells them apart by view id.
            LogoffClickListener listener = new LogoffClickListener(logoffActivity);

            dialog.cancelTv.setOnClickListener(listener);
            dialog.confrmTv.setOnClickListener(listener);

        }

    }

}
