/*
 * Pairs a day string with an integer status, which keeps its default 0 when the JSON omits it.
 */
package com.ralrobex.tjt.module.device.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class HealthDay extends BaseData {

    @JsonProperty("day")
    public String day;

    @JsonProperty("status")
    public Integer status = 0;
}
