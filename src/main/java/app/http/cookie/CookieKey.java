/*
 * Wraps a cookie so that hash-based sets treat cookies with the same name, domain, path, secure
 * flag and host-only flag as one entry, ignoring value and expiry.
 */
package app.http.cookie;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;

public final class CookieKey {
    public final Cookie cookie;

    public CookieKey(Cookie cookie) {
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.cookie = cookie;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CookieKey)) {
            return false;
        }
        return Intrinsics.areEqual(((CookieKey) other).cookie.name(), this.cookie.name())
                && Intrinsics.areEqual(((CookieKey) other).cookie.domain(), this.cookie.domain())
                && Intrinsics.areEqual(((CookieKey) other).cookie.path(), this.cookie.path())
                && ((CookieKey) other).cookie.secure() == this.cookie.secure()
                && ((CookieKey) other).cookie.hostOnly() == this.cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields that equals compares, starting from 527 = 17 * 31, so equal
        // keys always hash alike. Each boolean adds 1 when false and 0 when true.
        int result = 17 * 31;
        int hash = (this.cookie.name().hashCode() + result) * 31;
        hash = (this.cookie.domain().hashCode() + hash) * 31;
        hash = (this.cookie.path().hashCode() + hash) * 31;
        hash = ((!this.cookie.secure() ? 1 : 0) + hash) * 31;
        return (!this.cookie.hostOnly() ? 1 : 0) + hash;
    }
}
