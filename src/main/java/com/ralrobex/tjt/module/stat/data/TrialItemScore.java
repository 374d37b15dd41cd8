/*
 * Pairs an integer score with a double value from JSON; both getters return boxed types and so
 * yield null when the key is missing.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class TrialItemScore extends BaseData {
    @JsonProperty("score")
    private Integer score;

    @JsonProperty("value")
    private Double value;

    public final Integer getScore() {
        return this.score;
    }

    public final Double getValue() {
        return this.value;
    }
}
