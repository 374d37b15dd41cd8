/*
 * Launch screen that holds back setup of the analytics SDK until privacy consent is given, then
 * routes the user. initViews observes a START_DELAYED event and posts it with a 200 ms delay. When
 * the event fires, a user who has not agreed to the privacy terms gets PrivacyCheckDialog;
 * otherwise initSdkAndRoute runs at once. initSdkAndRoute sets up analytics, then sends a
 * logged-in session through LoginHelper.routeAfterLogin and anyone else to MultiEntranceActivity.
 */
package com.example.tjtthepeople;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.dialog.PrivacyCheckDialog;
import com.ralrobex.tjt.module.user.helper.LoginHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.util.AppContextHolder;
import common.util.AppUtils;
import app.privacy.PrivacyAgreement;
import app.storage.AccountSession;
import login.callback.PrivacyCheckListener;
import app.dialog.PrivacyAgreeListener;
import app.dialog.PrivacyCancelListener;

public class StartActivity extends BaseActivity {

    /**
     * Set only when the consent dialog is shown, so it stays null when consent was given earlier.
     */
    public PrivacyCheckDialog privacyDialog = null;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    private final Handler handler = new Handler();

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        // The observer is tied to this activity's lifecycle and is removed when it is destroyed.
        AppUtils.getEvent("START_DELAYED").observe(this, event -> {
            // The privacy terms must be agreed to before the SDK is set up
            if (!PrivacyAgreement.isPrivacyAgreed()) {
                privacyDialog = new PrivacyCheckDialog<>(this);
                PrivacyCheckListener listener = new PrivacyCheckListener(this);
                // Both dialog buttons share one PrivacyCheckListener, wrapped separately for
                // cancel and for agree.
                privacyDialog.cancelTv.setOnClickListener(new PrivacyCancelListener(listener));
                privacyDialog.confirmTv.setOnClickListener(new PrivacyAgreeListener(listener));
                privacyDialog.show();
                return;
            }
            initSdkAndRoute();
        });
        AppUtils.getEvent("START_DELAYED").postDelay("START_DELAYED", 200L);
    }

    public final void initSdkAndRoute() {
        Context appContext = AppContextHolder.getAppContext();
        // Any Throwable from analytics setup is printed and ignored, so routing still happens.
        try {
            UMConfigure.init(appContext, 1, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // Routing is skipped once the activity is finishing, for example when back was pressed
        // during the delay.
        if (!isFinishing()) {
            if (AccountSession.isLoggedIn()) {
                LoginHelper.routeAfterLogin(this);
            } else {
                startActivity(new Intent(activity, MultiEntranceActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the launch screen directly instead of using the inherited handling.
        finish();
    }
}
