/*
 * Entry screen that picks a user type and chooses the login path from the length of the typed
 * account. Tapping either type panel sets userType and switches which panel is selected. Submit
 * with 11 characters starting with 1 requests an SMS login code through CommonRepository and
 * MultiEntranceSmsCallback. An account of 18 characters, or of 8 to 10 characters, opens
 * AccountLoginActivity with the account and the type's enum name. Back must be pressed twice
 * within 800 ms to leave.
 */
package com.example.tjtthepeople;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.common.repository.CommonRepository;
import com.ralrobex.tjt.module.user.data.enums.UserType;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import login.callback.MultiEntranceSmsCallback;

public class MultiEntranceActivity extends BaseActivity {
    @BindView(R.id.student_patent_type)
    public LinearLayout studentPatentType;
    @BindView(R.id.school_teacher_type)
    public LinearLayout schoolTeacherType;
    @BindView(R.id.input_account)
    public EditText inputAccount;

    /**
     * Counts taps on the easter_egg view and goes back to 0 on the fifth tap.
     */
    public int clickCount = 0;
    /**
     * Starts as STUDENT to match the student panel that initViews selects.
     */
    public UserType userType = UserType.STUDENT;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_entrance;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        studentPatentType.setSelected(true);
    }

    @OnClick({R.id.submit, R.id.easter_egg, R.id.student_patent_type, R.id.school_teacher_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.easter_egg:
                clickCount++;
                if (clickCount == 5) {
                    clickCount = 0;
                }
                break;
            case R.id.student_patent_type:
                userType = UserType.STUDENT;
                studentPatentType.setSelected(true);
                schoolTeacherType.setSelected(false);
                break;
            case R.id.school_teacher_type:
                userType = UserType.TEACHER;
                studentPatentType.setSelected(false);
                schoolTeacherType.setSelected(true);
                break;
            case R.id.submit:
                String account = inputAccount.getText().toString();
                // 11 characters are taken as a phone number and get a login code by SMS
                if (account.length() == 11) {
                    String phone = inputAccount.getText().toString();
                    // Eleven characters that do not start with 1 show a toast and return without
                    // sending anything.
                    if (!phone.startsWith("1")) {
                        AppUtils.showToast(this, "请输入正确手机号，否则无法接收验证码");
                        return;
                    }
                    LoadingHelper.showLoading(this, "");
                    CommonRepository.sendCode(phone, "login", new MultiEntranceSmsCallback(this, phone));
                } else {
                    Intent intent;
                    // Example: an 18-character account and a 9-character account both open
                    // AccountLoginActivity. An account of 12 to 17 characters, or fewer than 8
                    // other than 11, returns with no message.
                    if (account.length() == 18) {
                        intent = new Intent(this, AccountLoginActivity.class);
                    } else if (account.length() >= 8 && account.length() <= 10) {
                        intent = new Intent(this, AccountLoginActivity.class);
                    } else {
                        return;
                    }
                    intent.putExtra("account", account);
                    // The enum name, for example STUDENT, is what AccountLoginActivity receives as
                    // its userType extra.
                    intent.putExtra("userType", userType.name());
                    startActivity(intent);
                }
        }
    }

    /**
     * Time of the last back press that did not exit; 0 means there has been none yet.
     */
    public long lastBackPressTime = 0;

    // Leaves only on a second back press within 800 ms
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastBackPressTime < 800) {
            super.onBackPressed();
        } else {
            lastBackPressTime = currentTimeMillis;
            AppUtils.showToast(this, "再点一次退出应用");
        }
    }
}
