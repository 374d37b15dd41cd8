/*
 * Holds a device snapshot read from JSON: connection status, temperature, step count and nested
 * user information, each exposed by a getter.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;
import com.ralrobex.tjt.module.user.data.UserInfo;

/**
 * 设备基础信息
 */
public final class DeviceinfoBean extends BaseData {

    /**
     * 设备状态 在线/离线
     */
    @JsonProperty("status")
    private DeviceStatus status;

    /**
     * 当前温度
     */
    @JsonProperty("temperature")
    private Double temperature;

    /**
     * 用户信息
     */
    @JsonProperty("userInfo")
    private UserInfo userInfo;

    /**
     * 当前步数
     */
    @JsonProperty("walkStep")
    private Integer walkStep;

    /**
     * Every field is an object type, so each getter returns null when the JSON omits that
     * property; status is decoded into the DeviceStatus constants.
     */
    public DeviceStatus getStatus() {
        return status;
    }

    public Double getTemperature() {
        return temperature;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Integer getWalkStep() {
        return walkStep;
    }
}
