package app.dialog;

import android.view.View;

import com.example.tjtthepeople.StartActivity;
import com.example.tjtthepeople.dialog.PrivacyCheckDialog;

import login.callback.PrivacyCheckListener;
import app.storage.KvStore;

public final class PrivacyAgreeListener implements View.OnClickListener {

    public final PrivacyCheckDialog.AgreementCallback holder;

    @Override
    public final void onClick(View v) {
        // The holder must be a PrivacyCheckListener or the cast throws ClassCastException.
        PrivacyCheckListener callback = (PrivacyCheckListener) holder;
        // 记录已同意隐私协议
        KvStore.putBoolean("shared_preferences_sets", "sp_key_is_agree_privacy_licence", true);
        // Consent is stored before the activity is told, so the saved flag is already true when
        // initSdkAndRoute runs.
        StartActivity activity = callback.activity;
        activity.initSdkAndRoute();
    }

    public PrivacyAgreeListener(PrivacyCheckDialog.AgreementCallback holder) {
        this.holder = holder;
    }

}
