/*
 * Resets the device-info cache by clearing the static DeviceInfoProvider.instance field; nothing
 * else is touched.
 */
package app.model;

import app.deviceinfo.DeviceInfoProvider;

public final class ModelHelper {

    /**
     * Drops the cached device info (model name, ids), so the next request headers read it anew.
     */
    public static void resetModel() {
        DeviceInfoProvider.instance = null;
    }
}
