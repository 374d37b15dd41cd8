/*
 * Derives local paths for video files. A cache file name is the hashed URL plus a short extension.
 * The "video" and "video/caches" directories sit under StorageHelper's cache directory and are
 * created on demand. moveFileToCache renames a file into the caches directory under that derived
 * name.
 */
package app.video;

import android.text.TextUtils;

import app.activity.StorageHelper;
import common.util.AppUtils;
import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

/**
 * 视频路径工具类
 */
public final class VideoPathUtils {
    /**
     * 获取文件名
     */
    public static final String getUrlFileName(String url) {
        //取后缀
        String ext = "";
        int index = StringsKt.lastIndexOf(url, '.', StringsKt.getLastIndex(url), false);
        int lastX = StringsKt.lastIndexOf(url, '/', StringsKt.getLastIndex(url), false);
        if (index != -1 && index > lastX && (index + 2 + 4) > url.length()) {
            ext = url.substring(index + 1, url.length());
        }
        //hash url
        String fileName = HashUtils.hash(url);
        // A trailing dot yields an empty extension, so the name is then just the hash.
        if (!TextUtils.isEmpty(ext)) {
            fileName = fileName + "." + ext;
        }
        return fileName;
    }

    /**
     * 获取视频文件夹路径
     */
    public static final String getVideoDir() {
        String path = Intrinsics.stringPlus(StorageHelper.getInstance().getCacheFile().getPath(), "/video");
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        return path;
    }

    /**
     * 获取缓存路径
     */
    public static final String getCacheDir() {
        String path = Intrinsics.stringPlus(getVideoDir(), "/caches");
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        return path;
    }

    /**
     * 将文件移动到缓存
     */
    public static final String moveFileToCache(String path, String url) {
        String result;
        // An empty url or path returns null and leaves the file untouched.
        if (AppUtils.isEmpty(url) || AppUtils.isEmpty(path)) {
            return null;
        }

        try {
            result = getCacheDir() + "/" + getUrlFileName(url);
            if (result != null) {
                // The target path is returned whether or not renameTo reports success.
                new File(path).renameTo(new File(result));
            } else {
                new File(path).delete();
            }
            return result;
        } catch (Throwable error) {
            error.printStackTrace();
        }
        return null;
    }
}
