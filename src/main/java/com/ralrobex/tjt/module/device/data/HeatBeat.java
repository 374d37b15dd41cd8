/*
 * Holds one heart-rate sample: a rate and a time, both boxed values that stay null when absent
 * from the JSON.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

/**
 * 心跳数据
 */
public final class HeatBeat extends BaseData {

    /**
     * 心跳率
     */
    @JsonProperty("rate")
    private Integer rate;

    /**
     * 时间
     */
    @JsonProperty("time")
    private Long time;

    public Integer getRate() {
        return this.rate;
    }

    public Long getTime() {
        return this.time;
    }
}
