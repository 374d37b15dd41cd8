package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.coroutine.mainScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.Clazz
import com.ralrobex.tjt.module.common.data.Grade
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call returns at once and reports later through its callback on the main thread; a null
 * callback means the result is dropped.
 */
object ClazzRepository {

    /**
     * The service is built on first use, not when this object loads.
     */
    private val clazzService by lazy { RetrofitClientConfig.create(ClazzService::class.java) }

    @JvmStatic
    fun clazzList(grade: Int?, callback: ResultCallback<List<Clazz>>?) {
        mainScope().launch {
            try {
                // The request runs on the IO dispatcher; the result is then handed back on Main so
                // callbacks can touch the UI.
                val result = withContext(Dispatchers.IO) { RetrofitClientConfig.execute { clazzService.clazzList(grade) } }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                // Only the outer HttpResult type is checked here; the element type
                                // is erased, so a wrong payload shape shows up only when the data
                                // is read.
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(data as HttpResult<List<Clazz>>)
                            } else {
                                // A success whose payload is not an HttpResult is reported as an
                                // error with code -1.
                                callback?.onError(-1, "数据异常")
                            }
                        }
                        else -> {
                            // Anything that is not a success is reported as an error, with -1 when no code is known
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any throwable from the request or from the callbacks above ends here and is
                // reported once more as code -1 on the main thread.
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    @JvmStatic
    fun grades(callback: ResultCallback<List<Grade>>?) {
        mainScope().launch {
            try {
                val result = withContext(Dispatchers.IO) { RetrofitClientConfig.execute { clazzService.grade() } }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(data as HttpResult<List<Grade>>)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }
                        }
                        else -> {
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }


    @JvmStatic
    fun videos(studentId: String, page: Int, size: Int, callback: ResultCallback<Page<HomeworkResultVideo>>?) {
        mainScope().launch {
            try {
                // page and size go to the service unchanged.
                val result =
                    withContext(Dispatchers.IO) { RetrofitClientConfig.execute { clazzService.video(studentId, page, size) } }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(data as HttpResult<Page<HomeworkResultVideo>>)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }
                        }
                        else -> {
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

}
