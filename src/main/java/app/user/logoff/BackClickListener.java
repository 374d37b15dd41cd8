/*
 * Closes the log-off screen: onClick finishes the activity it was given, whichever view was
 * clicked.
 */
package app.user.logoff;

import android.view.View;

import com.ralrobex.tjt.base.BaseBindingActivity;
import com.ralrobex.tjt.module.user.activity.UserLogoffActivity;

public final class BackClickListener implements View.OnClickListener {

    public final UserLogoffActivity activity;

    public BackClickListener(UserLogoffActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        // The activity is used through its BaseBindingActivity type only to call finish.
        BaseBindingActivity baseActivity = activity;
        baseActivity.finish();
    }
}
