/*
 * Extends Glide's URL model so that a cache key registered for a URL string replaces Glide's
 * default key. Only instances built from a string can match an entry; instances built from a URL
 * store null and use Glide's own key.
 */
package com.ralrobex.tjt.image;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.Headers;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 缓存key cacheKeys.put("url", cacheKey);
 */
public class GlideUrl extends com.bumptech.glide.load.model.GlideUrl {
    /**
     * Shared map from URL string to cache key, filled by ImageLoaderHelper.loadVideoSmallSnapshot.
     */
    public static Map<String, String> cacheKeys = new HashMap<>();

    @Nullable
    private final String _stringUrl;

    public GlideUrl(String url) {
        this(url, Headers.DEFAULT);
    }

    public GlideUrl(String url, Headers headers) {
        super(url, headers);
        this._stringUrl = url;
    }

    public GlideUrl(URL url) {
        this(url, Headers.DEFAULT);
    }

    public GlideUrl(URL url, Headers headers) {
        super(url, headers);
        this._stringUrl = null;
    }

    @Override
    public String getCacheKey() {
        // Lookup needs an exact string match; with no entry, the parent's key is returned.
        if (_stringUrl != null && cacheKeys.containsKey(_stringUrl)) {
            return cacheKeys.get(_stringUrl);
        }
        return super.getCacheKey();
    }
}
