/*
 * Lets a teacher enter a title and body text and submit them, with the video IDs passed in by the
 * launching Intent, through HomeWorkRepository.createAction. ButterKnife binds the layout's header
 * and two text fields. initViews sets the status bar colour and header text and reads the
 * "videoIds" extra. onViewClicked either closes the screen or checks both fields, then shows a
 * loading indicator and starts the request with a CreateHomeworkCallback built from this activity.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.teacher.CreateHomeworkCallback;

import java.util.ArrayList;

public class ZuoyejiSubmitActivity extends BaseActivity {
    @BindView(R.id.center_title)
    public TextView centerTitle;

    @BindView(R.id.dongjie_ed)
    public EditText dongjieEd;
    @BindView(R.id.title_ed)
    public EditText title_ed;

    public static final int DEFAULT_MODE = 0 ;
    /**
     * Read from the launching Intent's "videoIds" string-list extra in initViews. It is null when
     * the extra is absent and is passed to the repository as it is on submit.
     */
    public ArrayList<String> videoIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dongjie_create;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.color_main);
        centerTitle.setText("创建作业");
        videoIds = getIntent().getStringArrayListExtra("videoIds");
    }

    @OnClick({R.id.close_img, R.id.commit_tv,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.commit_tv:{
                String title_txt = title_ed.getText().toString();
                String content_txt = dongjieEd.getText().toString();
                // The fields are checked in order. An empty title shows its prompt and returns
                // before the body is checked, so one tap shows at most one prompt.
                if (AppUtils.isEmpty(title_txt)) {
                    AppUtils.showToast(ZuoyejiSubmitActivity.this, "请输入标题");
                    return;
                }
                if (AppUtils.isEmpty(content_txt)) {
                    AppUtils.showToast(ZuoyejiSubmitActivity.this, "请输入内容");
                    return;
                }
                 title_txt = title_ed.getText().toString();
                 content_txt = dongjieEd.getText().toString();
                if (AppUtils.isEmpty(title_txt)) {
                    AppUtils.showToast(ZuoyejiSubmitActivity.this, "请输入标题");
                    return;
                }
                if (AppUtils.isEmpty(content_txt)) {
                    AppUtils.showToast(ZuoyejiSubmitActivity.this, "请输入内容");
                    return;
                }
                // The indicator stays up after this method returns; nothing here hides it.
                LoadingHelper.showLoading(this,"");
                // The deadline of 0, the empty class and user IDs and the empty string argument go
                // to the repository unchanged. Only the title, body and video IDs come from the
                // screen.
                Long deadline = 0l;
                String classIds = "";
                String userIds = "";
                ArrayList<String> videoIds = this.videoIds;
                // The callback is given this activity, so the request's outcome is handled against
                // this screen.
                CreateHomeworkCallback callback = new CreateHomeworkCallback(this);
                // launch the repository's create-homework coroutine
                HomeWorkRepository.createAction(callback, classIds, title_txt, content_txt, userIds, "", deadline, videoIds);
                break;
            }
        }
    }
}
