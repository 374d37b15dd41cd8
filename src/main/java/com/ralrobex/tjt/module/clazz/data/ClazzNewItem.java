/*
 * Flat display item for one image or video of a ClazzNew entry, built by ClazzNew.buildDatas. The
 * video flag tells the two kinds apart. Width and height are boxed Longs that stay null for image
 * items, so callers must check them before unboxing.
 */
package com.ralrobex.tjt.module.clazz.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

/**
 * 班级圈
 */
public final class ClazzNewItem extends BaseData {
    @JsonProperty("cover")
    private String cover;
    @JsonProperty("height")
    private Long height;
    @JsonProperty("key")
    private String key;
    @JsonProperty("url")
    private String url;
    /**
     * buildDatas sets this true only for entries taken from the videos list.
     */
    @JsonProperty("video")
    private boolean video;
    @JsonProperty("width")
    private Long width;

    public String getCover() {
        return cover;
    }

    public Long getHeight() {
        return height;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return video;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setWidth(Long width) {
        this.width = width;
    }
}
