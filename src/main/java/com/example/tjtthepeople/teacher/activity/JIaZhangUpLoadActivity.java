/*
 * Screen where a user picks photos and videos into two three-column grids and then confirms an
 * upload. photoList and videoList are the data behind photoAdapter and videoAdapter, and each
 * keeps a null entry as the add tile. onItemClick deletes an entry or, from the add tile, opens
 * MediaPicker; the picker's callback appends the chosen media. After every change the whole list
 * is pushed back to its adapter with setData. The commit button opens a ComDialog and hands both
 * of its buttons to an UploadClickListener.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.adapter.PhotoGListAdapter;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.VideoGListAdapter;
import com.example.tjtthepeople.dialog.ComDialog;
import com.ralrobex.tjt.module.common.data.ImageBean;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.common.data.enums.OssMediaType;

import common.util.AppUtils;
import app.teacher.UploadClickListener;
import app.video.MediaInfo;
import app.video.callback.VideoListener;
import media.picker.MediaPicker;

import java.util.ArrayList;

public class JIaZhangUpLoadActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.dongjie_ed)
    public EditText dongjieEd;
    @BindView(R.id.title_tv)
    public EditText title_tv;
    @BindView(R.id.commit_photo_rv)
    public RecyclerView commitPhotoRv;
    @BindView(R.id.commit_video_rv)
    public RecyclerView commitVideoRv;
    /**
     * Ceiling on each list's size, add tile included. A list that reaches 10001 entries loses its
     * null tile, leaving 10000 items and no add tile.
     */
    public int maxCount = 10000;
    public PhotoGListAdapter photoAdapter;
    public VideoGListAdapter videoAdapter;
    /**
     * Read in initViews with getStringExtra, so it is null when the starting intent carries no
     * "clazzId".
     */
    public String clazzId;
    public ArrayList<ImageBean> photoList;
    public ArrayList<VideoBean> videoList;
    public ComDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiazhang_up;
    }

    @Override
    public void initViews() {
        clazzId = getIntent().getStringExtra("clazzId");
        //状态栏颜色处理
        AppUtils.setStatusBarColor(activity, R.color.peoplet_blue);
        centerTitle.setText("上传");
        dialog = new ComDialog(activity);

        // Both lists must exist before the adapters are filled, and each starts as [null], a lone
        // add tile.
        photoList = new ArrayList<>();
        videoList = new ArrayList<>();
        // a null entry stands for the add slot
        photoList.add(0, null);
        photoAdapter = new PhotoGListAdapter(activity);
        photoAdapter.listener = this;
        // The grid is three columns wide, so the add tile at index 0 sits top-left.
        commitPhotoRv.setLayoutManager(new GridLayoutManager(activity, 3));
        commitPhotoRv.setAdapter(photoAdapter);
        photoAdapter.addData(photoList);

        // The video grid is set up the same way as the photo grid, with its own add tile.
        videoList.add(0, null);
        videoAdapter = new VideoGListAdapter(activity);
        videoAdapter.listener = this;
        commitVideoRv.setLayoutManager(new GridLayoutManager(activity, 3));
        commitVideoRv.setAdapter(videoAdapter);
        videoAdapter.addData(videoList);
    }

    /**
     * Dispatches on the id of the child view that was tapped. position indexes the list behind the
     * tapped adapter, so photoList and videoList must stay in the same order as the adapter data.
     */
    @Override
    public void onItemClick(View v, int position, Object data) {
        int id = v.getId();
        if (id == R.id.item_photo_del_iv) {
            // Example: photoList [null, A, B] with B's delete tapped at position 2 becomes [null,
            // A]. It still holds null, so no tile is added.
            photoList.remove(position);
            // A tile is put back at index 0 only when none is left and there is room. A full list
            // of 10000 items drops to 9999 after one delete and regains its add tile.
            if (photoList.size() < maxCount && !photoList.contains(null)) {
                photoList.add(0, null);
            }
            photoAdapter.setData(photoList);

        } else if (id == R.id.video_item_colse_iv) {
            videoList.remove(position);
            if (videoList.size() < maxCount && !videoList.contains(null)) {
                videoList.add(0, null);
            }
            videoAdapter.setData(videoList);

        } else if (id == R.id.item_photo_choose_iv) {
            // data is null only for the add tile, so tapping an existing photo's choose view does
            // nothing here.
            if (data == null) {
                MediaPicker.pickImage(this, OssMediaType.OPEN_CLAZZ_TRENDS, new VideoListener() {
                    @Override
                    public void onVideoInfo(@NonNull MediaInfo info) {
                        // Only results marked compressed are added; any other callback leaves the
                        // list unchanged.
                        if (info.compressed) {
                            // Appending at the end keeps the add tile at index 0. Example: [null]
                            // becomes [null, A], size 2, well under maxCount.
                            photoList.add(new ImageBean() {
                                {
                                    setKey(info.path);
                                    setUrl(info.url);
                                }
                            });

                            // remove(null) takes out the first null, which is the add tile, once
                            // the list grows past maxCount.
                            if (photoList.size() > maxCount) {
                                photoList.remove(null);
                            }
                            photoAdapter.setData(photoList);
                        }
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                });
            }
        } else if (id == R.id.item_video_choose_iv) {
            if (data == null) {
                MediaPicker.pickVideo(this, OssMediaType.RESOURCE_CLAZZ_TRENDS, new VideoListener() {
                    @Override
                    public void onVideoInfo(@NonNull MediaInfo info) {
                        if (info.compressed) {
                            // The picked video is added the same way as a photo, with its
                            // thumbnail kept as a local cover image.
                            videoList.add(new VideoBean() {
                                {
                                    setKey(info.path);
                                    setUrl(info.url);
                                    setWidth(info.size);
                                    setHeight(info.createTime);
                                    setLocalCover(info.thumbnail);
                                }
                            });

                            // This applies the same maxCount rule to videos, dropping the add tile
                            // once the list passes the limit.
                            if (videoList.size() > maxCount) {
                                videoList.remove(null);
                            }
                            videoAdapter.setData(videoList);
                        }
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                });
            }
        }
    }

    @OnClick({R.id.back, R.id.commit_qjdj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both dialog buttons get fresh listeners on every tap, and one UploadClickListener
            // handles cancel and confirm alike.
            case R.id.commit_qjdj:
                // The dialog is shown first, then its text and button listeners are set.
                dialog.show();
                dialog.cententTv.setText("确认上传?");
                UploadClickListener listener = new UploadClickListener(this);
                dialog.cancelTv.setOnClickListener(listener);
                dialog.confrmTv.setOnClickListener(listener);
                break;
        }
    }
}
