/*
 * Lets the user pick videos for a homework entry and submit them with a public or private flag.
 * videoList feeds the three-column grid and keeps a null at index 0 as the add cell while there is
 * room for more. itemList holds one HomeworkVideoItem per picked video, in the same order but
 * without the placeholder, and only itemList is submitted. MediaPicker delivers picked videos to
 * onVideoInfo, and the two switches are kept mutually exclusive.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.VideoGListAdapter;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.common.data.enums.OssMediaType;
import com.ralrobex.tjt.module.homework.data.HomeworkVideoItem;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;

import common.util.AppUtils;
import app.activity.callback.UpLoadVideoResultCallback;
import app.video.MediaInfo;
import app.video.callback.VideoListener;
import media.picker.MediaPicker;

import java.util.ArrayList;
import java.util.List;

public class UpLoadVideoActivity extends BaseActivity implements VideoListener, AFinalRecyclerViewAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.up_load_rv)
    public RecyclerView upLoadRv;
    @BindView(R.id.gongkai_swich)
    public Switch gongkaiSwich;
    @BindView(R.id.simi_swich)
    public Switch simiSwich;
    public VideoGListAdapter adapter;
    public ArrayList<VideoBean> videoList;
    public List<HomeworkVideoItem> itemList;
    public String title;
    /**
     * Once videoList grows beyond this size, the null add cell is removed, which leaves exactly
     * maxVideoCount videos.
     */
    public int maxVideoCount = 10000;
    public String homeWorkId;

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.colorPrimary);
        title = getIntent().getStringExtra("title");
        homeWorkId = getIntent().getStringExtra("home_work_id");
        if (title == null) {
            centerTitle.setText("上传视频");
        } else {
            centerTitle.setText(title);
        }


        itemList = new ArrayList<>();
        videoList = new ArrayList<>();
        // The null entry is the add cell; in onItemClick a null item triggers the video picker.
        videoList.add(0, null);
        adapter = new VideoGListAdapter(activity);
        adapter.listener = this;
        upLoadRv.setLayoutManager(new GridLayoutManager(activity, 3));
        upLoadRv.setAdapter(adapter);
        adapter.addData(videoList);
        // The listeners are attached before setChecked(true), so the initial state also forces
        // simiSwich off.
        gongkaiSwich.setOnCheckedChangeListener(this);
        simiSwich.setOnCheckedChangeListener(this);
        gongkaiSwich.setChecked(true);
    }

    @OnClick({R.id.back, R.id.commit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_but:
                if (itemList.isEmpty()){
                    AppUtils.showToast(UpLoadVideoActivity.this, "请选择视频");
                    return;
                }
                // The second argument is "2" when gongkaiSwich is on and "1" otherwise.
                HomeWorkRepository.submit(homeWorkId, gongkaiSwich.isChecked() ? "2" : "1", itemList, new UpLoadVideoResultCallback(UpLoadVideoActivity.this));

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_homework;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        if (view.getId() == R.id.video_item_colse_iv) {
            // While the add cell sits at index 0, videoList positions run one ahead of itemList.
            // With videoList [null, A, B] and itemList [a, b], closing position 2 removes B and
            // itemList index 1, which is b.
            int itemIndex = videoList.get(0) == null ? position - 1 : position;
            videoList.remove(position);
            itemList.remove(itemIndex);

            // Removing a video frees room, so the add cell comes back at the front if it was
            // dropped at the cap.
            if (videoList.size() < maxVideoCount && !videoList.contains(null)) {
                videoList.add(0, null);
            }
            adapter.setData(videoList);
        } else if (view.getId() == R.id.item_video_choose_iv) {
            if (data == null) {
                MediaPicker.pickVideo(UpLoadVideoActivity.this, OssMediaType.RESOURCE_HOMEWORK_VIDEOS, this);
            }
        }
    }

    @Override
    public void onVideoInfo(@NonNull final MediaInfo mediaInfo) {
        // Results that are not compressed are ignored, so only compressed videos are added.
        if (!mediaInfo.compressed) {
            return;
        }
        final String url = mediaInfo.url;
        HomeworkVideoItem item = new HomeworkVideoItem();
        item.setKey(mediaInfo.path);
        item.setBucket(mediaInfo.title);
        item.setPath(mediaInfo.url);
        item.setRecordPath(mediaInfo.cover);
        item.readDimensions(this);
        // itemList is appended here on the callback's thread and videoList on the UI thread below;
        // both append at the end, so their order matches.
        itemList.add(item);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoList.add(new VideoBean() {{
                    setUrl(url);
                    setLocalCover(mediaInfo.thumbnail);
                }});
                // The cap is checked after adding, so at the limit the add cell is dropped rather
                // than the video refused.
                if (videoList.size() > maxVideoCount) {
                    videoList.remove(null);
                }
                adapter.setData(videoList);
            }
        });
    }

    @Override
    public void onProgress(float progress) {

    }

    /**
     * Each switch forces the other to the opposite state. The nested setChecked call runs this
     * method again for the other switch, but that only sets the first switch to the value it
     * already has. CompoundButton does not notify when the state is unchanged, so the chain stops
     * there.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.simi_swich) {
            if (isChecked) {
                gongkaiSwich.setChecked(false);
            } else {
                gongkaiSwich.setChecked(true);
            }
        } else if (buttonView.getId() == R.id.gongkai_swich) {
            if (isChecked) {
                simiSwich.setChecked(false);
            } else {
                simiSwich.setChecked(true);
            }
        }
    }
}
