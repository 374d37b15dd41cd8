/*
 * Holds one entry of a course list as read from JSON, exposing category, icon, id, level and name.
 */
package com.ralrobex.tjt.module.course.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class CourseItem extends BaseData {

    //分类:0=体制达标,1=其他课程
    @JsonProperty("category")
    private CourseCategory category;

    @JsonProperty("icon")
    private String icon;

    @JsonProperty("id")
    private String id;

    //课程难度
    @JsonProperty("level")
    private Integer level;

    @JsonProperty("name")
    private String name;

    /**
     * Null if the JSON omits it; with Jackson's default settings an integer decodes by ordinal, so
     * reordering the CourseCategory constants would change what 0 and 1 mean.
     */
    public CourseCategory getCategory() {
        return category;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
