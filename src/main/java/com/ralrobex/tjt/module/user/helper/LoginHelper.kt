/*
 * Central entry point for login, logout and post-login routing. Account login delegates to
 * accountLoginTask, while mobile login repeats that flow inline, and both end in routeAfterLogin.
 * routeAfterLogin sends an authenticated user to MainActivity and anyone else to
 * ActivationInfoActivity. Every route finishes the other stacked activities, starts the target and
 * finishes the current one. Logout clears session state and is debounced through lastLogoutTime.
 */
package com.ralrobex.tjt.module.user.helper

import android.app.Activity
import android.content.Intent
import app.activity.ActivityStack
import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.model.ModelHelper
import app.storage.AccountSession
import app.video.cache.VideoLauncher
import com.example.tjtthepeople.MultiEntranceActivity
import com.example.tjtthepeople.custrom.activity.ActivationInfoActivity
import com.ralrobex.tjt.coroutine.appScope as appCoroutineScope
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.main.MainActivity
import com.ralrobex.tjt.module.stat.repository.StatRepository
import com.ralrobex.tjt.module.user.data.enums.AuthState
import com.ralrobex.tjt.module.user.repository.UserRepository
import com.umeng.analytics.MobclickAgent
import support.widget.loading.LoadingHelper.hideLoading
import com.ralrobex.tjt.extend.launch as launchCatching
import support.widget.loading.LoadingHelper.showLoading
import common.util.AppUtils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object LoginHelper {
    /**
     * Epoch milliseconds of the last accepted logout; -1 lets the first call pass the two-second
     * check.
     */
    private var lastLogoutTime: Long = -1
    @JvmStatic
    fun routeAfterLogin(activity: Activity) {
        // A missing account, bindUser or authState, or a string that names no AuthState, throws
        // here and yields null, which routes to activation.
        val authState = try {
            AuthState.valueOf(AccountSession.accountInfo?.bindUser?.authState!!)
        } catch (e: Exception) {
            null
        }
        if (AuthState.SUCCESS == authState) {
            goToMain(activity)
        } else {
            ActivityStack.instance.finishOthers(activity)
            activity.startActivity(Intent(activity, ActivationInfoActivity::class.java))
            activity.finish()
        }
    }

    @JvmStatic
    fun logout(){
        // 两秒内重复退出时直接忽略
        if (System.currentTimeMillis() - lastLogoutTime < 2000){
            return
        }
        AccountSession.logout()
        VideoLauncher.cacheKeyStore.cacheKeys.clear()
        MobclickAgent.onProfileSignOff()
        // Set only on accepted logouts, so taps at 0, 1500 and 2100 ms run at 0 and 2100 only.
        lastLogoutTime = System.currentTimeMillis()
        // Navigation runs later on Main, using whichever activity ActivityStack reports as current
        // at that moment.
        appCoroutineScope().launch {
            withContext(Dispatchers.Main) {
                val activity = ActivityStack.currentActivity
                ActivityStack.instance.finishOthers(activity)
                activity.startActivity(Intent(activity,MultiEntranceActivity::class.java).apply {
                    // flags = 0 clears any Intent flags, leaving back-stack cleanup to
                    // finishOthers and finish.
                    flags = 0 })
                activity.finish()
            }
        }
    }

    @JvmStatic
    fun accountLogin(activity: Activity, account: String?, pwd: String?, userType: String?) {
        // Unlike mobileLogin, no loading indicator is shown here, though both the result and error
        // paths hide it.
        appCoroutineScope().launchCatching({
            accountLoginTask(account, pwd, userType, activity)
        }) {
            accountLoginError(activity)
        }
    }

    @JvmStatic
    fun mobileLogin(activity: Activity, userId: String?, sign: String?) {
        showLoading(activity, "")
        appCoroutineScope().launchCatching({
            val result =
                withContext(Dispatchers.IO) {
                    val jsonObject = JSONObject()
                    jsonObject.put("sign", sign)
                    jsonObject.put("account", userId)
                    // Wrapped in RetrofitClientConfig.request, whereas accountLoginRequest calls
                    // the repository directly.
                    RetrofitClientConfig.request {
                        UserRepository.mobileLoginRequest(JsonRequestBody(jsonObject.toString()))
                    }
                }
            withContext(Dispatchers.Main) {
                var msg = "登录失败"
                if (result is ApiResult.Success) {

                    val token = result.data?.data?.token
                    val user = result.data?.data?.user
                    // Same success rule as account login, and userId becomes the stored account
                    // name.
                    if (token.isNullOrEmpty().not() && user != null) {
                        MobclickAgent.onProfileSignIn(user.id ?: "")
                        AccountSession.login(userId ?: "", token!!, user.type)
                        AccountSession.updateUserInfo(user)
                        routeAfterLogin(activity)
                    } else {
                        msg = result.data?.msg ?: msg
                        showToast(activity, msg)
                    }
                } else {
                    if (result is ApiResult.Error) {
                        msg = result.message ?: msg
                    }
                    showToast(activity, msg)
                }
                hideLoading()
            }
        }) {
            showToast(activity, "登录失败")
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }

    }

    @JvmStatic
    fun goToMain(activity: Activity) {
        // Model reset and the active report happen before the back stack is cleared and
        // MainActivity is started.
        ModelHelper.resetModel()
        if (AccountSession.isLoggedIn()) {
            StatRepository.reportActive(null)
        }
        ActivityStack.instance.finishOthers(activity)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
