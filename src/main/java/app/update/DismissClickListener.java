/*
 * Closes the dialog on any button press; one shared, stateless INSTANCE serves every dialog that
 * uses it.
 */
package app.update;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
