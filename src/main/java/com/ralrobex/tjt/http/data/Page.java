/*
 * Paged list payload bound by Jackson from the content, pageable and total keys;
 * HttpResult.isSuccessfullyNotNull checks its content to decide success.
 */
package com.ralrobex.tjt.http.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Page<T> {

    @JsonProperty(value = "content")
    private List<? extends T> content;
    private
    @JsonProperty(value = "pageable")
    Pageable pageable;
    @JsonProperty(value = "total")
    private Long total;

    /**
     * Unchecked cast that returns the same stored list typed as List<T>, or null when no content
     * was set.
     */
    public final List<T> getContent() {
        return (List<T>) this.content;
    }

    public final Pageable getPageable() {
        return this.pageable;
    }

    public final Long getTotal() {
        return this.total;
    }

    public final void setContent(@org.jetbrains.annotations.Nullable List<? extends T> content) {
        this.content = content;
    }

    public final void setPageable(@org.jetbrains.annotations.Nullable Pageable pageable) {
        this.pageable = pageable;
    }

    public final void setTotal(@org.jetbrains.annotations.Nullable Long total) {
        this.total = total;
    }

    /**
     * total starts at 0, so a response that omits the total key reads as 0 rather than null.
     */
    public Page() {
        this.total = 0L;
    }
}
