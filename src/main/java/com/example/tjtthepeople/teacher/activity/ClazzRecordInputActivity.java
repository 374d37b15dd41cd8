/*
 * Records one score for one student. initViews turns the "key" extra into a QuizItemType and
 * closes the screen when that fails, then shows the type's description, the student's name and the
 * unit. Tapping input_btn sends the student id, today's date, the type name and the raw text to
 * StatRepository.score with a ClazzRecordInputCallback. back_view just finishes.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.stat.data.enums.QuizItemType;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import common.util.AppUtils;
import app.teacher.ClazzRecordInputCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClazzRecordInputActivity extends BaseActivity {

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.input_title)
    public TextView inputTitle;
    @BindView(R.id.input_text)
    public EditText inputText;
    @BindView(R.id.input_type)
    public TextView inputType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clazz_record_input;
    }

    public QuizItemType quizType;
    public String studentId;
    public String userName;
    public String unit;

    @Override
    public void initViews() {
        String key = getIntent().getStringExtra("key");
        QuizItemType quizType1 = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null key. Both are caught, leaving quizType1 null.
            quizType1 = QuizItemType.valueOf(key);
        } catch (Exception error) {
            // a missing or unknown key leaves the type null
        }
        this.quizType = quizType1;
        // finish does not end initViews, so the return is what keeps the lines below from
        // dereferencing a null quizType.
        if (quizType1 == null) {
            finish();
            return;
        }

        getIntent().getStringExtra("title");
        userName = getIntent().getStringExtra("userName");
        unit = getIntent().getStringExtra("unit");
        studentId = getIntent().getStringExtra("userId");

        centerTitle.setText(quizType.getDesc() + "(" + userName + ")");
        inputTitle.setText(quizType.getDesc());
        inputType.setText(unit);
        AppUtils.setStatusBarColor(activity, R.color.theme);
    }

    @OnClick({R.id.back_view, R.id.input_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_btn:
                // The text is sent as typed with no checks, so an empty field is submitted as "".
                String inputStr = inputText.getText().toString();
                try {
                    // yyyyMMdd gives an eight-digit, zero-padded year-month-day string.
                    // Locale.CHINA fixes the digits used whatever the device locale is.
                    String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
                    String studentId = this.studentId;
                    String type = quizType.name();
                    ClazzRecordInputCallback callback = new ClazzRecordInputCallback(this);
                    // submit the score in a coroutine
                    StatRepository.score(studentId, date, type, inputStr, callback);
                } catch (Throwable error) {
                    // Only exceptions thrown while building or starting the request reach this
                    // toast. How the request ends is reported to the callback.
                    AppUtils.showToast(this, "提交失败");
                }
                break;
            case R.id.back_view:
                finish();
                break;
        }
    }

}
