/*
 * Uploads a log file as a FileUploadTask by launching LoggerHelper's upload inside a coroutine.
 * The completion callback records the config's time and date in the key-value store only on
 * success. It then calls finishUpload and deletes the file if its name contains ".copy".
 */
package app.log;

import android.content.Context;

import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.log.LoggerHelper;
import com.ralrobex.tjt.module.common.data.LogConfig;

import app.base.FileUploadTask;
import app.util.AppContextHolder;
import common.util.AppUtils;
import app.storage.KvStore;
import support.coroutine.core.launch.CoroutineLauncher;
import app.video.callback.VideoTaskState;

import java.io.File;

public class LogUploader extends FileUploadTask {
    public LogConfig logConfig;

    public LogUploader(LogConfig logConfig) {
        this.logConfig = logConfig;
    }

    @Override
    public void uploadFile(final File file) {
        // Context and path are read before launching, so the coroutine lambda captures plain
        // values.
        Context context = AppContextHolder.getContext();
        String absolutePath = file.getAbsolutePath();
        VideoTaskState callback = new VideoTaskState() {
            public void onUploadFinished(boolean success) {
                if (success && LogUploader.this.logConfig != null) {
                    // The config time is stored as a long via AppUtils.toLong, next to the date
                    // string, under the same preferences name.
                    KvStore.putLong("shared_preferences_set", "log_config_time", AppUtils.toLong(LogUploader.this.logConfig.getTime()));
                    KvStore.putString("shared_preferences_set", "log_date", LogUploader.this.logConfig.getDate());
                }

                // finishUpload runs on both success and failure, and before any copy file is
                // removed.
                LogUploader.this.finishUpload();
                if (file.getName().contains(".copy")) {
                    file.delete();
                }

            }
        };
        // 在协程中上传日志文件
        CoroutineLauncher.launch(CoroutineHelperKt.getScope(), null, null, (scope, continuation) ->
                LoggerHelper.INSTANCE.uploadAndSubmit(context, absolutePath, callback, continuation), 3, null);
    }
}
