/*
 * Loads images into ImageViews through Glide, first rewriting remote URL strings with
 * storage-service processing queries. Each public loader returns at once for a null view, then
 * sets a placeholder, an error drawable and sometimes a crop. The private rewrite helpers run on
 * the shared INSTANCE. The video snapshot loader also records a cache key in GlideUrl.cacheKeys
 * under the rewritten URL.
 */
package com.ralrobex.tjt.image;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralrobex.tjt.R;

/**
 * 图片加载代理类
 */
public final class ImageLoaderHelper {
    public static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();
    /**
     * Query appended to bare http(s) image URLs to request a WebP rendition.
     */
    public static final String IMAGE_SUFFER = "?x-oss-process=image/format,webp";

    private ImageLoaderHelper() {
    }

    @Nullable
    private String fixUrl(@Nullable String url) {
        if (url == null) {
            return null;
        }
        if (url.indexOf("?") == -1 && url.startsWith("http")) {
            url = url + IMAGE_SUFFER;
        }
        return url;
    }

    @Nullable
    private String fixVideoSnapshotUrl(@Nullable String url) {
        if (url == null) {
            return null;
        }
        if (url.endsWith(".jpg") || url.endsWith(".png")) {
            //无需处理
        } else if (url.indexOf("?") == -1 && url.startsWith("http")) {
            // A bare http(s) video URL with no query gets the snapshot query appended.
            url = url + "?x-oss-process=video/snapshot,t_1000,m_fast,w_200,ar_auto";
        } else if (url.indexOf("?x-oss-process=video") != -1 && url.startsWith("http")) {
            String[] split = url.split("\\?x-oss-process=video");
            url = split[0] + "?x-oss-process=video/snapshot,t_1000,m_fast,w_200,ar_auto";
        }
        return url;
    }

    /**
     * Loads a local drawable resource with no URL rewrite, crop or placeholder.
     */
    public static void load(ImageView view, int resId) {
        if (view == null) {
            return;
        }
        GlideApp.with(view).load(resId).into(view);
    }

    /**
     * Main remote loader: rewritten URL, center crop, gray placeholder while loading and the error
     * icon on failure.
     */
    public static void load(ImageView view, String url) {
        if (view == null) {
            return;
        }
        GlideApp.with(view)
                .load(INSTANCE.fixUrl(url))
                .transform(new CenterCrop())
                .placeholder(R.drawable.shape_gray_background)
                .error(R.drawable.ic_pic_error)
                .into(view);
    }

    /**
     * Same as load but without the explicit crop, so the ImageView's scale type governs the fit.
     */
    public static void loadUncropped(ImageView view, String url) {
        if (view == null) {
            return;
        }
        GlideApp.with(view)
                .load(INSTANCE.fixUrl(url))
                .placeholder(R.drawable.shape_gray_background)
                .error(R.drawable.ic_pic_error)
                .into(view);
    }


    /**
     * Builds the same request as loadUncropped.
     */
    public static void loadAll(ImageView view, String url) {
        if (view == null) {
            return;
        }
        GlideApp.with(view)
                .load(INSTANCE.fixUrl(url))
                .placeholder(R.drawable.shape_gray_background)
                .error(R.drawable.ic_pic_error)
                .into(view);
    }

    /**
     * On failure, shows a plain gray color drawable instead of the error icon.
     */
    public static void loadByRadius(ImageView view, String url, int radius) {
        if (view == null) {
            return;
        }
        GlideApp.with(view)
                .load(INSTANCE.fixUrl(url))
                .placeholder(R.drawable.shape_gray_background)
                .error(new ColorDrawable(Color.GRAY))
                .into(view);
    }

    /**
     * Uses the caller's resource both while loading and on failure.
     */
    public static void loadByRadius(ImageView view, String url, int radius, int errorResouceId) {
        if (view == null) {
            return;
        }
        GlideApp.with(view)
                .load(INSTANCE.fixUrl(url))
                .placeholder(errorResouceId)
                .error(errorResouceId)
                .into(view);
    }

    /**
     * Builds the same request as the three-argument loadByRadius.
     */
    public static void loadGrayByRadius(ImageView view, String url, int radius) {
        if (view == null) {
            return;
        }
        GlideApp.with(view)
                .load(INSTANCE.fixUrl(url))
                .placeholder(R.drawable.shape_gray_background)
                .error(new ColorDrawable(Color.GRAY))
                .into(view);
    }

    /**
     * Builds the same request as the four-argument loadByRadius.
     */
    public static void loadGrayByRadius(ImageView view, String url, int radius, int errorResouceId) {
        if (view == null) {
            return;
        }
        GlideApp.with(view)
                .load(INSTANCE.fixUrl(url))
                .placeholder(errorResouceId)
                .error(errorResouceId)
                .into(view);
    }

    /**
     * The key is stored under the URL after fixVideoSnapshotUrl, the same string handed to load, so a lookup
     * by the loaded string finds it. A null cacheKey leaves any earlier entry in place.
     */
    public static void loadVideoSmallSnapshot(ImageView view, String url, String cacheKey) {
        if (view == null) {
            return;
        }
        url = INSTANCE.fixVideoSnapshotUrl(url);
        if (cacheKey != null) {
            GlideUrl.cacheKeys.put(url, cacheKey);
        }
        GlideApp.with(view)
                .load(url)
                .placeholder(R.drawable.shape_gray_background)
                .error(new ColorDrawable(Color.GRAY))
                .error(R.drawable.ic_pic_error)
                .into(view);
    }


    public static void loadIcon(ImageView view, String url) {
        if (view == null) {
            return;
        }
        // circleCrop clips the image to a circle. The default icon covers both loading and
        // failure.
        RequestOptions requestOptions = new RequestOptions().circleCrop();
        GlideApp.with(view)
                .load(INSTANCE.fixUrl(url))
                .apply(requestOptions)
                .placeholder(R.drawable.ic_default_icon)
                .error(R.drawable.ic_default_icon)
                .into(view);

    }

}
