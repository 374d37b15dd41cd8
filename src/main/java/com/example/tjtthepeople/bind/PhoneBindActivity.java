/*
 * First step of phone binding: it reads the typed number, rejects an empty one or one whose length
 * is not 11, and otherwise shows loading. It then requests a "bind" code, passing the number to
 * PhoneBindCallback. A PhoneInputWatcher receives every text change in the input field.
 */
package com.example.tjtthepeople.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.common.repository.CommonRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.bind.PhoneBindCallback;
import app.bind.PhoneInputWatcher;

public class PhoneBindActivity extends BaseActivity {

	public static final int defaultValue = 0;

	@BindView(R.id.centerTitle)
	public TextView centerTitle;
	@BindView(R.id.inputPhone)
	public EditText inputPhone;

	@Override
	public int getLayoutId() {
		return R.layout.activity_phone_bind;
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
		inputPhone.addTextChangedListener(new PhoneInputWatcher(this));
	}

	@OnClick({R.id.close, R.id.getCode})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.close:
				finish();
				break;
			case R.id.getCode:
				String phone = inputPhone.getText().toString();
				if (phone == null || phone.length() == 0) {
					AppUtils.showToast(PhoneBindActivity.this, "手机号不能为空");
					return;
				}
				// Only the length is checked, so 13800000000 (11 characters) passes, while
				// 1380000000 (10) shows the toast and no request is sent.
				if (phone.length() != 11) {
					AppUtils.showToast(PhoneBindActivity.this, "请输入正确手机号，否则无法接收验证码");
					return;
				}
				LoadingHelper.showLoading(this,"");
				// The number is handed to the callback along with the activity.
				CommonRepository.sendCode(phone,"bind",new PhoneBindCallback(this,phone));
				break;
		}
	}
}
