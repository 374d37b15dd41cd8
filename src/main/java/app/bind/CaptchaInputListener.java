/*
 * Starts binding a phone number once the captcha view reports a complete code. It shows the
 * loading dialog and passes the activity's phone, the code and a BindMobileCallback to
 * UserRepository.bindMobile; that callback hides the dialog when the answer arrives.
 */
package app.bind;

import com.example.tjtthepeople.bind.BindInputCaptchaActivity;
import com.example.tjtthepeople.view.CaptchaCodeView;
import com.ralrobex.tjt.module.user.repository.UserRepository;
import support.widget.loading.LoadingHelper;

/**
 * @description: 验证码输入监听
 */
public class CaptchaInputListener implements CaptchaCodeView.OnInputListener {

    public final BindInputCaptchaActivity activity;

    public CaptchaInputListener(BindInputCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput() {
    }

    @Override
    public void onSucess(String captcha) {
        String phone = activity.phone;
        LoadingHelper.showLoading(activity, "");
        BindMobileCallback callback = new BindMobileCallback(activity);
        // 启动绑定手机号的协程
        UserRepository.bindMobile(phone, captcha, callback);
    }
}
