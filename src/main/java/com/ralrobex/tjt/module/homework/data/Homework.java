/*
 * Carries one homework record mapped from JSON by Jackson, with a nested HomeworkAction, several
 * counters and a completion flag. Every field is read through a getter, and only finished and
 * videoNum can be changed after mapping.
 */
package com.ralrobex.tjt.module.homework.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

/**
 * 作业
 *
 */
public final class Homework extends BaseData {
    /**
     * All fields use boxed types, so a key missing from the JSON leaves null, and unboxing such a
     * getter result into a primitive throws NullPointerException.
     */
    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    /**
     * 开始时间
     */
    @JsonProperty("startTime")
    private Long startTime;

    /**
     * 结束时间
     */
    @JsonProperty("endTime")
    private Long endTime;

    @JsonProperty("content")
    private String content;

    @JsonProperty("duration")
    private Long duration;

    /**
     * Nested object mapped from the action key; it is null when the JSON omits that key.
     */
    @JsonProperty("action")
    private HomeworkAction action;

    @JsonProperty("totalNum")
    private Integer totalNum;

    @JsonProperty("finishNum")
    private Integer finishNum;

    //最大视频数量
    @JsonProperty("maxVideoNum")
    private Integer maxVideoNum;

    //作业是否已完成
    @JsonProperty("finished")
    private Boolean finished;

    /**
     * Unlike maxVideoNum, this count has a setter, so callers can update it locally without
     * mapping the JSON again.
     */
    @JsonProperty("videoNum")
    private Integer videoNum;

    public final HomeworkAction getAction() {
        return this.action;
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final Integer getFinishNum() {
        return this.finishNum;
    }

    public final Boolean getFinished() {
        return this.finished;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMaxVideoNum() {
        return this.maxVideoNum;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final Integer getTotalNum() {
        return this.totalNum;
    }

    public final Integer getVideoNum() {
        return this.videoNum;
    }

    public final void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public final void setVideoNum(Integer videoNum) {
        this.videoNum = videoNum;
    }
}
