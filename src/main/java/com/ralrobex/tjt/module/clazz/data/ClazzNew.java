/*
 * Holds one feed entry read from JSON by Jackson: text, creator, creation time, praise count, and
 * separate image and video lists. buildDatas merges the two media lists into one list of
 * ClazzNewItem, images first and then videos. getDatas returns null until buildDatas has run.
 * After loading, only praiseNum can be changed.
 */
package com.ralrobex.tjt.module.clazz.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;
import com.ralrobex.tjt.module.common.data.ImageBean;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.user.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级圈
 */
public final class ClazzNew extends BaseData {
    @JsonProperty("id")
    private String id;
    @JsonProperty("describe")
    private String describe;
    @JsonProperty("title")
    private String title;
    @JsonProperty("createTime")
    private Long createTime;
    /**
     * Starts at 0, so an entry whose JSON lacks praiseNum reads as zero. An explicit null in the
     * JSON replaces the default.
     */
    @JsonProperty("praiseNum")
    private Long praiseNum = 0L;
    @JsonProperty("creator")
    private UserInfo creator;
    @JsonProperty("imgs")
    private List<? extends ImageBean> imgs;
    @JsonProperty("videos")
    private List<? extends VideoBean> videos;

    /**
     * Derived list with no JsonProperty annotation, rebuilt by buildDatas.
     */
    private List<ClazzNewItem> datas;

    /**
     * Each call replaces datas with a new list, so calling it again gives a fresh result rather
     * than duplicates. Null entries are skipped. Example: two images and one video give three
     * items, with images at positions 0 and 1 and the video at 2.
     */
    public void buildDatas() {
        datas = new ArrayList<>();
        if (imgs != null) {
            for (ImageBean bean : imgs) {
                if (bean == null) {
                    continue;
                }
                // Image items leave video false, and cover, width and height null.
                ClazzNewItem item = new ClazzNewItem();
                item.setKey(bean.getKey());
                item.setUrl(bean.getUrl());
                datas.add(item);
            }
        }
        if (videos != null) {
            for (VideoBean bean : videos) {
                if (bean == null) {
                    continue;
                }
                ClazzNewItem item = new ClazzNewItem();
                item.setKey(bean.getKey());
                item.setUrl(bean.getUrl());
                // VideoBean.getCover derives a snapshot URL when the JSON sent no cover, so the
                // item then holds that derived string.
                item.setCover(bean.getCover());
                item.setWidth(bean.getWidth());
                item.setHeight(bean.getHeight());
                item.setVideo(true);
                datas.add(item);
            }
        }
    }

    public Long getCreateTime() {
        return createTime;
    }

    public UserInfo getCreator() {
        return creator;
    }

    public List<ClazzNewItem> getDatas() {
        return datas;
    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public Long getPraiseNum() {
        return praiseNum;
    }

    public String getTitle() {
        return title;
    }

    public void setPraiseNum(Long praiseNum) {
        this.praiseNum = praiseNum;
    }
}
