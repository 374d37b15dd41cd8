/*
 * Process-wide holder of the Application; reading context or getAppContext() before the property
 * is assigned throws UninitializedPropertyAccessException.
 */
package app.util

import android.app.Application
import android.content.Context

/**
 * The application, set by BaseApp.onCreate, for code that has no context of its own.
 */
object AppContextHolder {

    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    val context: Context
        get() = application

    @JvmStatic
    fun getAppContext(): Context = application
}
