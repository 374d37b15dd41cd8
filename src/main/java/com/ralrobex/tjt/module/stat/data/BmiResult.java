/*
 * Maps the JSON keys result and score onto fields; getScore returns null when the score key is
 * absent.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class BmiResult extends BaseData {
    @JsonProperty("result")
    private String result;

    @JsonProperty("score")
    private Double score;

    public final Double getScore() {
        return this.score;
    }
}
