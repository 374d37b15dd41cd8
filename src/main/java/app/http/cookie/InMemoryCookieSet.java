/*
 * Keeps cookies in memory as a set of CookieKey wrappers, so a newly added cookie replaces any
 * stored one with the same identity. Iteration hands back the plain cookies.
 */
package app.http.cookie;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;

public final class InMemoryCookieSet implements CookieCollection {

    public final Set<CookieKey> cookies = new HashSet<>();

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        Intrinsics.checkNotNull(newCookies);
        int newSize = newCookies.size();
        List<CookieKey> keyList = new ArrayList<>(newSize);
        for (Cookie cookie : newCookies) {
            keyList.add(new CookieKey(cookie));
        }

        // HashSet.add keeps an existing equal element, so removing first is what lets the new
        // value and expiry win. Within one batch, the last duplicate wins.
        for (CookieKey key : keyList) {
            cookies.remove(key);
            cookies.add(key);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return new CookieIterator();
    }

    public final class CookieIterator implements Iterator {

        public final Iterator<CookieKey> delegate;

        public CookieIterator() {
            Intrinsics.checkNotNullParameter(InMemoryCookieSet.this, "this$0");
            delegate = cookies.iterator();
        }

        @Override
        public Object next() {
            CookieKey key = delegate.next();
            return key.cookie;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public void remove() {
            // Removing through this iterator deletes the wrapped entry from the backing set.
            delegate.remove();
        }
    }
}
