/*
 * Holds one temperature sample read from JSON.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

/**
 * 温度数据
 */
public final class Temperature extends BaseData {
    /**
     * 温度
     */
    @JsonProperty("temp")
    private Double rate;

    /**
     * 时间
     */
    @JsonProperty("time")
    private Long time;

    /**
     * The field is named rate but is filled from the JSON key temp, so getRate returns the
     * temperature reading.
     */
    public Double getRate() {
        return this.rate;
    }

    public Long getTime() {
        return this.time;
    }
}
