/*
 * Runs the account-activation screen, which collects a new password twice, a phone number and a
 * verification code. The screen checks them locally before calling UserRepository.active with an
 * ActivationCallback. The get-captcha button validates only the phone and asks
 * CommonRepository.sendCode for a code with the purpose "active". A 60-second CountDownTimer
 * drives the button's label and enabled state through updateCaptchaButton, and isCounting mirrors
 * whether it is mid-count. The view fields are filled by ActivationInfoActivity_ViewBinding, so
 * they are null until that binding has run.
 */
package com.example.tjtthepeople.custrom.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.activity.callback.ActivationCallback;
import app.activity.callback.ActivationCodeCallback;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.common.repository.CommonRepository;
import com.ralrobex.tjt.module.user.repository.UserRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;



public class ActivationInfoActivity extends BaseActivity {

    @BindView(R.id.get_captcha)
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
    /**
     * Set true on every tick and false on finish; nothing in this class reads it.
     */
    public boolean isCounting = false;

    /**
     * CountDownTimer for sending code repeatedly.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        // Fires about once per second for 60 seconds after start() is called on the timer.
        @Override
        public void onTick(long millisUntilFinished) {
            isCounting = true;
            // Integer division truncates, so 59,400 ms left shows as 59 and the label counts down
            // in whole seconds.
            updateCaptchaButton(ActivationInfoActivity.this, (int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            isCounting = false;
            // Passing 0 takes the else branch, which re-enables the button and restores its
            // original text.
            updateCaptchaButton(ActivationInfoActivity.this, 0);
        }
    };
    public static final int initialTick = 0;
    @BindView(R.id.new_phone_ed)
    public EditText new_phone_ed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activation_info;
    }

    /**
     * Hides any leftover password error and sets the title each time the views are initialised.
     */
    @Override
    public void initViews() {
        newPwdErr.setVisibility(View.GONE);
        centerTitle.setText("激活账户");
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_white;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @OnClick(R.id.go_back_layout_tv)
    public void onBack(View view) {
        finish();
    }

    /**
     * Updates the captcha button with the remaining seconds.
     *
     * @param tick remaining seconds
     */
    public static void updateCaptchaButton(ActivationInfoActivity activity, int tick) {
        // Any positive tick disables the button and shows the formatted resend text; zero or below
        // re-enables it, so a request cannot be resent mid-countdown.
        if (tick > 0) {
            activity.getCaptcha.setEnabled(false);
            activity.getCaptcha.setText(String.format(activity.getString(R.string.format_resend_captcha), tick));
        } else {
            activity.getCaptcha.setEnabled(true);
            activity.getCaptcha.setText("发送验证码");
        }
    }

    @OnClick({R.id.send_tv, R.id.get_captcha})
    public void onSubmit(View view) {
        switch (view.getId()) {
            case R.id.send_tv://submit
                // Clears the previous error and title first, so only the outcome of this attempt
                // is shown.
                newPwdErr.setVisibility(View.GONE);
                centerTitle.setText("激活账户");

                // Checks run in order and the first failure wins: password problems appear inline
                // in newPwdErr, while phone and code problems use toasts. For example, a
                // 5-character password stops at the 6–20 length check.
                if (TextUtils.isEmpty(newPwdED.getText().toString())) {
                    newPwdErr.setVisibility(View.VISIBLE);
                    newPwdErr.setText("请输入新密码");
                } else if (newPwdED.getText().toString().length() < 6 || newPwdED.getText().toString().length() > 20) {
                    newPwdErr.setVisibility(View.VISIBLE);
                    newPwdErr.setText("密码由6-20 字母、数字组成");
                } else if (!newPwd2ED.getText().toString().equals(newPwdED.getText().toString())) {
                    newPwdErr.setVisibility(View.VISIBLE);
                    newPwdErr.setText("两次新密码不相同请重新输入");
                } else if (new_phone_ed.getText().toString().length() == 0) {
                    AppUtils.showToast(this, "手机号不能为空");
                } else if (new_phone_ed.getText().toString().length() != 11) {
                    AppUtils.showToast(this, "请输入正确手机号，否则无法接收验证码");
                } else if (code_ed.getText().toString().length() == 0) {

                    AppUtils.showToast(this, "验证码不能为空");
                } else {
                    // Reading the confirmation field is equivalent to reading the first field,
                    // because the earlier equals check guarantees they match.
                    String pwd = newPwd2ED.getText().toString();//pwd
                    String phone = new_phone_ed.getText().toString();
                    String code = code_ed.getText().toString();
                    // Shows the loading indicator before the asynchronous call; the callback
                    // receives this activity so it can act on the screen when the request ends.
                    LoadingHelper.showLoading(this, "");
                    ActivationCallback callback = new ActivationCallback(this);
                    UserRepository.active(pwd, phone, code, callback);
                }
                break;
            case R.id.get_captcha://send code
                // Repeats the submit phone checks so a code is requested only for a non-empty,
                // 11-character number.
                String phone = new_phone_ed.getText().toString();
                if (phone == null || phone.length() == 0) {
                    AppUtils.showToast(this, "手机号不能为空");
                } else if (phone.length() != 11) {
                    AppUtils.showToast(this, "请输入正确手机号，否则无法接收验证码");
                } else {
                    LoadingHelper.showLoading(this, "");
                    CommonRepository.sendCode(phone, "active", new ActivationCodeCallback(this));
                }
                break;
            default:
                break;
        }
    }


}
