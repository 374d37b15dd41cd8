/*
 * Message dialog with cancel and confirm labels. It inflates and binds its layout in the
 * constructor, so its fields are usable right after new ComDialog(...), before show().
 */
package com.example.tjtthepeople.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;

public class ComDialog extends Dialog {
    @BindView(R.id.centent_tv)
    public TextView cententTv;
    @BindView(R.id.cancel_tv)
    public TextView cancelTv;
    @BindView(R.id.confirm_tv)
    public TextView confrmTv;

    public Context context;

    public ComDialog(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.layout_com_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Outside taps are ignored, so only the back key or caller code can close it.
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width, with the height of the content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
}
