/*
 * Plays one video passed in Intent extras through a JZVideo player, sending the URL through a
 * shared HttpProxyCacheServer so that playback is cached on disk. initViews reads the extras and
 * picks the orientation. It builds the proxy once, probes any existing cache files with
 * MediaMetadataRetriever and deletes them if none is playable, then sets up the player with the
 * chosen URL. The proxy and its key store are static fields on VideoLauncher, shared with other
 * screens. finish drops this URL from the key store, and onPause releases every Jzvd player.
 */
package com.example.tjtthepeople;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.danikula.videocache.HttpProxyCacheServer;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.media.JZMediaExo;
import com.ralrobex.tjt.image.ImageLoaderHelper;

import common.util.AppUtils;
import app.activity.StorageHelper;
import app.video.cache.UrlCacheKeyGenerator;
import app.video.cache.VideoLauncher;
import login.callback.VideoLookTask;

import java.io.File;
import java.util.List;

/**
 * 视频播放
 */

public class VideoActivity extends BaseActivity {
    /**
     * Assigned by VideoActivity_ViewBinding, so it is null until binding runs and after unbind.
     */
    @BindView(R.id.videoplayer)
    public JzvdStd videoplayer;
    /**
     * Also the key removed from the shared cacheKeyStore in finish; it stays null when the
     * activity exits early.
     */
    public String videoUrl = null;
    public String videoId;
    public String imgUrl = null;
    public String page = null;
    public String videoType;
    public String dataId;
    public String cacheKey;
    /**
     * Created on the thread that constructs the activity, which is the main thread, so the delayed
     * task posted below runs there.
     */
    public Handler handler = new Handler();
    public Runnable autoCloseTask;

    /**
     * Removes this URL from the same cacheKeyStore that the proxy's UrlCacheKeyGenerator was built
     * with, after the activity has finished.
     */
    @Override
    public void finish() {
        super.finish();
        VideoLauncher.cacheKeyStore.cacheKeys.remove(this.videoUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initViews() {
        page = getIntent().getStringExtra("page");
        dataId = getIntent().getStringExtra("dataId");
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoId = getIntent().getStringExtra("videoId");
        imgUrl = getIntent().getStringExtra("img_url");
        cacheKey = getIntent().getStringExtra("key");
        videoType = getIntent().getStringExtra("videoType");
        // Missing size extras default to -1, which fails the h > 0 test and keeps the default
        // orientation.
        long w = getIntent().getLongExtra("width", -1);
        long h = getIntent().getLongExtra("height", -1);
        // Only wider-than-tall sizes force landscape: 1920x1080 turns landscape, while 720x1280
        // and 1080x1080 do not.
        if (h > 0 && w > h) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // With no URL the player is never set up and no proxy is created.
        if (AppUtils.isEmpty(videoUrl)) {
            return;
        }
        String playUrl = videoUrl;
        HttpProxyCacheServer proxy = VideoLauncher.proxyCacheServer;
        // The proxy server is built only once and kept in VideoLauncher.proxyCacheServer, so later
        // screens reuse it. Its cache lives in <root>/video/caches.
        if (proxy == null) {
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(this);
            builder.fileNameGenerator(new UrlCacheKeyGenerator(VideoLauncher.cacheKeyStore));
            File[] cacheDirs = new File[1];
            String videoDir = StorageHelper.getInstance().getCacheFile().getPath() + "/video";
            // A failure to create the directory is only logged; the proxy is still built with this
            // path.
            try {
                File dir = new File(videoDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            String cachesDir = videoDir + "/caches";
            try {
                File dir = new File(cachesDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            cacheDirs[0] = new File(cachesDir);
            builder.cacheDirectory(cacheDirs[0]);
            proxy = builder.build();
            VideoLauncher.proxyCacheServer = proxy;
        }

        boolean hasCache = false;
        // hasCache becomes true as soon as any file the proxy lists for this URL exists on disk.
        for (File file : proxy.getCacheFiles(playUrl)) {
            if (file.exists()) {
                hasCache = true;
                break;
            }
        }
        if (hasCache) {
            List<File> files = proxy.getCacheFiles(playUrl);
            Context context = this;
            // 检查缓存文件是否为可播放的视频
            boolean playable = false;
            // Every listed file is probed, not only existing ones. A file counts as valid only
            // when width, height, duration and bitrate are all reported and width, height and
            // duration are each above zero. Bitrate must be present, but its value is not checked.
            // A parse error or a retriever exception marks the file invalid, and one valid file is
            // enough to make playable true.
            for (File file : files) {
                boolean valid;
                try {
                    Uri uri = Uri.fromFile(file);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    if (uri.getScheme().equals("content")) {
                        String path = "";
                        Cursor cursor = null;
                        try {
                            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                            if (cursor != null && cursor.getColumnCount() > 0) {
                                cursor.moveToFirst();
                                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        uri = Uri.parse(path);
                    }
                    retriever.setDataSource(context, uri);
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                    if (width != null && height != null && duration != null && bitrate != null) {
                        long videoWidth = Long.parseLong(width);
                        long videoHeight = Long.parseLong(height);
                        long videoDuration = Long.parseLong(duration);
                        valid = videoWidth > 0 && videoHeight > 0 && videoDuration > 0;
                    } else {
                        valid = false;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    valid = false;
                }
                if (valid) {
                    playable = true;
                }
            }
            if (playable) {
                File cachedFile = null;
                // Finds the first file that still exists. If none does, the proxy gets false, so
                // it streams through the proxy instead of pointing at a local file.
                for (File file : proxy.getCacheFiles(playUrl)) {
                    if (file.exists()) {
                        cachedFile = file;
                        break;
                    }
                }
                if (cachedFile == null) {
                    playUrl = proxy.getProxyUrl(playUrl, false);
                } else {
                    // With true, the library may return a local file URI for a fully cached video
                    // instead of a proxy URL.
                    playUrl = proxy.getProxyUrl(playUrl, true);
                }
            } else {
                // 缓存不可播放则删除，改走代理地址
                for (File file : files) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
                playUrl = proxy.getProxyUrl(playUrl, false);
            }
        } else {
            // No cached file exists yet, so playback streams through the proxy, which fills the
            // cache as it goes.
            playUrl = proxy.getProxyUrl(playUrl, false);
        }

        if (AppUtils.isEmpty(playUrl)) {
            return;
        }
        videoplayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The poster is loaded from imgUrl together with the cache key passed in the Intent.
        ImageLoaderHelper.loadVideoSmallSnapshot(videoplayer.posterImageView, imgUrl, cacheKey);
        // The video plays through JZMediaExo rather than the player's default media engine.
        videoplayer.setUp(playUrl, "", 0, JZMediaExo.class);
        // Only for the ZuoYeInfo page: RESULT_OK is set at once, and a VideoLookTask is posted to
        // run after 1000 * 60 = 60000 ms.
        if (!AppUtils.isEmpty(page) && page.equals("ZuoYeInfo")) {
            setResult(RESULT_OK);
            autoCloseTask = new VideoLookTask(this);
            handler.postDelayed(autoCloseTask, 1000 * 60);
        }
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases all Jzvd players whenever the activity leaves the foreground, not
        // only when it finishes.
        Jzvd.releaseAllVideos();
    }
}
