/*
 * Uploads the file at dest through the given helper, passing null as the listener, and returns the
 * helper's MediaInfo unchanged.
 */
package com.ralrobex.tjt.media

import android.app.Activity
import app.video.MediaInfo
import com.ralrobex.tjt.module.common.data.enums.OssMediaType

suspend fun uploadResultTask(fu: FileUploadHelper, activity: Activity, mediaType: OssMediaType, dest: String): MediaInfo {
    return fu.uploadOss(activity, mediaType, dest, null, true)
}
