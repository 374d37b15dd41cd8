/*
 * Screen for building a homework set from videos. It pages through action videos with
 * pull-to-refresh and load-more, lets the user toggle each video's select flag, and sends the ids
 * of flagged videos to ZuoyejiSubmitActivity. Refresh and load-more both go through loadVideos,
 * where pageIndex decides whether a page replaces the list or extends it.
 */
package com.example.tjtthepeople.teacher.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.adapter.ZuoYeJiListAdapter;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.util.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.http.api.ResultCallback;
import app.video.cache.VideoLauncher;

import java.util.ArrayList;
import java.util.List;

public class ZuoYeJiActivity extends BaseActivity
    implements AFinalRecyclerViewAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
  @BindView(R.id.centerTitle)
  public TextView centerTitle;
  public ZuoYeJiListAdapter adapter;
  @BindView(R.id.main_SmartRefresh)
  public SmartRefreshLayout main_SmartRefresh;
  @BindView(R.id.zuoyeKuRv)
  public RecyclerView zuoyeKuRv;
  public int pageIndex = 0;
  public int pageSize = 20;

  @Override
  public int getLayoutId() {
    return R.layout.activity_zuo_ye_ji;
  }

  @Override
  public boolean isFitsSystemWindows() {
    return false;
  }

  @Override
  public void initViews() {
    AppUtils.setStatusBarColor(activity, R.color.black);
    centerTitle.setText("创建作业");
    main_SmartRefresh.setEnableRefresh(true);
    main_SmartRefresh.setEnableLoadMore(true);
    main_SmartRefresh.setOnRefreshLoadMoreListener(this);
    adapter = new ZuoYeJiListAdapter(activity);
    adapter.listener = this;
    zuoyeKuRv.setLayoutManager(new LinearLayoutManager(activity));
    zuoyeKuRv.setAdapter(adapter);
    loadVideos();
  }

  /**
   * Page 0 replaces the adapter's data, so refresh needs no separate clear; later pages are
   * appended. The callback reads pageIndex when the reply arrives, not when the request was sent.
   */
  public final void loadVideos() {
    ResultCallback<Page<VideoBean>> callback = new ResultCallback<Page<VideoBean>>() {
          @Override
          public void onSuccess(@Nullable HttpResult<Page<VideoBean>> result) {
            if (result.isSuccessfullyNotNull()) {
              if (pageIndex == 0) {
                adapter.setData(result.getData().getContent());
              } else {
                adapter.addData(result.getData().getContent());
              }
            }
          }

          @Override
          public void onError(int statusCode, @Nullable String errorMessage) {
            // A failed load-more is undone so the same page is requested again, and the index
            // never goes below 0. Example: page 1 fails, pageIndex drops to 0, and the next
            // load-more asks for page 1 again.
            if (pageIndex > 0) {
              pageIndex--;
            }
            if (errorMessage != null) {
              AppUtils.showToast(ZuoYeJiActivity.this, errorMessage);
            }
          }
        };
    HomeWorkRepository.actionVideos(pageIndex, pageSize, callback);
  }

  /**
   * Ids come out in list order; a video whose flag is null or false is left out, and the list is
   * empty when nothing is chosen.
   */
  public final ArrayList<String> getSelectedVideoIds() {
    ArrayList<String> ids = new ArrayList<>();
    List<VideoBean> videos = adapter.data;
    for (VideoBean videoBean : videos) {
      if (Boolean.TRUE.equals(videoBean.getSelect())) {
        ids.add(videoBean.getId());
      }
    }
    return ids;
  }

  @Override
  public void onItemClick(View view, int position, Object data) {
    if (view.getId() == R.id.look_zuoye_info) {
      VideoBean videoBean = (VideoBean) data;
      videoBean.setCover(videoBean.getCover());
      VideoLauncher.launch(this,videoBean,null);
    } else if (view.getId() == R.id.selectTv) {
      VideoBean videoBean = (VideoBean) data;
      // A null flag counts as unselected, so the first tap selects the video.
      videoBean.setSelect(!Boolean.TRUE.equals(videoBean.getSelect()));
      adapter.notifyDataSetChanged();
    } else if (view.getId() == R.id.fabuTv) {
      Intent intent = new Intent(activity, ZuoyejiSubmitActivity.class);
      intent.putStringArrayListExtra("videoIds", getSelectedVideoIds());
      startActivity(intent);
    }
  }

  @OnClick({R.id.rlBack, R.id.nextBut})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.nextBut:
        Intent intent = new Intent(activity, ZuoyejiSubmitActivity.class);
        intent.putStringArrayListExtra("videoIds", getSelectedVideoIds());
        startActivity(intent);
        // falls through: this screen closes after opening the submit screen
      case R.id.rlBack:
        finish();
        return;
      default:
    }
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page advances first so loadVideos appends the next one; the spinner closes after 1000 ms
    // either way.
    pageIndex++;
    loadVideos();
    ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Resetting to 0 makes loadVideos replace the list with the first page.
    pageIndex = 0;
    loadVideos();
    ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
  }
}
