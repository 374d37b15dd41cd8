/*
 * Maps the user-info refresh ApiResult onto the callback, with the same branching as the password
 * handler but typed for UserInfo.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.user.data.UserInfo

/**
 * 处理更新结果的结果逻辑
 */
fun deliverFlushResult(result: ApiResult<HttpResult<UserInfo>>, callback: ResultCallback<UserInfo>?){
    when(result){
        is ApiResult.Success ->{
            val data = result.data
            // Only an HttpResult payload reaches onSuccess; any other payload is reported as code
            // -1 with a fixed message.
            if(data is HttpResult<*>){
                callback?.onSuccess(data)
            }else{
                callback?.onError(-1,  "数据异常")
            }
        }
        else -> {
            // The safe cast means a non-Error result yields code -1.
            val error = result as? ApiResult.Error
            callback?.onError(error?.code ?: -1, error?.message)
        }
    }
}
