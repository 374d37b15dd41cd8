/*
 * Opens a MediaMetadataRetriever on a uri and reads the width, height, rotation and duration from
 * its metadata. It reads the byte size from the file or the content provider. When a directory is
 * given, it also writes the first frame as a JPEG. Any failure returns an all-zero Info instead of
 * throwing, and the retriever is released on every path.
 */
package mediakit.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.luck.picture.lib.tools.PictureFileUtils
import java.io.File

/**
 * Reads a video's size, rotation and length, and can save its first frame as a cover.
 */
object VideoProbe {

    /**
     * An all-zero Info with a null cover is the failure value. isValid tells it apart from a real
     * probe.
     */
    data class Info(val width: Int, val height: Int, val rotation: Int, val duration: Long, val size: Long, val cover: String?) {
        val isValid: Boolean
            get() = width > 0 && height > 0
    }

    /** The file path behind a content:// uri. */
    fun resolvePath(context: Context, uri: Uri): String = PictureFileUtils.getPath(context, uri)

    /** With snapshotDir set, the first frame is saved there as a JPEG and its path is the cover. */
    fun probe(context: Context, uri: Uri, snapshotDir: String?): Info {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // A missing key or a non-numeric value reads as 0.
            fun meta(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
            // The cover is null when snapshotDir is null or no frame can be taken. The directory
            // must already exist. The file is named after the current millisecond, so two covers
            // made in the same millisecond share a name.
            val cover = snapshotDir?.let { dir ->
                retriever.frameAtTime?.let { frame ->
                    val file = File(dir, "${System.currentTimeMillis()}.jpeg")
                    // JPEG quality 90. use closes the stream after compress.
                    file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    file.path
                }
            }
            // A uri with no scheme or with the file scheme is sized from its path. Any other
            // scheme asks the content provider, whose AssetFileDescriptor length can be -1 when
            // the provider does not know it.
            val size = if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) File(uri.path ?: "").length()
            else context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
            // Width and height are the stored frame size. A portrait clip stored with rotation 90
            // can therefore report a width larger than its height.
            Info(
                meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
                meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(),
                meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt(),
                meta(MediaMetadataRetriever.METADATA_KEY_DURATION),
                size,
                cover
            )
        } catch (e: Exception) {
            // Any exception, including one from writing the cover, replaces the whole result with
            // the empty Info.
            Info(0, 0, 0, 0L, 0L, null)
        } finally {
            // Runs after both the result and the failure path, so the retriever never stays open.
            retriever.release()
        }
    }
}
