/*
 * Phone login screen. A text watcher observes the phone field. A get_code click checks the number,
 * shows loading and asks CommonRepository.sendCode for a login code, and PhoneLoginSmsCallback
 * receives the result together with the phone.
 */
package com.example.tjtthepeople;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.common.repository.CommonRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import login.callback.PhoneLoginSmsCallback;
import app.login.callback.PhoneTextWatcher;

public class PhoneLoginActivity extends BaseActivity {
    @BindView(R.id.input_phone)
    public EditText inputPhone;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        inputPhone.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @OnClick({R.id.get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                String phone = inputPhone.getText().toString();
                // An empty field and any length other than 11 each show a toast and stop. Unlike
                // MultiEntranceActivity, this screen makes no leading-digit check.
                if (phone == null || phone.length() == 0) {
                    AppUtils.showToast(this, "手机号不能为空");
                    return;
                } else if (phone.length() != 11) {
                    AppUtils.showToast(this, "请输入正确手机号，否则无法接收验证码");
                    return;
                }
                LoadingHelper.showLoading(PhoneLoginActivity.this, "");
                // The phone is also passed to the callback, so the number is at hand when the
                // request returns.
                CommonRepository.sendCode(phone, "login",new PhoneLoginSmsCallback(this, phone));
        }
    }
}
