/*
 * Supplies OkHttp with cookies from an in-memory collection kept in step with a persistent store,
 * which it loads once at construction and writes on every response. Requests get the unexpired
 * cached cookies that match the URL. When none match, cookies parsed from a key-value string entry
 * are offered instead, but only for hosts containing a fixed literal. Both jar methods lock the
 * manager, so cache reads and writes do not interleave.
 */
package app.cookie

import app.cookie.persist.CookieStore
import app.cookie.persist.SharedPrefsCookiePersistor
import app.http.cookie.CookieCollection
import app.http.cookie.InMemoryCookieSet
import app.storage.KvStore
import common.util.AppUtils
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The init block casts to concrete types, so passing any other implementations throws
 * ClassCastException at construction.
 */
class CookieManager(
    private val cache: CookieCollection,
    private val persistor: CookieStore
) : CookieJar {
    companion object {

        @JvmField
        var instance: CookieManager? = null
    }
    init {
        val cookies = (persistor as SharedPrefsCookiePersistor).loadCookies()
        (cache as InMemoryCookieSet).addAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {

        val validCookies: MutableList<Cookie> = arrayListOf()
        val expiredCookies: MutableList<Cookie> = arrayListOf()
        for (currentCookie in this.cache) {
            // A cookie whose expiry is before now goes to the removal list even if it would also
            // match the URL.
            if (currentCookie.expiresAt() < System.currentTimeMillis()) {
                expiredCookies.add(currentCookie)
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie)
            }
        }
        // Remove expired cookies from store
        persistor.removeAll(expiredCookies)

        try{
            //从存储中拿cookie
            val cookies: String = KvStore.getString(
                "shared_preferences_sets",
                "shared_user_cookies",
                ""
            ) as String
            // The stored string is used only when no cached cookie matched, so it never mixes with
            // cached ones. For example, "a=1; b=x=y" yields cookie a and cookie b with value
            // "x=y", and pieces without "=" are skipped.
            if (validCookies.isEmpty() && !AppUtils.isEmpty(cookies)) {
                val hosts: String = url.host()
                if (hosts.contains("exampleapp")) {
                    val cookiesArray: Array<String> = cookies.split(";".toRegex()).toTypedArray()
                    for (cookie in cookiesArray) {
                        val nameValue: Array<String> = cookie.split("=".toRegex(), 2).toTypedArray()
                        if (nameValue.size > 1) {
                            val build: Cookie.Builder = Cookie.Builder()
                            val name: String = nameValue.get(0).trim { it <= ' ' }
                            val value: String = nameValue.get(1).trim { it <= ' ' }
                            build.name(name)
                            build.value(value)
                            build.domain(url.host())
                            val cookieS: Cookie = build.build()
                            validCookies.add(cookieS)
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return validCookies
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Response cookies go to both the cache and the persistor, so they come back after a
        // restart through the init load.
        this.cache.addAll(cookies)
        persistor.storeAll(cookies)
    }
}
