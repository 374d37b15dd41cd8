/*
 * Reacts to the captcha view's completed input by verifying the code against the activity's phone
 * number and user type. The result goes to a UserListCallback, which hides the loading shown here
 * on every path except the single-user login.
 */
package login.callback;

import com.example.tjtthepeople.InputCaptchaActivity;
import com.example.tjtthepeople.view.CaptchaCodeView;
import com.ralrobex.tjt.module.user.repository.UserRepository;
import support.widget.loading.LoadingHelper;

/**
 * 验证码输入完成后校验用户
 */
public class CaptchaSubmitListener implements CaptchaCodeView.OnInputListener {
    public final InputCaptchaActivity activity;

    public CaptchaSubmitListener(InputCaptchaActivity activity) {
        this.activity = activity;
    }

    /**
     * Partial input needs no reaction, so this is left empty.
     */
    @Override
    public void onInput() {

    }

    @Override
    public void onSucess(String code) {
        String phone = this.activity.phone;
        // Shown before the request starts so the user cannot act while verification runs.
        LoadingHelper.showLoading(this.activity, "");
        String userType = this.activity.userType;
        UserListCallback callback = new UserListCallback(this.activity);
        // 在协程中校验验证码并查询手机号绑定的用户
        UserRepository.checkUser(phone, code, userType, callback);
    }
}
