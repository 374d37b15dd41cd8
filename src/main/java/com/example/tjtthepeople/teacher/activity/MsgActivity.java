/*
 * Notices screen with three tabs above a pull-to-refresh list. The activity is its own refresh and
 * load-more listener. pageNo counts pages: refresh and every tab switch go through resetPage,
 * which sets it to 1 and empties msgAdapter. Load-more moves it up by one. Each tab tap colours
 * its own label blue with an underline drawable, greys the other two and restarts paging. Both
 * refresh and load-more end their animation after a 1000 ms delay.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.adapter.MsgListAdapter;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import common.util.AppUtils;

public class MsgActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.main_smartRefresh)
    public SmartRefreshLayout main_SmartRefresh;
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.sixing_tv)
    public TextView sixingTv;
    @BindView(R.id.gonggao_tv)
    public TextView gonggaoTv;
    @BindView(R.id.weidu_tv)
    public TextView weiduTv;
    @BindView(R.id.msg_rv)
    public NotRecordRecyclerView msgRv;
    public MsgListAdapter msgAdapter;
    /**
     * Current page, starting at 1. Only load-more increases it and only resetPage brings it back
     * to 1.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initViews() {
        centerTitle.setText("通知");
        //状态栏颜色处理
        AppUtils.setStatusBarColor(activity, R.color.peoplet_blue);
        // Registers this activity for both pull-down refresh and pull-up load-more.
        main_SmartRefresh.setOnRefreshLoadMoreListener(this);

        // msgAdapter must exist before any refresh or tab tap, because resetPage calls clearData
        // on it.
        msgAdapter = new MsgListAdapter(activity);
        msgRv.setLayoutManager(new LinearLayoutManager(activity));
        msgAdapter.listener = this;
        msgRv.setAdapter(msgAdapter);
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        v.getId();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging: pageNo returns to 1 and the list is emptied.
        resetPage();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after two load-mores from a fresh start pageNo is 3, and the next refresh sets
        // it back to 1.
        pageNo++;
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
    }

    public final void resetPage() {//重置分頁
        pageNo = 1;
        // The adapter is emptied along with the page reset, so the list shows nothing until it is
        // filled again.
        msgAdapter.clearData();
    }

    @OnClick({R.id.back, R.id.sixing_tv, R.id.gonggao_tv, R.id.weidu_tv})
    public void onViewClicked(View view) {
        // Each tab case sets all three labels, so only one is ever blue and underlined. The
        // underline is the bottom drawable, and 0 for a slot means no drawable there.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sixing_tv:
                sixingTv.setTextColor(getColor(R.color.peoplet_blue));
                sixingTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.peopler_line);
                gonggaoTv.setTextColor(getColor(R.color.peopler_666));
                gonggaoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                weiduTv.setTextColor(getColor(R.color.peopler_666));
                weiduTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                resetPage();
                break;
            case R.id.gonggao_tv:
                sixingTv.setTextColor(getColor(R.color.peopler_666));
                sixingTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                gonggaoTv.setTextColor(getColor(R.color.peoplet_blue));
                gonggaoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.peopler_line);
                weiduTv.setTextColor(getColor(R.color.peopler_666));
                weiduTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                resetPage();
                break;
            case R.id.weidu_tv:
                sixingTv.setTextColor(getColor(R.color.peopler_666));
                sixingTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                gonggaoTv.setTextColor(getColor(R.color.peopler_666));
                gonggaoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                weiduTv.setTextColor(getColor(R.color.peoplet_blue));
                weiduTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.peopler_line);
                // Switching tabs, even to the tab already selected, restarts paging the same way
                // refresh does.
                resetPage();
                break;
        }
    }
}
