/*
 * Runs the password change on the IO dispatcher, then delivers the result or a thrown exception to
 * the callback on Main.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//处理修改密码的请求方法
suspend fun editPwdTask(callback: ResultCallback<Boolean>?, oldPwd: String,newPwd: String){
    try{

        val flow = withContext(Dispatchers.IO){
            editPwdBlock(oldPwd,newPwd)
        }
        withContext(Dispatchers.Main){
            deliverEditPwdResult(flow, callback)
        }
    }catch (e: Throwable){
        // Exceptions from either step, including ones thrown inside the callback, end up here.
        withContext(Dispatchers.Main){
            deliverEditPwdError(e, callback)
        }
    }
}
