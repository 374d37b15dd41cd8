/*
 * Builds a snapshot of device details once, in the constructor, from Build constants, system
 * settings and the key-value store. The main work is settling a stable device identifier into
 * imei. It is looked up in the device config, then in the key-value store, and is created as a
 * random UUID only when both are empty. A separate appUid is also persisted and reused. toString
 * renders the fields as key=value lines.
 */
package app.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.storage.KvStore;
import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.UUID;

public final class DeviceInfo {
    public String androidVersion;
    public String deviceName;
    public String macAddress;
    public String imsi;
    public String imei;
    public String ipAddress;
    public String appUid;
    public String operator;
    public String manufacturer;
    public String sdkVersion;
    /**
     * Starts empty rather than null, so the logged-in branch in the constructor always fetches the
     * id from system settings.
     */
    public String androidId = "";

    public DeviceInfo(Context context) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");

        this.androidVersion = AppUtils.isEmpty(this.androidVersion) ? Build.VERSION.RELEASE : this.androidVersion;

        // Lookup order is the device config, then the "device_id" entry of the key-value store,
        // then a new UUID. Each value found is written back to the stores that lack it, so later
        // runs find the same id.
        if (AppUtils.isEmpty(this.imei)) {
            String rawId = "";
            try {
                String sysCode = "";
                if (!AppUtils.isEmpty(sysCode)) {
                    DeviceStorageKt.writeDeviceConfig("");
                    DeviceStorageKt.saveDeviceId("");
                } else {
                    rawId = DeviceStorageKt.readDeviceConfig();
                    if (!AppUtils.isEmpty(rawId)) {
                        DeviceStorageKt.writeSystemSetting(rawId);
                        DeviceStorageKt.saveDeviceId(rawId);
                    } else {
                        String storedId = KvStore.getString("device_info", "device_id", "");
                        if (AppUtils.isEmpty(storedId)) {
                            storedId = "";
                        }
                        if (!AppUtils.isEmpty(storedId)) {
                            DeviceStorageKt.writeSystemSetting(storedId);
                            DeviceStorageKt.writeDeviceConfig(storedId);
                            rawId = storedId;
                        } else {
                            // Reached only when no store holds an id. The new UUID is written to
                            // all three places, so the next construction takes the device config
                            // path.
                            rawId = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(rawId, "randomUUID().toString()");
                            DeviceStorageKt.writeSystemSetting(rawId);
                            DeviceStorageKt.writeDeviceConfig(rawId);
                            DeviceStorageKt.saveDeviceId(rawId);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in the lookup leaves imei empty rather than aborting construction.
                e.printStackTrace();
                rawId = "";
            }

            // Newlines and tabs are stripped, so a stored "ab\tcd\n" becomes "abcd".
            String cleanedId = StringsKt.replace(rawId, "\n", "", false);
            cleanedId = StringsKt.replace(cleanedId, "\t", "", false);
            this.imei = cleanedId;
        }

        // The model name gets the same stripping; a null or empty MODEL is assigned unchanged.
        if (AppUtils.isEmpty(this.deviceName)) {
            String modelName = Build.MODEL;
            if (!AppUtils.isEmpty(modelName)) {
                Intrinsics.checkNotNullExpressionValue(modelName, "MODEL");
                modelName = StringsKt.replace(modelName, "\n", "", false);
                modelName = StringsKt.replace(modelName, "\t", "", false);
            }
            this.deviceName = modelName;
        }

        this.manufacturer = AppUtils.isEmpty(this.manufacturer) ? Build.MANUFACTURER : this.manufacturer;
        this.sdkVersion = AppUtils.isEmpty(this.sdkVersion) ? Build.VERSION.SDK : this.sdkVersion;

        try {
            // A non-empty stored login user id decides which fields are filled. When logged in,
            // androidId comes from system settings and operator and imsi are blanked. Otherwise
            // only imsi is blanked and operator stays null. Errors here are ignored.
            boolean isLoggedIn = !AppUtils.isEmpty(KvStore.getString("shared_preferences_sets", "shared_login_user_id", ""));
            if (isLoggedIn) {
                String currentId;
                if (AppUtils.isEmpty(this.androidId)) {
                    currentId = Settings.System.getString(applicationContext.getContentResolver(), "android_id");
                    Intrinsics.checkNotNullExpressionValue(currentId, "getString(\n             \u2026ROID_ID\n                )");
                } else {
                    currentId = this.androidId;
                }
                this.androidId = currentId;
                this.operator = "";
                this.imsi = "";
            } else {
                this.imsi = "";
            }
        } catch (Exception e2) {
            // Handle exception silently
        }

        this.macAddress = "";
        this.ipAddress = "";

        // appUid is created once, saved under "uuid" and reused by every later instance, so it
        // stays stable until the store is cleared.
        String existingUid = KvStore.getString("device_info", "uuid", "");
        if (AppUtils.isEmpty(existingUid)) {
            existingUid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(existingUid, "randomUUID().toString()");
            KvStore.putString("device_info", "uuid", existingUid);
        }
        this.appUid = existingUid;
    }

    @Override
    public String toString() {
        // trimIndent drops the blank first and last lines and the four-space indent of the
        // appended templates. As a result, ip and appuid each land on their own line right after
        // IMEI. network is always printed empty.
        StringBuilder builder = new StringBuilder("Android Version=");
        builder.append(this.androidVersion).append('\n')
                .append("operator=").append(this.operator).append('\n')
                .append("network=").append('\n')
                .append("device name=").append(this.deviceName).append('\n')
                .append("MAC Address=").append(this.macAddress).append('\n')
                .append("IMSI=").append(this.imsi).append('\n')
                .append("IMEI=").append(this.imei)
                .append(StringsKt.trimIndent("\n    \n    ip=" + this.ipAddress + "\n    "))
                .append(StringsKt.trimIndent("\n    \n    appuid=" + this.appUid + "\n    "));

        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
        return result;
    }
}
