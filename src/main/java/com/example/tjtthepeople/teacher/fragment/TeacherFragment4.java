/*
 * Shows the teacher's profile and account actions. loadData configures the title bar, creates the
 * logout dialog and shows the app version. onResume fills in the name, avatar and school from the
 * cached session, and onLazyLoad refreshes that session from the server before redrawing. Clicks
 * are dispatched by view id to other screens, a version check or the logout confirmation, and the
 * logout case needs loadData to have created logoutDialog.
 */
package com.example.tjtthepeople.teacher.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.LazyBaseFragments;
import com.example.tjtthepeople.custrom.activity.ChangePasswordActivity;
import com.example.tjtthepeople.custrom.activity.FeedBackActivity;
import com.example.tjtthepeople.custrom.activity.SetingActivity;
import com.example.tjtthepeople.dialog.ComDialog;
import com.king.zxing.CaptureActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.common.data.School;
import com.ralrobex.tjt.module.user.activity.UserLogoffActivity;
import com.ralrobex.tjt.module.user.data.UserInfo;
import com.ralrobex.tjt.module.user.helper.LoginHelper;
import com.ralrobex.tjt.module.user.repository.UserRepository;
import com.ralrobex.tjt.store.AccountUserInfo;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import app.storage.AccountSession;
import app.update.VersionChecker;

public class TeacherFragment4 extends LazyBaseFragments {
    @BindView(R.id.f3_user_icon)
    public ImageView f3UserIcon;
    @BindView(R.id.f3_user_name_tv)
    public TextView f3UserNameTv;
    @BindView(R.id.f3_schoolName_tv)
    public TextView f3schoolNameTv;
    @BindView(R.id.f4_lxwm_click)
    public ConstraintLayout f4LxwmClick;
    @BindView(R.id.f4_version_info)
    public TextView f4_version_info;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;
    /**
     * Created once in loadData and reused; its two buttons get a fresh shared listener each time
     * logout is tapped.
     */
    public ComDialog logoutDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled; any other is left to the superclass call above. An
        // empty result array or a first entry other than 0 shows a toast, and otherwise the
        // scanner screen is opened for a result.
        if (requestCode == 546) {
            if (grantResults.length < 1 || grantResults[0] != 0) {
                AppUtils.showToast(activity, "请打开权限");
            } else {
                Intent intent = new Intent(activity, CaptureActivity.class);
                startActivityForResult(intent, 273);
            }
        }
    }

    @OnClick({R.id.user_set, R.id.f4YdxzClick, R.id.f4GxClick, R.id.f4YjfkClick, R.id.f4LxwmClick, R.id.logout_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f4LxwmClick:
                startActivity(new Intent(activity, ChangePasswordActivity.class));
                return;
            case R.id.f4YdxzClick:    //注销账户
                Intent userDeleteIntent = new Intent(activity, UserLogoffActivity.class);
                startActivity(userDeleteIntent);
                return;
            case R.id.user_set:
                startActivity(new Intent(activity, SetingActivity.class));
                return;
            case R.id.logout_but:
                // The dialog is shown before its text and listeners are set; both buttons use the
                // one listener, which tells them apart by id.
                logoutDialog.show();
                logoutDialog.cententTv.setText("确认退出登录？");
                View.OnClickListener listener = v -> {
                    if (v.getId() == R.id.cancel_tv) {
                        logoutDialog.dismiss();
                    } else if (v.getId() == R.id.confirm_tv) {
                        // Confirm clears the login, finishes the hosting activity, then dismisses
                        // the dialog; cancel only dismisses.
                        LoginHelper.logout();
                        activity.finish();
                        logoutDialog.dismiss();
                    }
                };
                logoutDialog.cancelTv.setOnClickListener(listener);
                logoutDialog.confrmTv.setOnClickListener(listener);
                return;
            case R.id.f4GxClick:
                VersionChecker.checkVersion(getActivity(), true);
                return;
            case R.id.f4YjfkClick:
                startActivity(new Intent(activity, FeedBackActivity.class));
                return;
            default:
                return;
        }
    }


    /**
     * Reads only the cached session, with no network call. When nobody is logged in or no user is
     * bound, nothing is updated, so earlier values stay on screen.
     */
    public final void refreshUserInfo() {
        if (AccountSession.isLoggedIn()) {
            AccountUserInfo account = AccountSession.getBindUser();
            if (AccountSession.isLoggedIn() && account != null) {
                ImageLoaderHelper.loadIcon(f3UserIcon, account.avatar);
                f3UserNameTv.setText(account.name);
                School school = account.school;
                if (school != null) {
                    f3schoolNameTv.setText(school.name);
                } else {
                    // An account without a school shows a fixed fallback text instead of leaving
                    // the label stale.
                    f3schoolNameTv.setText("无学校");
                }
            }
        }
    }

    @Override
    public void onLazyLoad() {
        // On success, the fetched user replaces the session copy before refreshUserInfo and
        // isIdCardBound read it, so this order matters; on error only the server message is
        // toasted.
        UserRepository.flush(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable HttpResult<UserInfo> result) {
                if (result != null && result.isSuccessfullyNotNull()) {
                    AccountSession.updateUserInfo(result.getData());
                    refreshUserInfo();
                    // The password-change entry is shown only while AccountSession.isIdCardBound()
                    // is true; it is rechecked here so it follows the refreshed account.
                    f4LxwmClick.setVisibility(AccountSession.isIdCardBound() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(int code, @Nullable String errMsg) {
                AppUtils.showToast(activity, errMsg);
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_teacher4, null);
        return rootView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        rlBack.setVisibility(8);
        titlebarBgLayout.setBackgroundColor(activity.getColor(2131099928));
        centerTitle.setText(activity.getString(R.string.tager_title_4));
        logoutDialog = new ComDialog(activity);
        // The label is "v" followed by the app's version name.
        f4_version_info.setText("v" + AppUtils.getVersionName(getActivity()));
        f4LxwmClick.setVisibility(AccountSession.isIdCardBound() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the session each time the fragment resumes, so changes made in screens
        // opened from here appear without a network call.
        refreshUserInfo();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the superclass handler runs; no result, including the scanner's, is read here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
