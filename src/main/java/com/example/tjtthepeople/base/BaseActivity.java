/*
 * Base screen for the app's activities: onCreate registers the activity in ActivityStack, sends
 * users who have no signed-in account to StartActivity when needLogin() is true, then inflates
 * getLayoutId(), styles the status bar, binds views with ButterKnife and calls initViews().
 * Subclasses supply the layout and initViews(), and can override the status bar colour, light-bar
 * and fitsSystemWindows hooks. Every start and finish path plays a slide animation: forward for
 * starts, reverse for finish().
 */
package com.example.tjtthepeople.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.StartActivity;
import com.ralrobex.tjt.store.AccountInfo;

import common.util.AppUtils;
import app.activity.ActivityStack;
import app.storage.AccountSession;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, and only after the login check passes.
     */
    public Activity activity;
    public String className;
    public View contentView;
    public Unbinder unbinder;

    /**
     * Activity是否需要登录
     */
    public boolean needLogin() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before the login check, so an activity that redirects to
        // StartActivity is also added to the stack.
        ActivityStack.instance.activities.add(this);

        needLogin();
        AccountInfo accountInfo = AccountSession.accountInfo;
        // The account counts as missing when AccountSession has no AccountInfo or its account is
        // null; a screen whose needLogin() returns false stays open either way.
        if ((accountInfo == null ? null : accountInfo.account) == null && needLogin()) {
            // This goes through the overridden startActivity below, so the forward slide plays,
            // and then finish() plays the back slide.
            startActivity(new Intent(getApplicationContext(), StartActivity.class));
            finish();
            // Returning here skips inflation, binding and initViews(), so subclasses must not
            // expect contentView to be set on this path.
            return;
        }

        activity = this;
        // Inflated with a null parent, so the parent does not supply the root's layout params.
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);

        AppUtils.setStatusBarColor(activity, getStatusBarColor());
        // 亮色状态栏时使用黑色文字
        activity.getWindow().getDecorView().setSystemUiVisibility(isLightStatusBar()
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // With the default of true, the root is padded clear of the status bar that the fullscreen
        // layout flag draws over.
        if (isFitsSystemWindows()) {
            contentView.setFitsSystemWindows(true);
        }
        setContentView(contentView);

        // Binding must follow setContentView so the views exist, and it comes before initViews()
        // so subclasses can use bound fields there.
        unbinder = ButterKnife.bind(this, this);
        className = activity.getClass().getName();
        initViews();
    }

    public abstract int getLayoutId();

    @ColorRes
    public int getStatusBarColor() {
        return R.color.colorWhite;
    }

    /**
     * 设置状态栏是否是亮色(黑色文字)
     */
    public boolean isLightStatusBar() {
        return false;
    }

    /**
     * 是否需要全局设置FitsSystemWindows
     */
    public boolean isFitsSystemWindows() {
        return true;
    }

    public abstract void initViews();

    @Override
    public void onPause() {
        super.onPause();

        //隐藏当前焦点聚焦
        View view = getWindow().getDecorView().getRootView().findFocus();
        if (null != view && view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.clearFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        // Any Throwable from the launch is printed and swallowed, and the transition still runs
        // afterwards.
        try {
            super.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        overrideTransition();
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        try {
            super.startActivity(intent, options);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        overrideTransition();
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        super.startActivity(intent);
        overrideTransition();
    }

    @Override
    public void startActivityFromFragment(@NonNull androidx.fragment.app.Fragment fragment, Intent intent, int requestCode) {
        super.startActivityFromFragment(fragment, intent, requestCode);
        overrideTransition();
    }

    @Override
    public void startActivityFromFragment(@NonNull androidx.fragment.app.Fragment fragment, Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityFromFragment(fragment, intent, requestCode, null);
        overrideTransition();
    }

    /* 退出动画 */
    public void overrideTransition() {
        // Forward animation: the new screen slides in while the current one slides out.
        overridePendingTransition(R.anim.anim_slide_show, R.anim.anim_slide_hide);
    }

    @Override
    public void finish() {
        super.finish();
        // Reverse pair for going back, applied after every finish(), including the redirect in
        // onCreate.
        overridePendingTransition(R.anim.anim_slide_back_show, R.anim.anim_slide_back_hide);
    }

}
