/*
 * Sends a video view with source, data id, video id and duration, returning the reply wrapped in
 * ApiResult via RetrofitClientConfig.request.
 */
package com.ralrobex.tjt.module.common.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig

/** 请求视频观看 */
internal suspend fun requestVideoLook(
    sourceType: String?,
    dataId: String?,
    videoId: String?,
    duration: Long?
): ApiResult<HttpResult<Boolean>> =
    RetrofitClientConfig.request {
        // All four arguments pass through unchanged, nulls included.
        reportVideoLookRequest(
            sourceType = sourceType,
            dataId = dataId,
            videoId = videoId,
            duration = duration
        )
    }
