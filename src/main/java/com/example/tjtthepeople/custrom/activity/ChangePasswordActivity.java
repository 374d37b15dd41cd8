/*
 * Lets a user change their password. onSubmit checks the old password, the new one and its repeat
 * in a fixed order and shows the first failure in one of two error labels. Only when every check
 * passes does it show a loading indicator and pass both passwords to UserRepository.editPwd, along
 * with a ChangePasswordCallback that holds this activity. The reset button opens
 * ResetPasswordActivity and closes this screen, back just closes it, and initViews hides both
 * error labels at start.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.user.repository.UserRepository;

import app.activity.callback.ChangePasswordCallback;
import support.widget.loading.LoadingHelper;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.pwd_ed)
    public EditText pwdEd;
    @BindView(R.id.new_pwd_ed)
    public EditText newPwdED;
    @BindView(R.id.new_pwd_ed02)
    public EditText newPwd2ED;
    @BindView(R.id.pwd_err)
    public TextView pwdErr;
    @BindView(R.id.new_pwd_ed_err)
    public TextView newPwdErr;

    @BindView(R.id.center_title)
    public TextView centerTitle;

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick({ R.id.submit,R.id.reset_pwd_but})
    public void onSubmit(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Both labels are hidden at the start of each attempt, so only an error from this
                // attempt is visible.
                pwdErr.setVisibility(View.GONE);
                newPwdErr.setVisibility(View.GONE);
                centerTitle.setText("修改密码");
                String pwd = this.pwdEd.getText().toString();
                // Checks stop at the first failure, in this order: empty old password, empty new
                // password, length outside 6 to 20, new equal to old, repeat not matching.
                if (TextUtils.isEmpty(pwd)) {
                    pwdErr.setVisibility(View.VISIBLE);
                    pwdErr.setText("请输入旧密码");
                    return;
                }
                String newPwd = this.newPwdED.getText().toString();
                if (TextUtils.isEmpty(newPwd)) {
                    showNewPwdError("请输入新密码");
                    return;
                }
                // Only the length of the untrimmed text is tested, so "abc12" (5 characters) fails
                // and any 20-character entry passes whatever characters it uses.
                if (!(this.newPwdED.getText().toString().length() >= 6 && this.newPwdED.getText().toString().length() <= 20)) {
                    showNewPwdError("密码由6-20 字母、数字组成");
                    return;
                }
                // Exact string comparison, so a password that differs only in letter case counts
                // as new.
                if (this.newPwdED.getText().toString().equals(pwdEd.getText().toString())) {
                    showNewPwdError("不能与原密码相同请重试");
                    return;
                }
                if (!(this.newPwd2ED.getText().toString().equals(this.newPwdED.getText().toString()))) {
                    showNewPwdError("两次新密码不相同请重新输入");
                    return;
                }
                String oldPwd = pwdEd.getText().toString();
                String newPwd2 = this.newPwdED.getText().toString();
                // Nothing in this method hides the loading indicator once the request is sent.
                LoadingHelper.showLoading(this,"");
                ChangePasswordCallback callback = new ChangePasswordCallback(this);
                UserRepository.editPwd(callback, oldPwd, newPwd2);
                break;
            case R.id.reset_pwd_but://重置密码
                startActivity(new Intent(this,ResetPasswordActivity.class));
                finish();
                break;
        }
    }

    /**
     * Shows the message under the new-password field and hides the old-password label, so at most
     * one error label is visible.
     */
    public final void showNewPwdError(String msg) {
        this.pwdErr.setVisibility(View.GONE);
        this.newPwdErr.setVisibility(View.VISIBLE);
        this.newPwdErr.setText(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.bg_title;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void initViews() {
        this.pwdErr.setVisibility(View.GONE);
        this.newPwdErr.setVisibility(View.GONE);
        centerTitle.setText("修改密码");
    }

    public static final int DEFAULT_MODE = 0;
}
