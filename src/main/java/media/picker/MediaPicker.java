/*
 * Opens the PictureSelector gallery for a single image or a single video, then hands the chosen
 * file's path to a coroutine that compresses and uploads it, reporting the outcome through the
 * caller's VideoListener. Both entry points set the static image engine and the config returned by
 * PictureSelectionConfig.getInstance() before calling forResult. The loading dialog is driven from
 * the pick callbacks and, for video, also from the wrapping ForwardingUploadCallback.
 */
package media.picker;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.media.CompressAndUploadTaskKt;
import com.ralrobex.tjt.media.ImageHelper;
import com.ralrobex.tjt.module.common.data.enums.OssMediaType;

import app.video.MediaInfo;
import app.video.callback.VideoListener;
import com.ralrobex.tjt.widget.toast.ToastHelper;

import app.image.GlideImageLoader;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;
import support.coroutine.core.launch.CoroutineLauncher;
import support.widget.loading.LoadingHelper;

public final class MediaPicker {

    /**
     * Image flow: the picture is cropped to a fixed square unless openType is OPEN_FEEDBACK or
     * OPEN_CLAZZ_TRENDS, compressed by the selector, and the best available path of the first
     * result goes to ImageHelper.compressAndUpload.
     */
    public static final void pickImage(final Activity activity, final OssMediaType openType, final VideoListener callback) {
        PictureSelector selector = PictureSelector.create(activity);
        PictureSelectionModel model = new PictureSelectionModel(selector, 1);
        GlideImageLoader engine = GlideImageLoader.getInstance();
        // The engine is a static field on PictureSelectionConfig, so both pickers share it; it is
        // only reassigned when a different instance is set.
        if (PictureSelectionConfig.imageEngine != engine) {
            PictureSelectionConfig.imageEngine = engine;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        config.imageSpanCount = 3;
        config.selectionMode = 1;
        config.enablePreview = false;
        config.enPreviewVideo = false;
        config.enablePreviewAudio = false;
        config.isCamera = true;

        // On Android Q (API 29) and later the suffix is stored as a MIME type, so ".jpeg" becomes
        // "image/jpeg"; on older versions the ".jpeg" extension is kept as is.
        String suffix = ".jpeg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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
        // For OPEN_FEEDBACK or OPEN_CLAZZ_TRENDS this is false, as are showCropFrame and
        // showCropGrid below; any other type, including null, gets cropping with frame and grid.
        config.enableCrop = !OssMediaType.OPEN_FEEDBACK.equals(openType)
                && !OssMediaType.OPEN_CLAZZ_TRENDS.equals(openType);
        // With free-style cropping off, the crop box stays at this 1:1 ratio.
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

        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty or null result only shows a toast; neither the loading dialog nor the
                // callback is touched in this branch.
                if (result == null || result.isEmpty()) {
                    com.dianping.logan.Logan.w("video selector result null", 1);
                    ToastHelper.show("没有选择任何图片");
                } else {
                    // Only the first selection is used; the four log lines record each candidate
                    // path so the chosen one can be compared against them.
                    LocalMedia m = result.get(0);
                    com.dianping.logan.Logan.w("image selector realPath:" + (m == null ? null : m.getRealPath()), 1);
                    com.dianping.logan.Logan.w("image selector path:" + (m == null ? null : m.getPath()), 1);
                    com.dianping.logan.Logan.w("image selector qpath:" + (m == null ? null : m.getAndroidQToPath()), 1);
                    com.dianping.logan.Logan.w("image selector cutPath:" + (m == null ? null : m.getCutPath()), 1);
                    // first non-empty of cut, compressed and Android Q path, else the original path
                    String finalPath = m == null ? null
                            : !TextUtils.isEmpty(m.getCutPath()) ? m.getCutPath()
                            : !TextUtils.isEmpty(m.getCompressPath()) ? m.getCompressPath()
                            : !TextUtils.isEmpty(m.getAndroidQToPath()) ? m.getAndroidQToPath()
                            : m.getPath();
                    // Example: with no cut path but a compressed path, the compressed path is
                    // logged here and uploaded, even if an Android Q path also exists.
                    com.dianping.logan.Logan.w("image selector path:" + finalPath, 1);
                    LoadingHelper.hideLoading();
                    // A null item or empty path launches nothing, so the callback gets no result
                    // in that case; otherwise ImageHelper receives the caller's callback directly.
                    if (m != null && !TextUtils.isEmpty(finalPath)) {
                        // ImageHelper.compressAndUpload
                        CoroutineLauncher.launch(CoroutineHelperKt.getScope(), null, null, (scope, continuation) ->
                                new ImageHelper().compressAndUpload(activity, openType, finalPath, callback, continuation), 3, null);
                    }
                }
            }

            // Cancelling reports an empty MediaInfo instead of staying silent, so a non-null
            // callback always hears back after a cancel.
            @Override
            public void onCancel() {
                LoadingHelper.hideLoading();
                if (callback != null) {
                    callback.onVideoInfo(new MediaInfo());
                }
            }
        });
    }

    /**
     * Video flow: a single gallery pick with preview, no camera, cropping or selector-side
     * compression; the chosen video's path goes to compressAndUploadTask, whose result reaches the
     * caller through ForwardingUploadCallback.
     */
    public static final void pickVideo(final Activity activity, final OssMediaType openType, final VideoListener callback) {
        PictureSelector selector = PictureSelector.create(activity);
        PictureSelectionModel model = new PictureSelectionModel(selector, 2);
        GlideImageLoader engine = GlideImageLoader.getInstance();
        if (PictureSelectionConfig.imageEngine != engine) {
            PictureSelectionConfig.imageEngine = engine;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        // At most one video can be chosen, and zero is accepted as the minimum.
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

        model.forResult(new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(List<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    com.dianping.logan.Logan.w("video selector result null", 1);
                    ToastHelper.show("没有选择任何视频");
                } else {
                    LocalMedia m = result.get(0);
                    com.dianping.logan.Logan.w("video selector realPath:" + (m == null ? null : m.getRealPath()), 1);
                    com.dianping.logan.Logan.w("video selector path:" + (m == null ? null : m.getPath()), 1);
                    com.dianping.logan.Logan.w("video selector qpath:" + (m == null ? null : m.getAndroidQToPath()), 1);
                    com.dianping.logan.Logan.w("video selector cutPath:" + (m == null ? null : m.getCutPath()), 1);
                    // realPath wins whenever it is non-null, even if empty: a realPath of ""
                    // yields an empty finalPath, which fails the check below and ends in the else
                    // branch even when getPath() holds a value.
                    String finalPath = m == null ? null : m.getRealPath() != null ? m.getRealPath() : m.getPath();
                    // The dialog is shown before the path check so both branches below start with
                    // it visible; the else branch hides it again.
                    LoadingHelper.showLoading(activity, "");
                    if (m != null && !TextUtils.isEmpty(finalPath)) {
                        com.dianping.logan.Logan.w("video selector path:" + finalPath, 1);
                        // The video result goes through the wrapper, which hides the loading dialog
                        // before forwarding. The image path instead hides it once, before its
                        // upload starts.
                        ForwardingUploadCallback uploadCallback = new ForwardingUploadCallback(callback);
                        // compressAndUploadTask
                        LoadingHelper.showLoading(activity, "视频上传中...");
                        // The second showLoading call switches the dialog to the upload message;
                        // it stays up until the wrapper receives onVideoInfo, and the wrapper
                        // drops every progress update from the task.
                        CoroutineLauncher.launch(CoroutineHelperKt.getScope(), null, null, (scope, continuation) ->
                                CompressAndUploadTaskKt.compressAndUploadTask(finalPath, activity, openType, uploadCallback, continuation), 3, null);
                    } else {
                        // No usable path: the dialog is hidden and the callback is not invoked.
                        LoadingHelper.hideLoading();
                    }
                }
            }

            @Override
            public void onCancel() {
                // Same cancel contract as the image flow: hide the dialog and report an empty
                // MediaInfo to a non-null callback.
                LoadingHelper.hideLoading();
                if (callback != null) {
                    callback.onVideoInfo(new MediaInfo());
                }
            }
        });
    }
}
