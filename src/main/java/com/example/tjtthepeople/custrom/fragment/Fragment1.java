/*
 * Home screen fragment. loadData sets up the title bar, a banner and a rounded icon, and hides the
 * homework card and the cv0122 card. It then calls onLazyLoad, which starts
 * ClazzRepository.lastNew and HomeWorkRepository.getToday with callback objects that are given
 * this fragment. The homework field is shared by the card's click case and by an observer of the
 * COMPLETE_HOMEWORK event. Scrolling switches the status bar and title bar between white and
 * colorBack around a boundary built from scrollThreshold and the title bar heights measured after
 * layout.
 */
package com.example.tjtthepeople.custrom.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.LazyBaseFragments;
import com.example.tjtthepeople.bean.BannerBean;
import com.example.tjtthepeople.custrom.activity.BMIActivity;
import com.example.tjtthepeople.custrom.activity.CpRandarActivity;
import com.example.tjtthepeople.custrom.activity.TestShiliActivity;
import com.example.tjtthepeople.custrom.activity.ZuoYeInfoActivity;
import com.example.tjtthepeople.custrom.activity.ZuoYeRecordActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BannerImageAdapter;
import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.example.tjtthepeople.view.StatusBarHeightView;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.homework.data.Homework;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import common.util.AppUtils;
import app.fragment.listener.ClazzNewCallback;
import app.fragment.listener.HomeworkCallback;
import app.fragment.listener.ScreenOffsetUpdater;
import app.storage.AccountSession;
import app.util.LogUtils;

import java.util.ArrayList;

/**
 * 首页
 */

public class Fragment1 extends LazyBaseFragments implements AFinalRecyclerViewAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Homework shown on the card; it is null until assigned, and both the jrzy_layout_work click
     * and the COMPLETE_HOMEWORK observer check for null before using it.
     */
    public Homework homework;
    public ClazzNew clazz;

    // 稍后在 jrzy_tv_Layout 上执行 ScreenOffsetUpdater
    public static void scheduleOffsetUpdate(Fragment1 fragment) {
        // postDelayed queues the updater on the UI thread at least 10 ms later; jrzy_tv_Layout
        // must already be bound, so this has to be called after view binding.
        fragment.jrzy_tv_Layout.postDelayed(new ScreenOffsetUpdater(fragment), 10L);
    }

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.jrzy_layout_work)
    public RelativeLayout jrzy_layout_work;
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;
    @BindView(R.id.tv_work_time)
    public TextView tv_work_time;
    @BindView(R.id.tv_work_state)
    public TextView tv_work_state;
    @BindView(R.id.titlebarBgLayout)
    public ConstraintLayout titlebarBgLayout;

    @BindView(R.id.jrzy_tv_Layout)
    public ConstraintLayout jrzy_tv_Layout;
    @BindView(R.id.const_layout)
    public ConstraintLayout const_layout;

    @BindView(R.id.c1_scrollView)
    public NestedScrollView c1_scrollView;
    @BindView(R.id.main_StatusBarHeightView)
    public StatusBarHeightView main_StatusBarHeightView;

    @BindView(R.id.title_bar)
    public View title_bar;

    @BindView(R.id.cv0122)
    public ConstraintLayout cv0122;
    @BindView(R.id.cv0011_tv_clazz)
    public TextView cv0011_tv_clazz;
    @BindView(R.id.cv0011_tv_time)
    public TextView cv0011_tv_time;
    @BindView(R.id.cv0011_tv_title)
    public TextView cv0011_tv_title;
    @BindView(R.id.cv0011_tv_text)
    public TextView cv0011_tv_text;
    @BindView(R.id.cv0011_iv_icon)
    public ImageView cv0011_iv_icon;
    @BindView(R.id.cv0011_iv_dot)
    public ImageView cv0011_iv_dot;

    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_main_1, null);
        return rootView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        // Resets the title bar for this page: no back button, an empty centre title and a white
        // background, the same colour onScrollChange uses below the boundary.
        rlBack.setVisibility(View.GONE);
        cv0122.setVisibility(View.GONE);
        centerTitle.setText("");
        titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.colorWhite));
        c1_scrollView.setOnScrollChangeListener(this);
        // bannerList starts with one empty RowsBean and is handed over through setDatas after the
        // adapter is attached; onLazyLoad clears this list again.
        bannerList = new ArrayList<>();
        BannerBean.RowsBean rowsBean = new BannerBean.RowsBean();
        bannerList.add(rowsBean);
        bannerAdapter = new BannerImageAdapter(null, activity);
        banner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(activity));


        bannerAdapter.setDatas(bannerList);
        // Builds a rounded-rectangle outline from the view's current width and height each time it
        // is asked, with a fixed corner radius of 20 pixels.
        cv0011_iv_icon.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                int cornerRadius = 20;
                outline.setRoundRect(0, 0, width, height, cornerRadius);
            }
        });

        // Heights are read in a posted task because the views may not be measured yet while
        // loadData runs. Until the task runs, titleBarTotalHeight stays 0, so the scroll boundary
        // is just scrollThreshold.
        title_bar.post(new Runnable() {
            @Override
            public void run() {
                // 在这里获取控件的高度
                titleBarHeight = title_bar.getHeight();
                statusBarHeight = main_StatusBarHeightView.getHeight();
                titleBarTotalHeight = titleBarHeight + statusBarHeight;
            }
        });
        // The homework card starts hidden; its case in onViewClicked ignores taps while homework
        // is null.
        jrzy_layout_work.setVisibility(View.GONE);
        // Must come after bannerList is created, because onLazyLoad calls bannerList.clear().
        onLazyLoad();

        AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The payload is a homework id; when it matches the shown homework, the local
                // object is marked finished and the card's state text changes without a reload.
                String id = (String) o;
                if (homework != null && id.equals(homework.getId())) {
                    homework.setFinished(true);
                    tv_work_state.setText("已完成");
                }
            }
        });

    }

    /**
     * Set by the posted task in loadData; titleBarTotalHeight is the title bar plus the status bar
     * height, for example 56 + 24 = 80.
     */
    public int titleBarHeight;
    public int statusBarHeight;
    public int titleBarTotalHeight;
    /**
     * Compared in onScrollChange after titleBarTotalHeight is subtracted; it is 0 until assigned.
     */
    public int scrollThreshold;

    public BannerImageAdapter bannerAdapter;
    public ArrayList<BannerBean.RowsBean> bannerList;

    @OnClick({R.id.more_tv_click, R.id.jrzy_layout_work, R.id.clazzItem, R.id.testShiliCv, R.id.bmiCv, R.id.cv0122})
    public void onViewClicked(View view) {
        Intent intent;
        // Dispatches on the clicked view's id. The ids match the @OnClick list and the six
        // listeners installed by Fragment1_ViewBinding.
        switch (view.getId()) {
            case R.id.more_tv_click:
                intent = new Intent(activity, ZuoYeRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.jrzy_layout_work:
                // With no homework loaded, the method returns before building an intent, so the
                // card does nothing.
                if (null == homework) {
                    return;
                }
                intent = new Intent(activity, ZuoYeInfoActivity.class);
                // ZuoYeInfoActivity receives the homework id and a fixed title string.
                intent.putExtra("id", homework.getId());
                intent.putExtra("title", "作业详情");
                startActivity(intent);
                break;
            case R.id.clazzItem:
                intent = new Intent(activity, CpRandarActivity.class);
                startActivity(intent);
                break;
            case R.id.testShiliCv:
                intent = new Intent(activity, TestShiliActivity.class);
                startActivity(intent);
                break;
            case R.id.bmiCv:
                intent = new Intent(activity, BMIActivity.class);
                intent.putExtra("isCeping", false);
                startActivity(intent);
                break;
            case R.id.cv0122:
                intent = new Intent(activity, ZoomActivity.class);
                // Reads the class id from the bound user in AccountSession at click time, then
                // hides cv0011_iv_dot once ZoomActivity has been started.
                intent.putExtra("clazzId", AccountSession.getBindUser().clazz.id);
                startActivity(intent);
                cv0011_iv_dot.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
    }

    @Override
    public void onLazyLoad() {
        // The two requests start one after the other without waiting. Each result goes to a
        // callback holding this fragment, so the order in which they finish is not fixed here.
        ClazzNewCallback callback = new ClazzNewCallback(this);
        ClazzRepository.lastNew(callback);
        // Cleared between the two requests, dropping the empty RowsBean added in loadData.
        bannerList.clear();
        HomeworkCallback homeworkCallback = new HomeworkCallback(this);
        HomeWorkRepository.getToday(homeworkCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        LogUtils.logWarn("Fragment1", "scrollY::" + scrollY);
        // The boundary is scrollThreshold minus titleBarTotalHeight. With 500 and 80 it is 420:
        // scrollY 421 turns both bars colorBack, 419 turns them white, and exactly 420 leaves the
        // current colours.
        int scrollThreshold2 = scrollThreshold - titleBarTotalHeight;

        // 根据滚动位置来触发变化
        if (scrollY > scrollThreshold2) {
            // 执行变化
            main_StatusBarHeightView.setBackgroundColor(activity.getColor(R.color.colorBack));
            title_bar.setBackgroundColor(activity.getColor(R.color.colorBack));
        } else if (scrollY < scrollThreshold2) {
            // 执行变化
            main_StatusBarHeightView.setBackgroundColor(activity.getColor(R.color.colorWhite));
            title_bar.setBackgroundColor(activity.getColor(R.color.colorWhite));
        }
    }

}
