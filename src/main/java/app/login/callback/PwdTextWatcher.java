/*
 * Tracks the password field of AccountLoginActivity and toggles the selected state of its submit
 * view after each change in the text.
 */
package app.login.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.tjtthepeople.AccountLoginActivity;
import com.example.tjtthepeople.R;

/**
 * Highlights the password screen's submit button while a password is typed.
 */
public class PwdTextWatcher implements TextWatcher {
    public final AccountLoginActivity activity;

    public PwdTextWatcher(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text selects the view, and clearing the field back to zero characters
        // deselects it; no length or content rule applies here.
        activity.findViewById(R.id.submit).setSelected(s.length() > 0);
    }
}
