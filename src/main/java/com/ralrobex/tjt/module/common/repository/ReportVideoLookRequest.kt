/*
 * Passes the four nullable arguments unchanged to CommonRepository's commonService and returns its
 * HttpResult, with no null checks or error handling here.
 */
package com.ralrobex.tjt.module.common.repository

import com.ralrobex.tjt.http.data.HttpResult

/**
 * 调用接口上报视频观看状态.
 */
internal suspend fun reportVideoLookRequest(
    sourceType: String?,
    dataId: String?,
    videoId: String?,
    duration: Long?,
): HttpResult<Boolean> {
    val cr = CommonRepository
    return cr.commonService.reportVideoLook(
        sourceType,
        dataId,
        videoId,
        duration,)
}
