/*
 * Groups a list of Item entries with gender, grade, id and school_id read from JSON; each nested
 * Item carries key, name, unit, min and max and an ItemScore.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

import java.util.List;

public final class QuizItem extends BaseData {
    /**
     * gender is a String here, while Trial reads the same key as an Integer.
     */
    @JsonProperty("gender")
    private String gender;

    @JsonProperty("grade")
    private Integer grade;

    @JsonProperty("id")
    private String id;

    @JsonProperty("items")
    private List<Item> items;

    @JsonProperty("school_id")
    private Long schoolId;

    /**
     * Returns null, not an empty list, when the items key is absent.
     */
    public final List<Item> getItems() {
        return this.items;
    }

    public static final class Item extends BaseData {
        @JsonProperty("key")
        private String key;

        @JsonProperty("max")
        private Integer max;

        @JsonProperty("min")
        private Integer min;

        @JsonProperty("name")
        private String name;

        /**
         * A nested object deserialized as ItemScore, so its value arrives as a Float.
         */
        @JsonProperty("score")
        private ItemScore score;

        @JsonProperty("unit")
        private String unit;

        public final String getKey() {
            return this.key;
        }

        public final String getName() {
            return this.name;
        }

        public final ItemScore getScore() {
            return this.score;
        }

        public final String getUnit() {
            return this.unit;
        }
    }
}
