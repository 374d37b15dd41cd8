/*
 * Bottom selection dialog with cancel and confirm labels. It inflates and binds its layout in
 * onCreate and gives its window full width and content height, leaving click handling to the
 * caller.
 */
package com.example.tjtthepeople.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;

/**
 * 底部选择弹窗
 */
public class BotSetlctDialog<T> extends Dialog {
    public Context context;

    /**
     * Both labels are null until onCreate runs on the first show(), so listeners can be attached
     * only after that.
     */
    @BindView(R.id.cancel_tv)
    public TextView cancelTv;
    @BindView(R.id.confrim_tv)
    public TextView confrim_tv;

    public BotSetlctDialog(Context context) {
        super(context);
        this.context=context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.layout_bot_setlct, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Outside taps do not close it, but the back key still does.
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
}
