/*
 * Describes one action within a homework: text fields, a duration, a list of videos and four
 * nutrition values, all mapped by Jackson. The select flag is the only field with a setter.
 */
package com.ralrobex.tjt.module.homework.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;
import com.ralrobex.tjt.module.common.data.VideoBean;

import java.util.List;

public final class HomeworkAction extends BaseData {
    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("title")
    private String title;

    @JsonProperty("content")
    private String content;

    @JsonProperty("duration")
    private Long duration;

    /**
     * Null, not empty, when the JSON has no videos key, so check for null before iterating.
     */
    @JsonProperty("videos")
    private List<VideoBean> videos;

    /**
     * Fat, calorie, protein and sugar are boxed Doubles, so an absent key reads as null rather
     * than 0.0.
     */
    @JsonProperty("fat")
    private Double fat;

    @JsonProperty("calorie")
    private Double calorie;

    @JsonProperty("protein")
    private Double protein;

    @JsonProperty("sugar")
    private Double sugar;

    /**
     * Has no JsonProperty annotation and starts as false rather than null, so getSelect returns
     * false until setSelect is called.
     */
    private Boolean select = false;

    public final Double getCalorie() {
        return this.calorie;
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final Double getFat() {
        return this.fat;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Double getProtein() {
        return this.protein;
    }

    public final Boolean getSelect() {
        return select;
    }

    public final Double getSugar() {
        return this.sugar;
    }

    public final List<VideoBean> getVideos() {
        return this.videos;
    }

    public final void setSelect(Boolean select) {
        this.select = select;
    }
}
