/*
 * Keeps a single static ProgressDialog for the whole app. Showing a new one always closes the old
 * one first, so loading dialogs never stack.
 */
package support.widget.loading;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The app's one loading dialog: showLoading puts it over an activity, hideLoading takes it down
 * wherever it is shown.
 */
public final class LoadingHelper {

    private static ProgressDialog dialog;

    private LoadingHelper() {
    }

    public static void showLoading(Activity activity, String text) {
        // The old dialog is closed before the field is overwritten, so a dialog still on screen is
        // never left without a reference.
        hideLoading();
        dialog = ProgressDialog.show(activity, null, text);
    }

    public static void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog is no longer showing, for example after its activity
        // dismissed it.
        dialog = null;
    }
}
