/*
 * Teacher screen with two tabs that share one RecyclerView. The first tab is a list of homework
 * actions, loaded once and reloaded whenever a REFRESH_HOMEWORK_ACTIONS event arrives; the second
 * is a paged list of the team's homeworks with pull-to-refresh and load-more. The tab buttons swap
 * the adapter and switch paging and the next button on or off. Clicks from both adapters arrive in
 * onItemClick. Choosing an action stores it in selectedAction, which the next button needs before
 * it opens the time screen. A homework's publish child opens the publish screen. pageIndex is
 * shared by onLoadMore, onRefresh and loadHomeworks, and restorePage rolls it back when a page
 * request fails.
 */
package com.example.tjtthepeople.teacher.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.adapter.ZuoYeKuList02Adapter;
import com.example.tjtthepeople.teacher.adapter.ZuoYeKuListAdapter;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.homework.data.Homework;
import com.ralrobex.tjt.module.homework.data.HomeworkAction;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.util.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.http.api.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ZuoYeActivity extends BaseActivity
  implements AFinalRecyclerViewAdapter.OnItemClickListener, OnRefreshLoadMoreListener
{
  @BindView(R.id.centerTitle)
  public TextView centerTitle;
  @BindView(R.id.f3AiTv)
  public TextView f3AiTv;
  @BindView(R.id.f3CpTv)
  public TextView f3CpTv;
  public ZuoYeKuListAdapter listAdapter;
  @BindView(R.id.main_SmartRefresh)
  public SmartRefreshLayout main_SmartRefresh;
  @BindView(R.id.nextBut)
  public TextView nextBut;
  @BindView(R.id.rightTitle)
  public TextView rightTitle;
  public ZuoYeKuList02Adapter secondListAdapter;
  @BindView(R.id.titlebar_bg_layout)
  public ConstraintLayout titlebarBgLayout;
  /**
   * Team id from the team_id extra; it is sent as the clazz id when paging homeworks and passed on
   * to the publish and time screens.
   */
  public String teamId;
  /**
   * Action that the next button sends; it stays null until an action's selectTv or look_zuoye_info
   * child is clicked.
   */
  public HomeworkAction selectedAction;

  @BindView(R.id.zuoyeKuRv)
  public RecyclerView zuoyeKuRv;
  /**
   * Zero-based page of homeworks to request; onLoadMore raises it, onRefresh resets it and
   * restorePage lowers it again after a failure.
   */
  public int pageIndex = 0;
  public int pageSize = 20;
  /**
   * Lowest page; restorePage never rolls pageIndex below it.
   */
  public static final int initialPage = 0;

  @Override
  public int getLayoutId() {
    return R.layout.activity_zuo_ye;
  }

  @Override
  public boolean isFitsSystemWindows() {
    return false;
  }

  @Override
  public void initViews() {
    titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.ed6c41));
    centerTitle.setText(activity.getString(R.string.zuoyeku));
    rightTitle.setText("创建作业");
    teamId = getIntent().getStringExtra("team_id");
    // The actions tab shows first, so paging stays off until the homework tab is chosen.
    main_SmartRefresh.setEnableRefresh(false);
    main_SmartRefresh.setEnableLoadMore(false);
    main_SmartRefresh.setOnRefreshLoadMoreListener(this);
    // Both adapters report to this activity, so onItemClick tells them apart by the clicked
    // view id and casts data to match.
    listAdapter = new ZuoYeKuListAdapter(activity);
    listAdapter.listener = this;
    secondListAdapter = new ZuoYeKuList02Adapter(activity);
    secondListAdapter.listener = this;
    zuoyeKuRv.setLayoutManager(new LinearLayoutManager(activity));
    zuoyeKuRv.setAdapter(listAdapter);
    // Both lists load at start, so the homework tab already holds page 0 the first time it is
    // opened.
    loadHomeworkActions();
    loadHomeworks();
    // Another screen can post this event to have the action list fetched again; the observer is
    // registered with this activity as its owner.
    AppUtils.getEvent("REFRESH_HOMEWORK_ACTIONS", String.class).observe(
        this,
        (message) -> {
          loadHomeworkActions();
        });
  }

  /**
   * Replaces the whole action list with the server result; a null or unsuccessful result keeps the
   * old list, and an error only shows a toast when it carries a message.
   */
  public final void loadHomeworkActions() {
    ResultCallback<List<HomeworkAction>> callback =
        new ResultCallback<List<HomeworkAction>>() {
          @Override
          public void onSuccess(@Nullable HttpResult<List<HomeworkAction>> httpResult) {
            if (httpResult == null || !httpResult.isSuccessfullyNotNull()) {
              return;
            }
            listAdapter.setData(httpResult.getData());
          }

          @Override
          public void onError(int statusCode, @Nullable String errorMessage) {
            if (errorMessage != null) {
              AppUtils.showToast(ZuoYeActivity.this, errorMessage);
            }
          }
        };
    HomeWorkRepository.getHomeworkAction(callback);
  }

  @Override
  public void onItemClick(View view, int position, Object data) {
    Intent intent;
    // The look_zuoye_info child opens the detail screen. It also makes this action the one the
    // next button uses, without changing any item's select flag.
    if (view.getId() == R.id.look_zuoye_info) {
      selectedAction = (HomeworkAction) data;
      intent = new Intent(activity, TeacherZuoYeInfoActivity.class);
      intent.putExtra("id", selectedAction.getId());
      intent.putExtra("title", "作业详情");
    } else if (view.getId() == R.id.selectTv) {
      // Single selection: every action's flag is cleared before the tapped one is set, so only the
      // tapped action stays flagged.
      for (int i = 0; i < listAdapter.data.size(); i++) {
        HomeworkAction action = (HomeworkAction) listAdapter.data.get(i);
        action.setSelect(false);
      }
      HomeworkAction action = (HomeworkAction) data;
      action.setSelect(true);
      selectedAction = action;
      // Every row is redrawn because any flag may have changed; the early return skips
      // startActivity since no screen opens.
      listAdapter.notifyDataSetChanged();
      return;
    } else if (view.getId() == R.id.fabuTv) {
      Homework homework = (Homework) data;
      intent = new Intent(activity, ZuoYeFaBuActivity.class);
      intent.putExtra("clazzId", teamId);
      intent.putExtra("home_work_id", homework.getId());
    } else {
      return;
    }
    startActivity(intent);
  }

  @OnClick({R.id.rlBack, R.id.nextBut, R.id.f3CpTv, R.id.f3AiTv, R.id.rightTitle})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // 返回
      case R.id.rlBack:
        finish();
        return;
      // Actions tab: the action list has no paging, so refresh and load-more are off, and the next
      // button is shown because it works on selectedAction.
      case R.id.f3CpTv:
        main_SmartRefresh.setEnableRefresh(false);
        main_SmartRefresh.setEnableLoadMore(false);
        f3CpTv.setTextColor(activity.getColor(R.color.color_oran));
        f3CpTv.setBackground(activity.getDrawable(R.drawable.ffe3d0_bg8));
        f3AiTv.setTextColor(activity.getColor(R.color.black));
        f3AiTv.setBackground(activity.getDrawable(R.drawable.fl_bg_a));
        zuoyeKuRv.setAdapter(listAdapter);
        nextBut.setVisibility(View.VISIBLE);
        break;
      // Homework tab: paging is turned on and the next button hidden; secondListAdapter keeps its
      // items, so switching tabs back and forth does not reload them.
      case R.id.f3AiTv:
        main_SmartRefresh.setEnableRefresh(true);
        main_SmartRefresh.setEnableLoadMore(true);
        f3AiTv.setTextColor(activity.getColor(R.color.color_oran));
        f3AiTv.setBackground(activity.getDrawable(R.drawable.ffe3d0_bg8));
        f3CpTv.setTextColor(activity.getColor(R.color.black));
        f3CpTv.setBackground(activity.getDrawable(R.drawable.fl_bg_a));
        zuoyeKuRv.setAdapter(secondListAdapter);
        nextBut.setVisibility(View.GONE);
        break;
      // 下一步
      case R.id.nextBut:
        // Next needs an action chosen first, either by tapping its row or its look_zuoye_info
        // child.
        if (selectedAction == null) {
          AppUtils.showToast(this, "请选择");
          return;
        }
        Intent intent = new Intent(activity, ZuoYeKuTimeActivity.class);
        intent.putExtra("page", "zuoye");
        // The time screen takes a list of class ids; here it holds only this team's id.
        intent.putStringArrayListExtra(
            "clazzIds", new ArrayList<String>() {{ add(teamId); }});
        intent.putExtra("home_work_id", selectedAction.getId());
        startActivity(intent);
        break;
      case R.id.rightTitle:
        // 跳转作业集
        startActivity(new Intent(activity, ZuoYeJiActivity.class));
        break;
      default:
    }
  }

  /**
   * Fetches page pageIndex of the team's homeworks and merges it into the homework list.
   * requestedPage freezes the page that was asked for, so a late failure rolls back only that
   * request. Example: load-more moves pageIndex from 1 to 2; if page 2 fails while pageIndex is
   * still 2, it drops back to 1, and the next load-more asks for 2 again.
   */
  public final void loadHomeworks() {
    final int requestedPage = pageIndex;
    ResultCallback<Page<Homework>> callback =
        new ResultCallback<Page<Homework>>() {
          @Override
          public void onSuccess(@Nullable HttpResult<Page<Homework>> t) {
            // A null result counts as a failure for paging.
            if (t == null) {
              restorePage(requestedPage);
              return;
            }
            // A success with null content adds nothing, but the page stays advanced.
            if (t.isSuccessfullyNotNull()) {
              if (t.getData().getContent() != null) {
                //作业库
                List<Homework> content = t.getData().getContent();
                if (content != null) {
                  // append only the items that are not listed yet
                  for (Homework homework : content) {
                    // List.contains uses Homework equality, so an item that comes back on a later
                    // page is not shown twice.
                    if (!secondListAdapter.data.contains(homework)) {
                      secondListAdapter.data.add(homework);
                    }
                  }
                  secondListAdapter.notifyDataSetChanged();
                }
              }
            } else {
              restorePage(requestedPage);
            }
          }

          @Override
          public void onError(int statusCode, @Nullable String errorMessage) {
            restorePage(requestedPage);
            if (errorMessage != null) {
              AppUtils.showToast(ZuoYeActivity.this, errorMessage);
            }
          }
        };
    ClazzRepository.homeworks(teamId, pageIndex, pageSize, callback);
  }

  /**
   * Steps pageIndex back by one only when the failed request was past the first page and no
   * refresh or later load-more has moved pageIndex since. Example: requestedPage 3 with pageIndex
   * 3 gives 2; requestedPage 3 with pageIndex 0 after a refresh leaves 0; requestedPage 0 is never
   * lowered.
   */
  private void restorePage(int requestedPage) {
    if (requestedPage > initialPage && pageIndex == requestedPage) {
      pageIndex = requestedPage - 1;
    }
  }

  /**
   * The page advances before loading so that loadHomeworks requests the next one; the spinner
   * closes after 1000 ms, whatever the request does.
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    pageIndex++;
    loadHomeworks();
    ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
  }

  /**
   * Starts again from page 0 and empties the list first, so the duplicate check in loadHomeworks
   * does not drop reloaded items.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    pageIndex = initialPage;
    secondListAdapter.clearData();
    loadHomeworks();
    ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
  }
}
