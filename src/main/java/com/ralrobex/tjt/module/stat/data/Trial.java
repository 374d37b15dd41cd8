/*
 * Holds an id, name, gender, grade and a list of TrialItem entries, all read from same-named JSON
 * keys.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

import java.util.List;

public final class Trial extends BaseData {
    /**
     * gender is an Integer here, unlike the String in QuizItem.
     */
    @JsonProperty("gender")
    private Integer gender;

    @JsonProperty("grade")
    private Integer grade;

    @JsonProperty("id")
    private String id;

    @JsonProperty("items")
    private List<TrialItem> items;

    @JsonProperty("name")
    private String name;

    public final String getId() {
        return this.id;
    }

    /**
     * Null when the items key is absent.
     */
    public final List<TrialItem> getItems() {
        return this.items;
    }
}
