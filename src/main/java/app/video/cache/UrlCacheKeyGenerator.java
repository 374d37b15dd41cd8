/*
 * Names cache files for the video cache library. It hashes the URL, or the key stored for it in
 * CacheKeyStore, and appends a short extension when one can be found.
 */
package app.video.cache;

import android.text.TextUtils;

import hashing.HashUtils;

import com.danikula.videocache.file.FileNameGenerator;

public final class UrlCacheKeyGenerator implements FileNameGenerator {
    public final CacheKeyStore cacheKeyStore;

    public UrlCacheKeyGenerator(CacheKeyStore cacheKeyStore) {
        this.cacheKeyStore = cacheKeyStore;
    }

    @Override
    public final String generate(String url) {
        String extension;
        String fileName;
        CacheKeyStore cacheKeyStore = this.cacheKeyStore;

        // 有保存的缓存 key 时用它代替链接
        String storedKey = cacheKeyStore.cacheKeys.get(url);
        String sourceUrl = storedKey != null ? storedKey : url;
        int dotIndex = sourceUrl.lastIndexOf('.');   //查找后缀
        int slashIndex = sourceUrl.lastIndexOf('/');
        // The third test keeps only extensions of at most four characters. For "v/a.mp4", dotIndex
        // is 3 and 3+5 <= 6 fails, giving "mp4". A dot before the last slash, as in "a.b/c", gives
        // no extension.
        if (dotIndex == -1 || dotIndex <= slashIndex || ((dotIndex + 2) + 4) - 1 <= sourceUrl.length() - 1) {    //没有后缀或后缀超过4位时返回空字符串
            extension = "";
        } else {
            extension = sourceUrl.substring(dotIndex + 1, sourceUrl.length());
        }
        // The hash covers the whole chosen string, so URLs sharing one stored key map to the same
        // file.
        String cacheKey = HashUtils.hash(sourceUrl);
        if (!TextUtils.isEmpty(extension)) {
            fileName = cacheKey + "." + extension;
        } else {
            fileName = cacheKey;
        }
        return fileName;
    }

}
