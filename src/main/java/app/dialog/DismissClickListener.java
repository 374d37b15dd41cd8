/*
 * Click listener that dismisses the confirm dialog it was built with, whichever view was clicked.
 */
package app.dialog;

import android.view.View;

import com.example.tjtthepeople.dialog.ComConfrimDialog;

/**
 * 点击关闭对话框
 */
public final class DismissClickListener implements View.OnClickListener {

    public final ComConfrimDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissClickListener(ComConfrimDialog dialog) {
        this.dialog = dialog;
    }

}
