/*
 * Shows a paged personal ranking for the user's school over a day, week or month, optionally
 * filtered by a province and city picked in AddPickerDialog. Choosing a period or an area calls
 * refreshData. That bumps a generation counter, resets the page to 0, clears the adapter and
 * requests the first page from StatRepository.ranksStudent. Pull-to-refresh does the same, and
 * load-more asks for the next page. Responses from an older generation are dropped. pageIndex
 * grows only after a non-empty page, so it always names the next page to fetch.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.bean.AreaBean;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter.OnItemClickListener;
import com.example.tjtthepeople.dialog.AddPickerDialog;
import com.example.tjtthepeople.teacher.adapter.GeRenWangChengBangAdapter;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.stat.data.DateType;
import com.ralrobex.tjt.module.stat.data.RanksStudent;
import com.ralrobex.tjt.module.stat.repository.StatRepository;
import com.ralrobex.tjt.store.AccountUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import app.storage.AccountSession;
import app.teacher.ClazzListCallback;
import app.teacher.GradeListCallback;
import app.util.LogUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GeRenBangActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener,
        OnRefreshLoadMoreListener {

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.start_time_tv)
    public TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    public TextView endTimeTv;
    @BindView(R.id.zuo_iv)
    public ImageView zuoIv;
    @BindView(R.id.zhong_iv)
    public ImageView zhongIv;
    @BindView(R.id.you_iv)
    public ImageView youIv;
    @BindView(R.id.kc_rv)
    public RecyclerView kcRv;
    @BindView(R.id.school_name_tv)
    public TextView schoolNameTv;
    @BindView(R.id.shaixuan_tv)
    public TextView shaixuanTv;
    @BindView(R.id.main_SmartRefresh)
    public SmartRefreshLayout main_SmartRefresh;

    /**
     * These hold yyyy-MM-dd text for the selected range. Only startDate goes into the request, as
     * millis; endDate is shown on screen.
     */
    public String startDate;
    public String endDate;
    public String todayDate;
    /**
     * The week pair holds AppUtils.getFirstDayOfWeek and getLastDayOfWeek, and the month pair
     * below holds the first and last day of the month, all computed once in initViews.
     */
    public String previousWeekDate;
    public String currentWeekDate;
    public String previousMonthDate;
    public String currentMonthDate;


    /**
     * Only the province and city short names reach the request. The district only adds to
     * selectedAreaName.
     */
    public AreaBean selectedProvince;
    public AreaBean selectedCity;
    public AreaBean selectedDistrict;
    public AddPickerDialog areaPicker;
    public String selectedAreaName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ge_ren_bang;
    }

    public GeRenWangChengBangAdapter rankAdapter;
    public View headerView;

    /**
     * pageIndex is the zero-based page to request next. pageSize rows are asked for per page.
     */
    public int pageIndex = 0;
    public int pageSize = 20;
    /**
     * Each refresh increments this counter. A response whose captured value differs from it
     * belongs to an older query and is ignored.
     */
    private int loadGeneration = 0;

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.theme);
        centerTitle.setText("个人榜");
        main_SmartRefresh.setOnRefreshLoadMoreListener(this);

        // Inflating with a null parent drops the root's XML layout params, which is why
        // full-width, wrap-height params are set explicitly below.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_person_head, null);
        headerView.setTag("header");
        rankAdapter = new GeRenWangChengBangAdapter(activity);
        // attach the header view as the first item of the list
        if (rankAdapter.hasHeader()) {
            // The check fails only if the adapter already holds a header; a freshly built adapter
            // has none.
            throw new IllegalStateException("hearview has already exists!");
        }
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rankAdapter.headerView = headerView;
        rankAdapter.setupSpanSizeLookup();
        // The header sits at adapter position 0, and rank rows follow it.
        rankAdapter.notifyItemInserted(0);

        // Vertical scrolling is disabled on the RecyclerView itself.
        kcRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        kcRv.setAdapter(rankAdapter);


        Date date = new Date();
        // This is the same yyyy-MM-dd text that loadRanks later passes to
        // AppUtils.dateToMillis.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = simpleDateFormat.format(date);

        // Both ends start at today, which matches the default DAY dateType.
        startDate = simpleDateFormat.format(date);
        endDate = simpleDateFormat.format(date);
        previousWeekDate = AppUtils.getFirstDayOfWeek();
        currentWeekDate = AppUtils.getLastDayOfWeek();
        LogUtils.logWarn(className, "lweek " + currentWeekDate + "  fweek " + previousWeekDate);
        previousMonthDate = AppUtils.getFirstDayOfMonth();
        currentMonthDate = AppUtils.getLastDayOfMonth();
        LogUtils.logWarn(className, "Mouth " + previousMonthDate + "  Mouth " + currentMonthDate);
        // AccountSession.getBindUser may give null; a missing user, school or name shows an empty
        // school label.
        AccountUserInfo userInfo = AccountSession.getBindUser();
        if (userInfo != null && userInfo.school != null && userInfo.school.name != null) {
            schoolNameTv.setText(userInfo.school.name);
        } else {
            schoolNameTv.setText("");
        }
        startTimeTv.setText(startDate);
        endTimeTv.setText(endDate);
    }

    @OnClick({R.id.start_time_tv, R.id.end_time_tv, R.id.back, R.id.shaixuan_tv, R.id.zhou_tv, R.id.yue_tv,
            R.id.ri_tv, R.id.kc_rv})
    public void onViewClicked(View view) {
        // For ri, zhou and yue, exactly one of the three marker images stays visible for the
        // chosen period. The dates and dateType change before refreshData so the new request uses
        // them.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ri_tv:
                zuoIv.setVisibility(View.VISIBLE);
                zhongIv.setVisibility(View.GONE);
                youIv.setVisibility(View.GONE);
                startTimeTv.setText(todayDate);
                endTimeTv.setText(todayDate);

                startDate = todayDate;
                endDate = todayDate;
                dateType = DateType.DAY;
                refreshData();
                break;
            case R.id.zhou_tv:
                zuoIv.setVisibility(View.GONE);
                zhongIv.setVisibility(View.VISIBLE);
                youIv.setVisibility(View.GONE);

                startTimeTv.setText(previousWeekDate);
                endTimeTv.setText(currentWeekDate);
                startDate = previousWeekDate;
                endDate = currentWeekDate;

                dateType = DateType.WEEK;
                refreshData();
                break;
            case R.id.yue_tv:
                zuoIv.setVisibility(View.GONE);
                zhongIv.setVisibility(View.GONE);
                youIv.setVisibility(View.VISIBLE);

                startTimeTv.setText(previousMonthDate);
                endTimeTv.setText(currentMonthDate);
                startDate = previousMonthDate;
                endDate = currentMonthDate;
                dateType = DateType.MONTH;
                refreshData();
                break;
            case R.id.shaixuan_tv:
                // A new dialog is built on every tap, with this activity as both its click
                // listener and its item listener. The grades request then fills it through
                // GradeListCallback.
                areaPicker = new AddPickerDialog(this, R.style.add_dialog, this, this);
                areaPicker.show();
                areaPicker.rv03.setVisibility(View.GONE);
                ClazzRepository.grades(new GradeListCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    public final void loadRanks() {
        // startMillis comes from the yyyy-MM-dd startDate, for example the first day of the week
        // in WEEK mode. An unselected province or city is sent as null, and dateType goes out by
        // its enum name, for example "DAY".
        Long startMillis = AppUtils.dateToMillis(startDate);
        String city = this.selectedCity != null ? this.selectedCity.getShort_name() : null;
        String province = this.selectedProvince != null ? this.selectedProvince.getShort_name() : null;
        // The generation is captured now so the callback can tell whether a newer refresh started
        // while this request was in flight.
        final int generation = loadGeneration;
        ResultCallback<Page<RanksStudent>> callback = new ResultCallback<Page<RanksStudent>>() {
            @Override
            public void onSuccess(HttpResult<Page<RanksStudent>> result) {
                // Example: a tap on zhou starts generation 1, then a tap on yue starts generation
                // 2. The late week response still carries 1 and is discarded.
                if (generation != loadGeneration) {
                    return;
                }
                // An empty or failed page leaves pageIndex unchanged, so the next load-more asks
                // for the same page again.
                if (result.isSuccessfullyNotNull() && AppUtils.isNotEmpty(result.getData().getContent())) {
                    // Page 0 replaces the adapter's rows and later pages append. After a full
                    // first page pageIndex becomes 1, and load-more then requests page 1.
                    if (pageIndex == 0) {
                        rankAdapter.setData(result.getData().getContent());
                    } else {
                        rankAdapter.addData(result.getData().getContent());
                    }
                    pageIndex++;
                }
            }

            @Override
            public void onError(int code, @Nullable String info) {
                if (info != null) {
                    AppUtils.showToast(GeRenBangActivity.this, info);
                }
            }
        };
        // request the ranking page in a coroutine
        StatRepository.ranksStudent(dateType.name(), startMillis, city, province, pageIndex, pageSize, callback);
    }


    public final void refreshData() {
        // The counter is bumped before the request so a response still pending from the old query
        // fails its generation check.
        loadGeneration++;
        pageIndex = 0;
        // Old rows are removed at once rather than when the new page arrives.
        rankAdapter.clearData();
        loadRanks();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh(1000) ends the refresh indicator after 1000 ms whether or not the response
        // has arrived.
        refreshData();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more does not bump the generation, so its response counts as current and appends at
        // the current pageIndex. The indicator is closed after 1000 ms, as for refresh.
        loadRanks();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
    }

    /**
     * Starts as DAY, in step with the today-to-today range set in initViews.
     */
    public DateType dateType = DateType.DAY;

    @Override
    public void onItemClick(View v, int position, Object t) {
        // The view id tells which picker list was tapped: province, district or city.
        if (v.getId() == R.id.picker_item_tv) {
            AreaBean provinc = (AreaBean) t;
            // Tapping the item that is already selected changes nothing and triggers no reload.
            if (provinc.isClick()) return;
            // Every flag in the list is cleared before the tapped one is set, so at most one item
            // per list is marked.
            for (int i = 0; i < areaPicker.provinceAdapter.data.size(); i++) {
                AreaBean areaBean = (AreaBean) areaPicker.provinceAdapter.getItem(i);
                areaBean.setClick(false);
            }
            provinc.setClick(true);
            selectedProvince = provinc;
            // A new province drops the chosen city and restarts the area name from the province's
            // name.
            selectedCity = null;
            selectedAreaName = provinc.getName();
            int shortCode = 0;
            try {
                shortCode = Integer.parseInt(provinc.getShort_name());
            } catch (Throwable error) {
                // a non-numeric code falls back to 0
            }
            // The parsed short code, or 0, is what clazzList receives. Its callback fills the
            // dialog's next list.
            ClazzRepository.clazzList(shortCode,
                    new ClazzListCallback(this));
            areaPicker.provinceAdapter.notifyDataSetChanged();
            areaPicker.districtAdapter.clearData();
        } else if (v.getId() == R.id.picker_qu_item_tv) {
            AreaBean provinc = (AreaBean) t;
            if (provinc.isClick()) return;
            for (int i = 0; i < areaPicker.districtAdapter.data.size(); i++) {
                AreaBean areaBean = (AreaBean) areaPicker.districtAdapter.getItem(i);
                areaBean.setClick(false);
            }
            provinc.setClick(true);
            selectedDistrict = provinc;
            // The district name is appended to the province name and shown as a toast. The branch
            // returns before refreshData, since the district is not part of the query.
            selectedAreaName = selectedAreaName + selectedDistrict.getName();
            if (selectedAreaName != null) {
                AppUtils.showToast(this, selectedAreaName);
            }
            areaPicker.districtAdapter.notifyDataSetChanged();
            areaPicker.dismiss();
            return;
        } else if (v.getId() == R.id.picker_city_item_tv) {
            AreaBean provinc = (AreaBean) t;
            if (provinc.isClick()) return;
            for (int i = 0; i < areaPicker.cityAdapter.data.size(); i++) {
                AreaBean areaBean = (AreaBean) areaPicker.cityAdapter.getItem(i);
                areaBean.setClick(false);
            }
            provinc.setClick(true);
            selectedCity = provinc;
            // The city name is appended and shown on the filter label, for example a province name
            // followed by a city name. The dialog closes, and control falls through to
            // refreshData.
            selectedAreaName = selectedAreaName + selectedCity.getName();
            shaixuanTv.setText(selectedAreaName);
            areaPicker.cityAdapter.notifyDataSetChanged();
            areaPicker.dismiss();
        } else {
            return;
        }
        // Reached only after a province or city pick, restarting paging from page 0 with the new
        // filter.
        refreshData();
    }
}
