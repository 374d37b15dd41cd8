/*
 * Runs when a date is picked. It formats the date as yyyy-MM-dd, stores it in currentDate and
 * shows it in dateScl. It then calls loadHomeworkList, which runs only after currentDate has been
 * updated.
 */
package app.activity.callback;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.example.tjtthepeople.custrom.activity.ZuoYeRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZuoYeDateCallback implements TimePickerView.OnTimeSelectListener {
    public final ZuoYeRecordActivity activity;

    public ZuoYeDateCallback(ZuoYeRecordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTimeSelect(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        activity.currentDate = simpleDateFormat.format(date);

        activity.dateScl.setText(activity.currentDate);

        activity.loadHomeworkList();
    }
}
