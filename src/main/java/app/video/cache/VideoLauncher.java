package app.video.cache;

import android.app.Activity;
import android.content.Intent;

import com.danikula.videocache.HttpProxyCacheServer;
import com.example.tjtthepeople.VideoActivity;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.common.data.enums.VideoSourceType;

/**
 * Opens the video player and records URL-to-key mappings for the shared cache name generator.
 */
public final class VideoLauncher {
    /**
     * Shared with the cache name generator, so keys put here change file names for later proxy
     * requests.
     */
    public static final CacheKeyStore cacheKeyStore = new CacheKeyStore();
    public static HttpProxyCacheServer proxyCacheServer;

    public static final void launch(Activity activity, VideoBean videoBean, String dataId) {
        launch(activity, videoBean, dataId, null);
    }

    /**
     * With page "ZuoYeInfo" the player reports watch time and answers OK, so the caller gets a
     * result; without a page it is started as before.
     */
    public static final void launch(Activity activity, VideoBean videoBean, String dataId, String page) {
        String videoType;
        CacheKeyStore cacheKeyStore = VideoLauncher.cacheKeyStore;
        String url = videoBean.getUrl();
        String key = videoBean.getKey();
        // 记住该链接对应的缓存 key
        if (url != null && key != null) {
            // Stored only when both are non-null; otherwise a previous key for this URL stays in
            // effect.
            cacheKeyStore.cacheKeys.put(url, key);
        }
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("videoUrl", videoBean.getUrl());
        intent.putExtra("title", videoBean.getTitle());
        intent.putExtra("width", videoBean.getWidth());
        intent.putExtra("height", videoBean.getHeight());
        intent.putExtra("dataId", dataId);
        intent.putExtra("videoId", videoBean.getId());   //视频id
        intent.putExtra("key", videoBean.getKey());
        // A null source type is passed on as a null "videoType" extra, not as an enum name.
        VideoSourceType sourceType = videoBean.getSourceType();
        if (sourceType == null ) {
            videoType = null;
        } else {
            videoType = sourceType.name();
        }
        intent.putExtra("videoType", videoType);
        intent.putExtra("img_url", videoBean.getCover());   //图片封面地址
        intent.putExtra("page", page);
        // A request code below 0 asks for no result, as startActivity does.
        activity.startActivityForResult(intent, page == null ? -1 : 0);
    }

}
