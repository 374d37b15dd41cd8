/*
 * Lists the ways a device can be bound, each built with a description string.
 */
package com.ralrobex.tjt.module.device.data;

/**
 * 设备绑定类型
 */
public enum BindType {
    UNKNOWN("\u672a\u77e5"),
    QRCODE("\u626b\u7801"),
    INPUT("\u8f93\u5165");
    private final String desc;

    BindType(String desc) {
        this.desc = desc;
    }

}
