/*
 * Lists the three class kinds, each paired with a fixed description string that getDesc returns
 * unchanged.
 */
package com.ralrobex.tjt.module.common.data.enums;

/**
 * 班级类型
 * 0 班级 1 学校班级 2自建班级
 */
public enum ClazzType {
    NONE("\u73ed\u7ea7"),
    NORMAL("\u5b66\u6821\u73ed\u7ea7"),
    CUSTOM("\u81ea\u5efa\u73ed\u7ea7");

    ClazzType(String desc) {
        this.desc = desc;
    }

    private final String desc;

    public String getDesc() {
        return desc;
    }
}
