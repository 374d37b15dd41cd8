/*
 * Second step of account-and-password login. It reads the account and user type from the launching
 * Intent and attaches a watcher to the password field. On submit it hides the keyboard, rejects an
 * empty password, shows a loading indicator and hands account, password and user type to
 * LoginHelper.accountLogin. initViews must fill account and userType before a submit click uses
 * them, and a missing extra leaves either one null.
 */
package com.example.tjtthepeople;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.user.helper.LoginHelper;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.login.callback.PwdTextWatcher;

public class AccountLoginActivity extends BaseActivity {
    @BindView(R.id.input_pwd)
    public TextView inputPwd;

    public String account;
    public String userType;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        account = intent.getStringExtra("account");
        userType = intent.getStringExtra("userType");
        inputPwd.addTextChangedListener(new PwdTextWatcher(this));
    }

    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hiding is tried only while the input method is active, and the submit button's
                // window token tells it which window to hide the keyboard from.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(findViewById(R.id.submit).getApplicationWindowToken(), 0);
                }
                String password = inputPwd.getText().toString();
                // An empty field shows a toast and returns before the loading indicator is shown,
                // so no login request starts.
                if (password == null || password.length() == 0) {
                    AppUtils.showToast(this, "密码不能为空");
                    return;
                }
                // Show a loading state, then log in with account and password in a coroutine
                LoadingHelper.showLoading(this, "");
                LoginHelper.accountLogin(this, account, password, userType);
                break;
        }
    }
}
