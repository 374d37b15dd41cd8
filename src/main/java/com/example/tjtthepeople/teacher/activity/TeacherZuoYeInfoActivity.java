/*
 * Detail screen for one homework, given by the "id" and "title" intent extras. initViews sets up a
 * horizontal tag list and a vertical list of action videos, and hides the upload icon, start
 * button, empty image and content area. It then shows a loading indicator and asks
 * HomeWorkRepository for the homework, handing this activity to HomeworkInfoCallback. Header
 * clicks reach onViewClicked, where the more icon switches the description between full height and
 * 60 dp using contentExpanded. Taps on an action item open its video together with homeworkId.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.TagAdapter;
import com.example.tjtthepeople.dialog.BotSetlctDialog;
import com.example.tjtthepeople.teacher.adapter.Player2ListAdapter;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.data.HomeworkAction;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.video.cache.VideoLauncher;
import app.teacher.HomeworkInfoCallback;

/**
 * 老师发布作业详情页面
 */
public class TeacherZuoYeInfoActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.upLoad_iv_click)
    public ImageView upLoadIvClick;
    @BindView(R.id.more_iv_click)
    public ImageView moreIvClick;
    @BindView(R.id.tag_rv)
    public RecyclerView tagRv;
    @BindView(R.id.dongzuo_rv)
    public RecyclerView dongzuoRv;
    @BindView(R.id.start_but)
    public TextView startBut;
    @BindView(R.id.content_tv)
    public TextView content_tv;
    @BindView(R.id.title_name_tv)
    public TextView title_name_tv;
    @BindView(R.id.empty_info)
    public ImageView empty_info;
    @BindView(R.id.content_info)
    public NestedScrollView content_info;
    public TagAdapter tagAdapter;
    public Player2ListAdapter dongzuoAdapter;
    public HomeworkAction homeworkAction;
    public int selectedIndex;
    public BotSetlctDialog botDialog;
    public String homeworkId;
    /**
     * When false, the next more click expands content_tv; when true, it collapses it.
     */
    public boolean contentExpanded = false;
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.teacher_zuoyeinfo_layout;
    }


    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.zy_bg);
        homeworkId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        centerTitle.setText(title);
        // Built once and reused; each upload click shows this same dialog.
        botDialog = new BotSetlctDialog(activity);
        tagAdapter = new TagAdapter(activity);
        // The tag adapter and the action adapter both report item clicks to onItemClick.
        tagAdapter.listener = this;
        tagRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tagRv.setAdapter(tagAdapter);

        dongzuoAdapter = new Player2ListAdapter(activity);
        dongzuoAdapter.listener = this;
        dongzuoRv.setLayoutManager(new LinearLayoutManager(activity));
        dongzuoRv.setAdapter(dongzuoAdapter);

        // These four views are hidden before the request is sent.
        upLoadIvClick.setVisibility(View.GONE);
        startBut.setVisibility(View.GONE);
        empty_info.setVisibility(View.GONE);
        content_info.setVisibility(View.GONE);

        LoadingHelper.showLoading(this, "");
        // The loading indicator was shown just before; the callback receives this activity.
        HomeWorkRepository.INSTANCE.teacherWork(homeworkId, new HomeworkInfoCallback(this));
    }

    @OnClick({R.id.backBut, R.id.upLoad_iv_click, R.id.more_iv_click, R.id.start_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBut:
                finish();
                break;
            case R.id.upLoad_iv_click:
                botDialog.show();
                // The dialog's cancel and confirm listeners are set again on every show and point
                // to onClick below.
                botDialog.cancelTv.setOnClickListener(this);
                botDialog.confrim_tv.setOnClickListener(this);
                break;
            case R.id.more_iv_click:
                if (!contentExpanded) {
                    ViewGroup.LayoutParams lp = content_tv.getLayoutParams();
                    // WRAP_CONTENT lets the text take its full height, and the icon changes to
                    // ic_top.
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    content_tv.setLayoutParams(lp);
                    moreIvClick.setImageDrawable(getDrawable(R.mipmap.ic_top));
                    contentExpanded = true;
                } else {
                    ViewGroup.LayoutParams lp = content_tv.getLayoutParams();
                    // Returns to a fixed 60 dp converted to pixels for the screen density, e.g.
                    // 180 px at density 3.
                    lp.height = AppUtils.dp2px(activity, 60f);
                    content_tv.setLayoutParams(lp);
                    moreIvClick.setImageDrawable(getDrawable(R.mipmap.ic_down));
                    contentExpanded = false;
                }
                break;
            case R.id.start_but:
                break;
        }
    }


    @Override
    public void onItemClick(View view, final int position, Object itemData) {
        // Only oper_view taps react, and their item data is cast to VideoBean before launching
        // with homeworkId.
        if (view.getId() == R.id.oper_view) {
            VideoLauncher.launch(this, (VideoBean) itemData, homeworkId);
        }
    }


    @Override
    public void onClick(View v) {

    }
}
