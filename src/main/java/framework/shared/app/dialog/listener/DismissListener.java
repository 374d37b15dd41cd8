/*
 * Connects a Dialog's dismiss callback to BaseDialogFragment.onDismiss. It keeps a strong
 * reference to the fragment for as long as the dialog holds this listener.
 */
package framework.shared.app.dialog.listener;

import android.content.DialogInterface;

import com.ralrobex.tjt.widget.dialogfragment.BaseDialogFragment;

/**
 * Passes the dialog's dismissal on to its fragment, which then removes itself.
 */
public class DismissListener implements DialogInterface.OnDismissListener {

    private final BaseDialogFragment fragment;

    public DismissListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.onDismiss(dialog);
    }
}
