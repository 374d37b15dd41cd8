/*
 * Handles the tab-config response for MainActivity, writing the watch-tab flag to the config store
 * and recreating the activity only when the flag differs from the stored one.
 */
package app.main.tab;

import app.http.api.ResultCallback;
import app.storage.KvStore;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.TabConfig;
import com.ralrobex.tjt.module.main.MainActivity;

/**
 * Stores the server's watch-tab switch as config.showWatch; when it changes, the main screen is
 * built again so that the watch tab shows or goes. Errors keep the stored value.
 */
public final class TabConfigCallback implements ResultCallback<TabConfig> {

    public final MainActivity activity;

    public TabConfigCallback(final MainActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onError(final int i, final String s) {
    }

    @Override
    public void onSuccess(final HttpResult<TabConfig> result) {
        if (result.isSuccessfullyNotNull()) {
            boolean showWatch = result.getData().isWatchEnable();
            // A missing key reads as false, so a first answer of false changes nothing, while true
            // is written and recreates; a repeated identical answer never recreates again.
            if (showWatch != KvStore.getBoolean("config", "showWatch", false)) {
                KvStore.putBoolean("config", "showWatch", showWatch);
                // Skipped once the activity is finishing, but the new value is already stored for
                // the next time the screen is built.
                if (!activity.isFinishing()) {
                    activity.recreate();
                }
            }
        }
    }
}
