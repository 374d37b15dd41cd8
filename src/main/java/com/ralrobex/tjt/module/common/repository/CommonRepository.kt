package com.ralrobex.tjt.module.common.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.http.api.RetrofitFactory
import app.misc.api.CommonApi
import com.ralrobex.tjt.coroutine.withHttpContext
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.OssBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A single shared instance. The service is created on first use and reused by every call.
 */
object CommonRepository {

    //生成Service接口实例
    private val commonService: CommonApi by lazy { RetrofitFactory.create(CommonApi::class.java, "https://m.service.example") }

    /**
     * OSS配置获取
     *
     * @return OssBean数据结果
     */
    suspend fun ossConfig(): ApiResult<HttpResult<OssBean>> =
        RetrofitClientConfig.request {
            commonService.fetchOssConfig()
        }

    /**
     * 发送手机验证码
     *
     * @param mobile 手机号码
     * @param type 操作类型
     */
    fun code(mobile: String, type: String, callback: ResultCallback?) {
        // Returns at once and runs detached from the caller's scope, so the outcome reaches the
        // caller only through the callback.
        GlobalScope.launch {
            withHttpContext(callback) {
                // The body carries exactly the keys "mobile" and "type".
                val jsonObj = JSONObject()
                jsonObj.put("mobile", mobile)
                jsonObj.put("type", type)
                // The body is built before the request and captured by it
                val body = JsonRequestBody(jsonObj.toString())
                RetrofitClientConfig.request {
                    commonService.sendSmsCode(body)
                }
            }
        }
    }

    /**
     * 重置密码
     */
    fun resetPwd(callback: ResultCallback?) {
        // Sends no parameters. Like code, it runs detached and reports only through the callback.
        GlobalScope.launch {
            withHttpContext(callback) {
                RetrofitClientConfig.request {
                    commonService.resetPwd()
                }
            }
        }
    }
}
