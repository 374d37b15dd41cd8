/*
 * Version-check data read by Jackson: target version, description, install URL, upgrade type, two
 * video-compression blacklist strings and a nested LogConfig. Several mapped fields, including the
 * APK URL, checksum and size, have no getter here.
 */
package com.ralrobex.tjt.module.common.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.enums.UpgradeType;

/**
 * 版本检查
 */
public final class VersionInfo extends BaseData {

    @JsonProperty("apkVer")
    private String apkVer;
    @JsonProperty("description")
    private String description;
    @JsonProperty("installUrl")
    private String installUrl;
    @JsonProperty("apkUrl")
    private String apkUrl;
    @JsonProperty("apkMd5")
    private String apkMd5;
    /**
     * Receives the JSON value stored under "name".
     */
    @JsonProperty("name")
    private String apkSize;
    @JsonProperty("upgradeType")
    private UpgradeType upgradeType;
    /**
     * Both blacklists are kept as the raw strings from the JSON.
     */
    @JsonProperty("videoCompressMetaBlackList")
    private String videoCompressMetaBlackList;
    @JsonProperty("videoCompressDeviceBlackList")
    private String videoCompressDeviceBlackList;

    @JsonProperty("logConfig")
    private LogConfig logConfig;

    public String getApkVer() {
        return apkVer;
    }

    public String getDescription() {
        return description;
    }

    public String getInstallUrl() {
        return installUrl;
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    public UpgradeType getUpgradeType() {
        return upgradeType;
    }

    public String getVideoCompressDeviceBlackList() {
        return videoCompressDeviceBlackList;
    }

    public String getVideoCompressMetaBlackList() {
        return videoCompressMetaBlackList;
    }
}
