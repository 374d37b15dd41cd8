/*
 * Exercises the sign-in flows against the backend replacement: password sign-in from the entrance,
 * SMS codes with and without a child chooser, the phone-only screen and first-time activation,
 * plus each input check on the way. Each test opens a screen, types into its fields, clicks, and
 * follows the screen it launches. Results are read from toasts, from the AccountSession state and
 * from the codes the server records for each phone. started() is used where the launch happens
 * within the click, and next() where a server reply must arrive first.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.custrom.activity.ActivationInfoActivity;
import com.example.tjtthepeople.dialog.ChooseChildrenDialog;
import com.example.tjtthepeople.dialog.switchchild.SwitchChildView;
import com.ralrobex.tjt.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.storage.AccountSession;

public class LoginTest extends AppTest {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so that work the handler posted has run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static Intent next(Activity activity) {
        // A lambda can't assign a local, so a one-slot array keeps the Intent taken inside it; the
        // value that ended the wait is the one returned.
        Intent[] box = new Intent[1];
        waitFor(() -> (box[0] = started(activity)) != null);
        return box[0];
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static MultiEntranceActivity entrance(String account) {
        MultiEntranceActivity activity = open(new Intent(app(), MultiEntranceActivity.class), MultiEntranceActivity.class);
        type(activity, R.id.input_account, account);
        return activity;
    }

    private static void enterCode(InputCaptchaActivity activity, String code) {
        ((TextView) activity.inputCaptcha.findViewById(R.id.et_code)).setText(code);
    }

    private static ChooseChildrenDialog chooser(InputCaptchaActivity activity) {
        // The chooser is found by its fragment tag and is null until a code has been accepted.
        return (ChooseChildrenDialog) activity.getSupportFragmentManager().findFragmentByTag("ChooseChildrenDialog");
    }

    private static InputCaptchaActivity captcha(MultiEntranceActivity entrance) {
        click(entrance, R.id.submit);
        // The code screen opens only after the send request answers, hence next() rather than
        // started().
        Intent intent = next(entrance);
        assertEquals(InputCaptchaActivity.class.getName(), screen(intent));
        return open(intent, InputCaptchaActivity.class);
    }

    /** Student account and password from the entrance sign in and open the main screen. */
    @Test
    public void passwordSignIn() {
        MultiEntranceActivity entrance = entrance("20230101");
        click(entrance, R.id.submit);
        // Eight digits with no role clicked go straight to the password screen, and the launch
        // carries STUDENT.
        Intent intent = started(entrance);
        assertEquals(AccountLoginActivity.class.getName(), screen(intent));
        assertEquals("STUDENT", intent.getStringExtra("userType"));
        AccountLoginActivity login = open(intent, AccountLoginActivity.class);
        type(login, R.id.input_pwd, "123456");
        click(login, R.id.submit);
        assertEquals(MainActivity.class.getName(), screen(next(login)));
        // The session holds the account and the bound user loaded at sign-in.
        assertTrue(AccountSession.isLoggedIn());
        assertEquals("20230101", AccountSession.accountInfo.account);
        assertEquals("李小明", AccountSession.getBindUser().name);
    }

    /** Account length routes, role choice, empty and wrong password, double back to leave. */
    @Test
    public void passwordInputChecks() {
        MultiEntranceActivity entrance = entrance("2023010");
        click(entrance, R.id.submit);
        // Seven digits open nothing.
        assertNull(started(entrance));
        click(entrance, R.id.school_teacher_type);
        // With the teacher role chosen, an 18-character account is accepted and passed on as
        // TEACHER.
        type(entrance, R.id.input_account, "110101201504120031");
        click(entrance, R.id.submit);
        Intent intent = started(entrance);
        assertEquals("TEACHER", intent.getStringExtra("userType"));

        AccountLoginActivity login = open(intent, AccountLoginActivity.class);
        click(login, R.id.submit);
        // An empty password is refused at once with a toast, and no dialog appears.
        assertEquals("密码不能为空", toast());
        assertNull(dialog());
        // A fresh login screen for the student account, given the extras the entrance would pass.
        login = open(new Intent(app(), AccountLoginActivity.class).putExtra("account", "20230101").putExtra("userType", "STUDENT"),
                AccountLoginActivity.class);
        type(login, R.id.input_pwd, "654321");
        click(login, R.id.submit);
        // The server refuses the wrong password, so the toast comes later and the session stays
        // signed out.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(AccountSession.isLoggedIn());

        // The first back press only warns; the second, right after it, finishes the entrance.
        entrance.onBackPressed();
        assertEquals("再点一次退出应用", toast());
        assertFalse(entrance.isFinishing());
        entrance.onBackPressed();
        assertTrue(entrance.isFinishing());
    }

    /** A parent's phone gets a code, the code lists two children, the chosen one signs in. */
    @Test
    public void smsSignInChoosingAChild() {
        // Eleven digits starting with 1 lead to the code screen, which then reports that a code
        // was sent.
        InputCaptchaActivity captcha = captcha(entrance("13800138000"));
        assertEquals("13800138000", captcha.phone);
        assertNull(captcha.findViewById(R.id.inputCaptcha));       // the bind screen's code box is not shown here
        waitFor(() -> captcha.captchaTips.getText().toString().startsWith("验证码已发送"));
        // The code is the one the backend replacement recorded for this phone.
        enterCode(captcha, server.lastSmsCode("13800138000"));
        waitFor(() -> chooser(captcha) != null && chooser(captcha).getDialog().isShowing());
        Dialog dialog = chooser(captcha).getDialog();
        // The chooser can't be dismissed by a touch outside, so a child must be picked.
        assertFalse(Shadows.shadowOf(dialog).isCancelableOnTouchOutside());
        RecyclerView list = dialog.findViewById(R.id.childview);
        // The dialog is never laid out here, so measure and layout are called by hand to bind rows
        // for getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Confirming before a row is picked leaves the dialog open.
        dialog.findViewById(R.id.dialog_btn).performClick();
        assertTrue(dialog.isShowing());
        list.getChildAt(1).performClick();
        // The picked child's id is read back from the list, so the test need not know the server's
        // ids.
        String chosen = ((SwitchChildView) list).getUserModel().getId();
        dialog.findViewById(R.id.dialog_btn).performClick();
        waitFor(AccountSession::isLoggedIn);
        // The session account and the bound user both take the chosen child's id.
        assertEquals(chosen, AccountSession.accountInfo.account);
        assertEquals(chosen, AccountSession.getBindUser().id);
        assertEquals(MainActivity.class.getName(), screen(next(captcha)));
    }

    /** A phone with one account signs in without a chooser; the code can be asked again after 60 s. */
    @Test
    public void smsSignInWithOneAccountAndResend() {
        MultiEntranceActivity entrance = entrance("13900139000");
        // The teacher role is sent along with this phone.
        click(entrance, R.id.school_teacher_type);
        InputCaptchaActivity captcha = captcha(entrance);
        // The resend button stays hidden during the countdown; 61 s of simulated time passes the
        // 60 s and shows it again.
        assertEquals(View.INVISIBLE, captcha.getCaptcha.getVisibility());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, captcha.getCaptcha.getVisibility());
        // Clearing the toasts makes the asserted toast the resend's.
        ShadowToast.reset();
        click(captcha, R.id.get_captcha);
        waitFor(() -> captcha.getCaptcha.getVisibility() == View.INVISIBLE);
        assertEquals("验证码已下发", toast());
        enterCode(captcha, server.lastSmsCode("13900139000"));
        waitFor(AccountSession::isLoggedIn);
        // The phone's single account, t1, signs in directly with no chooser, and it is a teacher.
        assertEquals("t1", AccountSession.accountInfo.account);
        assertTrue(AccountSession.isTeacher());
        assertEquals(MainActivity.class.getName(), screen(next(captcha)));
    }

    /** A phone must start with 1; a wrong code and a phone with no account close the code screen. */
    @Test
    public void smsInputChecks() {
        MultiEntranceActivity entrance = entrance("23800138000");
        click(entrance, R.id.submit);
        // A number not starting with 1 is refused at once, with no launch.
        assertEquals("请输入正确手机号，否则无法接收验证码", toast());
        assertNull(started(entrance));

        InputCaptchaActivity captcha = captcha(entrance("13700000000"));
        // Sends any code but the recorded one: 0000, or 1111 if 0000 happened to be sent.
        enterCode(captcha, "0000".equals(server.lastSmsCode("13700000000")) ? "1111" : "0000");
        // A wrong code closes the code screen with an error toast rather than letting the user
        // retry there.
        waitFor(captcha::isFinishing);
        assertEquals("验证码错误或已过期", toast());

        // This phone has no account, so even a valid code ends with a toast, no sign-in and the
        // screen closed.
        captcha = captcha(entrance("13700000001"));
        enterCode(captcha, server.lastSmsCode("13700000001"));
        waitFor(captcha::isFinishing);
        assertEquals("手机号未绑定任何用户", toast());
        assertFalse(AccountSession.isLoggedIn());
    }

    /** A student not yet activated lands on activation, sets a password and phone, and reaches the main screen. */
    @Test
    public void activation() {
        AccountLoginActivity login = open(new Intent(app(), AccountLoginActivity.class)
                .putExtra("account", "20230102").putExtra("userType", "STUDENT"), AccountLoginActivity.class);
        type(login, R.id.input_pwd, "123456");
        click(login, R.id.submit);
        // A student not yet activated is sent to the activation screen instead of the main one.
        Intent intent = next(login);
        assertEquals(ActivationInfoActivity.class.getName(), screen(intent));
        ActivationInfoActivity activation = open(intent, ActivationInfoActivity.class);
        type(activation, R.id.new_phone_ed, "13800138009");
        click(activation, R.id.get_captcha);
        // The code button is disabled for the countdown, and its text counts down in seconds.
        waitFor(() -> !activation.getCaptcha.isEnabled());
        assertTrue(activation.getCaptcha.getText().toString().endsWith("秒后重新获取"));
        type(activation, R.id.code_ed, server.lastSmsCode("13800138009"));
        type(activation, R.id.newPwdED, "abc12345");
        type(activation, R.id.newPwd2ED, "abc12345");
        // A phone, a valid code and matching passwords activate the account and lead to the main
        // screen.
        click(activation, R.id.send_tv);
        waitFor(() -> "激活成功".equals(toast()));
        assertEquals(MainActivity.class.getName(), screen(next(activation)));

        // Signing in again with the new password proves it was stored; the bound user now has the
        // phone and the state SUCCESS.
        signIn("20230102", "abc12345");
        assertEquals("13800138009", AccountSession.getBindUser().mobile);
        assertEquals("SUCCESS", AccountSession.getBindUser().authState);
    }

    /** Each check of the activation form, in the order the screen makes them. */
    @Test
    public void activationInputChecks() {
        signIn("20230103", "123456");
        ActivationInfoActivity activation = open(new Intent(app(), ActivationInfoActivity.class), ActivationInfoActivity.class);
        // Asking for a code with no phone gives the phone prompt.
        click(activation, R.id.get_captcha);
        assertEquals("手机号不能为空", toast());
        // Columns: new password, repeat, phone, code, expected message. Each row clears the check
        // the row above failed, so the next check in order fires: 5 characters are too short, then
        // a mismatch, an empty phone, a 10-digit phone, no code and a wrong code.
        String[][] cases = {
                {"", "", "", "", "请输入新密码"},
                {"12345", "12345", "", "", "密码由6-20 字母、数字组成"},
                {"123456", "123457", "", "", "两次新密码不相同请重新输入"},
                {"123456", "123456", "", "", "手机号不能为空"},
                {"123456", "123456", "1380013800", "", "请输入正确手机号，否则无法接收验证码"},
                {"123456", "123456", "13800138009", "", "验证码不能为空"},
                {"123456", "123456", "13800138009", "0000", "验证码错误或已过期"},
        };
        for (String[] c : cases) {
            // Clearing first means a null toast says this click raised none.
            ShadowToast.reset();
            type(activation, R.id.newPwdED, c[0]);
            type(activation, R.id.newPwd2ED, c[1]);
            type(activation, R.id.new_phone_ed, c[2]);
            type(activation, R.id.code_ed, c[3]);
            click(activation, R.id.send_tv);
            // A check may answer with a toast or with the inline error under the password, so the
            // wait accepts either.
            waitFor(() -> toast() != null || activation.newPwdErr.getVisibility() == View.VISIBLE);
            // When both are present, the toast is the message compared.
            assertEquals(c[4], toast() != null ? toast() : activation.newPwdErr.getText().toString());
        }
    }

    /** The phone-only screen sends a login code and opens the code screen, whose code signs in. */
    @Test
    public void phoneOnlySmsScreen() {
        PhoneLoginActivity phone = open(new Intent(app(), PhoneLoginActivity.class), PhoneLoginActivity.class);
        click(phone, R.id.get_code);
        // An empty phone and then a ten-digit one are each refused with a toast.
        assertEquals("手机号不能为空", toast());
        type(phone, R.id.input_phone, "1380013800");
        click(phone, R.id.get_code);
        assertEquals("请输入正确手机号，否则无法接收验证码", toast());
        type(phone, R.id.input_phone, "13800138002");
        click(phone, R.id.get_code);
        // A valid phone waits for the send, then opens the code screen with the phone as an extra.
        Intent intent = next(phone);
        assertEquals(InputCaptchaActivity.class.getName(), screen(intent));
        assertEquals("13800138002", intent.getStringExtra("phone"));
        // The server must have recorded a code for that phone by the time the screen opens.
        assertNotNull(server.lastSmsCode("13800138002"));
        InputCaptchaActivity captcha = open(intent, InputCaptchaActivity.class);
        enterCode(captcha, server.lastSmsCode("13800138002"));
        waitFor(AccountSession::isLoggedIn);                        // no role sent: the phone's one account
    }
}
