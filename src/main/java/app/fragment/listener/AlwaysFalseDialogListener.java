/*
 * Shared, stateless touch-outside policy for center dialogs. It always answers false, so a dialog
 * using it is not cancelled by a tap outside.
 */
package app.fragment.listener;

import com.ralrobex.tjt.widget.dialogfragment.BaseCenterDialogFragment;

public final class AlwaysFalseDialogListener implements BaseCenterDialogFragment.TouchOutsideCallback {

    public static final AlwaysFalseDialogListener INSTANCE = new AlwaysFalseDialogListener();

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return false;
    }
}
