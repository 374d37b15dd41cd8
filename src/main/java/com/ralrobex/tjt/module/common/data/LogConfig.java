/*
 * Read-only log storage settings carried inside VersionInfo. The time field is a boxed Long, so it
 * is null when the JSON omits it.
 */
package com.ralrobex.tjt.module.common.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 日志存储配置
 */
public final class LogConfig extends BaseData {

    @JsonProperty("userId")
    private String userId;
    @JsonProperty("time")
    private Long time;
    @JsonProperty("date")
    private String date;

    public String getDate() {
        return date;
    }

    public Long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }
}
