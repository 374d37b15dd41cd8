/*
 * Singleton LiveData observer that logs the user out each time the observed value changes.
 */
package app.user.session;

import androidx.lifecycle.Observer;

import com.ralrobex.tjt.module.user.helper.LoginHelper;

public final class LogoutObserver implements Observer {

    public static final LogoutObserver INSTANCE = new LogoutObserver();

    @Override
    public final void onChanged(Object value) {
        // The observed value must be a String; any other type throws ClassCastException before
        // logout runs.
        String it = (String) value;
        LoginHelper.logout();
    }

}
