/*
 * Number-entry dialog with an edit field, a message label, a unit label and cancel and confirm
 * labels. It is built in onCreate at full width and content height; callers fill the texts and
 * attach listeners once it has been shown.
 */
package com.example.tjtthepeople.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;

public class InputNumDialog<T> extends Dialog {

    @BindView(R.id.num_ed)
    public EditText num_ed;
    @BindView(R.id.cancel_tv)
    public TextView cancelTv;
    @BindView(R.id.confirm_tv)
    public TextView confrmTv;
    @BindView(R.id.content_tv)
    public TextView content_tv;
    @BindView(R.id.unit_txt)
    public TextView unit_txt;

    /**
     * Used in onCreate to inflate the layout.
     */
    public Context context;

    public InputNumDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.layout_num_dialog, null);
        setContentView(view);
        // All five bound fields stay null until this runs, on the first show() or create().
        ButterKnife.bind(this, view);
        // Outside taps do not dismiss the dialog, but the back key still does.
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
}
