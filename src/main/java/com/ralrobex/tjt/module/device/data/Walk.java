/*
 * Holds a walk summary read from JSON; Jackson fills battery, calories, distance, step and turn,
 * and getters expose calories, distance and step.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

/**
 * 行走数据
 */
public final class Walk extends BaseData {
    /**
     * 电池状态
     */
    @JsonProperty("battery")
    private Integer battery;

    /**
     * 热量
     */
    @JsonProperty("calories")
    private Integer calories;

    /**
     * 距离
     */
    @JsonProperty("distance")
    private Double distance;

    /**
     * 步数
     */
    @JsonProperty("step")
    private Integer step;

    /**
     * 折返
     */
    @JsonProperty("turn")
    private Integer turn;

    public Integer getCalories() {
        return this.calories;
    }

    /**
     * Distance is a Double while step and calories are Integer; each getter returns null when its
     * key is absent.
     */
    public Double getDistance() {
        return this.distance;
    }

    public Integer getStep() {
        return this.step;
    }

}
