/*
 * Extends VideoBean with one extra clazzId string read from the JSON key clazzId.
 */
package com.ralrobex.tjt.module.homework.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.VideoBean;

public final class HomeworkVideo extends VideoBean {
    @JsonProperty("clazzId")
    private String clazzId;
}
