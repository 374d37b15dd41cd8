/*
 * Groups one health report read from JSON: heart rate, sleep and temperature series as lists, one
 * walk summary and a time value.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

import java.util.List;

public final class HealthinfoBean extends BaseData {

    /**
     * 心率数据
     */
    @JsonProperty("heatrate")
    private List<HeatBeat> heatBeat;

    /**
     * 睡眠数据
     */
    @JsonProperty("sleep")
    private List<Sleep> sleep;

    /**
     * 温度数据
     */
    @JsonProperty("temperature")
    private List<Temperature> temperature;
    /**
     * 时间
     */
    @JsonProperty("time")
    private Long time;

    /**
     * 步行数据
     */
    @JsonProperty("walk")
    private Walk walk;

    /**
     * The list is filled from the JSON key heatrate, not heatBeat; renaming the field is harmless,
     * but changing the annotation stops that key from filling it.
     */
    public List<HeatBeat> getHeatBeat() {
        return this.heatBeat;
    }

    public List<Sleep> getSleep() {
        return this.sleep;
    }

    public List<Temperature> getTemperature() {
        return this.temperature;
    }

    public Long getTime() {
        return this.time;
    }

    public Walk getWalk() {
        return this.walk;
    }
}
