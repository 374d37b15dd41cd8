/*
 * Describes one sleep period read from JSON by its start and end times plus a list of SleepItem
 * records, each a state with a time.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

import java.util.List;

/**
 * 睡眠数据
 */
public final class Sleep extends BaseData {

    /**
     * 结束时间
     */
    @JsonProperty("endTime")
    private Long endTime;

    /**
     * 睡眠详情
     */
    @JsonProperty("sleepItems")
    private List<SleepItem> sleepItems;

    /**
     * 开始时间
     */
    @JsonProperty("startTime")
    private Long startTime;

    public Long getEndTime() {
        return this.endTime;
    }

    /**
     * Returns the deserialized list itself, which is null if the JSON lacks sleepItems.
     */
    public List<SleepItem> getSleepItems() {
        return this.sleepItems;
    }

    public Long getStartTime() {
        return this.startTime;
    }
}
