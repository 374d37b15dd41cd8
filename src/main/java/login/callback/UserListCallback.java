/*
 * Receives the list of users bound to a phone number after captcha verification and picks the next
 * step. With exactly one user it logs in directly using that user's id and sign. With several, it
 * opens ChooseChildrenDialog so the user can choose. An empty list or a failed reply shows a toast
 * and closes the captcha screen.
 */
package login.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import app.user.session.BackPressBlocker;
import com.example.tjtthepeople.InputCaptchaActivity;
import com.example.tjtthepeople.dialog.ChooseChildrenDialog;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.user.data.UserInfo;
import com.ralrobex.tjt.module.user.helper.LoginHelper;
import common.util.AppUtils;
import support.widget.loading.LoadingHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 查询手机号绑定用户的回调
 */
public class UserListCallback implements ResultCallback<List<UserInfo>> {

    /**
     * Captcha screen that supplies the user type and fragment manager and is finished on failure.
     */
    public final InputCaptchaActivity activity;

    public UserListCallback(InputCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        LoadingHelper.hideLoading();
        if (msg != null) {
            AppUtils.showToast(this.activity, msg);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<UserInfo>> result) {
        // The nested branch calls data.isEmpty() without a null check, so it relies on this test
        // guaranteeing non-null data.
        if (result != null && result.isSuccessfullyNotNull()) {
            List<UserInfo> data = result.getData();
            if (!data.isEmpty()) {
                if (data.size() == 1) {
                    UserInfo userInfo = data.get(0);
                    // The loading indicator is not hidden on this path; the login flow continues
                    // with it shown.
                    LoginHelper.mobileLogin(this.activity, userInfo.getId(), userInfo.getSign());
                } else {
                    LoadingHelper.hideLoading();
                    String userType = this.activity.userType;
                    // Anonymous implementation with no overrides, so the dialog's default
                    // selection behaviour applies.
                    ChooseChildrenDialog.ChildSelectCallback callback = new ChooseChildrenDialog.ChildSelectCallback() {};
                    // 绑定了多个用户时弹窗选择
                    Bundle bundle = new Bundle();
                    // The cast succeeds only if the list object from getData implements
                    // Serializable; otherwise it throws ClassCastException.
                    bundle.putSerializable("list", (Serializable) data);
                    bundle.putString("userType", userType);
                    ChooseChildrenDialog dialog = new ChooseChildrenDialog();
                    dialog.setArguments(bundle);
                    dialog.childSelectCallback = callback;
                    dialog.setCallback(BackPressBlocker.INSTANCE);
                    dialog.show(this.activity.getSupportFragmentManager(), "ChooseChildrenDialog");
                }
                // Both login paths return here, keeping the captcha screen open while login or
                // selection goes on.
                return;
            } else {
                LoadingHelper.hideLoading();
                AppUtils.showToast(this.activity, "手机号未绑定任何用户");
            }
        } else {
            // A null reply falls back to the "not bound" text; otherwise errorMsg gets the same
            // text as its fallback.
            AppUtils.showToast(this.activity, result == null ? "手机号未绑定任何用户" : result.errorMsg("手机号未绑定任何用户"));
            LoadingHelper.hideLoading();
        }
        // Reached only for an empty list or a failed reply.
        this.activity.finish();
    }

}
