/*
 * Shows the homework for one day, starting with today. initViews connects the adapter to the list
 * and sets currentDate to today in yyyy-MM-dd form. It then shows that date in dateScl and calls
 * loadHomeworkList, which sends currentDate to HomeWorkRepository.list and puts a successful
 * result into the adapter. A COMPLETE_HOMEWORK event carrying a homework id marks the loaded items
 * with that id as finished and redraws the list. Tapping the date opens a year-month-day picker
 * whose choice goes to ZuoYeDateCallback, and tapping a row's homeItemClick view opens
 * ZuoYeInfoActivity for that item.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.ZuoYeRecordAdapter;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.homework.data.Homework;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;

import app.activity.callback.ZuoYeDateCallback;
import app.http.api.ResultCallback;

import common.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ZuoYeRecordActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener{
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.zuoye_rv)
    public NotRecordRecyclerView zuoyeRv;
    @BindView(R.id.date_scl)
    public TextView dateScl;

    /**
     * Holds the rows on screen; the completion observer reads its data field directly rather than
     * asking the repository again.
     */
    public ZuoYeRecordAdapter zuoYeAdapter;
    /**
     * Day sent with each list request in yyyy-MM-dd form; loadHomeworkList reads it when called,
     * so it must be set before that call.
     */
    public String currentDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zuoye_record;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.text_white);
        centerTitle.setText("作业记录");

        zuoYeAdapter = new ZuoYeRecordAdapter(activity);
        // Item taps on the list come back to onItemClick in this activity.
        zuoYeAdapter.listener = this;
        zuoyeRv.setLayoutManager(new LinearLayoutManager(activity));
        zuoyeRv.setAdapter(zuoYeAdapter);

        Calendar calendar = Calendar.getInstance();
        // The pattern zero-pads month and day, and SimpleDateFormat built from a pattern alone
        // uses the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = simpleDateFormat.format(calendar.getTime());
        dateScl.setText(currentDate);

        // Runs only after currentDate holds today, because the request reads that field.
        loadHomeworkList();
        //界面刷新
        AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The event was registered with String.class, so the payload is a homework id
                // string.
                String newHomeworkId = (String) o;
                List<Homework> homeworkList = (List<Homework>) zuoYeAdapter.data;
                // Items are changed in place, so every row whose id matches is flagged, then one
                // full refresh redraws them all; with no data loaded yet the event is ignored.
                if(homeworkList != null){
                    for (Homework homework : homeworkList) {
                        if(newHomeworkId.equals(homework.getId())){
                            homework.setFinished(true);
                        }
                    }
                    zuoYeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void loadHomeworkList() {
        // The day is read once here, so changing currentDate later does not alter a request
        // already started.
        String day = this.currentDate;
        ResultCallback<List<Homework>> callback = new ResultCallback<List<Homework>>(){

            @Override
            public void onError(int code, @Nullable String message) {
                // An error without a message shows nothing, and the list keeps its current rows.
                if (message != null) {
                    AppUtils.showToast(ZuoYeRecordActivity.this, message);
                }
            }

            @Override
            public void onSuccess(@Nullable HttpResult<List<Homework>> result) {
                // Only a non-null result that passes isSuccessfullyNotNull replaces the rows;
                // otherwise the previous list stays on screen.
                if(result != null && result.isSuccessfullyNotNull()){
                    zuoYeAdapter.setData(result.getData());
                }
            }
        };
        // Starts the repository's list request in the app coroutine scope
        HomeWorkRepository.list(day, callback);
    }
    @OnClick({R.id.back_button, R.id.date_scl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();    break;
            case R.id.date_scl:
                // The picker offers year, month and day only; the chosen time is handed to
                // ZuoYeDateCallback, which receives this activity.
                TimePickerView timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView.setOnTimeSelectListener(new ZuoYeDateCallback(this));
                timePickerView.show();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // Only taps on homeItemClick open details. The item is cast to Homework, so this adapter
        // must hold Homework items.
        switch (view.getId()){
            case R.id.homeItemClick:
                Intent intent = new Intent(activity, ZuoYeInfoActivity.class);
                intent.putExtra("title", "作业详情");
                intent.putExtra("id", ((Homework)data).getId());
                startActivity(intent);
                break;
        }
    }
}
