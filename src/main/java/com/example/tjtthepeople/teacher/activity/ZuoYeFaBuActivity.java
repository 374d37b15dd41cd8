/*
 * Publish screen for one homework in one class. It reads clazzId and home_work_id from the
 * launching intent, sets up the list, and calls HomeWorkRepository.result for that pair, handing
 * the reply to a UserListCallback built on this activity.
 */
package com.example.tjtthepeople.teacher.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.teacher.adapter.ZuoYeFaBuAdapter;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;

import common.util.AppUtils;
import app.teacher.UserListCallback;

/*作业发布*/
public class ZuoYeFaBuActivity extends BaseActivity {
  @BindView(R.id.centerTitle)
  public TextView centerTitle;
  @BindView(R.id.fabuRv)
  public NotRecordRecyclerView fabuRv;
  public ZuoYeFaBuAdapter adapter;
  public String clazzId;
  public String homeWorkId;

  @Override
  public int getLayoutId() {
    return R.layout.activity_zuo_ye_fabu;
  }

  @Override
  public void initViews() {
    AppUtils.setStatusBarColor(activity, R.color.black);
    centerTitle.setText("作业详情");
    // Both extras come from ZuoYeActivity's fabuTv click, which uses the same keys.
    clazzId = getIntent().getStringExtra("clazzId");
    homeWorkId = getIntent().getStringExtra("home_work_id");
    adapter =new ZuoYeFaBuAdapter(activity);
    fabuRv.setLayoutManager(new LinearLayoutManager(activity));
    fabuRv.setAdapter(adapter);
    UserListCallback callback = new UserListCallback(this);
    HomeWorkRepository.result(homeWorkId, clazzId, callback);
  }
}
