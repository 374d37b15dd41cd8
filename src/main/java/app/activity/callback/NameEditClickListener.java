/*
 * Confirms a name edit. It reads the dialog's input, shows it in the settings screen's name label,
 * sends it as the name through editUserInfo and then closes the dialog.
 */
package app.activity.callback;

import android.view.View;
import android.widget.EditText;

import com.example.tjtthepeople.custrom.activity.SetingActivity;

/**
 * @description: Name edit click listener
 */
public class NameEditClickListener implements android.view.View.OnClickListener {

    public final SetingActivity activity;
    public final EditText nameInput;

    public NameEditClickListener(SetingActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(View v) {
        // The text is passed as typed, so an empty input is passed on as an empty string.
        String name = nameInput.getText().toString();
        activity.nameTv.setText(name);
        SetingActivity.editUserInfo(activity, null, name, null, null);
        activity.nameDialog.dismiss();
    }
}
