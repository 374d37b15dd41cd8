package media.picker;

import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.media.ImageHelper$compressAndUpload$1;
import com.ralrobex.tjt.media.VideoHelper$compressAndUpload$1;
import com.ralrobex.tjt.module.common.data.enums.OssMediaType;

import app.video.MediaInfo;
import app.video.callback.VideoListener;
import com.ralrobex.tjt.util.ToastHelper;

import f.p.a.a.e1.i_2;
import f.p.a.a.p0;
import f.p.a.a.q0;

import java.util.List;

public final class MediaPicker {

    /**
     * Opens a single-select picker that uploads one image to the callback. A cancel reports an
     * empty MediaInfo. A null or empty selection only shows a toast and never calls the callback.
     */
    public static final void pickImage(final Activity activity, final OssMediaType openType, final VideoListener callback) {
        q0 selector = new q0(activity);
        p0 model = new p0(selector, 1);
        f.h.a.m.a engine = f.h.a.m.a.f();
        // Image engine is static and shared with pickVideo, so it is reassigned only when it
        // differs.
        if (PictureSelectionConfig.imageEngine != engine) {
            PictureSelectionConfig.imageEngine = engine;
        }
        PictureSelectionConfig config = model.a_4;
        config.imageSpanCount = 3;
        config.selectionMode = 1;
        config.enablePreview = false;
        config.enPreviewVideo = false;
        config.enablePreviewAudio = false;
        config.isCamera = true;

        String suffix = ".jpeg";
        // Since suffix starts as ".jpeg", only the jpeg branch can match here. The value becomes
        // "image/jpeg" when the condition holds and stays ".jpeg" otherwise.
        if (f.p.a.a.z0.a.g() || f.p.a.a.z0.a.h()) {
            if (TextUtils.equals(suffix, ".png"))
                suffix = "image/png";
            if (TextUtils.equals(suffix, ".jpeg"))
                suffix = "image/jpeg";
            if (TextUtils.equals(suffix, ".mp4"))
                suffix = "video/mp4";
        }
        config.suffixType = suffix;
        config.zoomAnim = true;
        config.outPutCameraPath = "/CustomPath";
        // Crop, crop frame and crop grid use the same condition and must stay in step. Feedback
        // and class-trend images are uploaded uncropped; all others are cropped to a fixed 1:1
        // square.
        config.enableCrop = !OssMediaType.OPEN_FEEDBACK.equals(openType)
                && !OssMediaType.OPEN_CLAZZ_TRENDS.equals(openType);
        config.aspect_ratio_x = 1;
        config.aspect_ratio_y = 1;
        config.freeStyleCropEnabled = false;
        config.circleDimmedLayer = false;
        config.showCropFrame = !OssMediaType.OPEN_FEEDBACK.equals(openType)
                && !OssMediaType.OPEN_CLAZZ_TRENDS.equals(openType);
        config.showCropGrid = !OssMediaType.OPEN_FEEDBACK.equals(openType)
                && !OssMediaType.OPEN_CLAZZ_TRENDS.equals(openType);
        config.openClickSound = false;
        config.previewEggs = false;
        config.isCompress = true;
        config.isDragFrame = false;

        model.a(new i_2<LocalMedia>() {
            @Override
            public void a(List<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    f.g.a.a.c("video selector result null", 1);
                    ToastHelper.show("没有选择任何图片");
                } else {
                    LocalMedia m = result.get(0);
                    f.g.a.a.c("image selector realPath:" + (m == null ? null : m.o()), 1);
                    f.g.a.a.c("image selector path:" + (m == null ? null : m.n()), 1);
                    f.g.a.a.c("image selector qpath:" + (m == null ? null : m.c()), 1);
                    f.g.a.a.c("image selector cutPath:" + (m == null ? null : m.f()), 1);
                    // first non-empty of cut, compressed and Android Q path, else the original path
                    String finalPath = m == null ? null
                            : !TextUtils.isEmpty(m.f()) ? m.f()
                            : !TextUtils.isEmpty(m.e()) ? m.e()
                            : !TextUtils.isEmpty(m.c()) ? m.c()
                            : m.n();
                    f.g.a.a.c("image selector path:" + finalPath, 1);
                    // Runs before the path check, so it also happens when no upload follows.
                    f.p.a.a.z0.a.u();
                    // A null item or an empty path skips the upload, and the callback is not
                    // called.
                    if (m != null && !TextUtils.isEmpty(finalPath)) {
                        // ImageHelper.compressAndUpload
                        f.v.a.l.a.S(CoroutineHelperKt.getScope(), null, null,
                                new ImageHelper$compressAndUpload$1(activity, openType, finalPath, callback, null), 3, null);
                    }
                }
            }

            @Override
            public void onCancel() {
                f.p.a.a.z0.a.u();
                if (callback != null) {
                    callback.onVideoInfo(new MediaInfo());
                }
            }
        });
    }

    /**
     * Single video from the gallery only, with no camera, crop or compression.
     */
    public static final void pickVideo(final Activity activity, final OssMediaType openType, final VideoListener callback) {
        q0 selector = new q0(activity);
        p0 model = new p0(selector, 2);
        f.h.a.m.a engine = f.h.a.m.a.f();
        if (PictureSelectionConfig.imageEngine != engine) {
            PictureSelectionConfig.imageEngine = engine;
        }
        PictureSelectionConfig config = model.a_4;
        config.maxSelectNum = 1;
        config.minSelectNum = 0;
        config.imageSpanCount = 3;
        config.videoMaxSecond = 70000;
        config.selectionMode = 1;
        config.enablePreview = true;
        config.isCamera = false;
        config.zoomAnim = true;
        config.enableCrop = false;
        config.isCompress = false;
        config.previewEggs = true;
        config.synOrAsy = true;

        model.a(new i_2<LocalMedia>() {

            @Override
            public void a(List<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    f.g.a.a.c("video selector result null", 1);
                    ToastHelper.show("没有选择任何视频");
                } else {
                    LocalMedia m = result.get(0);
                    f.g.a.a.c("video selector realPath:" + (m == null ? null : m.o()), 1);
                    f.g.a.a.c("video selector path:" + (m == null ? null : m.n()), 1);
                    f.g.a.a.c("video selector qpath:" + (m == null ? null : m.c()), 1);
                    f.g.a.a.c("video selector cutPath:" + (m == null ? null : m.f()), 1);
                    // Falls back to path only when realPath is null. An empty realPath is kept, so
                    // the upload below is skipped.
                    String finalPath = m == null ? null : m.o();
                    if (finalPath == null) {
                        finalPath = m == null ? null : m.n();
                    }
                    // Called with empty text even when no upload follows. The second call with the
                    // upload text happens only when the upload starts.
                    f.p.a.a.z0.a.J0(activity, "");
                    if (m != null && !TextUtils.isEmpty(finalPath)) {
                        f.g.a.a.c("video selector path:" + finalPath, 1);
                        // The video result goes through the wrapper, which calls z0.a.u() before
                        // forwarding. The image path instead calls it once, before its upload
                        // starts.
                        ForwardingUploadCallback uploadCallback = new ForwardingUploadCallback(callback);
                        // VideoHelper.compressAndUpload
                        f.p.a.a.z0.a.J0(activity, "视频上传中...");
                        f.v.a.l.a.S(CoroutineHelperKt.getScope(), null, null,
                                new VideoHelper$compressAndUpload$1(finalPath, activity, openType, uploadCallback, null), 3, null);
                    }
                }
            }

            @Override
            public void onCancel() {
                // Cancel is reported as an empty MediaInfo, so callers cannot tell it from an
                // empty result by type.
                f.p.a.a.z0.a.u();
                if (callback != null) {
                    callback.onVideoInfo(new MediaInfo());
                }
            }
        });
    }
}
