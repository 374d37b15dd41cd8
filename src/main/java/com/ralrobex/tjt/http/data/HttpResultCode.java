/*
 * String constants for server result codes that callers can compare with HttpResult.getCode; the
 * private constructor leaves INSTANCE as the only instance.
 */
package com.ralrobex.tjt.http.data;

import org.jetbrains.annotations.NotNull;

public final class HttpResultCode {
    @NotNull
    public static final HttpResultCode INSTANCE = new HttpResultCode();
    @NotNull
    public static final String LOGIN_REQUIRED = "LOGIN_REQUIRED";
    @NotNull
    public static final String LOGIN_TOKEN_INVALID = "LOGIN_TOKEN_INVALID";
    @NotNull
    public static final String SMS_CODE_NOT_INVALID = "SMS_CODE_NOT_INVALID";

    private HttpResultCode() {
    }
}
