/*
 * Paging parameters bound from the size and page keys; size starts at 20 and page at 0.
 */
package com.ralrobex.tjt.http.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Pageable {
    public
    @JsonProperty(value = "size")
    int size;
    public
    @JsonProperty(value = "page")
    int page;

    public Pageable() {
        this.size = 20;
    }
}
