/*
 * Shows per-class device health records for a chosen day. loadData sets up the title bar and
 * adapter, defaults the day to today and fetches the class list. The user then picks a class and a
 * day through the two picker labels, and the three tabs choose a filter type. Each change funnels
 * into loadHealthInfo, which reads the shared fields selectedClazz, selectedDate and filterType,
 * clears the list and requests records for that combination. No records are requested until a
 * class has been picked.
 */
package com.example.tjtthepeople.teacher.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.airsaid.pickerviewlibrary.TimePickerView;
import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.LazyBaseFragments;
import com.example.tjtthepeople.teacher.adapter.StudentDeviceInfoAdapter;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.device.data.DeviceinfoBean;
import com.ralrobex.tjt.module.device.repository.DeviceRepository;
import com.ralrobex.tjt.store.AccountUserInfo;

import app.http.api.ResultCallback;
import app.storage.AccountSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TeacherFragment3 extends LazyBaseFragments {
    public StudentDeviceInfoAdapter adapter;
    /**
     * Null until the user picks from the class picker; loadHealthInfo does nothing while it stays
     * null.
     */
    public Clazz selectedClazz;
    /**
     * Kept in dateFormat's dash-separated pattern, because it is both shown on f3_ai_tv and parsed
     * back when the time picker opens.
     */
    public String selectedDate;
    /**
     * Sent unchanged with every health request; the tabs switch it among "ALL", "ERROR" and
     * "NODATA", and it starts at "ALL".
     */
    public String filterType = "ALL";
    /**
     * Filled by loadClazzList and indexed by the option picker's row position, so the picker rows
     * must be built in this list's order.
     */
    public ArrayList<Clazz> clazzList = new ArrayList<>();
    /**
     * A fixed pattern and locale keep the stored day's format independent of the device's locale
     * settings.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    @BindView(R.id.rl_back)
    @SuppressLint({"NonConstantResourceId"})
    public RelativeLayout rlBack;
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;
    @BindView(R.id.sixing_tv)
    public TextView sixingTv;
    @BindView(R.id.gonggao_tv)
    public TextView gonggaoTv;
    @BindView(R.id.weidu_tv)
    public TextView weiduTv;
    @BindView(R.id.kc_rv)
    public RecyclerView kcRv;
    @BindView(R.id.f3_ai_tv)
    public TextView f3_ai_tv;
    @BindView(R.id.f3_cp_tv)
    public TextView f3_cp_tv;


    /**
     * The picker reports the chosen row position, which is parsed to an int and used as an index:
     * picking the third row gives "2" and so clazzList.get(2).
     */
    public void onClazzSelected(Object s) {
        Clazz clazz = clazzList.get(Integer.parseInt(s.toString()));
        selectedClazz = clazz;
        f3_cp_tv.setText(clazz.name);
        loadHealthInfo();
    }


    /**
     * Stores the picked day in the dash pattern, shows it on the label and reloads records for
     * that day.
     */
    public void onDateSelected(Date date) {
        selectedDate = dateFormat.format(date);
        f3_ai_tv.setText(selectedDate);
        loadHealthInfo();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_teacher3, null);
        return rootView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        rlBack.setVisibility(8);
        titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.blue));
        centerTitle.setText("手表");
        adapter = new StudentDeviceInfoAdapter(activity);
        kcRv.setAdapter(adapter);
        // Today is the default day, so records can be requested as soon as a class is picked,
        // without opening the time picker.
        selectedDate = dateFormat.format(new Date());
        f3_ai_tv.setText(selectedDate);
        // Only the class list is fetched here; health records wait until a class is selected.
        loadClazzList();
    }

    @OnClick({R.id.rl_back, R.id.sixing_tv, R.id.gonggao_tv, R.id.weidu_tv, R.id.f3_ai_tv, R.id.f3_cp_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f3_ai_tv:
                // The picker time is set first from the bound user's birthday when a user is
                // stored, then from the selected day; a parse failure in either step is only
                // printed.
                TimePickerView timePicker = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
                AccountUserInfo account = AccountSession.getBindUser();
                if (account != null) {
                    try {
                        timePicker.setTime(dateFormat.parse(account.birthday));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                try {
                    timePicker.setTime(dateFormat.parse(selectedDate));
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
                timePicker.setOnTimeSelectListener(this::onDateSelected);
                timePicker.show();
                return;
            case R.id.f3_cp_tv:
                // The rows are built from clazzList at click time, so the picker lists whatever
                // the last successful class fetch returned, possibly nothing.
                List<String> list = new ArrayList<>();
                for (Clazz classCategory : clazzList) {
                    list.add(classCategory.name);
                }
                OptionsPickerView<String> optionPicker = new OptionsPickerView<>(getActivity());
                optionPicker.setPicker(list);
                // Only the first-column index is used, matching the single list passed to
                // setPicker.
                optionPicker.setOnOptionsSelectListener((options1, option2, options3) -> onClazzSelected(options1));
                optionPicker.show();
                return;
            // Each tab case turns its own label blue with the underline drawable and resets the
            // other two to white with no drawable, so one tab at a time looks selected.
            case R.id.sixing_tv:
                filterType = "ALL";
                sixingTv.setTextColor(getActivity().getColor(R.color.blue));
                sixingTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.blue_line);
                gonggaoTv.setTextColor(getActivity().getColor(R.color.white));
                gonggaoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                weiduTv.setTextColor(getActivity().getColor(R.color.white));
                weiduTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case R.id.weidu_tv:
                filterType = "NODATA";
                sixingTv.setTextColor(getActivity().getColor(R.color.white));
                sixingTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                gonggaoTv.setTextColor(getActivity().getColor(R.color.white));
                gonggaoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                weiduTv.setTextColor(getActivity().getColor(R.color.blue));
                weiduTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.blue_line);
                break;
            case R.id.gonggao_tv:
                filterType = "ERROR";
                sixingTv.setTextColor(getActivity().getColor(R.color.white));
                sixingTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                gonggaoTv.setTextColor(getActivity().getColor(R.color.blue));
                gonggaoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.blue_line);
                weiduTv.setTextColor(getActivity().getColor(R.color.white));
                weiduTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            // The back view's id and any other id end here and skip the reload; the two picker
            // cases return earlier and reload only after a choice is made.
            default:
                return;
        }
        // The class list is fetched asynchronously, so the health request that follows uses the
        // class that was already selected together with the new filterType.
        loadClazzList();
        loadHealthInfo();
    }

    /**
     * clazzList is replaced only when the result is present and isSuccessfullyNotNull holds;
     * otherwise, including on error, the previous list stays.
     */
    public final void loadClazzList() {
        ResultCallback<List<Clazz>> resultCallback = new ResultCallback<List<Clazz>>() {
            @Override
            public void onSuccess(@Nullable HttpResult<List<Clazz>> result) {
                if (result != null && result.isSuccessfullyNotNull()) {
                    clazzList.clear();
                    clazzList.addAll(result.getData());
                }
            }

            @Override
            public void onError(int code, @Nullable String errMsg) {
            }
        };
        ClazzRepository.clazzList(null, resultCallback);
    }

    @Override
    public void onLazyLoad() {
        loadClazzList();
        loadHealthInfo();
    }

    public final void loadHealthInfo() {
        if (selectedClazz == null) {
            return;
        }
        // Clearing before the request empties the list at once, so rows for an earlier class, day
        // or filter never appear under the new selection, even if the request fails.
        adapter.clearData();
        ResultCallback<List<DeviceinfoBean>> resultCallback = new ResultCallback<List<DeviceinfoBean>>() {
            @Override
            public void onSuccess(@NonNull HttpResult<List<DeviceinfoBean>> result) {
                if (result.isSuccessfullyNotNull()) {
                    adapter.setData(result.getData());
                }
            }

            @Override
            public void onError(int code, @Nullable String errMsg) {
            }
        };
        String id = selectedClazz.id;
        // Removing the dashes turns a day stored as yyyy-MM-dd into yyyyMMdd for the request.
        String day = selectedDate.replaceAll("-", "");
        String str = filterType;
        DeviceRepository.clazzHealthInfo(id, day, str, resultCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
