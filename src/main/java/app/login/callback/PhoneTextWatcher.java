/*
 * Tracks the phone field of PhoneLoginActivity and updates the selected state of its get_code view
 * after each change in the text.
 */
package app.login.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.tjtthepeople.PhoneLoginActivity;
import com.example.tjtthepeople.R;

/**
 * Highlights the phone screen's get-code button once 11 characters are typed.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final PhoneLoginActivity activity;

    public PhoneTextWatcher(PhoneLoginActivity activity) {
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
        // A paste or a deletion runs this check again; exactly 11 characters selects the view, and
        // any other count, digits or not, deselects it.
        activity.findViewById(R.id.get_code).setSelected(s.length() == 11);
    }
}
