/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager. Each one names
 * its target by a window token, by the focused view or by given views.
 */
package com.example.tjtthepeople.view;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class SoftInputUtils {
    /**
     * 隐藏输入法键盘
     */
    public static void hideKeyboard(Context context, IBinder windowToken) {
        // A null token returns at once, without looking up the service.
        if (windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // With HIDE_NOT_ALWAYS, the request is ignored if the keyboard was forced open.
            imm.hideSoftInputFromWindow(windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 收起输入法键盘
     */
    public static void hideSoftInput(Activity context) {
        // If no view has focus there is no window token to use, so nothing is done.
        View v = context.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context context, List<View> viewList) {
        if (viewList == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each view supplies its own window token, so views in the same window repeat the same
        // request.
        for (View view : viewList) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 弹出系统键盘
     */
    public static boolean showSystemKeyBord(Context context, View focusView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the keyboard attaches to the focused view. The result
        // is whatever showSoftInput reports.
        focusView.requestFocus();
        return imm.showSoftInput(focusView, 0);
    }
}
