/*
 * Describes where media files are stored: each constant pairs a storage key with a type of either
 * resource or open, plus a description string.
 */
package com.ralrobex.tjt.module.common.data.enums;

/**
 * 媒体文件存储类型
 */
public enum OssMediaType {
    /**
     * Keys repeat across types (clazz_trends and course appear under both resource and open), so a
     * key alone does not pick one constant; use getKey together with getType.
     */
    RESOURCE_LOG("log", "resource", "\u65e5\u5fd7"),
    RESOURCE_CLAZZ_TRENDS("clazz_trends", "resource", "\u73ed\u7ea7\u52a8\u6001\u89c6\u9891"),
    RESOURCE_COURSE("course", "resource", "\u8bfe\u7a0b\u89c6\u9891"),
    RESOURCE_HOMEWORK_VIDEOS("homework_videos", "resource", "\u4f5c\u4e1a\u89c6\u9891"),
    OPEN_CLAZZ_TRENDS("clazz_trends", "open", "\u73ed\u7ea7\u52a8\u6001\u56fe\u7247"),
    OPEN_FEEDBACK("feedback", "open", "\u610f\u89c1\u53cd\u9988\u56fe\u7247\u89c6\u9891"),
    OPEN_COURSE("course", "open", "\u8bfe\u7a0b\u56fe\u7247"),
    OPEN_PERSIONAL_IMAGES("persional_images", "open", "\u5934\u50cf\u56fe\u7247");

    OssMediaType(String key, String type, String desc) {
        this.key = key;
        this.type = type;
        this.desc = desc;
    }

    private final String key;
    private final String type;

    private final String desc;

    public final String getKey() {
        return key;
    }

    public final String getType() {
        return type;
    }


}
