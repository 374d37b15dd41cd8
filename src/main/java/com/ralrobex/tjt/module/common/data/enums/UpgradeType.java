/*
 * Enumerates the upgrade levels, each built with a numeric status and a description string.
 */
package com.ralrobex.tjt.module.common.data.enums;

//升级类型 status (int): 0-不需要更新  1:普通升级 2:强制升级
public enum UpgradeType {
    NONE(0, "\u4e0d\u5347\u7ea7"),
    ORDINARY(1,"\u666e\u901a\u5347\u7ea7"),
    FORCED(2,"\u5f3a\u5236\u5347\u7ea7");


    UpgradeType(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    private final int status;
    private final String desc;

    /**
     * Returns a fresh array ordered so each constant's index equals its status, for example FORCED
     * at index 2 with status 2.
     */
    public static final UpgradeType[] getAll() {
        return new UpgradeType[]{NONE, ORDINARY, FORCED};
    }
}
