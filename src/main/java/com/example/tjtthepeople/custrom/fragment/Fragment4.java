/*
 * Drives the "我的" tab. It shows the logged-in user's profile (avatar, name, gender icon, school,
 * grade, class) and the app version, plus a menu that opens other screens, logs out or checks for
 * updates. Fragment4_ViewBinding fills the @BindView fields and routes the listed clicks to
 * onViewClicked. loadData sets up the static title bar, version text and logout dialog. The logout
 * click uses that dialog, so loadData must already have run. refreshUserInfo copies the cached
 * AccountSession user into the views. It runs on every resume, and again after onLazyLoad fetches
 * fresh data from the server and stores it.
 */
package com.example.tjtthepeople.custrom.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.LazyBaseFragments;
import com.example.tjtthepeople.custrom.activity.ChangePasswordActivity;
import com.example.tjtthepeople.custrom.activity.FeedBackActivity;
import com.example.tjtthepeople.custrom.activity.MyUpLoadActivity;
import com.example.tjtthepeople.custrom.activity.SetingActivity;
import com.example.tjtthepeople.custrom.activity.WanChengRecordActivity;
import com.example.tjtthepeople.dialog.ComDialog;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.School;
import com.ralrobex.tjt.module.user.activity.UserLogoffActivity;
import com.ralrobex.tjt.module.user.data.UserInfo;
import com.ralrobex.tjt.module.user.data.enums.Gender;
import com.ralrobex.tjt.module.user.helper.LoginHelper;
import com.ralrobex.tjt.module.user.repository.UserRepository;
import com.ralrobex.tjt.store.AccountUserInfo;

import app.http.api.ResultCallback;
import app.storage.AccountSession;
import app.update.VersionChecker;
import common.util.AppUtils;

public class Fragment4 extends LazyBaseFragments {
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;//返回按钮
    @BindView(R.id.center_title)
    public TextView centerTitle;
    /**
     * Built in loadData and reused for every logout click. It is null before loadData, so the
     * logout branch depends on loadData having run.
     */
    public ComDialog exitDialog;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;
    /**
     * Shown only while AccountSession reports a bound ID card. Clicking it opens
     * ChangePasswordActivity.
     */
    @BindView(R.id.f4_lxwm_click)
    public ConstraintLayout f4_lxwm_click;

    // 用户头像ImageView
    @BindView(R.id.user_icon_iv)
    public ImageView userIconIv;
    // 用户性别ImageView
    @BindView(R.id.user_sex_iv)
    public ImageView userSexIv;
    // 用户昵称TextView
    @BindView(R.id.user_name_tv)
    public TextView userNameTv;
    // 用户学校TextView
    @BindView(R.id.user_school_tv)
        public TextView userSchoolTv;
    // 用户年级TextView
    @BindView(R.id.user_nianji_tv)
        public TextView userNianjiTv;
    // 用户班级TextView
    @BindView(R.id.user_team_tv)
        public TextView userTeamTv;

    @BindView(R.id.f4_version_info)
    public TextView f4_version_info;

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated with no parent and kept in the inherited rootView field before being returned.
        rootView = inflater.inflate(2131558489, null);
        return rootView;
    }

    @Override
    public void loadData() {
        rlBack.setVisibility(View.GONE);
        centerTitle.setText("我的");
        // The back button is hidden and the title fixed because this fragment is a top-level tab,
        // not a pushed screen.
        titlebarBgLayout.setBackgroundColor(activity.getColor(2131099928));

        exitDialog = new ComDialog(activity);

        // 获取版本号
        f4_version_info.setText("v" + AppUtils.getVersionName(getActivity()));

        // Version text is "v" plus the version name, e.g. "1.4.2" shows as "v1.4.2". The entry's
        // visibility then follows the ID-card state at load time and is checked again after
        // onLazyLoad's refresh.
        if (AccountSession.isIdCardBound()){
            f4_lxwm_click.setVisibility(View.VISIBLE);
        }else{
            f4_lxwm_click.setVisibility(View.GONE);
        }
    }


    /**
     * Single handler for every id listed here. The binding class attaches one debounced listener
     * per id, and each call dispatches on the clicked view's id.
     */
    @OnClick({R.id.f4_sync_click, R.id.f4_upload_click,
            R.id.f4_seting_click, R.id.f4_feedback_click,
            R.id.f4_logoff_click, R.id.f4_version,
            R.id.logout_but , R.id.f4_lxwm_click})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Declared once and assigned only in the branches that start an activity. The logout and
        // version branches never use it.
        Intent intent;
        switch (view.getId()) {
            case R.id.f4_lxwm_click:
                intent = new Intent(activity, ChangePasswordActivity.class);
                startActivity(intent);
                break;


            case R.id.f4_sync_click:
                intent = new Intent(activity, WanChengRecordActivity.class);
                startActivity(intent);
                break;
//我的上传
            case R.id.f4_upload_click:
                intent = new Intent(activity, MyUpLoadActivity.class);
                startActivity(intent);
                break;
            // Shows the shared dialog, sets its question, then attaches one listener object to
            // both buttons. The listeners are reattached on every logout click.
            case R.id.logout_but:
                exitDialog.show();
                exitDialog.cententTv.setText("确认退出登录？");
                View.OnClickListener pwOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.confirm_tv:
                                // Logs out and finishes the host activity. With no break, control
                                // falls into the cancel case, so the dialog is dismissed in both
                                // cases.
                                LoginHelper.logout();
                                activity.finish();
                            case R.id.cancel_tv:
                                exitDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                };
                //设置点击事件
                exitDialog.cancelTv.setOnClickListener(pwOnClickListener);
                exitDialog.confrmTv.setOnClickListener(pwOnClickListener);
                break;
            //设置
            case R.id.f4_seting_click:
                intent = new Intent(activity, SetingActivity.class);
                startActivity(intent);
                break;
            //意见反馈
            case R.id.f4_feedback_click:
                intent = new Intent(activity, FeedBackActivity.class);
                startActivity(intent);
                break;
            //账号注销
            case R.id.f4_logoff_click:
                intent = new Intent(activity, UserLogoffActivity.class);
                startActivity(intent);
                break;
            //版本更新
            case R.id.f4_version:
                // Update check is started directly from the menu. Whatever follows happens inside
                // VersionChecker.
                VersionChecker.checkVersion(getActivity(), true);
                break;
        }
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so profile changes stored in AccountSession by other screens
        // appear when the user comes back to this tab.
        refreshUserInfo();
    }

    /**
     * Reads only the cached session, with no network call. When the user is not logged in, or no
     * bound user exists, it returns without touching the views, and they keep their previous text.
     */
    public final void refreshUserInfo() {
        if (AccountSession.isLoggedIn()) {
            AccountUserInfo userInfo = AccountSession.getBindUser();
            if (userInfo == null) {
                return;
            }

            ImageLoaderHelper.loadIcon(userIconIv, userInfo.avatar);
            // An empty name is shown as "-".
            userNameTv.setText(AppUtils.isEmpty(userInfo.name) ? "-" : userInfo.name);

            Clazz clazz = userInfo.clazz;
            if (clazz != null) {
                // Grade is checked only for null, so an empty grade name shows as blank. Class
                // name goes through isEmpty, so an empty one shows "无班级".
                if(clazz.gradeName!= null){
                    userNianjiTv.setText(clazz.gradeName);
                }else{
                    userNianjiTv.setText("无年级");
                }
                if(!AppUtils.isEmpty(clazz.name)){
                    userTeamTv.setText(clazz.name);
                }else{
                    userTeamTv.setText("无班级");
                }
            } else {
                userNianjiTv.setText("无年级");
                userTeamTv.setText("无班级");
            }

            // 按性别切换图标
            if (Gender.MALE.name().equals(userInfo.gender)) {
                userSexIv.setImageDrawable(activity.getDrawable(2131689526));
            } else {
                userSexIv.setImageDrawable(activity.getDrawable(2131689529));
            }

            School school = userInfo.school;
            // A missing school shows "暂无". The school's name is set as-is.
            if (school != null) {
                userSchoolTv.setText(school.name);
            } else {
                userSchoolTv.setText("暂无");
            }
        }
    }

    @Override
    public void initView() {
    }

    /**
     * Asks UserRepository for fresh user info. On success the data is stored in the session before
     * the views are refreshed from it.
     */
    @Override
    public void onLazyLoad() {
        // 更新用户信息
        UserRepository.flush(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable HttpResult<UserInfo> result) {
                // A null result, a failed result or missing data changes nothing, so the views
                // keep the cached profile.
                if (result != null && result.isSuccessfullyNotNull()) {
                    AccountSession.updateUserInfo(result.getData());
                    refreshUserInfo();

                    // Evaluated again because the refreshed data may change the ID-card state read
                    // at load time.
                    if (AccountSession.isIdCardBound()){
                        f4_lxwm_click.setVisibility(View.VISIBLE);
                    }else{
                        f4_lxwm_click.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(int code, @Nullable String message) {
                // Failures only show a toast with the server message. Nothing on screen is reset.
                AppUtils.showToast(activity, message);
            }
        });


    }
}
