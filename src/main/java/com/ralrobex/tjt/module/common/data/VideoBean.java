/*
 * Video reference from JSON: storage bucket, key, URL, size, duration, cover, title and source
 * type, plus a local cover path and a select flag. When no cover was sent, getCover builds a
 * snapshot URL from the video URL. ClazzNew.buildDatas copies that value into its display items.
 */
package com.ralrobex.tjt.module.common.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.enums.VideoSourceType;

/**
 * 班级圈
 */
public class VideoBean extends BaseData {
    @JsonProperty("bucket")
    private String bucket;
    @JsonProperty("width")
    private Long width;
    @JsonProperty("height")
    private Long height;
    @JsonProperty("cover")
    private String cover;
    @JsonProperty("duration")
    private Integer duration;
    /**
     * Has no JSON annotation and is set through setLocalCover.
     */
    private String localCover;
    @JsonProperty("key")
    private String key;
    @JsonProperty("name")
    private String name;
    @JsonProperty("url")
    private String url;
    @JsonProperty("id")
    private String id;
    @JsonProperty("title")
    private String title;
    @JsonProperty("sourceType")
    private VideoSourceType sourceType;

    /**
     * Starts false. The JSON can set it.
     */
    @JsonProperty("select")
    private Boolean select = false;

    public String getCover() {
        if (cover == null) {
            return url + "?x-oss-process=video/snapshot,t_1000,m_fast,h_300,ar_auto";
        }
        return cover;
    }

    public Long getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLocalCover() {
        return localCover;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelect() {
        return select;
    }

    public VideoSourceType getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Long getWidth() {
        return width;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHeight(Long height) {
        this.height = height;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(Long width) {
        this.width = width;
    }
}
