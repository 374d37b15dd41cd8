/*
 * Shows a paged, pull-to-refresh list of class news for the clazzId in the launching Intent and
 * handles taps inside its items. initViews sets the title bar by role, creates the shared confirm
 * dialog and the adapter, then loads the first page. pageIndex is the state shared by onLoadMore,
 * onRefresh, onActivityResult and the response callback in loadNews. Item taps reach onItemClick
 * through the adapter listener. Depending on the view id, a tap opens a delete dialog, sends a
 * like, shows an image or video, or shows a toast.
 */
package com.example.tjtthepeople.teacher.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.example.tjtthepeople.custrom.adapter.ZoomUpLoadAdapter;
import com.example.tjtthepeople.dialog.ComDialog;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.liji.imagezoom.activity.ImagePagerActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;
import com.ralrobex.tjt.module.clazz.data.ClazzNewItem;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.http.api.ResultCallback;
import app.storage.AccountSession;
import app.storage.KvStore;
import app.video.cache.VideoLauncher;
import app.teacher.DeleteClickListener;
import app.teacher.LikeCallback2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists class news for clazzId in pages of pageSize. onLoadMore advances a page and loads it;
 * onRefresh clears the list and reloads from initialPage.
 */
public class ZoomActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    /**
     * Read from the "clazzId" Intent extra in initViews and passed unchanged to every news request
     * and to the upload screen.
     */
    public String clazzId;
    public ZoomUpLoadAdapter adapter;
    public ComDialog dialog;
    @BindView(R.id.mainSmartRefresh)
    public SmartRefreshLayout mainSmartRefresh;

    @BindView(R.id.myUploadListRv)
    public NotRecordRecyclerView myUploadListRv;
    @BindView(R.id.rightTitle)
    public TextView rightTitle;
    public static final int initialPage = 0;
    /**
     * Advanced by onLoadMore, reset by onRefresh and onActivityResult, and stepped back by
     * loadNews on error, but never below initialPage; pageSize is the item count asked for per
     * request.
     */
    public int pageIndex = initialPage;
    public int pageSize = 20;

    /**
     * Dispatches on the id of the tapped child view, and the type of data depends on that id:
     * ClazzNew for delete and like, ClazzNewItem for image and video, and a String for
     * deleteVideoIv. Delete and like do nothing for students.
     */
    @Override
    public void onItemClick(View v, int position, Object data) {
        if (v.getId() == R.id.del_img) {
            if (AccountSession.isStudent()) {
                return;
            }
            final ClazzNew vie = (ClazzNew) data;
            dialog.show();
            dialog.cententTv.setText("确认删除?");
            // A single listener serves both dialog buttons and receives the item and its position,
            // so DeleteClickListener decides between cancel and confirm.
            DeleteClickListener listener = new DeleteClickListener(this, vie, position);
            dialog.cancelTv.setOnClickListener(listener);
            dialog.confrmTv.setOnClickListener(listener);
            return;
        } else if (v.getId() == R.id.dianzanTv) {
            if (AccountSession.isStudent()) {
                return;
            }
            final String id = ((ClazzNew) data).getId();
            if (!AccountSession.isStudent()) {
                // Loading is shown before the like request is sent; LikeCallback2 receives the
                // activity and the tapped row's position.
                LoadingHelper.showLoading(this, "");
                LikeCallback2 callback = new LikeCallback2(this, position);
                ClazzRepository.praiseNew(id, callback);
                return;
            }
            return;
        } else if (v.getId() == R.id.hearderImgIv) {
            String url = ((ClazzNewItem) data).getUrl();
            try {
                // A null or empty URL opens nothing; the pager gets a one-item list with start
                // index 0.
                if (!TextUtils.isEmpty(url)) {
                    ArrayList<String> namelist = new ArrayList<>();
                    namelist.add(url);
                    Intent intent = new Intent(this, ImagePagerActivity.class);
                    intent.putStringArrayListExtra("image_urls", namelist);
                    intent.putExtra("image_index", 0);
                    startActivity(intent);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (v.getId() == R.id.bannerGuideteacherViewpager) {
            ClazzNewItem view = (ClazzNewItem) data;
            String url2 = view.getUrl();

            // The anonymous VideoBean subclass sets url, width and height in its initializer
            // block, copying them from the tapped item.
            VideoLauncher.launch(this, new VideoBean() {
                {
                    setUrl(url2);
                    setWidth(view.getWidth());
                    setHeight(view.getHeight());
                }
            }, null);
            return;
        } else if (v.getId() == R.id.deleteVideoIv) {
            // Example: data "a.mp4" at position 3 gives the toast text "a.mp4pos3", and a null
            // data value gives "nullpos3".
            String path = (String) data + "pos" + position;
            if (path != null) {
                AppUtils.showToast(this, path);
                return;
            }
            return;

        } else {
            return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zoom_yuan;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(this.activity, R.color.app_color);
        // Only teachers see the upload action; for everyone else rightTitle is hidden, so the
        // upload branch of onViewClicked cannot be reached.
        if (AccountSession.isTeacher()) {
            this.centerTitle.setText("相册");
            this.rightTitle.setText("上传");
        } else {
            this.centerTitle.setText("班级动态");
            this.rightTitle.setVisibility(View.GONE);
        }
        // Created once here and reused by every delete tap.
        dialog = new ComDialog(this.activity);
        clazzId = getIntent().getStringExtra("clazzId");
        adapter = new ZoomUpLoadAdapter(this.activity);
        // Setting this activity as the adapter listener is what routes item taps to onItemClick.
        adapter.listener = this;
        myUploadListRv.setLayoutManager(new LinearLayoutManager(this.activity));
        myUploadListRv.setAdapter(adapter);
        // The first page is requested with pageIndex at initialPage, before the refresh listener
        // is attached.
        loadNews();
        mainSmartRefresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Requests page pageIndex of clazzId's news. The callback chooses between replacing and
     * appending by reading pageIndex when the response arrives, not when the request was sent.
     */
    public final void loadNews() {
        ResultCallback<Page<ClazzNew>> callback = new ResultCallback<Page<ClazzNew>>() {
            @Override
            public void onError(int i, @Nullable String s) {
                // This undoes the increment made by onLoadMore; at initialPage there is nothing to
                // undo.
                if (pageIndex > initialPage) {
                    pageIndex--;
                }
                if (s != null) {
                    AppUtils.showToast(ZoomActivity.this, s);
                }
            }

            @Override
            public void onSuccess(@Nullable HttpResult<Page<ClazzNew>> result) {
                // A null or unsuccessful result leaves the list, pageIndex and the stored time
                // unchanged.
                if (result != null && result.isSuccessfullyNotNull()) {
                    List<ClazzNew> list = result.getData().getContent();
                    // After buildDatas runs on each item, last holds the largest createTime on the
                    // page: times 100, 250 and 180 give 250, and an empty page leaves 0.
                    long last = 0;
                    for (ClazzNew clazzNew : list) {
                        clazzNew.buildDatas();
                        if (last < AppUtils.toLong(clazzNew.getCreateTime())) {
                            last = AppUtils.toLong(clazzNew.getCreateTime());
                        }
                    }
                    if(pageIndex == initialPage){
                        adapter.setData(result.getData().getContent());
                    }else adapter.addData(result.getData().getContent());
                    // Stored under "clazzLastTime" for the bound user's id, and overwritten by
                    // every successful page, later pages included.
                    KvStore.putLong("clazzLastTime", AccountSession.getBindUser().id, last);
                }
            }
        };
        ClazzRepository.news(clazzId, pageIndex, pageSize, callback);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
           // pageIndex goes up before the request and is rolled back if that request fails, so the
           // next call asks for the same page again.
           pageIndex++;
        // finishLoadMore below closes the indicator after a fixed 1000 ms, whether or not this
        // request has answered.
        loadNews();
           ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list empties at once, and with pageIndex back at initialPage the reply replaces the
        // data instead of appending to it.
        adapter.clearData();
        pageIndex = initialPage;
        loadNews();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and requestCode is not checked. The reload starts again from
        // initialPage, so the result replaces the list.
        if (resultCode == -1) {
            pageIndex = initialPage;
            loadNews();
        }
    }

    @OnClick({R.id.rlBack, R.id.rightTitle})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rightTitle) {
            // Opens the upload screen for the same clazzId; when it ends with RESULT_OK,
            // onActivityResult reloads the first page.
            Intent intent = new Intent(this, JIaZhangUpLoadActivity.class);
            intent.putExtra("clazzId", clazzId);
            startActivityForResult(intent, 273);
        } else if (id == R.id.rlBack) {
            // The back view closes this screen.
            finish();
        }
    }
}
