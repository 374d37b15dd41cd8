/*
 * Shows a paged list of one student's homework videos, chosen by the "userId" intent extra, and
 * handles taps on list items. initViews wires the adapter and loads the first page.
 * Pull-to-refresh empties the adapter and resets pageIndex, and load-more increments it.
 * loadVideos then fetches the page that pageIndex names and appends its content to the adapter.
 * pageIndex is the shared state: it moves before each request, and onError steps it back so a
 * failed load-more asks for the same page next time.
 */
package com.example.tjtthepeople.teacher.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.StudentZoomUpLoadAdapter;
import com.example.tjtthepeople.dialog.ComDialog;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo;
import com.ralrobex.tjt.module.homework.data.HomeworkVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.http.api.ResultCallback;
import app.video.cache.VideoLauncher;
import app.teacher.LikeCallback;

/**
 * 学生视频作业
 */
public class StudentZoomActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * First page number sent to the server; refresh, the result reset and the error rollback's
     * lower bound all use it.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.my_upload_list_rv)
    public NotRecordRecyclerView myUploadListRv;
    @BindView(R.id.main_smart_refresh)
    public SmartRefreshLayout mainSmartRefresh;
    public StudentZoomUpLoadAdapter uploadAdapter;
    public String userId;
    /**
     * Zero-based page of the latest request; it is changed before the request goes out, so while a
     * request runs it already names the page in flight.
     */
    public int pageIndex = DEFAULT_INDEX;
    /**
     * Number of items asked for per page.
     */
    public int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_studentzoomlist;
    }


    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.zy_bg);
        centerTitle.setText("作业");
        ComDialog selectZuYeDialog = new ComDialog(activity);
        // Passed to the repository as read, null included if the extra is absent.
        userId = getIntent().getStringExtra("userId");
        uploadAdapter = new StudentZoomUpLoadAdapter(activity);
        // Item clicks reported by the adapter are routed to onItemClick below.
        uploadAdapter.listener = this;
        myUploadListRv.setLayoutManager(new LinearLayoutManager(activity));
        myUploadListRv.setAdapter(uploadAdapter);
        // Page 0 is loaded here before the refresh listener is attached, so the first page appears
        // without any pull gesture.
        loadVideos();
        mainSmartRefresh.setOnRefreshLoadMoreListener(StudentZoomActivity.this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; onError undoes it, e.g. 2 becomes 3, and a failure sets it
        // back to 2.
        pageIndex++;
        loadVideos();
        // The spinner stops after 1000 ms whether or not the request has finished.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared first so page 0 is not appended after stale rows.
        uploadAdapter.clearData();
        pageIndex = DEFAULT_INDEX;
        loadVideos();
        refreshLayout.finishRefresh(1000);
    }


    public final void loadVideos() {
        ClazzRepository.INSTANCE.videos(userId, pageIndex, pageSize, new ResultCallback<Page<HomeworkResultVideo>>() {

            @Override
            public void onSuccess(@Nullable HttpResult<Page<HomeworkResultVideo>> result) {
                // Null or unsuccessful results are dropped without a message, and pageIndex keeps
                // its advanced value.
                if (result == null || !result.isSuccessfullyNotNull()) {
                    return;
                }
                Page<HomeworkResultVideo> videos = result.getData();
                // Appends rather than replaces; refresh and the result reset empty the adapter
                // before loading.
                uploadAdapter.addData(videos.getContent());

            }

            @Override
            public void onError(int code, @Nullable String msg) {
                // Undoes the increment from onLoadMore but never goes below DEFAULT_INDEX, so a
                // failed first load leaves 0.
                if (pageIndex > DEFAULT_INDEX) {
                    pageIndex--;
                }
                if (msg != null) {
                    AppUtils.showToast(StudentZoomActivity.this, msg);
                }
            }
        });
    }

    @OnClick(R.id.backBut)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.backBut) {
            finish();
        }
    }


    @Override
    public void onItemClick(View view, final int position, Object itemData) {
        if (view.getId() == R.id.addItmeBut) {
            // Item data for this view is cast to String and shown with "pos" and the position,
            // e.g. "abcpos3".
            String ss = (String) itemData + "pos" + position;
            if (ss != null) {
                AppUtils.showToast(this, ss);
            }
        } else if (view.getId() == R.id.cover_iv) {
            // A cover tap carries a HomeworkVideo; its url, width and height are copied into a new
            // VideoBean in an instance initializer, and the bean is launched with null as the
            // third argument.
            HomeworkVideo bean = (HomeworkVideo) itemData;
            VideoLauncher.launch(this, new VideoBean() {
                {
                    setUrl(bean.getUrl());
                    setWidth(bean.getWidth());
                    setHeight(bean.getHeight());
                }
            }, null);
        } else if (view.getId() == R.id.dianzanTv) {
            // 点赞
            HomeworkResultVideo bean = (HomeworkResultVideo) itemData;
            String id = bean.getId();
            // A loading indicator is shown before the like request; LikeCallback gets this
            // activity and the tapped position.
            LoadingHelper.showLoading(this, "");
            ClazzRepository.INSTANCE.praiseVideo(id, new LikeCallback(this, position));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK, whatever the request code, clears the list and reloads from the first
        // page.
        if (resultCode == RESULT_OK) {
            uploadAdapter.clearData();
            pageIndex = DEFAULT_INDEX;
            loadVideos();
        }
    }
}
