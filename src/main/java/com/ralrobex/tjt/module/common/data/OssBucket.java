/*
 * One bucket setting: the bucket name and the file path prefix, read from snake_case JSON keys and
 * exposed through camelCase getters.
 */
package com.ralrobex.tjt.module.common.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OSS bucket 配置
 */
public class OssBucket extends BaseData {
    @JsonProperty("oss_bucket")
    private String oss_bucket;
    @JsonProperty("oss_file_path_pre")
    private String oss_file_path_pre;

    public String getOssBucket() {
        return oss_bucket;
    }

    public String getOssFilePathPre() {
        return oss_file_path_pre;
    }

}
