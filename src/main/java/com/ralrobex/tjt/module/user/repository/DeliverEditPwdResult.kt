/*
 * Converts the password-change ApiResult into callback calls: Success passes its HttpResult to
 * onSuccess, and anything else becomes onError.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult

/**
 * 交付修改密码结果的方法
 */
fun deliverEditPwdResult(result: ApiResult<HttpResult<Boolean>>, callback: ResultCallback<Boolean>?){
    when(result){
        is ApiResult.Success ->{
            if(result.data is HttpResult<*>){
                callback?.onSuccess(result.data)
            }else{
                callback?.onError(-1, "数据异常")
            }
        }
        else ->{
            // A result that is neither Success nor Error leaves error null, so the callback gets
            // code -1 and a null message.
            val error = result as? ApiResult.Error
            callback?.onError(error?.code ?: -1, error?.message)
        }
    }
}
