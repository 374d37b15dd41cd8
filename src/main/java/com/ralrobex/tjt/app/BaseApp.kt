/*
 * Application entry point that sets up process-wide services once, and only in the app's main
 * process. It first applies reflection tweaks to runtime internals: the finalizer watchdog, the
 * hidden-API warning flag and the WebView provider. Then it loads MMKV storage and the saved
 * account, and picks the environment for EncryptUtil and debug switches. It also pre-initialises
 * Umeng, hooks logout events and activity tracking, and configures Logan file logging. A failure
 * in one reflection step is caught, so the later steps still run.
 */
package com.ralrobex.tjt.app

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.store.AccountInfo
import com.ralrobex.tjt.util.EncryptUtil
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import app.privacy.StatusFlags
import app.user.session.LogoutObserver
import core.common.base.init.AppLifecycleCallbacks
import core.common.base.init.AppStateListener
import core.common.base.init.SdkInitState
import app.activity.ActivityStack
import app.activity.StorageHelper
import app.storage.AccountSession
import app.storage.KvStore
import app.util.AppContextHolder
import common.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

open class BaseApp : MultiDexApplication(){

    override fun onCreate() {
        super.onCreate()
        // Only the main process continues. A name containing ":multidex" returns at once. Any
        // other process whose name differs from packageName also returns, for example "pkg:push".
        if (!isMultiDexProcess(this)){
            if (!TextUtils.equals(packageName, AppUtils.getProcessName(this))) {
                return
            }
        }else{
            return
        }

        AppContextHolder.application = this

        // Looks up the stop method on the watchdog's superclass and calls it on the static
        // INSTANCE. Any failure is printed, and startup goes on.
        try {
            // Stop the finalizer watchdog daemon via reflection
            val  watchdogClass =  Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            val  daemonClass = watchdogClass.getSuperclass()
            val  stop =  daemonClass?.getDeclaredMethod("stop");
            stop?.isAccessible = true

            val  instance =  watchdogClass.getDeclaredField("INSTANCE");
            instance.isAccessible = true
            stop?.invoke(instance.get(null));
        } catch (e:Throwable) {
            e.printStackTrace()
        }

        // The ActivityThread field is only touched on API 28 and above. Errors are swallowed
        // without logging.
        if (Build.VERSION.SDK_INT >= 28) {
            // Mark the hidden API warning as already shown
            try {
                val  threadClass =  Class.forName("android.app.ActivityThread")
                val  current = threadClass.getDeclaredMethod("currentActivityThread")
                current.isAccessible = true
                val  thread = current.invoke(null)
                val  warningShown = threadClass.getDeclaredField("mHiddenApiWarningShown")
                warningShown.isAccessible = true
                warningShown.setBoolean(thread, true)
            } catch (e:Exception) {
            }
        }

        // The flag is set before any work, so the block below runs at most once per process, even
        // if a later step throws.
        if(!SdkInitState.initialized){
            SdkInitState.initialized =true
            // Create the WebView provider instance via reflection if it is not set yet
            try {
                val  ca =  Class.forName("android.webkit.WebViewFactory")
                val  caf =  ca.getDeclaredField("sProviderInstance")
                caf.isAccessible =true
                var  cafi : Any?
                cafi = caf.get(null)
                // A provider is only built when WebViewFactory has not cached one yet.
                if(cafi==null){
                    val  cm = ca.getDeclaredMethod("getProviderClass")
                    cm.isAccessible =true
                    val  cai = cm.invoke(ca)
                    val  cp =  cai as Class<*>
                    val  wv = Class.forName("android.webkit.WebViewDelegate")
                    val cl =  wv.getDeclaredConstructor()
                    cl.isAccessible =true
                    // Below API 26 the provider class is constructed directly with a
                    // WebViewDelegate. From API 26 it comes from a static factory method whose
                    // name is read from a WebViewFactory field.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                        val co =  cp.getConstructor(wv)
                        co.isAccessible =true
                        cafi = co.newInstance(cl.newInstance())
                    }else{
                        val  cf =  ca.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD")
                        cf.isAccessible =true
                        val  cs =  cf.get(null) as String
                        val  cmn =   cp.getMethod(cs,wv)
                        if (cmn != null) {
                            cafi = cmn.invoke(null,cl.newInstance())
                        }
                    }
                    caf.set("sProviderInstance",cafi)
                }
            } catch (e:Throwable) {
            }

            // Any throwable in this block skips everything after it. For example, if MMKV fails,
            // no account is loaded and Logan is never configured.
            try {
                val root = MMKV.initialize(this)
                println("mmkv root: $root")
                KvStore.kv = MMKV.defaultMMKV()
                // Reads the persisted account into the shared session holder. It is read before
                // anything that observes logout.
                AccountSession.accountInfo = KvStore.kv!!.decodeParcelable("user_sets.user_info", AccountInfo::class.java)
                StatusFlags.STATUS_UNSET = 3
                // The environment code falls back to 3 when the key is absent. 1 selects "test", 2
                // selects "staging", and anything else, including the default 3, selects "prod".
                val env = KvStore.kv!!.decodeInt("shared_preferences_sets.shared_key_env", 3)
                StatusFlags.STATUS_OK = env
                when {
                    env == 1 -> {
                        EncryptUtil.init("test")
                    }
                    env == 2 -> {
                        EncryptUtil.init("staging")
                    }
                    else -> {
                        EncryptUtil.init("prod")
                    }
                }
                // A missing manifest meta-data value is passed as an empty string instead of null.
                UMConfigure.preInit(
                    this, AppUtils.getMetaData("UMENG_APPKEY") ?: "",
                    AppUtils.getMetaData("UMENG_CHANNEL") ?: ""
                );//友盟 统计组件预初始化
                UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "10001")
                // Only the test environment (1) turns on WebView remote debugging and Umeng
                // logging.
                if (StatusFlags.STATUS_OK == 1) {
                    WebView.setWebContentsDebuggingEnabled(true)
                    UMConfigure.setLogEnabled(true)
                }
                // observeForever has no lifecycle owner, so LogoutObserver receives "LOGOUT"
                // events for the whole process lifetime.
                LiveEventBus.get<Any>("LOGOUT").observeForever(LogoutObserver.INSTANCE)
                ActivityStack.instance

                ActivityStack.instance
                // The listener is registered with ActivityStack, and the lifecycle callbacks with
                // the Application, so that activity events reach both.
                val aoum = AppStateListener()
                ActivityStack.listeners.add(aoum)
                val alco : Application.ActivityLifecycleCallbacks = AppLifecycleCallbacks()
                registerActivityLifecycleCallbacks(alco)


                val ba = "YOUR_LOGAN_KEY16".toByteArray(charset = Charsets.UTF_8)
                val bb = "YOUR_LOGAN_KEY16".toByteArray(charset = Charsets.UTF_8)
                // Logan's cache and store directories live under the app cache file. Each is
                // created up front, and a failure is only printed.
                val cp = StorageHelper.getInstance().getCacheFile().path+  "/logan/cache"

                try{
                    val file = File(cp)
                    if(!file.exists()){
                        file.mkdirs()
                    }
                }catch (e:Throwable){
                    e.printStackTrace()
                }

                val pp = StorageHelper.getInstance().getCacheFile().path+  "/logan/store"

                try{
                    val file = File(pp)
                    if(!file.exists()){
                        file.mkdirs()
                    }
                }catch (e:Throwable){
                    e.printStackTrace()
                }

                // 10 MB per file, 50 MB of free storage required, logs kept 7 days
                val config = com.dianping.logan.LoganConfig.Builder()
                    .setCachePath(cp)
                    .setPath(pp)
                    .setMaxFile(10)
                    .setMinSDCard(50 * 1024 * 1024L)
                    .setDay(7)
                    .setEncryptIV16(bb)
                    .setEncryptKey16(ba)
                    .build()
                // Logan is initialised with the key and IV bytes built above, with debug output
                // always on.
                com.dianping.logan.Logan.init(config)
                com.dianping.logan.Logan.setDebug(true)
            }catch (e:Throwable){
                e.printStackTrace()
            }

            appScope().launch {
                withContext(Dispatchers.IO){

                }
            }
        }
    }

    /**
     * Returns false when the process name is empty. A null context fails on the non-null
     * assertion.
     */
    fun isMultiDexProcess(context: Context?): Boolean {
        var isMultiDexProcess = false

        val procName: String? = AppUtils.getProcessName(context!!)
        if (!AppUtils.isEmpty(procName)) {
            isMultiDexProcess = procName!!.contains(":multidex")
        }
        return isMultiDexProcess
    }

}
