package com.ralrobex.tjt.module.homework.repository

import app.homework.api.HomeworkApi
import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.VideoBean
import com.ralrobex.tjt.module.homework.data.HomeworkVideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HomeWorkRepository {

    /**
     * Built on first use, then the same service instance serves every later call.
     */
    private val homeWorkService = lazy {
        RetrofitClientConfig.getService<HomeworkApi>()
    }

    // 提交作业
    fun submit(
        homeworkId: String,
        publish: String,
        videoItems: List<HomeworkVideoItem>,
        callback: ResultCallback<Boolean>?
    ) {
        appScope().launch {
            // Any exception from the request or from a callback lands in onFailure and is reported
            // as onError(-1, message), so onError can follow onSuccess.
            runCatching {
                // The network call runs on IO; only the result returns to this coroutine.
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        homeWorkService.value.submitHomework(homeworkId, publish, videoItems)
                    }
                }
                // Callbacks always run on the main thread.
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            // Only the wrapper type is checked; the element type in the cast is
                            // unchecked.
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<Boolean>)
                            } else {callback?.onError(-1, "数据异常")}
                        }
                        is ApiResult.Error -> {callback?.onError(result.code, result.message)}
                        else -> {callback?.onError(-1, null)}
                    }
                }
            }.onFailure { e ->
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    // 拉取动作库
    fun actionVideos(
        page: Int,
        size: Int,
        callback: ResultCallback<Page<VideoBean>>?
    ) {
        // Same flow as submit: IO request, then the result handed to the callback on main.
        appScope().launch {
            runCatching {
                val result = withContext(Dispatchers.IO){
                    RetrofitClientConfig.request {
                        homeWorkService.value.fetchActionVideos(page, size)
                    }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<Page<VideoBean>>)
                            } else {callback?.onError(-1, "数据异常")}
                        }
                        is ApiResult.Error -> {callback?.onError(result.code, result.message)}
                        else -> {callback?.onError(-1, null)}
                    }
                }
            }.onFailure { e ->
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

}
