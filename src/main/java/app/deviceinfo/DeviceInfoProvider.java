/*
 * Lazily builds one shared DeviceInfo from the application context on first request and returns
 * that same object on every later call.
 */
package app.deviceinfo;

import android.content.Context;

import app.util.AppContextHolder;

public final class DeviceInfoProvider {
    public static DeviceInfo instance;
    // Method to get or create the single instance
    public static final DeviceInfo getInstance() {
        if (instance == null) {
            Context context = AppContextHolder.getContext();
            instance = new DeviceInfo(context);
        }
        return instance;
    }
}
