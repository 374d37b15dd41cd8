/*
 * Shows one course's detail screen. initViews wires a horizontal tag list and a vertical video
 * list to adapters that report taps back to this activity. It then hides the scrollable content,
 * shows a loading indicator and asks CourseRepository for the course named by the "id" extra,
 * passing a JIhuaInfoCallback that holds this activity. Button taps arrive through onViewClicked
 * and row taps through onItemClick; both can play a video through VideoLauncher together with
 * courseId, so courseId must be set before any tap.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.PlayerListAdapter;
import com.example.tjtthepeople.custrom.adapter.TagAdapter;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.course.data.Course;
import com.ralrobex.tjt.module.course.repository.CourseRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.activity.callback.JIhuaInfoCallback;
import app.video.cache.VideoLauncher;

public class JIhuaInfoActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.tagRv)
    public RecyclerView tagRv;
    @BindView(R.id.dongzuoRv)
    public RecyclerView dongzuoRv;
    @BindView(R.id.content_info)
    public NestedScrollView content_info;

    public static final int DEFAULT_FLAG = 0;

    public TagAdapter tagAdapter;
    public PlayerListAdapter playerListAdapter;

    /**
     * Read by the start button, which does nothing while this is null or holds no videos.
     */
    public Course course;
    @BindView(R.id.content_tv)
    public TextView content_tv;

    @BindView(R.id.title_name_tv)
    public TextView title_name_tv;

    public int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ji_hua_info;
    }

    /**
     * Handles the four clickable views bound in the view binding: back closes the screen and the
     * upload icon opens UpLoadVideoActivity.
     */
    @OnClick({R.id.rlBack, R.id.upLoadIvClick, R.id.moreIvClick, R.id.startBut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.upLoadIvClick:
                startActivity(new Intent(activity, UpLoadVideoActivity.class));
                break;
            case R.id.moreIvClick:
                //点击查看更多
                ViewGroup.LayoutParams p = content_tv.getLayoutParams();
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                content_tv.setLayoutParams(p);
                break;
            case R.id.startBut:
                // Plays the first video only when the course is present and has at least one
                // video, so a null or empty list makes the tap do nothing instead of failing on
                // get(0).
                if (course != null && course.getVideos() != null && course.getVideos().size() > 0) {
                    VideoLauncher.launch(this, course.getVideos().get(0), courseId);
                }
                break;
        }
    }

    public String courseId;

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.tabEnabled);
        // Read before the repository call and before any click, since both the load and
        // VideoLauncher use it; it is null if the extra is missing.
        courseId = getIntent().getStringExtra("id");
        getIntent().getStringExtra("title");

        tagAdapter = new TagAdapter(activity);
        tagAdapter.listener = this;
        tagRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        tagRv.setAdapter(tagAdapter);

        playerListAdapter = new PlayerListAdapter(activity);
        playerListAdapter.listener = this;
        dongzuoRv.setLayoutManager(new LinearLayoutManager(activity));
        dongzuoRv.setAdapter(playerListAdapter);

        // Kept invisible while the loading indicator shows; this method never makes it visible
        // again.
        content_info.setVisibility(View.INVISIBLE);
        LoadingHelper.showLoading(this, "");
        // Load the course on the app coroutine scope; the callback receives the result
        String id = courseId;
        JIhuaInfoCallback callback = new JIhuaInfoCallback(this);
        CourseRepository.course(id, callback);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Only taps on investigateTv inside a row start playback, and the item is cast to
        // VideoBean, so the list adapter must hand over VideoBean items.
        if (view.getId() == R.id.investigateTv) {
            VideoLauncher.launch(this, (VideoBean) item, courseId);
        }
    }
}
