/*
 * Marks completed days on the records calendar and shows the month and overall totals. On success,
 * each results key becomes a calendar scheme in the activity's current year and month, with a
 * fixed colour and labelled with the first string of that key's list. A failed or null result
 * clears the calendar and sets both totals to 0. Errors are ignored.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import common.util.AppUtils;
import app.http.api.ResultCallback;

import com.example.tjtthepeople.custrom.activity.WanChengRecordActivity;
import com.haibin.calendarview.Calendar;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.workresult.data.FinishedCount;

import java.util.HashMap;
import java.util.Map;

public class WanChengRecordCallback implements ResultCallback<FinishedCount> {
    public final WanChengRecordActivity activity;

    public WanChengRecordCallback(WanChengRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String errorMessage) {

    }

    @Override
    public void onSuccess(@Nullable HttpResult<FinishedCount> t) {
        if (t != null && t.isSuccessfullyNotNull()) {
            FinishedCount finishedCount = t.getData();

            Map<String, Calendar> map = new HashMap<>();
            if (finishedCount.getResults() != null) {
                for (String key : finishedCount.getResults().keySet()) {
                    // Only the first entry of each key's list is used as the label.
                    String string = finishedCount.getResults().get(key).get(0);
                    if (!AppUtils.isEmpty(key)) {
                        // the last two characters of the key are the day of month
                        String dayString = key.substring(key.length() - 2);

                        String mSchemeText = string + "";
                        // parseInt turns a two-character day such as "07" into 7. The map is keyed
                        // by the Calendar's string form, and a second Calendar with the same
                        // fields is built as the value.
                        map.put(getSchemeCalendar(activity.currentYear, activity.currentMonth, Integer.parseInt(dayString), 0xFF2687FD, mSchemeText).toString(),
                                getSchemeCalendar(activity.currentYear, activity.currentMonth, Integer.parseInt(dayString), 0xFF2687FD, mSchemeText));
                    }
                }
            }
            // Replaces the calendar's marked days with this map, which is empty when there are no
            // results.
            activity.calendarView.setSchemeDate(map);

            // Both totals are converted with toInt before being shown as text.
            activity.mouthDay.setText("" + AppUtils.toInt(finishedCount.getMonthTotal()));
            activity.gongjiDay.setText("" + AppUtils.toInt(finishedCount.getTotal()));
        } else {
            activity.calendarView.setSchemeDate(new HashMap<>());
            activity.gongjiDay.setText("0");
            activity.mouthDay.setText("0");
        }
    }

    /**
     * Creates a Calendar for the given date that carries the scheme colour and text.
     */
    private static Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }
}
