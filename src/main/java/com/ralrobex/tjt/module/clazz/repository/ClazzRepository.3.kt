package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo
import com.ralrobex.tjt.module.user.data.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ClazzRepository {

    /**
     * 获取学员列表
     */
    suspend fun students(clazzId: String, callback: ResultCallback<List<UserInfo>>?) {
        try {
            // The request runs on IO; every callback runs on Main.
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {  clazzService.value.getStudents(clazzId) }
            }
            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success) {
                    // Only a payload of type HttpResult counts as success; any other payload is
                    // reported as error -1.
                    if (result.data is HttpResult<*>) {
                        callback?.onSuccess(result.data)
                    } else callback?.onError(code = -1, message = "数据异常")
                } else {
                    // A failure that is not ApiResult.Error still reaches onError, with code -1
                    // and a null message.
                    val error = result as? ApiResult.Error
                    callback?.onError(error?.code ?: -1, error?.message)
                }
            }
        } catch (e: Throwable) {
            // Also catches exceptions thrown inside the callbacks, so a failing onSuccess ends in
            // onError with code -1.
            withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
        }
    }

    /**
     * 分页获取学员的视频列表
     */
    suspend fun videos(studentId: String, page: Int, size: Int, callback: ResultCallback<Page<HomeworkResultVideo>>?) {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request { fetchVideos(studentId, page, size) }
            }
            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success) {
                    // Same rule as in students: any payload that is not HttpResult becomes error
                    // -1.
                    if (result.data is HttpResult<*>) {
                        callback?.onSuccess(result.data)
                    } else callback?.onError(code = -1, message = "数据异常")
                } else {
                    val error = result as? ApiResult.Error
                    callback?.onError(error?.code ?: -1, error?.message)
                }
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
        }
    }
}
