/*
 * Handles the two buttons of the log-off confirmation dialog: confirm starts the log-off request
 * and dismisses the dialog, and cancel only dismisses it.
 */
package app.user.logoff;

import android.app.Dialog;
import android.view.View;

import com.ralrobex.tjt.R;
import com.ralrobex.tjt.module.user.activity.UserLogoffActivity;
import com.ralrobex.tjt.module.user.repository.UserRepository;


public final class LogoffClickListener implements View.OnClickListener {


    public final UserLogoffActivity activity;

    public LogoffClickListener(UserLogoffActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        UserLogoffActivity logoffActivity = activity;
        Dialog dialog;
        // Buttons are told apart by view id; clicks on any other view do nothing.
        if (view.getId() == R.id.confirm_tv) {
            LogoffCallback callback = new LogoffCallback(logoffActivity);

            // The request is sent before the dialog null check, so it goes out even when the
            // activity holds no dialog; LogoffCallback handles the reply.
            UserRepository.logOff(callback);
            dialog = logoffActivity.dialog;
            if (dialog == null) {
                return;
            }

            dialog.dismiss();

        } else if (view.getId() == R.id.cancel_tv) {
            dialog = logoffActivity.dialog;
            if (dialog == null) {
                return;
            }

            dialog.dismiss();

        }
    }

}
