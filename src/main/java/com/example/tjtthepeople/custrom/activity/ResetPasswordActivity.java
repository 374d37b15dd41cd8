/*
 * Lets the user reset their password: one button requests an SMS captcha through CommonRepository,
 * and the other checks the new password, its confirmation and the captcha before sending them to
 * UserRepository.resetPwd. Both buttons are routed to onSubmit, which tells them apart by view id.
 * Each request shows a loading indicator and hands this activity to a callback object. A 60-second
 * CountDownTimer drives updateCaptchaButton, which disables the captcha button and shows the
 * remaining seconds, then re-enables it at zero; the counting flag records whether that countdown
 * is running.
 */
package com.example.tjtthepeople.custrom.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.common.repository.CommonRepository;
import com.ralrobex.tjt.module.user.repository.UserRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.activity.callback.ResetPasswordCallback;
import app.activity.callback.SmsCodeCallback;

/**
 * 功能描述:    忘记密码
 */
public class ResetPasswordActivity extends BaseActivity {

    public static final int idleSeconds = 0;
    @BindView(R.id.getCaptcha)
    public TextView getCaptcha;
    @BindView(R.id.code_ed)
    public EditText code_ed;
    @BindView(R.id.newPwdED)
    public EditText newPwdED;
    @BindView(R.id.newPwd2ED)
    public EditText newPwd2ED;
    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.newPwdErr)
    public TextView newPwdErr;
    // true while the captcha countdown is running
    public boolean counting = false;
    /**
     * Runs for 60000 ms with a tick every 1000 ms, but only after start() is called on it; the
     * ticks drive the captcha button label.
     */
    public CountDownTimer captchaTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so the flag is true from the first tick until onFinish clears it.
            counting = true;
            // Integer division truncates the remaining milliseconds, so 59400 ms left shows as 59
            // seconds.
            updateCaptchaButton(ResetPasswordActivity.this, (int) (millisUntilFinished / 1000L));
        }

        @Override
        public void onFinish() {
            counting = false;
            // Passing 0 takes the else branch of updateCaptchaButton, which re-enables the button
            // and restores its default label.
            updateCaptchaButton(ResetPasswordActivity.this, 0);
        }
    };

    @Override
    public void initViews() {
        newPwdErr.setVisibility(View.GONE);
        centerTitle.setText("重置密码");
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white_FFFFFF;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * Both bound views share this handler; the switch on view id decides which request runs, and
     * any other id does nothing.
     */
    @OnClick({R.id.submit, R.id.getCaptcha})
    public void onSubmit(View view) {
        switch (view.getId()) {
            case R.id.getCaptcha:
                // The loading indicator is shown before the SMS request, and SmsCodeCallback is
                // given this activity so it can act on the result.
                LoadingHelper.showLoading(this, "");
                SmsCodeCallback smsCodeCallback = new SmsCodeCallback(this);
                CommonRepository.resetPwd(smsCodeCallback);
                break;
            case R.id.submit:
                // Clearing the error line and resetting the title first stops a message from an
                // earlier failed attempt showing alongside a new one.
                newPwdErr.setVisibility(View.GONE);
                centerTitle.setText("重置密码");
                // Checks run in order, and the first failure shows its message and returns without
                // sending anything. For example, "abc12" has 5 characters and fails the 6–20
                // length check; that check counts characters only.
                if (TextUtils.isEmpty(newPwdED.getText().toString())) {
                    newPwdErr.setVisibility(View.VISIBLE);
                    newPwdErr.setText("请输入新密码");
                    return;
                } else if (newPwdED.getText().toString().length() < 6 ||
                        newPwdED.getText().toString().length() > 20) {
                    newPwdErr.setVisibility(View.VISIBLE);
                    newPwdErr.setText("密码由6-20 字母、数字组成");
                    return;
                } else if (!newPwd2ED.getText().toString().equals(newPwdED.getText().toString())) {
                    newPwdErr.setVisibility(View.VISIBLE);
                    newPwdErr.setText("两次新密码不相同请重新输入");
                    return;
                } else if (code_ed.getText().toString().length() == 0) {
                    AppUtils.showToast(this, "验证码不能为空");
                    return;
                }
                // Reading the confirmation field gives the same value as newPwdED, because the
                // check above required the two to be equal.
                String pwd = newPwd2ED.getText().toString();
                String code = code_ed.getText().toString();
                LoadingHelper.showLoading(this, "");
                ResetPasswordCallback resetPasswordCallback = new ResetPasswordCallback(this);
                // The callback comes first, followed by the new password and the captcha.
                UserRepository.resetPwd(resetPasswordCallback, pwd, code);
                break;
        }
    }

    // Shows the remaining seconds, or re-enables the button once the countdown is over
    public static void updateCaptchaButton(ResetPasswordActivity activity, int second) {
        // Any value above zero disables the button and formats the seconds into the send_sms_code
        // string; zero or less re-enables it with the default label.
        if (second > 0) {
            activity.getCaptcha.setEnabled(false);
            activity.getCaptcha.setText(String.format(activity.getString(R.string.send_sms_code), Integer.valueOf(second)));
        } else {
            activity.getCaptcha.setEnabled(true);
            activity.getCaptcha.setText("发送验证码");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @OnClick({R.id.back})
    public void onBack(View view) {
        finish();
    }
}
