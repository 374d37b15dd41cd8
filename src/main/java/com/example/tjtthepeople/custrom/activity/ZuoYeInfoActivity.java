/*
 * Shows one homework item chosen by its id extra. initViews wires two lists and starts
 * loadHomework, whose callback fills the name, the description, a duration tag and the action's
 * video list, then swaps the empty placeholder for the content. The upload button is hidden once
 * the homework is finished and its video count reaches the maximum; the same test guards the
 * upload click and runs again when a matching COMPLETE_HOMEWORK event arrives. The upload dialog's
 * two buttons return through onClick: one asks for camera and microphone permission and opens
 * capture, the other opens the upload screen.
 */
package com.example.tjtthepeople.custrom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.PlayerListAdapter;
import com.example.tjtthepeople.custrom.adapter.TagAdapter;
import com.example.tjtthepeople.dialog.BotSetlctDialog;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.data.Homework;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;
import com.zhangteng.androidpermission.AndroidPermission;
import com.zhangteng.androidpermission.Permission;
import com.zhangteng.androidpermission.callback.Callback;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.video.cache.VideoLauncher;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业详情
 */
public class ZuoYeInfoActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {
	// <editor-fold defaultstate="collapsed" desc="变量">
	@BindView(R.id.center_title) public TextView centerTitle;
	@BindView(R.id.up_Load_iv_click) public ImageView upLoadIvClick;
	@BindView(R.id.more_iv_click) public ImageView moreIvClick;
	@BindView(R.id.tagRv) public RecyclerView tagRv;
	@BindView(R.id.dongzuoRv) public RecyclerView dongzuoRv;
	@BindView(R.id.start_but) public TextView startBut;
	@BindView(R.id.content_tv) public TextView content_tv;
	@BindView(R.id.title_name_tv) public TextView title_name_tv;
	@BindView(R.id.empty_info) public ImageView empty_info;
	@BindView(R.id.content_info) public NestedScrollView content_info;
	
	public String title;
	public String homeworkId;
	public BotSetlctDialog selectDialog;
	public TagAdapter tagAdapter;
	public PlayerListAdapter playerListAdapter;
	/**
	 * Stays null until the first successful load; the handlers that read it check for null first.
	 */
	public Homework homework;
	/** 標記是否展開 */
	public boolean descriptionExpanded   = false;
	/** 动作时长（秒） */
	public int     durationSeconds;
	// </editor-fold>
	
	@Override
	public void initViews() {
		// 状态栏颜色
		AppUtils.setStatusBarColor(activity, R.color.bg_ffffff_222324);
		// A null title fails the equals test below, so the upload button starts hidden.
		homeworkId = getIntent().getStringExtra("id");
		title = getIntent().getStringExtra("title");
		centerTitle.setText(title);
		selectDialog = new BotSetlctDialog(activity);
		tagAdapter = new TagAdapter(activity);
		// Both adapters report item clicks to onItemClick, where only clicks on a play_but view do
		// anything.
		tagAdapter.listener = this;
		tagRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
		tagRv.setAdapter(tagAdapter);
		playerListAdapter = new PlayerListAdapter(activity);
		playerListAdapter.listener = this;
		dongzuoRv.setLayoutManager(new LinearLayoutManager(activity));
		dongzuoRv.setAdapter(playerListAdapter);
		//仅在作业详情页显示上传按钮
		if ("作业详情".equals(title)) {
			upLoadIvClick.setVisibility(View.VISIBLE);
		} else {
			upLoadIvClick.setVisibility(View.GONE);
		}
		// The placeholder stays visible until a response with data arrives; a failed load leaves
		// it in place.
		content_info.setVisibility(View.GONE);
		empty_info.setVisibility(View.VISIBLE);
		loadHomework();
		
		// Only an event carrying the loaded homework's id counts. It marks the homework finished
		// and adds one to the video count without a new request; for example, videoNum 1 with
		// maxVideoNum 2 becomes 2 and hides the upload button.
		AppUtils.getEvent("COMPLETE_HOMEWORK", String.class)
						.observe(this, new Observer() {
							@Override
							public void onChanged(Object o) {
								if (homework != null && ((String) o).equals(homework.getId())) {
									homework.setFinished(true);
									homework.setVideoNum(AppUtils.toInt(homework.getVideoNum()) + 1);
									if (homework != null && Boolean.TRUE.equals(homework.getFinished()) && AppUtils.toInt(homework.getVideoNum()) >= AppUtils.toInt(homework.getMaxVideoNum())) {
										upLoadIvClick.setVisibility(View.GONE);
									} else {
										upLoadIvClick.setVisibility(View.VISIBLE);
									}
								}
							}
						});
	}
	
	public void loadHomework() {
		// Both callback branches start by hiding this, so a result of either kind dismisses it.
		LoadingHelper.showLoading(ZuoYeInfoActivity.this, "");
		ResultCallback<Homework> callback = new ResultCallback<Homework>() {
			@Override
			public void onSuccess(@Nullable HttpResult<Homework> response) {
				LoadingHelper.hideLoading();
				// A missing body or missing data gets a toast and leaves the placeholder and any
				// earlier homework untouched.
				if (response == null || response.getData() == null) {
					AppUtils.showToast(ZuoYeInfoActivity.this, "获取作业信息失败");
					return;
				}
				content_info.setVisibility(View.VISIBLE);
				empty_info.setVisibility(View.GONE);
				homework = response.getData();
				
				// Upload is hidden only when both conditions hold: finished is true, and videoNum
				// converted with toInt is at least maxVideoNum. An unfinished homework keeps the
				// button even at the limit.
				if (homework != null && Boolean.TRUE.equals(homework.getFinished()) && AppUtils.toInt(homework.getVideoNum()) >= AppUtils.toInt(homework.getMaxVideoNum())) {
					upLoadIvClick.setVisibility(View.GONE);
				} else {
					upLoadIvClick.setVisibility(View.VISIBLE);
				}
				title_name_tv.setText(homework.getName());
				content_tv.setText(homework.getContent() == null ? "" : homework.getContent());
				List<String> dataList = new ArrayList<>();
				
				if (homework.getAction() != null && homework.getAction().getDuration() != null) {
					// The duration is parsed with toLong and narrowed to int; a missing action or
					// duration counts as 0 seconds.
					durationSeconds = (int) AppUtils.toLong(homework.getAction().getDuration());
				} else {
					durationSeconds = 0;
				}
				
				// A minute or more becomes fractional minutes: 90 shows as 1.5 minutes and 60 as
				// 1.0 minutes, while 45 stays 45 seconds.
				dataList.add(durationSeconds >= 60 ? (durationSeconds / 60d) + "分钟" : durationSeconds + "秒");
				
				tagAdapter.setData(dataList);
				
				// The start button appears only when there is at least one video to play.
				// Otherwise the video list is not reset and keeps any earlier data.
				if (homework.getAction() != null && AppUtils.isNotEmpty(homework.getAction().getVideos())) {
					playerListAdapter.setData(homework.getAction().getVideos());
					startBut.setVisibility(View.VISIBLE);
				} else {
					startBut.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onError(int code, @Nullable String message) {
				LoadingHelper.hideLoading();
				LogUtils.logWarn(className, message);
				if (message != null) {
					AppUtils.showToast(ZuoYeInfoActivity.this, message);
				}
			}
		};
		// 在协程中请求作业详情
		HomeWorkRepository.get(homeworkId, callback);
	}
	
	// <editor-fold defaultstate="collapsed" desc="方法">
	@Override
	public int getLayoutId() { return R.layout.activity_zhong_zhi_info; }
	
	@OnClick({R.id.back_iv_click, R.id.up_Load_iv_click, R.id.more_iv_click, R.id.start_but})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.back_iv_click:
			finish();
			break;
		case R.id.up_Load_iv_click:
			// Checked again on each tap, so a completed homework only shows a toast and never
			// opens the dialog.
			if (homework != null && Boolean.TRUE.equals(homework.getFinished()) && AppUtils.toInt(homework.getVideoNum()) >= AppUtils.toInt(homework.getMaxVideoNum())) {
				AppUtils.showToast(ZuoYeInfoActivity.this, "作业已提交");
				return;
			}
			selectDialog.show();
			// Each time the dialog opens, both of its buttons are pointed at this activity's
			// onClick.
			selectDialog.cancelTv.setOnClickListener(this);
			selectDialog.confrim_tv.setOnClickListener(this);
			break;
		case R.id.more_iv_click:
			// Switches the description between a collapsed height of 60dp and its full wrapped
			// height, swaps the arrow icon, and flips descriptionExpanded.
			if (descriptionExpanded) {
				ViewGroup.LayoutParams param = content_tv.getLayoutParams();
				param.height = AppUtils.dp2px(activity, 60f);   //这里的60即在收缩状态下的显示的TextView的高度
				content_tv.setLayoutParams(param);
				moreIvClick.setImageDrawable(getDrawable(R.mipmap.zuoye_more_open_btn));
				descriptionExpanded = false;
			} else {
				ViewGroup.LayoutParams param = content_tv.getLayoutParams();
				param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				moreIvClick.setImageDrawable(getDrawable(R.mipmap.zuoye_more_up_btn));
				content_tv.setLayoutParams(param);
				descriptionExpanded = true;
			}
			break;
		case R.id.start_but:
			if (homework != null && homework.getAction() != null && AppUtils.isNotEmpty(homework.getAction().getVideos())) {
				// Playback starts from the first video of the action and passes the homework id
				// and a source tag to the launcher.
				VideoLauncher.launch(this, homework.getAction().getVideos().get(0), homeworkId, "ZuoYeInfo");
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(View view, int position, Object item) {
		if (view.getId() == R.id.play_but) {
			// The item is cast to VideoBean, the type the video list holds; an item of another
			// type would throw ClassCastException here.
			VideoLauncher.launch(this, (VideoBean) item, homeworkId, "ZuoYeInfo");
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so any successful return reloads the homework whatever the
		// request code.
		if (resultCode == -1) {
			loadHomework();
		}
	}
	
	@Override
	public void onClick(View view) {
		// The cancel_tv button starts the permission check, and only the check's outcome opens the
		// capture screen.
		if (view.getId() == R.id.cancel_tv) {
			//创建一个Builder
			AndroidPermission.Buidler buidle = new AndroidPermission.Buidler();
			//第一步：传入上下文参数
			buidle.with(this);
			//第二步：传入权限
			buidle.permission(Permission.CAMERA, Permission.RECORD_AUDIO);
			//第三步：设置回调函数
			buidle.callback(new PermissionCallback());
			//第四步：生成PermissionUtil
			AndroidPermission perUtil = buidle.build();
			//第五步：检查权限，未全部获得时申请权限
			perUtil.execute();
		} else if (view.getId() == R.id.confrim_tv) {
			Intent mainIntent = new Intent(activity, UpLoadVideoActivity.class);
			mainIntent.putExtra("home_work_id", homeworkId);
			startActivity(mainIntent);
		} else {
			// Clicks from any other view return before the dismiss, so the dialog closes only
			// after one of its two buttons.
			return;
		}
		selectDialog.dismiss();
	}
	
	/**
	 * A grant, or permissions already held, opens the capture screen for this homework; a denial
	 * shows a toast instead.
	 */
	class PermissionCallback implements Callback {
		
		@Override
		public void success(Activity activity) {
			nonExecution(activity);
		}
		
		@Override
		public void failure(Activity activity) {
			AppUtils.showToast(ZuoYeInfoActivity.this, "需要相机和麦克风权限");
		}
		
		@Override
		public void nonExecution(Activity activity) {
			// Builds the intent from the outer activity's context rather than the callback's
			// argument, and sets isZuoYe to mark the capture as homework.
			Intent intent = new Intent(ZuoYeInfoActivity.this.activity, CaptureVideoActivity.class);
			intent.putExtra("home_work_id", homeworkId);
			intent.putExtra("isZuoYe", true);
			startActivity(intent);
		}
	}
	// </editor-fold>
}
