/*
 * Base for dialogs pinned to the top of the screen: subclasses supply a layout, wire its views and
 * give a vertical offset in dp. onCreateDialog builds a title-less dialog from the layout, then
 * onActivityCreated stretches the window to full width, sets top gravity and converts the offset
 * to pixels.
 */
package com.ralrobex.tjt.widget.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ralrobex.tjt.common.R;

import app.util.AppContextHolder;

public abstract class BaseTopDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(View v);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds its own Dialog instead of calling super, so the DismissListener from
        // BaseDialogFragment is not attached here.
        Dialog dialog = new Dialog(requireActivity(), R.style.top_dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = requireActivity().getLayoutInflater().inflate(getLayoutId(), null);
        dialog.setContentView(view);
        // initViews receives the inflated root before the window is configured in
        // onActivityCreated.
        initViews(view);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Outside-touch cancelling, disabled when the dialog was built, is turned back on here.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.TOP);
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A zero offset leaves params.y unchanged; for example 10 dp at density 3.0 gives
            // (int)(30 + 0.5) = 30 px.
            if (getYOffset() != 0) {
                float y = getYOffset();
                Context context = AppContextHolder.getContext();
                Resources resources = context.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                //根据手机不同的dpi来计算yOffset转换成px的值
                params.y = displayMetrics != null ? (int) (y * displayMetrics.density + 0.5f) : 0;
            }
            // The transparent background and the zero decor padding let the layout span the full
            // width edge to edge.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(params);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public abstract float getYOffset();
}
