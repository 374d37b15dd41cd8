/*
 * Names the four sources a video can come from, with the same constants in the same order as the
 * image source enum.
 */
package com.ralrobex.tjt.module.common.data.enums;

/**
 * 视频来源类型
 * course：课程视频 action：动作视频 news：动态 result：作答视频
 */
public enum VideoSourceType {
    COURSE("\u8bfe\u7a0b\u89c6\u9891"),
    RESULT("\u4f5c\u7b54\u89c6\u9891"),
    ACTION("\u52a8\u4f5c\u89c6\u9891"),
    NEWS("\u52a8\u6001");

    VideoSourceType(String desc) {
        this.desc = desc;
    }

    private final String desc;

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static final VideoSourceType[] getAll() {
        return new VideoSourceType[]{COURSE, RESULT, ACTION, NEWS};
    }
}
