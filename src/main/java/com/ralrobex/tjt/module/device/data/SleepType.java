/*
 * Lists the sleep states a SleepItem can carry, each with a description string.
 */
package com.ralrobex.tjt.module.device.data;

/**
 * 睡眠状态
 */
public enum SleepType {
    WAKE("\u6e05\u9192"),
    SIMPLE("\u6d45\u7761"),
    DEEP("\u6df1\u7761");

    SleepType(String desc) {
        this.desc = desc;
    }

    private final String desc;

}
