/*
 * Tab settings with one flag. As a primitive it reads false when the JSON omits it.
 */
package com.ralrobex.tjt.module.common.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Tab 配置
 */
public final class TabConfig extends BaseData {

    @JsonProperty("watchEnable")
    private boolean watchEnable;

    public boolean isWatchEnable() {
        return watchEnable;
    }
}
