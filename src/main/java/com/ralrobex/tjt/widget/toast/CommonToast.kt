/*
 * A single reusable Toast with a custom layout that renders its message as HTML. When the class
 * loads, it finds Toast's private mTN field and that object's mHandler by reflection, and each
 * instance then wraps that handler in SafeToastHandler. configure sets position, text and duration
 * before show, and show skips empty messages.
 */
package com.ralrobex.tjt.widget.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.toast.SafeToastHandler
import app.util.AppContextHolder
import common.util.AppUtils
import com.ralrobex.tjt.common.R
import java.lang.reflect.Field

@SuppressLint("SoonBlockedPrivateApi")
class CommonToast private constructor(context: Context) : Toast(context) {

    /**
     * Inflates the layout, installs it as the toast's view and keeps only its message TextView,
     * which is null if the id is not found.
     */
    private val messageView = LayoutInflater
            .from(context)
            .inflate(R.layout.common_custom_toast, null, false)
            .apply {
                setView(this)
            }
            .run { findViewById<TextView?>(R.id.custom_toast_message_text) }

    fun configure(message: String?, duration: Int, isNeedCenter: Boolean) = apply {
        // Bottom placement sits 170 px above the bottom edge; centred placement has no offset.
        setGravity(if (isNeedCenter) Gravity.CENTER else Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, if (isNeedCenter) 0 else 170)
        setText(message ?: "")
        setDuration(duration)
    }

    override fun setText(s: CharSequence) {
        messageView?.run {
            // Empty text is ignored, so the view keeps its previous message, and show checks the
            // view's text rather than the argument.
            if (!TextUtils.isEmpty(s))
                setText(Html.fromHtml(s.toString()))
        }
    }

    override fun show() {
        // messageView!! throws if the TextView was not found.
        if (AppUtils.isEmpty(messageView!!.text.toString())) return
        super.show()
    }

    companion object {
        /**
         * Created lazily from the application context on first use and then shared by all callers.
         */
        val instance: CommonToast by lazy { CommonToast(AppContextHolder.context) }

        private var tnField: Field? = null
        private var handlerField: Field? = null

        /**
         * Runs once; if a lookup fails, the field stays null and the wrapping in the instance init
         * fails inside its catch.
         */
        init {
            try {
                tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
                handlerField = tnField?.type?.getDeclaredField("mHandler")?.apply { isAccessible = true }
            } catch (e: Exception) {
            }
        }
    }

    init {
        // 用 SafeToastHandler 包装 Toast 内部的 mHandler
        try {
            // Reads this toast's TN object, takes its current handler and replaces it with a
            // SafeToastHandler wrapping it; on any failure the original handler stays.
            handlerField!![tnField!![this]] = SafeToastHandler(handlerField!![tnField!![this]] as Handler)
        } catch (t: Exception) {

        }
    }
}
