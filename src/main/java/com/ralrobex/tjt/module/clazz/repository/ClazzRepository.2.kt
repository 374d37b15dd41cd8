package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.teacher.api.TeacherApi
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.ImageBean
import com.ralrobex.tjt.module.common.data.VideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ClazzRepository {

    /**
     * The service is created on first use, not when the object loads.
     */
    private val clazzService by lazy { RetrofitClientConfig.getInstance().create(TeacherApi::class) }



    /**
     * 创建新的动态的接口
     * clazzId 分享的班级 id
     * title 文章标题
     * describe 文章内容
     * */
    fun createNew(
        callback: ResultCallback<Boolean>?,
        clazzId : String,
        title : String,
        describe : String,
        videos : List<VideoBean>,
        imgs : List<ImageBean>
    ) {
        // The callback, when given, is always invoked on the main thread. With a null callback the
        // request is still sent and its result is dropped.
        GlobalScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {//子线程里请求
                    val jsonBody = JsonRequestBody(title, describe, videos, imgs)
                    RetrofitClientConfig.request { clazzService.postNew(clazzId, jsonBody) }
                }
                withContext(Dispatchers.Main) {//主线程里处理结果
                    handleResult(result, callback)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {//主线程里处理异常
                    callback?.onError(-1, e.message)
                }
            }
        }

    }

    /**
     * 删除动态
     * newId 动态 id
     * */
    fun deleteNew(callback: ResultCallback<Boolean>?,newId : String) {
        GlobalScope.launch {
            try {
                withContext(Dispatchers.IO) {//子线程里请求
                    RetrofitClientConfig.request {clazzService.deleteNew(newId)}
                }.let{
                    withContext(Dispatchers.Main) {//主线程里处理结果
                        handleResult(it, callback)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {//主线程里处理异常
                    callback?.onError(-1, e.message)
                }
            }
        }


    }

    /**
     * 根据请求结果回调成功或失败
     * */
    private fun handleResult(
        result : ApiResult<*>,
        callback: ResultCallback<Boolean>?
    ) {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if(data is HttpResult<*> ){
                        // Only HttpResult itself is checked here. Its Boolean type argument is not
                        // checked at runtime.
                        @Suppress("NAME_SHADOWING")
                        val data = data as HttpResult<Boolean>
                        callback?.onSuccess(data)
                    }else{//类型不匹配
                        callback?.onError(-1,"数据异常")
                    }
                }
                else -> {
                        // A non-Success result that is not ApiResult.Error reports code -1 and a
                        // null message.
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
            }

    }

}
