/*
 * Image reference from JSON, with source type, storage bucket, key and URL. Only key and url have
 * accessors. ClazzNew.buildDatas copies those two into display items.
 */
package com.ralrobex.tjt.module.common.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.enums.ImageSourceType;

/**
 * 班级圈
 */
public class ImageBean extends BaseData {
    @JsonProperty("sourceType")
    private ImageSourceType sourceType;
    @JsonProperty("bucket")
    private String bucket;
    @JsonProperty("key")
    private String key;
    @JsonProperty("url")
    private String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
