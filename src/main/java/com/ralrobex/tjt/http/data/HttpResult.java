/*
 * Generic response envelope that Jackson fills from the msg, code and data keys. Callers test
 * success with isSuccessfully, which compares code against the literal SUCCESS, or with
 * isSuccessfullyNotNull, which also requires a usable payload.
 */
package com.ralrobex.tjt.http.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.common.BaseData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HttpResult<T> extends BaseData {
    private
    @JsonProperty(value = "msg")
    String msg;
    private
    @JsonProperty(value = "code")
    String code;

    @JsonProperty(value = "data")
    private T data;

    /**
     * Falls back to str only when msg is null; an empty msg from the server is returned as it is.
     */
    public final String errorMsg(@NotNull String str) {
        return this.msg != null ? this.msg : str;
    }

    public final String getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Intrinsics.areEqual handles null, so a missing code yields false instead of throwing.
     */
    public final boolean isSuccessfully() {
        return Intrinsics.areEqual("SUCCESS", this.code);
    }

    /**
     * For Page data, success also needs non-null content, and an empty list still passes; code
     * "SUCCESS" with a Page whose content is null gives false. For any other type, data only has
     * to be non-null.
     */
    public final boolean isSuccessfullyNotNull() {
        if (this.data instanceof Page) {
            if (this.isSuccessfully()) {
                Page page;
                T data = this.data;
                if (data instanceof Page) {
                    page = (Page) data;
                } else {
                    page = null;
                }

                if (page != null && page.getContent() != null) {
                    return true;
                }
            }

            return false;
        } else {
            return this.isSuccessfully() && this.data != null;
        }
    }

    public final void setCode(@org.jetbrains.annotations.Nullable String code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(@org.jetbrains.annotations.Nullable String msg) {
        this.msg = msg;
    }
}
