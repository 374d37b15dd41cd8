/*
 * Shows a short toast from any thread by switching to the main dispatcher before touching the
 * shared CommonToast; any error while configuring or showing is swallowed.
 */
package com.ralrobex.tjt.widget.toast

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ToastHelper {

    @JvmStatic
    @JvmOverloads
    fun show(msg: String, isNeedCenter: Boolean = false) {
        // The call returns at once, and the toast appears when the main thread runs the coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                with(CommonToast.instance) {
                    configure(msg, Toast.LENGTH_SHORT, isNeedCenter)
                    show()
                }
            } catch (t: Throwable) {

            }
        }
    }
}
