/*
 * Collects a feedback title, body text and an optional photo, then submits them. photoPaths drives
 * the photo grid. A null entry stands for the "add" cell, and tapping that cell (item data null)
 * opens the image picker. Deleting a photo puts the null cell back while the list is below
 * maxPhotos. On submit, empty title or content stops with a toast; otherwise a loading indicator
 * is shown and CommonRepository.advise receives both texts, photoPaths and a FeedBackCallback.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.adapter.FeedbackListAdapter;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.ralrobex.tjt.module.common.data.enums.OssMediaType;
import com.ralrobex.tjt.module.common.repository.CommonRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.activity.callback.FeedBackCallback;
import app.activity.callback.FeedBackImageListener;
import media.picker.MediaPicker;

import java.util.ArrayList;

public class FeedBackActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.dongjie_ed)
    public EditText dongjieEd;
    @BindView(R.id.title_ed)
    public EditText title_ed;
    @BindView(R.id.commit_photo_rv)
    public RecyclerView commitPhotoRv;

    public FeedbackListAdapter adapter;
    /**
     * With a limit of 1, the list holds at most one real photo, and the add cell returns once the
     * list drops below one entry.
     */
    public int maxPhotos = 1;
    /**
     * The list is shared with the adapter through setData and addData. A null element is the add
     * cell, not a photo.
     */
    public ArrayList<String> photoPaths;
    @Override
    public void onItemClick(View v, int position, Object data) {
        if(v.getId()==R.id.item_del_img){
            // For example, deleting the only photo from ["a"] leaves an empty list. Its size 0 is
            // below 1, so null is inserted and the grid shows the add cell again.
            photoPaths.remove(position);
            if(photoPaths.size()<maxPhotos){
                // This guard stops a second add cell from appearing when one is already present.
                if(!photoPaths.contains(null)){
                    photoPaths.add(0,null);
                }
            }
            adapter.setData(photoPaths);
        }
        else if(v.getId()==R.id.item_img){
            // Only the add cell (null data) starts picking. Tapping an existing photo does
            // nothing.
            if(data==null) {
                // The loading indicator is shown before the picker opens, with
                // FeedBackImageListener handling the picked image.
                LoadingHelper.showLoading(this, "");
                MediaPicker.pickImage(this, OssMediaType.OPEN_FEEDBACK, new FeedBackImageListener(this));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.colorPrimary);
        centerTitle.setText(R.string.opinions);
        photoPaths = new ArrayList<>();
        ArrayList<String> selectPhotoPaths = new ArrayList<>();
        // The list starts with just the add cell, so an empty form shows one tappable slot.
        photoPaths.add(0, null);
        adapter = new FeedbackListAdapter(activity);
        // Item clicks from the adapter are routed to onItemClick.
        adapter.listener = this;
        // Photos are laid out three per row.
        commitPhotoRv.setLayoutManager(new GridLayoutManager(activity,3));
        commitPhotoRv.setAdapter(adapter);
        adapter.addData(photoPaths);
    }

    @OnClick({R.id.close_btn, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                this.finish();
                break;
            case R.id.commit_tv:
                String title = title_ed.getText().toString();
                String content = dongjieEd.getText().toString();
                // Each empty check shows its toast and returns, so the request is never sent with
                // a blank field.
                if(AppUtils.isEmpty(title)){
                    AppUtils.showToast(this,"请输入标题");
                    return;
                }
                if(AppUtils.isEmpty(content)){
                    AppUtils.showToast(this,"请输入内容");
                    return;
                }
                String checkedTitle = title_ed.getText().toString();
                String checkedContent = dongjieEd.getText().toString();
                if(AppUtils.isEmpty(checkedTitle)){
                    AppUtils.showToast(this,"请输入标题");
                } else if(AppUtils.isEmpty(checkedContent)){
                    AppUtils.showToast(this,"请输入内容");
                } else {
                    // The loading indicator is shown before the request, which answers through
                    // FeedBackCallback. paths is passed as is, so it may still contain the null
                    // add-cell entry.
                    LoadingHelper.showLoading(this, "");
                    ArrayList<String> paths = this.photoPaths;
                    FeedBackCallback callback = new FeedBackCallback(this);
                    CommonRepository.advise(checkedTitle, checkedContent, paths, callback);
                }
                break;
        }
    }
}
