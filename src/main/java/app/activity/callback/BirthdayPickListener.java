/*
 * Receives the date chosen in the birthday picker and formats it with the supplied
 * SimpleDateFormat. It shows the text on the settings screen and sends it as the birthday through
 * SetingActivity.editUserInfo, with the other fields passed as null.
 */
package app.activity.callback;

import android.widget.Toast;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.example.tjtthepeople.custrom.activity.SetingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @description: Birthday pick listener
 */
public class BirthdayPickListener implements TimePickerView.OnTimeSelectListener {

    public final SetingActivity activity;
    public final SimpleDateFormat format;

    public BirthdayPickListener(SetingActivity activity, SimpleDateFormat format) {
        this.activity = activity;
        this.format = format;
    }

    @Override
    public void onTimeSelect(Date date) {
        try {
            String result = format.format(date);
            activity.birthdayTv.setText(result);
            SetingActivity.editUserInfo(activity, null, null, null, result);
        } catch (Throwable throwable) {
            Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
        }
    }
}
