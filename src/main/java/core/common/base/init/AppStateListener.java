/*
 * An ActivityStack listener whose only action is to call Logger.flush when the app moves to the
 * background. The foreground change is ignored.
 */
package core.common.base.init;

import app.activity.ActivityStack;
import logging.Logger;

/**
 * Writes the buffered log out when the app goes to the background.
 */
public class AppStateListener implements ActivityStack.ActivityListener {

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
        Logger.flush();
    }
}
