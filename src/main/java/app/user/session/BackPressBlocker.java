/*
 * Singleton touch-outside callback that always answers false, so a dialog using it is not
 * cancelled by touching outside.
 */
package app.user.session;

import com.ralrobex.tjt.widget.dialogfragment.BaseCenterDialogFragment;

public final class BackPressBlocker implements BaseCenterDialogFragment.TouchOutsideCallback {

    public static final BackPressBlocker INSTANCE = new BackPressBlocker();

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return false;
    }

}
