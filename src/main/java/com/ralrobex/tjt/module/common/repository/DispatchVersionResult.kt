/*
 * Routes a version ApiResult to at most one callback call; success with null data becomes error -1
 * with a fixed message.
 */
package com.ralrobex.tjt.module.common.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.common.data.VersionInfo

internal fun dispatchVersionResult(result: ApiResult<HttpResult<VersionInfo>>, callback: ResultCallback<VersionInfo>?) {
    when (result) {
        is ApiResult.Success -> {
            val data = result.data
            if (data != null) {
                callback?.onSuccess(data) ?: return
            } else {
                callback?.onError(-1, "数据异常") ?: return
            }
        }
        else -> {
            // A non-Success result that isn't ApiResult.Error still reports code -1 with a null
            // message.
            val error = result as? ApiResult.Error
            callback?.onError(error?.code ?: -1, error?.message) ?: return
        }
    }
}
