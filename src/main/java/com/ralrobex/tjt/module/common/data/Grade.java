/*
 * A grade with its list of classes read from JSON, plus the UI flags select and show. getClazzList
 * returns the stored list itself, retyped as List<Clazz>.
 */
package com.ralrobex.tjt.module.common.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 年级
 */
public final class Grade extends BaseData {
    @JsonProperty("clazzList")
    private List<? extends Clazz> clazzList;
    @JsonProperty("key")
    private Integer key;
    @JsonProperty("name")
    private String name;
    /**
     * Both UI flags start false rather than null.
     */
    private Boolean select = false;
    private Boolean show = false;

    /**
     * The cast returns the same list object; no copy is made.
     */
    public List<Clazz> getClazzList() {
        //noinspection unchecked
        return (List<Clazz>) clazzList;
    }

    public Integer getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelect() {
        return select;
    }

    public Boolean getShow() {
        return show;
    }

    public void setClazzList(List<? extends Clazz> clazzList) {
        this.clazzList = clazzList;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
