/*
 * Implements the privacy dialog's agreement callback for the start screen, holding that activity
 * but overriding no callback methods.
 */
package login.callback;

import com.example.tjtthepeople.StartActivity;
import com.example.tjtthepeople.dialog.PrivacyCheckDialog;

public class PrivacyCheckListener implements PrivacyCheckDialog.AgreementCallback {
    public final StartActivity activity;
    public PrivacyCheckListener(StartActivity activity) {
        this.activity = activity;
    }

}
