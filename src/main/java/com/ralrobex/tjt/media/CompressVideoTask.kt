/*
 * Probes a source video and decides, through checks applied in order, whether to re-encode it with
 * FFmpeg. It returns a MediaInfo that describes the file to upload. A device blacklist, a size
 * threshold and a media-info blacklist can each skip encoding; when the size threshold skips it,
 * the source is first copied into the video cache. When encoding runs, the target is scaled so one
 * side is 720, and the output is written to video/compress. The whole body runs synchronously
 * before resume, so it occupies whichever dispatcher the caller supplies.
 */
package com.ralrobex.tjt.media

import android.app.Activity
import android.net.Uri
import android.os.Build
import app.activity.StorageHelper
import app.storage.KvStore
import app.video.CompressSubscriber
import app.video.MediaInfo
import io.microshow.rxffmpeg.RxFFmpegInvoke
import logging.Logger
import common.util.AppUtils
import mediakit.util.FileCopier
import mediakit.util.VideoProbe
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The continuation is resumed once, after the run block completes; an exception thrown outside the
 * encode try block propagates to the caller instead.
 */
suspend fun compressVideoTask(activity: Activity, srcPath: String) = suspendCoroutine<MediaInfo> { c ->
    val r: MediaInfo = run {
        val uri = Uri.parse(srcPath)
        var dir = StorageHelper.getInstance().getCacheFile().path + "/video"
        try {
            val cacheDir = File(dir)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        // Both directory levels are created before probe receives the snapshot path, and creation
        // failures are only printed.
        dir = "$dir/snapshot"
        try {
            val snapshotDir = File(dir)
            if (!snapshotDir.exists()) {
                snapshotDir.mkdirs()
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        val sourceVideoInfo = VideoProbe.probe(activity, uri, dir)
        Logger.log("compress soureVideoInfo:$sourceVideoInfo", 1)
        // An invalid probe result goes straight to the failure MediaInfo at the end, with
        // compressed false and no url.
        if (sourceVideoInfo.isValid) {
            // action is cleared by the first check that rejects encoding, and each later check
            // runs only while it is still true. actionPath is what gets uploaded when encoding is
            // skipped.
            var action = true
            var actionPath = srcPath
            run {
                action = true
                // 根据设备信息决定
                val compressDeviceBlackList = KvStore.getString("shared_preferences_set", "key_compress_device_black_list", "")
                val brand = Build.BRAND
                val model = Build.MODEL
                val brandAndModel = "$brand $model"
                // The list is semicolon-separated, and each entry is matched against the brand,
                // the model, or both joined by a space. With the empty default, split yields a
                // single empty entry, which the isNotEmpty test ignores.
                val all = compressDeviceBlackList.split(";")
                for (item in all) {
                    if (item.isNotEmpty() && (brand == item || model == item || brandAndModel == item)) {
                        action = false
                        Logger.log("compress not action by device info", 1)
                        break
                    }
                }
            }

            if (action) {
                // 根据视频信息和配置
                action = true
                val minWH = 720
                val maxWH = 1280
                val maxSize = 1024 * 1024 * 2
                val sourceMinWH = if (sourceVideoInfo.height < sourceVideoInfo.width) sourceVideoInfo.height else sourceVideoInfo.width
                val sourceMaxWH = if (sourceVideoInfo.height < sourceVideoInfo.width) sourceVideoInfo.width else sourceVideoInfo.height
                // Encoding runs when both sides exceed 720 and 1280, or when size exceeds 1.5 × 2
                // MiB = 3,145,728. For example, 1920×1080 passes because 720 < 1080 and 1280 <
                // 1920. A 1280×720 source fails the side test and is encoded only if its size is
                // above the threshold.
                if (minWH < sourceMinWH && maxWH < sourceMaxWH || maxSize * 1.5 < sourceVideoInfo.size) {
                    action = true
                } else {
                    action = false
                    Logger.log("compress not action by video info", 1)
                    // 不压缩时复制到缓存目录
                    val tempDirPath = StorageHelper.getInstance().getCacheFile().path + "/video"
                    try {
                        val tempDir = File(tempDirPath)
                        if (!tempDir.exists()) {
                            tempDir.mkdirs()
                        }
                    } catch (ignore: Throwable) {
                        ignore.printStackTrace()
                    }
                    // The copy is named by the current time in milliseconds. If copying returns
                    // false or throws, the original srcPath is uploaded instead.
                    val desFile = File(tempDirPath, "${System.currentTimeMillis()}.mp4")
                    Logger.log("compress dest:" + desFile.absolutePath, 1)
                    try {
                        if (FileCopier.copyFile(File(srcPath), desFile)) {
                            actionPath = desFile.absolutePath
                        } else {
                            actionPath = srcPath
                        }
                    } catch (e: Exception) {
                        Logger.log("compress stream Exception:" + AppUtils.stackTraceOf(e), 1)
                        actionPath = srcPath
                    }
                }
            }

            if (action) {
                // 根据多媒体信息决定
                action = true
                // This check reads FFmpeg media info from srcPath, not actionPath, and skips
                // encoding if any non-empty blacklist entry appears in it as a substring.
                val mediaInfo = RxFFmpegInvoke.getInstance().getMediaInfo(srcPath)
                Logger.log("compress ff info:$mediaInfo", 1)
                // The default list ends with a semicolon, so split produces a trailing empty
                // entry, which the loop skips.
                val metaBlackList = KvStore.getString("shared_preferences_set", "key_compress_meta_black_list", "major_brand=isom;compatible_brands=isomiso2avc1mp41;")
                val all = metaBlackList.split(";")
                for (item in all) {
                    if (item.isEmpty()) {
                        continue
                    }
                    if (mediaInfo.contains(item)) {
                        action = false
                        Logger.log("compress not action by media info", 1)
                        break
                    }
                }
            }

            if (action) {
                // 按图像尺寸比例
                var compressVideoHeight = 1280
                var compressVideoWidth = 720
                // wh is height over width. A source 1920 wide and 1080 high gives wh 0.5625, so
                // the else branch sets width 720 and height 720 / 0.5625 = 1280. A source 1080
                // wide and 1920 high gives wh about 1.778, so width becomes 1280 and height 720.
                val wh = sourceVideoInfo.height.toFloat() / sourceVideoInfo.width.toFloat()
                if (sourceVideoInfo.height > sourceVideoInfo.width) {
                    compressVideoWidth = (wh * 720.0f).toInt()
                    compressVideoHeight = 720
                } else {
                    compressVideoWidth = 720
                    compressVideoHeight = (720.0f / wh).toInt()
                }
                // 视频屏幕旋转
                val rotation = sourceVideoInfo.rotation
                Logger.log("compress sw:${sourceVideoInfo.height} sh:${sourceVideoInfo.width} vs:$compressVideoWidth vh:$compressVideoHeight", 1)
                Logger.log("compress rotation:$rotation", 1)
                try {
                    var tempDirPath = StorageHelper.getInstance().getCacheFile().path + "/video"
                    try {
                        val tempDir = File(tempDirPath)
                        if (!tempDir.exists()) {
                            tempDir.mkdirs()
                        }
                    } catch (ignore: Throwable) {
                        ignore.printStackTrace()
                    }
                    tempDirPath = "$tempDirPath/compress"
                    try {
                        val tempDir = File(tempDirPath)
                        if (!tempDir.exists()) {
                            tempDir.mkdirs()
                        }
                    } catch (ignore: Throwable) {
                        ignore.printStackTrace()
                    }
                    val dest = "$tempDirPath/${System.currentTimeMillis()}.mp4"
                    val stringBuffer = StringBuffer()
                    // With rotation 90, the -s size swaps width and height and a rotate metadata
                    // option is added. Otherwise the size is used as computed and no metadata
                    // option is written.
                    stringBuffer.append("ffmpeg -i $srcPath -b:v 2M -s ")
                        .append(if (90 == rotation) compressVideoHeight else compressVideoWidth).append("x").append(if (90 == rotation) compressVideoWidth else compressVideoHeight)
                        .append(" -r 20 ")
                        .append(
                            if (90 == rotation) {
                                "-metadata:s:v rotate=\"${sourceVideoInfo.rotation}\""
                            } else ""
                        )
                        .append(" ")
                        .append(dest)
                    Logger.log("compress command:$stringBuffer", 1)
                    // srcPath is passed as one argument. The rest is split on single spaces, so
                    // dest is expected to contain none.
                    val commands = (listOf("ffmpeg", "-i", srcPath) + stringBuffer.toString().removePrefix("ffmpeg -i $srcPath ").split(Regex(" "))).toTypedArray()
                    // 执行并等待
                    RxFFmpegInvoke.getInstance().runCommand(commands, CompressSubscriber(dest))
                    // Success is judged only by whether the output file exists after the command
                    // returns.
                    if (File(dest).exists()) {
                        // 成功
                        val result = MediaInfo()
                        result.compressed = true
                        result.url = dest
                        result.duration = sourceVideoInfo.duration
                        // size holds the first dimension of the -s argument and createTime the
                        // second, swapped for rotation 90 in the same way as the command.
                        result.size = if (90 == rotation) compressVideoHeight.toLong() else compressVideoWidth.toLong()
                        result.createTime = if (90 == rotation) compressVideoWidth.toLong() else compressVideoHeight.toLong()
                        // The probe's cover becomes the thumbnail that compressAndUploadCallback
                        // later renames into the image cache.
                        result.thumbnail = sourceVideoInfo.cover
                        result
                    } else {
                        val result = MediaInfo()
                        result.compressed = false
                        result.url = null
                        result.duration = 0
                        result
                    }
                } catch (e: Throwable) {
                    Logger.log("compress Throwable:" + AppUtils.stackTraceOf(e), 1)
                    val result = MediaInfo()
                    result.compressed = false
                    result.url = null
                    result.duration = 0
                    e.message
                    result
                }
            } else {
                // When encoding is skipped, the result still reports compressed true so that
                // compressAndUploadCallback uploads actionPath. size and createTime take the
                // source dimensions, swapped for rotation 90 as on the encode path.
                val result = MediaInfo()
                result.compressed = true
                result.url = actionPath
                result.size = if (90 == sourceVideoInfo.rotation) sourceVideoInfo.height.toLong() else sourceVideoInfo.width.toLong()
                result.createTime = if (90 == sourceVideoInfo.rotation) sourceVideoInfo.width.toLong() else sourceVideoInfo.height.toLong()
                result.thumbnail = sourceVideoInfo.cover
                result
            }
        } else {
            Logger.log("compress soureVideoInfo:video meta error", 1)
            val result = MediaInfo()
            result.compressed = false
            result.url = null
            result.duration = 0
            result
        }
    }
    c.resume(r)
}
