/*
 * Key listener for a BaseCenterDialogFragment's dialog that consumes the back key while the
 * fragment's TouchOutsideCallback says an outside touch may not cancel the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ralrobex.tjt.widget.dialogfragment.BaseCenterDialogFragment;

/**
 * The back key closes the dialog unless its callback forbids closing on a touch outside.
 */
public class DialogKeyListener implements DialogInterface.OnKeyListener {

    private final BaseCenterDialogFragment fragment;

    public DialogKeyListener(BaseCenterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        BaseCenterDialogFragment.TouchOutsideCallback callback = fragment.getCallback();
        // Returning true swallows the key, so the dialog stays; with no callback, or for any other
        // key, false lets the dialog's default key handling run.
        return keyCode == KeyEvent.KEYCODE_BACK && callback != null && !callback.isCanceledOnTouchOutside();
    }
}
