/*
 * Handles a date pick by formatting it with the fragment's dateFormat, keeping and showing that
 * text, and then reloading the class list and the health info.
 */
package app.teacher.callback;

import android.widget.Toast;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.example.tjtthepeople.teacher.fragment.TeacherFragment3;

import java.util.Date;

/**
 * 老师端批改作业首页中，日期选择框选择监听类
 */
public class DatePickedListener implements TimePickerView.OnTimeSelectListener {
    public final TeacherFragment3 fragment;

    public DatePickedListener(TeacherFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        // Any Throwable from formatting, the view update or either reload is caught here and
        // reported with a short toast instead of propagating.
        try {
            String dateStr = fragment.dateFormat.format(date);
            fragment.selectedDate = dateStr;
            fragment.f3_ai_tv.setText(dateStr);
            fragment.loadClazzList();
            fragment.loadHealthInfo();
        } catch (Throwable e) {
            Toast.makeText(fragment.getActivity(), "选择失败", Toast.LENGTH_SHORT).show();
        }
    }
}
