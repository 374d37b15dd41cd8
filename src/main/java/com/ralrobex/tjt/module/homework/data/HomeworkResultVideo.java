/*
 * Holds one student submission: its creator, text, a list of HomeworkVideo entries, a praise count
 * and a privacy setting. The privacy value is kept as the raw JSON string and becomes a
 * PrivacyType only when getPrivacyType is called.
 */
package com.ralrobex.tjt.module.homework.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;
import com.ralrobex.tjt.module.homework.data.enums.PrivacyType;
import com.ralrobex.tjt.module.user.data.UserInfo;

import java.util.List;

/**
 * 学生提交了视频的详情内容
 */
public final class HomeworkResultVideo extends BaseData {
    @JsonProperty("createTime")
    private Long createTime;

    @JsonProperty("creator")
    private UserInfo creator;

    @JsonProperty("id")
    private String id;

    @JsonProperty("content")
    private String content;

    @JsonProperty("videos")
    private List<HomeworkVideo> videos;

    @JsonProperty("praiseNum")
    private Long praiseNum;

    //是否是私密
    @JsonProperty("privacy")
    private String privacy;

    /**
     * Enum.valueOf matches names exactly and throws on unknown text or on null, and both cases
     * fall back to PRIVACY. For example "OPEN" gives OPEN, while "open" or null give PRIVACY.
     */
    public final PrivacyType getPrivacyType() {
        PrivacyType type;
        try {
            type = PrivacyType.valueOf(this.privacy);
        } catch (Exception e) {
            type = PrivacyType.PRIVACY;
        }
        return type;
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final UserInfo getCreator() {
        return this.creator;
    }

    public final String getId() {
        return this.id;
    }

    public final Long getPraiseNum() {
        return this.praiseNum;
    }

    public final List<HomeworkVideo> getVideos() {
        return this.videos;
    }

    public final void setPraiseNum(Long praiseNum) {
        this.praiseNum = praiseNum;
    }

    /**
     * Stores the string unchecked; an invalid value only shows up as PRIVACY when it is read back.
     */
    public final void setPrivacy(String privacy) {
        this.privacy = privacy;
    }
}
