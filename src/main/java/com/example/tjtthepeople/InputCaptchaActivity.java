/*
 * Captcha entry screen for phone login. The phone number and user type arrive as Intent extras. A
 * 60-second countdown shows the seconds left, and the resend button appears only when the
 * countdown ends. Entered codes go to CaptchaSubmitListener. A resend click shows loading and asks
 * CommonRepository.sendCode for a new login code, with CaptchaSendCallback handling the reply. The
 * timer callbacks and the click handler share the view fields and timerRunning, and onDestroy
 * cancels the timer.
 */
package com.example.tjtthepeople;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.view.CaptchaCodeView;
import com.ralrobex.tjt.module.common.repository.CommonRepository;

import login.callback.CaptchaSendCallback;
import login.callback.CaptchaSubmitListener;
import support.widget.loading.LoadingHelper;

public class InputCaptchaActivity extends BaseActivity {
    @BindView(R.id.get_captcha)
    public TextView getCaptcha;
    @BindView(R.id.captcha_tips)
    public TextView captchaTips;
    @BindView(R.id.input_captcha)
    public CaptchaCodeView inputCaptcha;

    /**
     * The timer callbacks set this flag: it is true from the first tick until onFinish. initViews
     * reads it so that a countdown already running is not started again.
     */
    public boolean timerRunning = false;
    public String phone;
    public String userType;

    /**
     * Counts down 60 s in 1 s steps. For example, 59500 ms left gives 59500 / 1000 = 59 seconds,
     * since integer division drops the fraction.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60_000, 1_000) {
        @Override
        public void onTick(long millisUntilFinished) {
            timerRunning = true;
            updateCaptchaTips(InputCaptchaActivity.this, (int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            timerRunning = false;
            updateCaptchaTips(InputCaptchaActivity.this, 0);
        }
    };

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_captcha;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // The extras are read only when an Intent is present; otherwise phone and userType stay
        // null.
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            userType = intent.getStringExtra("userType");
        }
        getCaptcha.setVisibility(View.INVISIBLE);
        inputCaptcha.setOnInputListener(new CaptchaSubmitListener(this));
        getCaptcha.setVisibility(View.INVISIBLE);
        inputCaptcha.reset();
        if (!timerRunning) {
            countDownTimer.start();
        }
        inputCaptcha.requestFocus();
    }

    @OnClick({R.id.get_captcha, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_captcha:
                LoadingHelper.showLoading(InputCaptchaActivity.this, "");
                CommonRepository.sendCode(phone, "login", new CaptchaSendCallback(this));
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    // Shows the remaining seconds, or the resend button once the countdown is over
    public static void updateCaptchaTips(InputCaptchaActivity activity, int countDown) {
        // A positive count is formatted into the captcha_tips string. Zero or less hides the tip
        // and shows the resend button, which initViews had hidden.
        if (countDown > 0) {
            activity.captchaTips.setVisibility(View.VISIBLE);
            activity.captchaTips.setText(String.format(activity.getString(R.string.captcha_tips), countDown));
        } else {
            activity.captchaTips.setVisibility(View.INVISIBLE);
            activity.getCaptcha.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views of a destroyed activity. The null
        // check makes a repeated call do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }
}
