/*
 * Holds an integer score and a float value from JSON; getValue returns null when the value key is
 * absent.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class ItemScore extends BaseData {
    @JsonProperty("score")
    private Integer score;

    @JsonProperty("value")
    private Float value;

    public final Float getValue() {
        return this.value;
    }
}
