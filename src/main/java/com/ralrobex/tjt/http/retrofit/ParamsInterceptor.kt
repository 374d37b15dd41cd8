/*
 * Adds common headers and a signature to outgoing requests. POST and PUT form fields, or a JSON
 * body's text, and GET and DELETE query parameters are gathered into a map. addCommonHeaders then
 * writes each common value both as a header and into that map, and signs the sorted map last.
 * Other methods pass through untouched. Bodies and URLs are sent unchanged, and the map feeds only
 * the signature.
 */
package com.ralrobex.tjt.http.retrofit

import app.http.api.JsonRequestBody
import app.storage.AccountSession
import app.deviceinfo.DeviceInfoProvider
import app.privacy.PrivacyAgreement
import app.util.AppContextHolder
import common.util.AppUtils
import com.ralrobex.tjt.util.EncryptUtil
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 以Retrofit方式请求时采用此拦截器来签名
 */

class ParamsInterceptor : Interceptor {
    private val mAppKey: String by lazy { "TApp" }

    override fun intercept(chain: Interceptor.Chain): Response {
        //获取原始请求对象
        var request = chain.request().let {
            when {
                "POST" == it.method() -> {
                    val map = mutableMapOf<String, String>()
                    //form表单的请求转成Map
                    when (val body = it.body()) {
                        //普通POST+FormBody
                        is FormBody -> {
                            // An empty form skips the loop, since the do-while would otherwise
                            // read index 0 of an empty body.
                            body.size().takeIf { s -> s > 0 }?.apply {
                                var i = 0
                                do {
                                    val key = body.name(i)
                                    val value = body.value(i)
                                    map[key] = value
                                    i += 1
                                    if (i >= this) {
                                        break
                                    }
                                } while (i < this)
                            }
                        }
                        //Json String
                        is JsonRequestBody -> {
                            // A JSON body is signed as a single entry holding its whole text under
                            // this fixed key.
                            map["__tx_json_body"] = body.content
                        }
                        //TODO 其他类型
                    }
                    val builder = it.newBuilder()
                    //追加基础参数
                    addCommonHeaders(builder, map)
                    //重新装载Post请求体
                    builder.post(it.body()!!).build()
                }
                "PUT" == it.method() -> {
                    // PUT gathers its body the same way as POST and is rebuilt with put instead.
                    val map = mutableMapOf<String, String>()
                    when (val body = it.body()) {
                        //普通PUT+FormBody
                        is FormBody -> {
                            body.size().takeIf { s -> s > 0 }?.apply {
                                var i = 0
                                do {
                                    val key = body.name(i)
                                    val value = body.value(i)
                                    map[key] = value
                                    i += 1
                                    if (i >= this) {
                                        break
                                    }
                                } while (i < this)
                            }
                        }
                        //Json String
                        is JsonRequestBody -> {
                            map["__tx_json_body"] = body.content
                        }
                        //TODO 其他类型
                    }
                    val builder = it.newBuilder()
                    //追加基础参数
                    addCommonHeaders(builder, map)
                    //重新装载Put请求体
                    builder.put(it.body()!!).build()
                }
                "GET" == it.method() || "DELETE" == it.method() -> signQuery(request = it)
                else -> it
            }
        }
        //获取响应体
        return chain.proceed(request)
    }

    //get请求需要处理的URL并返回Request
    fun signQuery(request: Request): Request {
        val url = request.url()
        val map = mutableMapOf<String, String>()
        // queryParameterNames is a set, so the loop runs once per distinct name. For ?a=1&a=2&b=3
        // the size is 2, indices 0 and 1 are both a, and the map ends as {a=2}.
        url.queryParameterNames().size.takeIf { s -> s > 0 }?.apply {
            var i = 0
            do {
                val key = url.queryParameterName(i)
                val value = url.queryParameterValue(i)
                map[key] = value
                i += 1
                if (i >= this) {
                    break
                }
            } while (i < this)
        }
        val builder = request.newBuilder()
        addCommonHeaders(builder, map)
        return builder.url(url).build()
    }

    //追加公共请求参数及签名
    fun addCommonHeaders(builder: Request.Builder, queryMap: MutableMap<String, String>) {
        // Every value goes both into a header and into queryMap, so the signature covers the same
        // values the headers carry.
        var value = "1"
        // A request parameter with the same name is overwritten here, so only the common value is
        // signed.
        queryMap["tx-content-ver"] = value
        builder.header("tx-content-ver", value)

        // Version and device fields are skipped when empty, so they then appear in neither the
        // headers nor the signature.
        value = AppUtils.getVersionName(AppContextHolder.getAppContext())
        if (value.isNotEmpty()) {
            queryMap["tx-content-app-version"] = value
            builder.header("tx-content-app-version", value)
        }

        // The timestamp is taken per request, so each signature differs even for identical
        // parameters.
        value = System.currentTimeMillis().toString()
        queryMap["tx-content-time"] = value
        builder.header("tx-content-time", value)

        // Device details are added only once the privacy agreement is accepted. Before that, the
        // signed map lacks these four keys.
        if (PrivacyAgreement.isPrivacyAgreed()) {
            value = "1"
            queryMap["tx-content-os"] = value
            builder.header("tx-content-os", value)

            value = DeviceInfoProvider.getInstance()?.androidVersion ?: ""
            if (value.isNotEmpty()) {
                queryMap["tx-content-os-version"] = value
                builder.header("tx-content-os-version", value)
            }

            value = DeviceInfoProvider.getInstance()?.deviceName ?: ""
            if (value.isNotEmpty()) {
                queryMap["tx-content-model"] = value
                builder.header("tx-content-model", value)
            }

            value = DeviceInfoProvider.getInstance()?.imei ?: ""
            if (value.isNotEmpty()) {
                queryMap["tx-content-tid"] = value
                builder.header("tx-content-tid", value)
            }
        }

        if (AccountSession.isLoggedIn()) {
            value = "Bearer " + AccountSession.accountInfo?.token ?: ""
            if (value.isNotEmpty()) {
                queryMap["Authorization"] = value
                builder.header("Authorization", value)
            }
        }

        value = "TApp"
        queryMap["tx-content-app-key"] = value
        builder.header("tx-content-app-key", value)

        //签名必须在最后面
        val maps = TreeMap(queryMap)
        val list = ArrayList<String>(maps.size)
        for ((key, value) in maps) {
            list.add("$key=$value")
        }
        val joinToString = list.joinToString("&")
        builder.header("tx-content-sign", EncryptUtil.md5(joinToString))
    }
}
