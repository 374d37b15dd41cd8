/*
 * Shows a completion ranking either per class or per grade for a day, week or month range.
 * initViews gives each of the two adapters its own header view, shows the class ranking first and
 * loads it. The two rank tabs swap which adapter the list shows and set rankType, while the date
 * tabs set the range. Every tab click ends in loadRanks, which fetches the ranking that rankType
 * selects and replaces that adapter's data. Only the adapter matching rankType is refreshed, so
 * the other keeps its last data until its tab is chosen again.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.teacher.adapter.WangChengBangAdapter;
import com.example.tjtthepeople.teacher.adapter.WangChengBangNianJiAdapter;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.data.DateType;
import com.ralrobex.tjt.module.stat.data.RanksClazz;
import com.ralrobex.tjt.module.stat.data.RanksGrade;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import app.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WanChengBangActivity extends BaseActivity {
    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.f3_ai_tv)
    public TextView f3AiTv;
    @BindView(R.id.f3_cp_tv)
    public TextView f3CpTv;
    @BindView(R.id.zuo_iv)
    public ImageView zuo_iv;
    @BindView(R.id.zhong_iv)
    public ImageView zhong_iv;
    @BindView(R.id.you_iv)
    public ImageView you_iv;
    @BindView(R.id.startTimeTv)
    public TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    public TextView endTimeTv;
    /**
     * 1 selects the class ranking (ranksClazz into rankClazzAdapter), and any other value selects
     * the grade ranking; the two tabs set it to 1 or 2.
     */
    public int rankType;
    @BindView(R.id.kcRv)
    public RecyclerView kcRv;
    /**
     * Both adapters live for the whole screen; switching tabs only changes which one kcRv shows.
     */
    public WangChengBangNianJiAdapter rankGradeAdapter;
    public WangChengBangAdapter rankClazzAdapter;
    public String startDate;
    public String endDate;
    public String todayDate;
    public String weekStartDate;
    public String weekEndDate;
    public String monthStartDate;
    public String monthEndDate;
    /**
     * Header rows, each tagged "header" and attached to exactly one adapter.
     */
    public View gradeHeaderView, clazzHeaderView;
    public DateType dateType = DateType.DAY;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wancheng_bang;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.color_3f87ff);
        centerTitle.setText("完成榜");
        rankType = 1;
        // Inflated with no parent, so the root's XML layout params are dropped; this is why
        // full-width params are set on each header below.
        clazzHeaderView = LayoutInflater.from(this).inflate(R.layout.wcb_header_view,null);
        gradeHeaderView = LayoutInflater.from(this).inflate(R.layout.rank_header_view,null);
        clazzHeaderView.setTag("header");
        gradeHeaderView.setTag("header");
        rankClazzAdapter = new WangChengBangAdapter(activity);
        // The header is attached by hand, and an adapter that already has one makes this throw
        // instead of replacing it.
        if (rankClazzAdapter.hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        clazzHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rankClazzAdapter.headerView = clazzHeaderView;
        // Called after headerView is assigned; position 0 is then announced as inserted so the
        // header appears as the first row.
        rankClazzAdapter.setupSpanSizeLookup();
        rankClazzAdapter.notifyItemInserted(0);

        rankGradeAdapter = new WangChengBangNianJiAdapter(activity);
        if (rankGradeAdapter.hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        gradeHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rankGradeAdapter.headerView = gradeHeaderView;
        rankGradeAdapter.setupSpanSizeLookup();
        rankGradeAdapter.notifyItemInserted(0);


        // The list itself never scrolls vertically.
        kcRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //是否允许滑动
                return false;
            }
        });
        kcRv.setAdapter(rankClazzAdapter);

        // Today's date is also the first range, matching the default dateType DAY.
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

        // First load: the class ranking for today.
        loadRanks();
    }

    /**
     * Both requests send dateType's name and startDate in milliseconds; endDate is sent with
     * neither. Errors are ignored, so a failed load leaves the list showing its previous data.
     */
    public final void loadRanks() {
        long startDateMills = AppUtils.dateToMillis(startDate);
        if (rankType == 1) {
            StatRepository.INSTANCE.ranksClazz(dateType.name(), startDateMills, new ResultCallback<List<RanksClazz>>() {

                @Override
                public void onSuccess(@Nullable HttpResult<List<RanksClazz>> httpResult) {

                    if (httpResult != null && httpResult.isSuccessfullyNotNull()) {
                        // Only a result that passes isSuccessfullyNotNull replaces this adapter's
                        // data.
                        rankClazzAdapter.setData(httpResult.getData());
                    }
                }

                @Override
                public void onError(int i, @Nullable String s) {

                }
            });
        } else {
            StatRepository.INSTANCE.ranksGrade(dateType.name(), startDateMills, new ResultCallback<List<RanksGrade>>() {
                @Override
                public void onSuccess(@Nullable HttpResult<List<RanksGrade>> httpResult) {
                    if (httpResult != null && httpResult.isSuccessfullyNotNull()) {
                        // The grade adapter is updated the same way, even while the class tab is
                        // not on screen.
                        rankGradeAdapter.setData(httpResult.getData());


                    }
                }
                @Override
                public void onError(int i, @Nullable String s) {

                }
            });
        }
    }

    /**
     * The two rank tabs swap the adapter, restyle the selected and unselected buttons and set
     * rankType, and the date tabs show one indicator and copy their stored bounds. Both kinds of
     * tab then reload. Back finishes the screen, while startTimeTv and endTimeTv fall through to
     * the last else and do nothing.
     */
    @OnClick({R.id.f3_cp_tv, R.id.rlBack, R.id.f3_ai_tv, R.id.riTv, R.id.zhouTv, R.id.yueTv, R.id.startTimeTv, R.id.endTimeTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlBack) {
            this.finish();
            return;
        } else if (view.getId() == R.id.f3_cp_tv) {
            // The kept adapter comes back with its data from its last load, until the reload below
            // replaces it.
            kcRv.setAdapter(rankClazzAdapter);
            f3CpTv.setTextColor(getColor(R.color.white));
            f3CpTv.setBackground(getDrawable(R.drawable.half_kk3f87ff));
            f3AiTv.setTextColor(getColor(R.color.color_3f87ff));
            f3AiTv.setBackground(getDrawable(R.drawable.ic_btn_bg1));
            rankType = 1;
        } else if (view.getId() == R.id.f3_ai_tv) {
            kcRv.setAdapter(rankGradeAdapter);
            f3AiTv.setTextColor(getColor(R.color.white));
            f3AiTv.setBackground(getDrawable(R.drawable.half_kk3f87ff));
            f3CpTv.setTextColor(getColor(R.color.color_3f87ff));
            f3CpTv.setBackground(getDrawable(R.drawable.ic_btn_bg1));
            rankType = 2;
        } else if (view.getId() == R.id.riTv) {//日
            zuo_iv.setVisibility(View.VISIBLE);
            zhong_iv.setVisibility(View.GONE);
            you_iv.setVisibility(View.GONE);
            startTimeTv.setText(todayDate);
            endTimeTv.setText(todayDate);
            startDate = todayDate;
            endDate = todayDate;
            dateType = DateType.DAY;
        } else if (view.getId() == R.id.zhouTv) {//周
            zuo_iv.setVisibility(View.GONE);
            zhong_iv.setVisibility(View.VISIBLE);
            you_iv.setVisibility(View.GONE);
            startTimeTv.setText(weekStartDate);
            endTimeTv.setText(weekEndDate);
            startDate = weekStartDate;
            endDate = weekEndDate;
            dateType = DateType.WEEK;
        } else if (view.getId() == R.id.yueTv) {//月
            zuo_iv.setVisibility(View.GONE);
            zhong_iv.setVisibility(View.GONE);
            you_iv.setVisibility(View.VISIBLE);
            startTimeTv.setText(monthStartDate);
            endTimeTv.setText(monthEndDate);
            startDate = monthStartDate;
            endDate = monthEndDate;
            dateType = DateType.MONTH;
        } else {
            return;
        }

        loadRanks();
    }

}
