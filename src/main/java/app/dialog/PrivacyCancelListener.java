package app.dialog;

import android.view.View;

import com.example.tjtthepeople.dialog.PrivacyCheckDialog;

import login.callback.PrivacyCheckListener;

public final class PrivacyCancelListener implements View.OnClickListener {

    public final PrivacyCheckDialog.AgreementCallback holder;

    /**
     * Declining closes the start activity. The holder must be a PrivacyCheckListener or
     * the cast throws ClassCastException.
     */
    @Override
    public final void onClick(View v) {
        ((PrivacyCheckListener) holder).activity.finish();
    }

    public PrivacyCancelListener(PrivacyCheckDialog.AgreementCallback holder) {
        this.holder = holder;
    }

}
