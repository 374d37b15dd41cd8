/*
 * Declares bulk operations to persist or delete groups of cookies.
 */
package app.cookie.persist;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieStore {
    void storeAll(Collection<Cookie> cookies);
    void removeAll(Collection<Cookie> cookies);
}
