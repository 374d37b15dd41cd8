package app.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.storage.KvStore;
import app.text.StringBuilderFactory;
import app.util.StringUtils;

import h.g.b.g_2;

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
    public String androidId = "";

    public DeviceInfo(Context context) {
        Context applicationContext = context.getApplicationContext();
        g_2.d(applicationContext, "context.applicationContext");

        this.androidVersion = StringUtils.isEmpty(this.androidVersion) ? Build.VERSION.RELEASE : this.androidVersion;

        if (StringUtils.isEmpty(this.imei)) {
            String rawId = "";
            try {
                String sysCode = "";
                if (!StringUtils.isEmpty(sysCode)) {
                    DeviceStorageKt.writeDeviceConfig("");
                    DeviceStorageKt.saveDeviceId("");
                } else {
                    rawId = DeviceStorageKt.readDeviceConfig();
                    if (!StringUtils.isEmpty(rawId)) {
                        DeviceStorageKt.writeSystemSetting(rawId);
                        DeviceStorageKt.saveDeviceId(rawId);
                    } else {
                        String storedId = KvStore.getString("device_info", "device_id", "");
                        if (StringUtils.isEmpty(storedId)) {
                            storedId = "";
                        }
                        if (!StringUtils.isEmpty(storedId)) {
                            DeviceStorageKt.writeSystemSetting(storedId);
                            DeviceStorageKt.writeDeviceConfig(storedId);
                            rawId = storedId;
                        } else {
                            rawId = UUID.randomUUID().toString();
                            g_2.d(rawId, "randomUUID().toString()");
                            DeviceStorageKt.writeSystemSetting(rawId);
                            DeviceStorageKt.writeDeviceConfig(rawId);
                            DeviceStorageKt.saveDeviceId(rawId);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                rawId = "";
            }

            String cleanedId = h.l.a.q(rawId, "\n", "", false, 4);
            cleanedId = h.l.a.q(cleanedId, "\t", "", false, 4);
            this.imei = cleanedId;
        }

        if (StringUtils.isEmpty(this.deviceName)) {
            String modelName = Build.MODEL;
            if (!StringUtils.isEmpty(modelName)) {
                g_2.d(modelName, "MODEL");
                modelName = h.l.a.q(modelName, "\n", "", false, 4);
                modelName = h.l.a.q(modelName, "\t", "", false, 4);
            }
            this.deviceName = modelName;
        }

        this.manufacturer = StringUtils.isEmpty(this.manufacturer) ? Build.MANUFACTURER : this.manufacturer;
        this.sdkVersion = StringUtils.isEmpty(this.sdkVersion) ? Build.VERSION.SDK : this.sdkVersion;

        try {
            boolean isLoggedIn = !StringUtils.isEmpty(KvStore.getString("shared_preferences_sets", "shared_login_user_id", ""));
            if (isLoggedIn) {
                String currentId;
                if (StringUtils.isEmpty(this.androidId)) {
                    currentId = Settings.System.getString(applicationContext.getContentResolver(), "android_id");
                    g_2.d(currentId, "getString(\n             \u2026ROID_ID\n                )");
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

        String existingUid = KvStore.getString("device_info", "uuid", "");
        if (StringUtils.isEmpty(existingUid)) {
            existingUid = UUID.randomUUID().toString();
            g_2.d(existingUid, "randomUUID().toString()");
            KvStore.putString("device_info", "uuid", existingUid);
        }
        this.appUid = existingUid;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("Android Version=");
        builder.append(this.androidVersion).append('\n')
                .append("operator=").append(this.operator).append('\n')
                .append("network=").append('\n')
                .append("device name=").append(this.deviceName).append('\n')
                .append("MAC Address=").append(this.macAddress).append('\n')
                .append("IMSI=").append(this.imsi).append('\n')
                .append("IMEI=").append(this.imei)
                .append(h.l.a.w("\n    \n    ip=" + this.ipAddress + "\n    "))
                .append(h.l.a.w("\n    \n    appuid=" + this.appUid + "\n    "));

        String result = builder.toString();
        g_2.d(result, "builder.toString()");
        return result;
    }
}
