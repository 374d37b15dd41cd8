/*
 * Holds a JSON-mapped count of finished work: an overall total, a monthly total, and string lists
 * keyed by string.
 */
package com.ralrobex.tjt.module.workresult.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

import java.util.List;
import java.util.Map;

public final class FinishedCount extends BaseData {

    @JsonProperty("monthTotal")
    private Integer monthTotal;

    /**
     * Bound to the JSON key homeworks even though the field is named results.
     */
    @JsonProperty("homeworks")
    private Map<String, ? extends List<String>> results;

    @JsonProperty("total")
    private Integer total;

    public final Integer getMonthTotal() {
        return this.monthTotal;
    }

    /**
     * The cast only narrows the wildcard type and is unchecked, so element types are not verified
     * at runtime.
     */
    public final Map<String, List<String>> getResults() {
        return (Map<String, List<String>>) this.results;
    }

    public final Integer getTotal() {
        return this.total;
    }
}
