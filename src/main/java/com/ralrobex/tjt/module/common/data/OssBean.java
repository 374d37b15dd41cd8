/*
 * Temporary object-storage credentials from JSON, plus two bucket settings, resource and open,
 * exposed as public fields. isExpired tells callers whether the expiration time has passed.
 */
package com.ralrobex.tjt.module.common.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * OSS 配置
 */
public class OssBean extends BaseData {
    @JsonProperty("accessKeyId")
    private String accessKeyId;
    @JsonProperty("accessKeySecret")
    private String accessKeySecret;
    @JsonProperty("expiration")
    private String expiration;
    @JsonProperty("oss_endpoint")
    private String oss_endpoint;
    @JsonProperty("securityToken")
    private String securityToken;
    @JsonProperty("resource")
    public OssBucket resource;
    @JsonProperty("open")
    public OssBucket open;

    /**
     * Parses expiration with the pattern below and compares it with the current time. Any failure,
     * including a null or malformed string, returns true, so unreadable data counts as expired. A
     * new formatter is made on each call, so no SimpleDateFormat instance is shared between
     * threads.
     */
    public boolean isExpired() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            Date date = sf.parse(expiration);
            return System.currentTimeMillis() > date.getTime();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getOssEndpoint() {
        return oss_endpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
