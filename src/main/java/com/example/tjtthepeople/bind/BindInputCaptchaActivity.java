/*
 * Second step of phone binding: it reads the phone number from the launching intent, starts a
 * 60-second countdown and hands code input to a CaptchaInputListener. While the countdown runs,
 * the resend button is disabled and shows the remaining seconds; when it ends, the button is
 * enabled again. Pressing resend shows a loading indicator and requests a new "bind" code for the
 * stored phone. onDestroy cancels the timer.
 */
package com.example.tjtthepeople.bind;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.view.CaptchaCodeView;
import com.ralrobex.tjt.module.common.repository.CommonRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.bind.CaptchaInputListener;
import app.bind.SendCaptchaCallback;

public class BindInputCaptchaActivity extends BaseActivity {

	@BindView(R.id.centerTitle)
	public TextView centerTitle;
	@BindView(R.id.getCaptcha)
	public TextView getCaptcha;
	@BindView(R.id.inputCaptcha)
	public CaptchaCodeView inputCaptcha;

	/**
	 * Set true on every tick and false on finish; initViews starts the timer only while this is
	 * false.
	 */
	public boolean counting  = false;

	/**
	 * Runs 60 000 ms with one tick per 1 000 ms; a tick at 45 300 ms left passes 45 to the button,
	 * because the division drops the remainder.
	 */
	public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			counting = true;
			updateCaptchaButton(BindInputCaptchaActivity.this, (int) (millisUntilFinished / 1000));
		}

		@Override
		public void onFinish() {
			counting = false;
			// Passing defaultValue (0) takes the else branch of updateCaptchaButton, enabling the
			// button.
			updateCaptchaButton(BindInputCaptchaActivity.this, defaultValue);
		}
	};
	public String phone;
	public static final int defaultValue = 0;

	@Override
	public int getLayoutId() {
		return R.layout.activity_bind_input_captcha;
	}

	@Override
	public boolean needLogin() {
		return false;
	}

	@Override
	public boolean isFitsSystemWindows() {
		return false;
	}

	@Override
	public void initViews() {
		AppUtils.setStatusBarColor(activity, R.color.white);
		centerTitle.setText("绑定手机号");
		Intent intent = getIntent();
		if (intent != null) {
			// If the extra is absent, phone stays null and is passed as is to sendCode on resend.
			phone = intent.getStringExtra("phone");
		}
		inputCaptcha.setOnInputListener(new CaptchaInputListener(this));
		inputCaptcha.reset();
		if (!counting) {
			countDownTimer.start();
		}
		inputCaptcha.requestFocus();
	}

	@OnClick({R.id.close, R.id.getCaptcha})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.close:
				finish();
				break;
			case R.id.getCaptcha:
				LoadingHelper.showLoading(this,"");
				// The purpose string "bind" is the same one PhoneBindActivity sends; the callback
				// receives this activity.
				CommonRepository.sendCode(phone,"bind",new SendCaptchaCallback(this));
				break;
		}
	}
	/**
	 * Static and takes the activity explicitly; any value of 0 or below enables the button, and
	 * any positive value disables it and shows the count.
	 */
	public static void updateCaptchaButton(BindInputCaptchaActivity activity, int second) {
		if (second > 0) {
			activity.getCaptcha.setEnabled(false);
			activity.getCaptcha.setText(String.format(activity.getString(R.string.wait_seconds), second));
		} else {
			activity.getCaptcha.setEnabled(true);
			activity.getCaptcha.setText("重新发送");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The field is nulled after cancel, so the check keeps a second call from failing;
		// cancelling stops further ticks from touching getCaptcha.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}
}
