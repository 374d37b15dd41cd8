/*
 * Hands a password-change exception to the callback as error code -1.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ResultCallback

//处理修改密码的异常
fun deliverEditPwdError(error: Throwable, callback: ResultCallback<Boolean>?){
    callback?.onError(-1, error.message)
}
