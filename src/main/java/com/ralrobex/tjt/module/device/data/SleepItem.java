/*
 * Holds one sleep record: a SleepType state decoded from JSON by constant name under Jackson's
 * defaults, and a time value.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

/**
 * 具体睡眠情况
 */
public final class SleepItem extends BaseData {
    /**
     * 记录状态
     */
    @JsonProperty("state")
    private SleepType state;
    /**
     * 记录时间
     */
    @JsonProperty("time")
    private Long time;

    public SleepType getState() {
        return this.state;
    }

    public Long getTime() {
        return this.time;
    }
}
