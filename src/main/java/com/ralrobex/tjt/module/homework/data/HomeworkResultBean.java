/*
 * Pairs one submitted video with its class, creator, creation time and a homework id string, all
 * mapped by Jackson from JSON. Every field also has a setter, so an instance can be assembled in
 * code as well as parsed.
 */
package com.ralrobex.tjt.module.homework.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.common.BaseData;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.user.data.UserInfo;

public final class HomeworkResultBean extends BaseData {
    /**
     * Boxed Long, so it is null when createTime is absent from the JSON.
     */
    @JsonProperty("createTime")
    private Long createTime;

    @JsonProperty("clazz")
    private Clazz clazz;

    @JsonProperty("creator")
    private UserInfo creator;

    @JsonProperty("video")
    private VideoBean video;

    /**
     * Holds only the id string, not a Homework object; looking it up is left to the caller.
     */
    @JsonProperty("homeworkId")
    private String homeworkId;

    public final Clazz getClazz() {
        return this.clazz;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final UserInfo getCreator() {
        return this.creator;
    }

    public final String getHomeworkId() {
        return this.homeworkId;
    }

    public final VideoBean getVideo() {
        return this.video;
    }

    public final void setClazz(Clazz clazz) {
        this.clazz = clazz;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final void setCreator(UserInfo creator) {
        this.creator = creator;
    }

    public final void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public final void setVideo(VideoBean video) {
        this.video = video;
    }
}
