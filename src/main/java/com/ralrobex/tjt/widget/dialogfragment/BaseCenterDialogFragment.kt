/*
 * Base class for centred dialog fragments. Subclasses supply a layout id and initView;
 * onCreateDialog inflates that layout into an untitled Dialog, and onActivityCreated then sizes
 * the window and sets how the dialog can be dismissed. The width is a fraction of the screen
 * width, taken from the port or land factor according to a screen-type flag cached in
 * ScreenHelper, which is measured from the display on first use.
 */
package com.ralrobex.tjt.widget.dialogfragment

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import app.dialog.DialogKeyListener
import app.util.ScreenHelper
import com.ralrobex.tjt.common.R
import kotlin.math.pow
import kotlin.math.sqrt

abstract class BaseCenterDialogFragment : BaseDialogFragment() {

    /**
     * When set, it decides cancel-on-outside-touch and enables the key listener; when null, an
     * outside touch always dismisses the dialog.
     */
    var callback: TouchOutsideCallback? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView(rootView: View)

    open fun adjustWindowSize(port: Float, land: Float) {
        // Returns quietly if the dialog or its window does not exist yet.
        dialog ?: return; dialog?.window ?: return
        val window = dialog!!.window!!
        val lp = window.attributes
        window.setGravity(Gravity.CENTER)
        window.decorView.setPadding(0, 0, 0, 0)
        var screenWidth = 0
        val mActivity = requireActivity()
        var screenType = ScreenHelper.screenType
        if (screenType > -1) {
            // A cached 1 stays large; any other non-negative cached value counts as 0.
            screenType = if (screenType == 1) 1 else 0
        } else {
            // 屏幕对角线不小于 6 英寸且为大屏布局时按横向比例计算宽度
            var sw = true
            val display = (mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            // Each axis in inches is pixels divided by dpi, squared for the diagonal. Example:
            // 1080 px at 400 dpi is 2.7 in and 1920 px at 400 dpi is 4.8 in, so sqrt(7.29 + 23.04)
            // ≈ 5.5 in, below 6, which gives type 0.
            val x = (dm.widthPixels / dm.xdpi).toDouble().pow(2.0)
            val y = (dm.heightPixels / dm.ydpi).toDouble().pow(2.0)
            // Type 1 needs both conditions: a diagonal of at least 6 inches and a LARGE or bigger
            // screen layout class.
            if ((sqrt(x + y) < 6.0 || (mActivity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE)) sw = false
            // Cached so that later dialogs skip the measurement.
            ScreenHelper.screenType = if (sw) 1 else 0
            screenType = if (sw) 1 else 0
        }

        // Type 0 uses port and type 1 uses land; with the defaults 0.72 and 0.30, a 1080 px wide
        // screen gives 777 px on type 0.
        screenWidth = if (screenType == 0) (ScreenHelper.screenWidth()*port).toInt() else (ScreenHelper.screenWidth()*land).toInt()
        lp.width = screenWidth
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.windowAnimations = R.style.dialog_common
        lp.dimAmount = 0.7f
        // OR keeps the existing flags while adding dim-behind, which the 0.7 dim amount needs.
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a dialog there is nothing to size or configure.
        val view = dialog ?: return

        adjustWindowSize(0.72f, 0.30f)
        view.setCancelable(true)
        val outsideCallback = callback
        if (outsideCallback != null) {
            view.setCanceledOnTouchOutside(outsideCallback.isCanceledOnTouchOutside())
            view.setOnKeyListener(DialogKeyListener(this))
        } else {
            view.setCanceledOnTouchOutside(true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.confirm_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = requireActivity().layoutInflater
        try {
            val view = inflater.inflate(getLayoutId(), null)
            dialog.setContentView(view)
            initView(view)
        } catch (e: Exception) {
            // If inflation or initView throws, the fragment dismisses itself but still returns the
            // dialog, since the return type is non-null.
            dismissAllowingStateLoss()
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface TouchOutsideCallback {
        fun isCanceledOnTouchOutside(): Boolean
    }
}
