package com.example.tjtthepeople.custrom.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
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
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository$get$1;
import com.zhangteng.androidpermission.AndroidPermission;
import com.zhangteng.androidpermission.PermissionActivity;

import app.http.api.ResultCallback;
import app.core.base.utils.ListUtils;
import app.video.cache.VideoLauncher;
import app.coroutine.base.launch.CoroutineLauncher;
import app.util.LogUtils;
import app.ui.base.helper.UiUtils;
import app.view.base.common.tools.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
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
	public Homework homework;
	/** 標記是否展開 */
	public boolean descriptionExpanded   = false;
	/** 动作时长（秒） */
	public int     durationSeconds;
	// </editor-fold>
	
	@Override
	public void initViews() {
		// 状态栏颜色
		UiUtils.setStatusBarColor(activity, R.color.bg_ffffff_222324);
		// The "id" and "title" extras may be absent. The title also decides the upload button's
		// first visibility below.
		homeworkId = getIntent().getStringExtra("id");
		title = getIntent().getStringExtra("title");
		centerTitle.setText(title);
		selectDialog = new BotSetlctDialog(activity);
		tagAdapter = new TagAdapter(activity);
		tagAdapter.onItemClickListener = this;
		tagRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
		tagRv.setAdapter(tagAdapter);
		playerListAdapter = new PlayerListAdapter(activity);
		playerListAdapter.onItemClickListener = this;
		dongzuoRv.setLayoutManager(new LinearLayoutManager(activity));
		dongzuoRv.setAdapter(playerListAdapter);
		//仅在作业详情页显示上传按钮
		if ("作业详情".equals(title)) {
			upLoadIvClick.setVisibility(View.VISIBLE);
		} else {
			upLoadIvClick.setVisibility(View.GONE);
		}
		// The empty placeholder stays until a load succeeds, so a failed load leaves it showing.
		content_info.setVisibility(View.GONE);
		empty_info.setVisibility(View.VISIBLE);
		loadHomework();
		
		// The event carries a homework id. Only a match with this page's homework marks it
		// finished and counts one more video, without reloading.
		UiUtils.getEvent("COMPLETE_HOMEWORK", String.class)
						.observe(this, new Observer() {
							@Override
							public void onChanged(Object o) {
								if (((String) o).equals(homework.getId())) {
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
	
	/**
	 * Fetches the homework and fills the page. It runs again when a started screen returns
	 * RESULT_OK.
	 */
	public void loadHomework() {
		AppUtils.showLoading(ZuoYeInfoActivity.this, "");
		ResultCallback<Homework> callback = new ResultCallback<Homework>() {
			@Override
			public void onSuccess(@Nullable HttpResult<Homework> response) {
				AppUtils.hideLoading();
				// A null response or null data counts as failure: a toast is shown and the page
				// keeps its empty state.
				if (response == null || response.getData() == null) {
					UiUtils.showToast(ZuoYeInfoActivity.this, "获取作业信息失败");
					return;
				}
				content_info.setVisibility(View.VISIBLE);
				empty_info.setVisibility(View.GONE);
				homework = response.getData();
				
				// Upload is hidden only when the homework is finished and videoNum has reached
				// maxVideoNum. The event observer and the upload click use the same rule, so keep
				// the three matching.
				if (homework != null && Boolean.TRUE.equals(homework.getFinished()) && AppUtils.toInt(homework.getVideoNum()) >= AppUtils.toInt(homework.getMaxVideoNum())) {
					upLoadIvClick.setVisibility(View.GONE);
				} else {
					upLoadIvClick.setVisibility(View.VISIBLE);
				}
				title_name_tv.setText(homework.getName());
				content_tv.setText(homework.getContent() == null ? "" : homework.getContent());
				List<String> dataList = new ArrayList<>();
				
				if (homework.getAction() != null && homework.getAction().getDuration() != null) {
					// The duration is read as a long and narrowed to int. A missing action or
					// duration shows as "0秒".
					durationSeconds = (int) AppUtils.toLong(homework.getAction().getDuration());
				} else {
					durationSeconds = 0;
				}
				
				// Below 60 the value is shown in whole seconds, otherwise in minutes as a double:
				// 45 gives "45秒", 90 gives "1.5分钟", 120 gives "2.0分钟".
				dataList.add(durationSeconds >= 60 ? (durationSeconds / 60d) + "分钟" : durationSeconds + "秒");
				
				tagAdapter.setData(dataList);
				
				// The start button appears only when there is at least one video.
				if (homework.getAction() != null && ListUtils.isNotEmpty(homework.getAction().getVideoList())) {
					playerListAdapter.setData(homework.getAction().getVideoList());
					startBut.setVisibility(View.VISIBLE);
				} else {
					startBut.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onError(int code, @Nullable String message) {
				AppUtils.hideLoading();
				LogUtils.logWarn(className, message);
				if (message != null) {
					UiUtils.showToast(ZuoYeInfoActivity.this, message);
				}
			}
		};
		// 在协程中请求作业详情，context 与 start 使用默认值
		CoroutineLauncher.launch(CoroutineHelperKt.getCoroutineScope(), null, null, new HomeWorkRepository$get$1(callback, homeworkId, null), 3, null);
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
			if (homework != null && Boolean.TRUE.equals(homework.getFinished()) && AppUtils.toInt(homework.getVideoNum()) >= AppUtils.toInt(homework.getMaxVideoNum())) {
				UiUtils.showToast(ZuoYeInfoActivity.this, "作业已提交");
				return;
			}
			selectDialog.show();
			// Both dialog buttons are routed to onClick below.
			selectDialog.cancelTv.setOnClickListener(this);
			selectDialog.confrim_tv.setOnClickListener(this);
			break;
		case R.id.more_iv_click:
			// false means collapsed to 60dp. Each tap flips between that and full height and swaps
			// the arrow icon.
			if (descriptionExpanded) {
				ViewGroup.LayoutParams param = content_tv.getLayoutParams();
				param.height = UiUtils.dp2px(activity, 60f);   //这里的60即在收缩状态下的显示的TextView的高度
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
			if (homework != null && homework.getAction() != null && ListUtils.isNotEmpty(homework.getAction().getVideoList())) {
				// Playback starts with the first video of the action.
				VideoLauncher.launch(this, homework.getAction().getVideoList().get(0), homeworkId);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(View view, int position, Object item) {
		// Only the play button inside an item opens a video. The item is expected to be a
		// VideoBean.
		if (view.getId() == R.id.play_but) {
			VideoLauncher.launch(this, (VideoBean) item, homeworkId);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK. Any other result leaves the page as it is.
		if (resultCode == -1) {
			loadHomework();
		}
	}
	
	/**
	 * Handles the dialog buttons. Camera checks permissions first and album opens the upload
	 * screen. Only these two reach the dismiss at the end.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.carmera_video_click) {
			//创建一个Builder
			AndroidPermission.Buidler buidle = new AndroidPermission.Buidler();
			//第一步：传入上下文参数
			buidle.j(this);
			//第二步：传入权限
			buidle.i(f.x.a.a.a);
			//第三步：设置回调函数
			buidle.h(new PermissionCallback());
			//第四步：生成PermissionUtil
			AndroidPermission perUtil = buidle.g();
			//第五步：检查是否已获得全部权限
			Context context = ((f.x.a.g.a) perUtil.a).a;
			boolean boo1 = true;
			Iterator<String> iterator = ((f.x.a.c.b) perUtil.c).a.iterator();
			while (iterator.hasNext()) {
				String permission = iterator.next();
				// From API 30, MANAGE_EXTERNAL_STORAGE is not granted through checkPermission, so
				// it is checked with isExternalStorageManager.
				if (Build.VERSION.SDK_INT >= 30 && permission.equals("android.permission.MANAGE_EXTERNAL_STORAGE")) {
					if (!Environment.isExternalStorageManager()) {
						boo1 = false;
						break;
					}
				} else if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == -1) {
					boo1 = false;
					break;
				} else {
					String op = AppOpsManager.permissionToOp(permission);
					// A granted permission can still be blocked by its app op. Any mode other than
					// allowed (0) counts as missing.
					if (!TextUtils.isEmpty(op) && context.getSystemService(AppOpsManager.class).noteProxyOp(op, context.getPackageName()) != 0) {
						boo1 = false;
						break;
					}
				}
			}
			//第六步：未全部获得时申请权限
			if (!boo1) {
				PermissionActivity.c = perUtil.d;
				Intent intent = new Intent(context, PermissionActivity.class);
				// This flag lets startActivity work even when the Context is not an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("KEY_INPUT_PERMISSIONS", ((f.x.a.e.a) perUtil.b).a);
				intent.putExtra("KEY_PERMISSIONSCODE", 32768);
				context.startActivity(intent);
			} else {
				f.x.a.b.a callback = perUtil.d;
				if (callback != null) {
					callback.a(true, null);
				}
			}
		} else if (view.getId() == R.id.alumb_video_click) {
			Intent mainIntent = new Intent(activity, UpLoadVideoActivity.class);
			mainIntent.putExtra("home_work_id", homeworkId);
			startActivity(mainIntent);
		} else {
			return;
		}
		selectDialog.dismiss();
	}
	
	/**
	 * Both callbacks open the capture screen for this homework. a(false, ...) shows a toast
	 * instead.
	 */
	class PermissionCallback implements f.x.a.b.a {
		
		@Override
		public void a(boolean receive, Activity activity) {
			if (receive) {
				Intent intent = new Intent(ZuoYeInfoActivity.this.activity, CaptureVideoActivity.class);
				intent.putExtra("home_work_id", homeworkId);
				intent.putExtra("isZuoYe", true);
				startActivity(intent);
			} else {
				UiUtils.showToast(ZuoYeInfoActivity.this, "需要相机和麦克风权限");
			}
		}
		
		@Override
		public void b(Activity activity) {
			Intent intent = new Intent(ZuoYeInfoActivity.this.activity, CaptureVideoActivity.class);
			intent.putExtra("home_work_id", homeworkId);
			intent.putExtra("isZuoYe", true);
			startActivity(intent);
		}
	}
	// </editor-fold>
}
