/*
 * A read-only holder of a device id and IMEI. It has no setters, so Jackson fills the private
 * fields through their @JsonProperty names.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

/**
 * A watch bound to the signed-in user.
 */
public final class DeviceBean extends BaseData {

    @JsonProperty("deviceId")
    private String deviceId;

    @JsonProperty("imei")
    private String imei;

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }
}
