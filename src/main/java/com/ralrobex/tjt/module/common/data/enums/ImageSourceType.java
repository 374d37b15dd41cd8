/*
 * Names the four sources an image can come from, each with a description string.
 */
package com.ralrobex.tjt.module.common.data.enums;

/**
 * 图片来源类型
 * course：课程 action：动作 news：动态 result：作答
 */
public enum ImageSourceType {
    COURSE("\u8bfe\u7a0b"),
    RESULT("\u4f5c\u7b54"),
    ACTION("\u52a8\u4f5c"),
    NEWS("\u52a8\u6001");

    ImageSourceType(String desc) {
        this.desc = desc;
    }
    private final String desc;

    /**
     * Builds a new array on each call, in declaration order, so callers may change it freely.
     */
    public static final ImageSourceType[] getAll() {
        return new ImageSourceType[]{COURSE, RESULT, ACTION, NEWS};
    }
}
