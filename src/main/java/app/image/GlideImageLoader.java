/*
 * Provides image loading for the picture selector library through its ImageEngine interface, using
 * Glide for each request. A single shared instance is created lazily. Grid thumbnails are cropped
 * to 200 pixels with a placeholder and cached on disk. Folder covers are decoded as bitmaps and
 * drawn with rounded corners, while plain images and GIFs load into the given view without any
 * size or cache options.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.example.tjtthepeople.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import common.util.AppUtils;

/**
 * @description: 图片加载器
 */
public class GlideImageLoader implements ImageEngine {

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null)
                    instance = new GlideImageLoader();
            }
        }
        return instance;
    }

    public static GlideImageLoader instance;

    /*
     * 加载缩略图：无缩略图时按 Uri 加载原地址
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        loadGridImage(context, url, null, imageView);
    }

    /**
     * A non-empty thumbnail string is loaded as given; otherwise the full url is parsed into a Uri
     * and loaded. Both paths use the same 200 by 200 center crop, the full disk cache and the
     * default chat image as a placeholder.
     */
    public void loadGridImage(@NonNull Context context, @NonNull String url, @Nullable String thumbnail, @NonNull ImageView imageView) {
        boolean noThumbnail = AppUtils.isEmpty(thumbnail);
        RequestBuilder<Drawable> options = noThumbnail ? Glide.with(context).load(Uri.parse(url)) : Glide.with(context).load(thumbnail);
        options.override(200, 200)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.item_chat_default_image)
                .into(imageView);
    }

    /*
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
    }

    /**
     * 加载圆角图片
     */
    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // The image is loaded as a bitmap so the target can wrap it in a RoundedBitmapDrawable.
        // override asks for 180 by 180 and sizeMultiplier halves that, so the bitmap is requested
        // at about 90 by 90 pixels.
        Glide.with(context).asBitmap()
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_error)
                .load(url)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is 8 in the drawable's pixels and is not scaled by screen
                        // density.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载GIF
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode the url as an animated GIF rather than a still drawable.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }
}
