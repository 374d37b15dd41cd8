/*
 * Holds one course as read from JSON: Jackson fills the private fields by their property names,
 * and getters with no setters expose nutrition figures, duration, name, remark and the video list.
 */
package com.ralrobex.tjt.module.course.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;
import com.ralrobex.tjt.module.common.data.VideoBean;

import java.util.List;

public final class Course extends BaseData {
    /**
     * 燃脂量
     */
    @JsonProperty("calorie")
    private Double calorie;
    /**
     * 时长
     */
    @JsonProperty("duration")
    private Integer duration;

    /**
     * 脂肪量
     */
    @JsonProperty("fat")
    private Double fat;


    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    /**
     * 蛋白质
     */
    @JsonProperty("protein")
    private Double protein;

    @JsonProperty("remark")
    private String remark;

    /**
     * 糖
     */
    @JsonProperty("sugar")
    private Double sugar;

    /**
     * May be null when the JSON has no videos key; getVideos hands back this same list instance.
     */
    @JsonProperty("videos")
    private List<VideoBean> videos;

    /**
     * All numeric fields are boxed, so each getter returns null when the JSON omitted that value;
     * check before unboxing.
     */
    public Double getCalorie() {
        return calorie;
    }

    public Integer getDuration() {
        return duration;
    }

    public Double getFat() {
        return fat;
    }

    public String getName() {
        return name;
    }

    public Double getProtein() {
        return protein;
    }

    public String getRemark() {
        return remark;
    }

    public Double getSugar() {
        return sugar;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }
}
