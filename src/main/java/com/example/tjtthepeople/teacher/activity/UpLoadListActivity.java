/*
 * Shows a two-column, paged grid of homework results fetched with ranksVideo, filtered by a day,
 * week or month range and by choices made in a picker dialog. initViews sets up the grid and the
 * date bounds, then runs the first loadHomework. The date tabs, the picker and pull-to-refresh go
 * through reloadData, which resets paging before loading again; load-more calls loadHomework
 * directly to fetch the next page. Each request reads shared state: dateType, startDate, the
 * picked region and city, and pageIndex, while a generation counter lets answers to requests made
 * before the last reset be dropped.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.bean.AreaBean;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.dialog.AddPickerDialog;
import com.example.tjtthepeople.teacher.adapter.UploadListListAdapter;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean;
import com.ralrobex.tjt.module.stat.data.DateType;
import com.ralrobex.tjt.module.stat.repository.StatRepository;
import com.ralrobex.tjt.store.AccountUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import app.storage.AccountSession;
import app.teacher.ClazzListCallback2;
import app.teacher.UploadGradeCallback;
import app.util.LogUtils;
import app.video.cache.VideoLauncher;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpLoadListActivity extends BaseActivity implements View.OnClickListener, AFinalRecyclerViewAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Its listener is this activity, so taps inside the grid, such as on video_iv, arrive in
     * onItemClick.
     */
    public UploadListListAdapter uploadAdapter;
    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.main_SmartRefresh)
    public SmartRefreshLayout main_SmartRefresh;
    @BindView(R.id.schoolNameTv)
    public TextView schoolNameTv;
    @BindView(R.id.shaixuanTv)
    public TextView shaixuanTv;
    @BindView(R.id.zuo_iv)
    public ImageView zuoIv;
    @BindView(R.id.zhong_iv)
    public ImageView zhongIv;
    @BindView(R.id.you_iv)
    public ImageView youIv;
    @BindView(R.id.startTimeTv)
    public TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    public TextView endTimeTv;
    @BindView(R.id.kcRv)
    public RecyclerView kcRv;
    /**
     * Only startDate goes into the request, converted to milliseconds; endDate is kept in step
     * with the tabs and shown, but never sent.
     */
    public String startDate;
    public String endDate;
    /**
     * Today, current-week and current-month bounds are computed once in initViews, and the date
     * tabs copy them into startDate and endDate.
     */
    public String todayDate;
    public String weekStartDate;
    public String weekEndDate;
    public String monthStartDate;
    public String monthEndDate;
    /**
     * The region's short name is sent as gradeId and the city's short name as schoolId; null is
     * passed for either one that has not been picked.
     */
    public AreaBean selectedRegion;
    public AreaBean selectedDistrict;
    public AreaBean selectedCity;
    /**
     * Text for shaixuanTv: the region name, with the city and then the district name appended as
     * they are picked.
     */
    public String selectedPath;
    /**
     * Its name(), DAY, WEEK or MONTH, is sent as the range type.
     */
    public DateType dateType = DateType.DAY;
    public AddPickerDialog pickerDialog;
    /**
     * Reset to 0 by reloadData and advanced only after a non-empty page arrives, so an empty or
     * failed page is asked for again on the next load-more.
     */
    public int pageIndex = 0;
    public int pageSize = 20;
    /**
     * Raised by every reloadData; each request remembers the value it started with, and its answer
     * is ignored once the value has moved on.
     */
    private int loadGeneration = 0;

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_load_list;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.color_3f87ff);
        centerTitle.setText("上传区");
        main_SmartRefresh.setOnRefreshLoadMoreListener(this);
        // The grid itself never scrolls vertically.
        kcRv.setLayoutManager(new GridLayoutManager(activity, 2) {
            @Override
            public boolean canScrollVertically() {
                //是否允许滑动
                return false;
            }
        });

        uploadAdapter = new UploadListListAdapter(activity);
        uploadAdapter.listener = this;
        kcRv.setAdapter(uploadAdapter);

        // today, startDate and endDate all come from this one Date, so the first range is a single
        // day, matching the default dateType DAY.
        Date date = new Date();//获取当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = simpleDateFormat.format(date);
        startDate = simpleDateFormat.format(date);
        endDate = simpleDateFormat.format(date);

        weekStartDate = AppUtils.getFirstDayOfWeek();
        weekEndDate = AppUtils.getLastDayOfWeek();
        LogUtils.logWarn(className, "lweek " + weekEndDate + "  fweek " + weekStartDate);

        monthStartDate = AppUtils.getFirstDayOfMonth();
        monthEndDate = AppUtils.getLastDayOfMonth();
        LogUtils.logWarn(className, "Mouth " + monthStartDate + "  Mouth " + monthEndDate);
        startTimeTv.setText(startDate);
        endTimeTv.setText(endDate);

        // A missing user, school or name leaves the label empty instead of failing.
        AccountUserInfo info = AccountSession.getBindUser();
        if (info != null && info.school != null && info.school.name != null) {
            schoolNameTv.setText(info.school.name);
        } else {
            schoolNameTv.setText("");
        }

        // First load: page 0, generation 0, no picker filters.
        loadHomework();
    }

    /**
     * Handles taps from the picker dialog's columns and from the result grid, told apart by the
     * tapped view's ID. A newly picked region or city falls through to reloadData at the end,
     * while a district pick, a video tap and any other view return early without reloading.
     * pickerDialog must already exist for the picker branches, which holds because picker rows
     * only come from the dialog opened in onViewClicked.
     */
    @Override
    public void onItemClick(View view, int position, Object obj) {
        AreaBean dataBean = null;
        if (view.getId() == R.id.picker_item_tv) {
            dataBean = (AreaBean) obj;
            // Tapping the row that is already selected does nothing and triggers no reload.
            if (dataBean.isClick()) {
                return;
            }
            // Single selection: every province row is unmarked before the tapped one is marked.
            for (int i = 0; i < pickerDialog.provinceAdapter.data.size(); i++) {
                AreaBean dataBean1 = (AreaBean) pickerDialog.provinceAdapter.getItem(i);
                dataBean1.setClick(false);
            }
            dataBean.setClick(true);
            selectedRegion = dataBean;
            // A new region drops the old city and restarts the path text, so appended names never
            // pile up across regions.
            selectedCity = null;
            selectedPath = dataBean.getName();
            shaixuanTv.setText(selectedPath);
            // The short name is parsed as the number for clazzList; a non-numeric or null value
            // throws and is caught, leaving 0, e.g. "7" gives 7 and "a7" gives 0.
            int schoolId = 0;
            try {
                schoolId = Integer.parseInt(dataBean.getShort_name());
            } catch (Throwable ex) {
                // 非数字时保持为0
            }
            ClazzRepository.clazzList(schoolId, new ClazzListCallback2(this));
            pickerDialog.provinceAdapter.notifyDataSetChanged();
            // Districts from an earlier choice no longer apply, so that column is emptied.
            pickerDialog.districtAdapter.clearData();
        } else if (view.getId() == R.id.picker_city_item_tv) {

            dataBean = (AreaBean) obj;
            if (dataBean.isClick()) {
                return;
            }
            for (int i = 0; i < pickerDialog.cityAdapter.data.size(); i++) {
                AreaBean dataBean1 = (AreaBean) pickerDialog.cityAdapter.getItem(i);
                dataBean1.setClick(false);
            }
            dataBean.setClick(true);
            selectedCity = dataBean;
            // The city name is appended to the current path, e.g. region "A" then city "B" shows
            // "AB".
            selectedPath += selectedCity.getName();
            shaixuanTv.setText(selectedPath);
            List<AreaBean> childList = new ArrayList<>();

            for (int i = 0; i < 20; i++) {
                AreaBean childBean = new AreaBean();
                childBean.setName("你好" + i);
                childList.add(childBean);
            }
            pickerDialog.districtAdapter.setData(childList);
            pickerDialog.cityAdapter.notifyDataSetChanged();
            pickerDialog.dismiss();
        } else if (view.getId() == R.id.picker_qu_item_tv) {
            dataBean = (AreaBean) obj;
            if (dataBean.isClick()) {
                return;
            }
            for (int i = 0; i < pickerDialog.districtAdapter.data.size(); i++) {
                AreaBean dataBean1 = (AreaBean) pickerDialog.districtAdapter.getItem(i);
                dataBean1.setClick(false);
            }
            dataBean.setClick(true);
            selectedDistrict = dataBean;
            // The district only extends the path and is shown as a toast; loadHomework does not
            // read selectedDistrict, so this branch returns without reloading.
            selectedPath+= selectedDistrict.getName();
            if (selectedPath != null) {
                AppUtils.showToast(this, selectedPath);
            }
            pickerDialog.districtAdapter.notifyDataSetChanged();
            pickerDialog.dismiss();
            return;

        } else if (view.getId() == R.id.video_iv) {
            // Only a result that has a video opens the player, together with its homework ID; in
            // either case the list is not reloaded.
            HomeworkResultBean resultBean = (HomeworkResultBean) obj;
            if (resultBean.getVideo() != null) {
                VideoLauncher.launch(this, resultBean.getVideo(), resultBean.getHomeworkId());
                return;
            } else {
                return;
            }
        } else {
            return;
        }

        reloadData();
    }

    /**
     * Asks for page pageIndex of pageSize items for the current range and picker choices, then
     * fills the grid when the answer arrives.
     */
    public final void loadHomework() {//上传区
        long startDateMills = AppUtils.dateToMillis(startDate);
        String schoolId = null;
        if (selectedCity != null) {
            schoolId = selectedCity.getShort_name();
        }
        String gradeId = null;
        if (selectedRegion != null) {
            gradeId = selectedRegion.getShort_name();
        }
        // Captured so the callback can tell whether reloadData ran in the meantime, e.g. an answer
        // to a request made at generation 2 that arrives after a refresh raised the counter to 3
        // is dropped.
        final int generation = loadGeneration;
        StatRepository.INSTANCE.ranksVideo(dateType.name(), startDateMills, schoolId, gradeId, pageIndex, pageSize, new ResultCallback<Page<HomeworkResultBean>>() {

            @Override
            public void onSuccess(HttpResult<Page<HomeworkResultBean>> httpResult) {
                if (generation != loadGeneration) {
                    return;
                }
                if (httpResult.isSuccessfullyNotNull()) {
                    if (AppUtils.isNotEmpty(httpResult.getData().getContent())) {//查询到数据
                        // Page 0 replaces whatever the grid holds; later pages are appended after
                        // it.
                        if (pageIndex == 0) {
                            uploadAdapter.setData(httpResult.getData().getContent());
                        } else {
                            uploadAdapter.addData(httpResult.getData().getContent());
                        }
                        // This is the only place the page advances, so the next load-more asks for
                        // the following page.
                        pageIndex++;
                    }
                }
            }

            @Override
            public void onError(int code, @Nullable String message) {
                // An error only shows its message, when there is one; pageIndex stays put, so the
                // same page is retried next time.
                if (message != null) AppUtils.showToast(UpLoadListActivity.this, message);
            }
        });
    }

    /**
     * Each date tab shows one of the three indicator images, copies its stored bounds into the
     * labels and fields, sets dateType and then reloads from page 0. startTimeTv and endTimeTv are
     * bound here but reach the last else and do nothing.
     */
    @OnClick({R.id.back_img, R.id.shaixuanTv, R.id.riTv, R.id.zhouTv, R.id.yueTv, R.id.startTimeTv, R.id.endTimeTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_img) {//返回
            this.finish();
            return;
        } else if (view.getId() == R.id.shaixuanTv) {//筛选
            // A fresh dialog is built on every open and kept in pickerDialog, which onItemClick
            // reads. Its rv03 column is hidden, then grades are requested with an
            // UploadGradeCallback on this activity.
            pickerDialog = new AddPickerDialog(this, R.style.BaseDialog, this, this);
            pickerDialog.show();
            pickerDialog.rv03.setVisibility(View.GONE);
            ClazzRepository.grades(new UploadGradeCallback(this));
            return;
        } else if (view.getId() == R.id.riTv) {//日
            zuoIv.setVisibility(View.VISIBLE);
            zhongIv.setVisibility(View.GONE);
            youIv.setVisibility(View.GONE);
            startTimeTv.setText(todayDate);
            endTimeTv.setText(todayDate);
            startDate = todayDate;
            endDate = todayDate;
            dateType = DateType.DAY;
        } else if (view.getId() == R.id.zhouTv) {//周
            zuoIv.setVisibility(View.GONE);
            zhongIv.setVisibility(View.VISIBLE);
            youIv.setVisibility(View.GONE);
            startTimeTv.setText(weekStartDate);
            endTimeTv.setText(weekEndDate);
            startDate = weekStartDate;
            endDate = weekEndDate;
            dateType = DateType.WEEK;
        } else if (view.getId() == R.id.yueTv) {//月
            zuoIv.setVisibility(View.GONE);
            zhongIv.setVisibility(View.GONE);
            youIv.setVisibility(View.VISIBLE);
            startTimeTv.setText(monthStartDate);
            endTimeTv.setText(monthEndDate);
            startDate = monthStartDate;
            endDate = monthEndDate;
            dateType = DateType.MONTH;
        } else {
            return;
        }
        reloadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Fetches the page at the current pageIndex without resetting; the footer closes after
        // 1000 ms whether or not the answer has arrived.
        loadHomework();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 0; the header closes after 1000 ms regardless of the response.
        reloadData();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    /**
     * The order matters: the generation is raised first so answers still in flight for the old
     * filters are ignored, then paging and the grid are cleared, and only then is page 0
     * requested.
     */
    public final void reloadData() {
        loadGeneration++;
        pageIndex = 0;
        uploadAdapter.clearData();
        loadHomework();
    }

}
