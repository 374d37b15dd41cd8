/*
 * Lists a device's connection states, each with a description string that getDesc returns.
 */
package com.ralrobex.tjt.module.device.data;

public enum DeviceStatus {
    ONLINE("\u5728\u7ebf"),
    OFFLINE("\u79bb\u7ebf");

    private final String desc;

    DeviceStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
