/*
 * Wraps a suspending call so it returns an ApiResult instead of throwing. A value becomes Success,
 * and any Exception becomes an Error whose message and code depend first on whether a network is
 * connected and then on the exception's type.
 */
package com.ralrobex.tjt.http.retrofit

import android.content.Context
import android.net.ConnectivityManager
import app.http.api.ApiResult
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util.AppContextHolder
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException

object RetrofitClientConfig {

    suspend fun <T> request(
        block: suspend () -> T
    ): ApiResult<T> {
        try {
            return ApiResult.Success(block())
        } catch (e: Exception) {
            "message---${e.message}---cause---${e.cause}"
            // Connectivity starts as true, and only a missing ConnectivityManager or a null or
            // disconnected active network clears it. If the query itself throws, the request is
            // still classified as connected.
            var isCon = true
            val connectivityManager = AppContextHolder.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                try {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo == null || !networkInfo.isConnected) {
                        isCon = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                isCon = false
            }
            // Error is raw, so one instance stands for any ApiResult<T>.
            @Suppress("UNCHECKED_CAST")
            return (if (isCon && e !is SocketTimeoutException) {
                if (e is HttpException) {
                    if (e.code() == 401) {
                        LiveEventBus.get<String>("LOGOUT").post(e.code().toString())
                    }
                    ApiResult.Error("请求异常,请稍后重试(${e.code()})", 1001)
                } else if (e is CertPathValidatorException || e is SSLHandshakeException) {
                    ApiResult.Error("证书校验失败,请先校验设备系统时间", 1006)
                } else {
                    ApiResult.Error("请求异常,请稍后重试", 1009)
                }
            } else ApiResult.Error("当前网络不畅，请检查您的网络设置!", 1000)) as ApiResult<T>
        }
    }
}
