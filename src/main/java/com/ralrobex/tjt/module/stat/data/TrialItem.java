/*
 * One entry inside a Trial: key, display name, unit and a nested TrialItemScore, each mapped from
 * a same-named JSON key.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class TrialItem extends BaseData {
    @JsonProperty("key")
    private String key;

    @JsonProperty("name")
    private String name;

    @JsonProperty("score")
    private TrialItemScore score;

    @JsonProperty("unit")
    private String unit;

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Null when the score object is absent, so check before reading its score or value.
     */
    public final TrialItemScore getScore() {
        return this.score;
    }

    public final String getUnit() {
        return this.unit;
    }
}
