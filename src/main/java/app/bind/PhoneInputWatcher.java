/*
 * Watches the phone field of PhoneBindActivity and sets the selected state of its getCode view
 * after every edit, so the view's look follows the typed length.
 */
package app.bind;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.bind.PhoneBindActivity;

/**
 * Highlights the bind screen's get-code button once 11 characters are typed.
 */
public class PhoneInputWatcher implements TextWatcher {
    public final PhoneBindActivity activity;

    public PhoneInputWatcher(PhoneBindActivity activity) {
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
        // Only the length is checked, not the characters; any other length, such as 10 after one
        // deletion, clears the selection again.
        activity.findViewById(R.id.getCode).setSelected(s.length() == 11);
    }
}
