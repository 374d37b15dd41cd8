/*
 * Holds a mutable map from URL to cache key, read by UrlCacheKeyGenerator when it names cached
 * files.
 */
package app.video.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheKeyStore {
    public final Map<String, String> cacheKeys = new LinkedHashMap();
}
