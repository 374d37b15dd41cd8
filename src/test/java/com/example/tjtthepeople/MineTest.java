/*
 * Robolectric tests of the Mine tab for student and teacher accounts: the profile, the settings
 * edits, phone binding, password change and reset, feedback, sign-out and account deletion, each
 * driven through the screens as a user would. login signs in, drops the screens the sign-in
 * started and turns ButterKnife clicks back on. mine builds the main screen on a tab and returns
 * its fragment; next checks that the last started intent targets the expected screen and opens it.
 * click idles the main looper after every click, so debounced listeners accept the next one.
 * Server replies arrive later, so results are awaited with toasted or waitFor rather than read at
 * once.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.tjtthepeople.bind.BindInputCaptchaActivity;
import com.example.tjtthepeople.bind.PhoneBindActivity;
import com.example.tjtthepeople.custrom.activity.ChangePasswordActivity;
import com.example.tjtthepeople.custrom.activity.FeedBackActivity;
import com.example.tjtthepeople.custrom.activity.ResetPasswordActivity;
import com.example.tjtthepeople.custrom.activity.SetingActivity;
import com.example.tjtthepeople.custrom.fragment.Fragment4;
import com.example.tjtthepeople.dialog.ComDialog;
import com.example.tjtthepeople.teacher.fragment.TeacherFragment4;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrobex.tjt.module.main.MainActivity;
import com.ralrobex.tjt.module.user.activity.UserLogoffActivity;
import com.ralrobex.tjt.module.user.helper.LoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.main.tab.MainTabController;
import app.storage.AccountSession;
import app.storage.KvStore;

/** Mine tab, both roles: M1 profile, M2 edit profile, M3 bind phone, M4/M5 passwords, M6 feedback, M7 sign out, M8 delete. */
public class MineTest extends AppTest {

    /** The Mine tab of the main screen the app opens for the signed-in user. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T mine(String tag) {
        // Stored before the build, since the flag decides which tabs the main screen makes.
        KvStore.putBoolean("config", "showWatch", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("key_main_tab_name", tag)).setup().get();
        // The current fragment is cast to the caller's type; a tag for the other role fails with a
        // ClassCastException where the result is used.
        return (T) ((MainTabController) main.tabController.callback).tabManager.getCurrentFragment();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Reads the next started intent from the given activity; it fails here if none was
        // started.
        Intent intent = started(from);
        // Fails the test when the screen opened is not the one the flow should lead to.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent, type);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        // The view is assumed to be a TextView; a wrong id fails with a NullPointerException or a
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view and lets the main looper run (ButterKnife ignores a second click before that). */
    private static void click(View view) {
        view.performClick();
        // Running the looper lets the debounced listener re-enable itself; without it, the next
        // click in the same test is ignored.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signs in and drops the screens the sign-in opened, so the next started screen is the test's own. Also lets
     * ButterKnife take clicks again: a test that ended between a click and its looper run leaves them off.
     */
    private static void login(String account, String password) {
        signIn(account, password);
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        try {
            // The debouncing listener keeps a static flag that is switched off during a click; it
            // is set back to true through reflection.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field turns into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Waits until the app shows this toast. */
    private static void toasted(String text) {
        // Reset after the match, so three identical success toasts in a row are each awaited
        // afresh.
        waitFor(() -> text.equals(toast()));
        ShadowToast.reset();
    }

    /** Answers the open picker as the gallery would, with one photo. */
    private static void pickPhoto() throws IOException {
        // The photo file is written to the cache dir, where the tests can create files.
        File photo = new File(app().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Both path and real path point at the file, with an image MIME type, as a gallery result
        // would carry.
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        media.setMimeType("image/jpeg");
        // The static listener is set only once the picker has been opened, so a click that opens
        // it must come first.
        PictureSelectionConfig.listener.onResult(List.of(media));
    }

    private static void allowLogoutNow() throws ReflectiveOperationException {
        // Sets the recorded last logout time to -1, so a logout in the same test run is accepted
        // at once.
        java.lang.reflect.Field last = LoginHelper.class.getDeclaredField("lastLogoutTime");
        last.setAccessible(true);
        last.setLong(null, -1);
    }

    /** M1: the student's and the teacher's profile, repainted from the server on a refresh. */
    @Test
    public void profileOnTheMineTab() {
        // A student account with a full profile.
        login("20230101", "123456");
        Fragment4 f = mine("mine");
        AccountSession.getBindUser().name = "旧名字";
        // refreshUserInfo repaints only from the session, so it still shows the stale name.
        f.refreshUserInfo();
        assertEquals("旧名字", f.userNameTv.getText().toString());
        // onLazyLoad fetches the profile from the server and repaints when it arrives.
        f.onLazyLoad();
        waitFor(() -> "李小明".equals(f.userNameTv.getText().toString()));
        assertEquals("三年级", f.userNianjiTv.getText().toString());
        assertEquals("1班", f.userTeamTv.getText().toString());
        assertEquals("阳光实验小学", f.userSchoolTv.getText().toString());
        // The contact row is visible for students; the teacher's is GONE below.
        assertEquals(View.VISIBLE, f.f4_lxwm_click.getVisibility());

        // The session is cleared before signing in with the other role.
        AccountSession.logout();
        login("10010001", "123456");
        TeacherFragment4 t = mine("tmine");
        assertEquals("张老师", t.f3UserNameTv.getText().toString());
        // A null school makes the repaint show the placeholder text until the server reload fills
        // it in.
        AccountSession.getBindUser().school = null;
        t.refreshUserInfo();
        assertEquals("无学校", t.f3schoolNameTv.getText().toString());
        t.onLazyLoad();
        waitFor(() -> "阳光实验小学".equals(t.f3schoolNameTv.getText().toString()));
        assertEquals(View.GONE, t.f4LxwmClick.getVisibility());
    }

    /** M2: avatar (picked and uploaded), name, gender and birthday, each saved on the server. */
    @Test
    public void editProfile() throws Exception {
        // This student has no ID card bound, so the name, gender and birthday rows can be edited.
        login("20230103", "123456");
        Fragment4 f = mine("mine");
        click(f.getView().findViewById(R.id.f4_seting_click));
        SetingActivity set = next(f.getActivity(), SetingActivity.class);
        assertEquals("赵雨", set.nameTv.getText().toString());

        click(set.findViewById(R.id.userNameLayout));
        ((TextView) set.nameDialog.findViewById(R.id.nameEd)).setText("赵小雨");
        click(set.nameDialog.findViewById(R.id.dialogSure));
        toasted("修改成功");
        click(set.findViewById(R.id.userSexLayout));
        // Item 0 of the gender list, which the reload below shows as MALE.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        toasted("修改成功");
        click(set.findViewById(R.id.userBirthdayLayout));
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePicker months count from zero, so 6 is July and the stored birthday becomes
        // 2015-07-09.
        picker.updateDate(2015, 6, 9);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        toasted("修改成功");
        click(set.findViewById(R.id.userIconLayout));
        // The settings screen's avatar row opened the picker, so the listener is set and the
        // upload can run.
        pickPhoto();
        toasted("修改成功");

        // The name is cleared, so the wait passes only once the server's copy, with the saved
        // edits, is loaded.
        AccountSession.getBindUser().name = null;
        f.onLazyLoad();
        waitFor(() -> "赵小雨".equals(AccountSession.getBindUser().name));
        assertEquals("MALE", AccountSession.getBindUser().gender);
        assertEquals("2015-07-09", AccountSession.getBindUser().birthday);
        assertTrue(AccountSession.getBindUser().avatar.endsWith(".jpg"));
        // Sends the starting name and other values back, so the seed profile other tests expect is
        // restored.
        SetingActivity.editUserInfo(set, null, "赵雨", "FEMALE", "2015-07-08");
        toasted("修改成功");
    }

    /** M2: with an ID card bound, name, gender and birthday cannot be changed. */
    @Test
    public void idCardLocksTheProfileRows() {
        // This student has an ID card bound, so the three rows open nothing.
        login("20230101", "123456");
        SetingActivity set = open(new Intent(app(), SetingActivity.class), SetingActivity.class);
        click(set.findViewById(R.id.userNameLayout));
        click(set.findViewById(R.id.userSexLayout));
        click(set.findViewById(R.id.userBirthdayLayout));
        assertNull(set.nameDialog);
        assertNull(dialog());
        // The ID row shows the bound card's value.
        assertEquals("u1", set.idTv.getText().toString());
    }

    /** M3: an empty or short number is refused; the code sent binds the number and the profile reloads. */
    @Test
    public void bindPhone() {
        // The same unbound student as the edit test.
        login("20230103", "123456");
        SetingActivity set = open(new Intent(app(), SetingActivity.class), SetingActivity.class);
        click(set.findViewById(R.id.userPhoneLayout));
        PhoneBindActivity bind = next(set, PhoneBindActivity.class);
        // An empty number is refused before any request is made.
        click(bind.findViewById(R.id.getCode));
        assertEquals("手机号不能为空", toast());
        // Ten digits are refused; the eleven-digit number below passes and sends the code.
        type(bind, R.id.inputPhone, "1380013806");
        click(bind.findViewById(R.id.getCode));
        assertEquals("请输入正确手机号，否则无法接收验证码", toast());
        type(bind, R.id.inputPhone, "13800138066");
        click(bind.findViewById(R.id.getCode));
        // The bind screen finishes and starts the code screen once the code has been sent.
        waitFor(bind::isFinishing);
        BindInputCaptchaActivity captcha = next(bind, BindInputCaptchaActivity.class);
        // The resend button is disabled while the countdown that started when the code was sent
        // runs.
        assertFalse(captcha.getCaptcha.isEnabled());
        assertNull(captcha.findViewById(R.id.input_captcha));      // the sign-in screen's code box is not shown here
        ((TextView) captcha.inputCaptcha.findViewById(R.id.et_code)).setText(server.lastSmsCode("13800138066"));
        toasted("手机号绑定成功");
        // The settings screen reloads the profile, and its phone row shows the new number.
        waitFor(() -> "13800138066".equals(set.phoneTv.getText().toString()));
    }

    /** M4 and M5 rules: each check's message, in the order the screens make them. */
    @Test
    public void passwordRules() {
        login("20230103", "123456");
        ChangePasswordActivity change = open(new Intent(app(), ChangePasswordActivity.class), ChangePasswordActivity.class);
        // Each row holds old, new and repeated password and the expected message; the rows follow
        // the order in which the screen checks, so each case fails at one check only.
        String[][] cases = {
                {"", "", "", "请输入旧密码"},
                {"123456", "", "", "请输入新密码"},
                {"123456", "12345", "12345", "密码由6-20 字母、数字组成"},
                {"123456", "123456", "123456", "不能与原密码相同请重试"},
                {"123456", "abc1234", "abc1235", "两次新密码不相同请重新输入"},
        };
        for (String[] c : cases) {
            type(change, R.id.pwd_ed, c[0]);
            type(change, R.id.new_pwd_ed, c[1]);
            type(change, R.id.new_pwd_ed02, c[2]);
            click(change.findViewById(R.id.submit));
            // An old-password error shows in pwd_err; the others show under the new-password
            // field.
            int shown = change.pwdErr.getVisibility() == View.VISIBLE ? R.id.pwd_err : R.id.new_pwd_ed_err;
            assertEquals(c[3], text(change, shown));
        }
        // The reset link opens the reset screen and finishes the change screen.
        click(change.findViewById(R.id.reset_pwd_but));
        ResetPasswordActivity reset = next(change, ResetPasswordActivity.class);
        assertTrue(change.isFinishing());
        String[][] resets = {
                {"", "", "请输入新密码"},
                {"12345", "12345", "密码由6-20 字母、数字组成"},
                {"abc1234", "abc1235", "两次新密码不相同请重新输入"},
        };
        for (String[] c : resets) {
            type(reset, R.id.newPwdED, c[0]);
            type(reset, R.id.newPwd2ED, c[1]);
            click(reset.findViewById(R.id.submit));
            assertEquals(c[2], text(reset, R.id.newPwdErr));
        }
        // The passwords now match, so the next check fails on the empty code and shows a toast.
        type(reset, R.id.newPwd2ED, "abc1234");
        click(reset.findViewById(R.id.submit));
        assertEquals("验证码不能为空", toast());
    }

    /** M4: the right old password changes it; the new one then signs in. */
    @Test
    public void changePassword() {
        login("20230103", "123456");
        ChangePasswordActivity change = open(new Intent(app(), ChangePasswordActivity.class), ChangePasswordActivity.class);
        type(change, R.id.pwd_ed, "123456");
        type(change, R.id.new_pwd_ed, "abc1234");
        type(change, R.id.new_pwd_ed02, "abc1234");
        click(change.findViewById(R.id.submit));
        toasted("密码修改成功");
        assertTrue(change.isFinishing());
        // Signing in with the new password proves it was stored on the server.
        AccountSession.logout();
        login("20230103", "abc1234");

        // The password is changed back, so other tests can still sign in with the seed password.
        ChangePasswordActivity back = open(new Intent(app(), ChangePasswordActivity.class), ChangePasswordActivity.class);
        type(back, R.id.pwd_ed, "abc1234");
        type(back, R.id.new_pwd_ed, "123456");
        type(back, R.id.new_pwd_ed02, "123456");
        click(back.findViewById(R.id.submit));
        toasted("密码修改成功");
    }

    /** M5: a code sent to the bound phone and the new password twice reset the password. */
    @Test
    public void resetPasswordBySms() {
        login("20230103", "123456");
        // The code is sent to the number bound to the account, so the server's last code for it is
        // read back.
        String phone = AccountSession.getBindUser().mobile;
        ResetPasswordActivity reset = open(new Intent(app(), ResetPasswordActivity.class), ResetPasswordActivity.class);
        click(reset.getCaptcha);
        // The button turns disabled once the code has been sent.
        waitFor(() -> !reset.getCaptcha.isEnabled());
        type(reset, R.id.code_ed, server.lastSmsCode(phone));
        type(reset, R.id.newPwdED, "123456");
        type(reset, R.id.newPwd2ED, "123456");
        click(reset.findViewById(R.id.submit));
        toasted("重置修改成功");
        assertTrue(reset.isFinishing());
    }

    /** M6: title and content are required; with a photo the feedback is sent. */
    @Test
    public void sendFeedback() throws Exception {
        login("20230101", "123456");
        Fragment4 f = mine("mine");
        click(f.getView().findViewById(R.id.f4_feedback_click));
        FeedBackActivity feedback = next(f.getActivity(), FeedBackActivity.class);
        // The title is checked first, then the content.
        click(feedback.findViewById(R.id.commit_tv));
        assertEquals("请输入标题", toast());
        type(feedback, R.id.title_ed, "视频上传慢");
        click(feedback.findViewById(R.id.commit_tv));
        assertEquals("请输入内容", toast());
        type(feedback, R.id.dongjie_ed, "晚上上传作业视频要等很久。");

        // Measuring and laying out makes the RecyclerView create its view holders; position 0 is
        // the add-photo item.
        feedback.commitPhotoRv.measure(0, 0);
        feedback.commitPhotoRv.layout(0, 0, 1000, 1000);
        click(feedback.commitPhotoRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_img));
        pickPhoto();
        // The photo path arrives asynchronously, so the commit waits until it is set.
        waitFor(() -> feedback.photoPaths.size() == 1 && feedback.photoPaths.get(0) != null);
        click(feedback.findViewById(R.id.commit_tv));
        toasted("反馈成功");
        assertTrue(feedback.isFinishing());
    }

    /** M7: "确认退出登录？" and confirm clears the session and opens the entrance screen, for both roles. */
    @Test
    public void signOut() throws Exception {
        login("20230101", "123456");
        Fragment4 f = mine("mine");
        // Called before each logout click, so the time check lets the logout through.
        allowLogoutNow();
        click(f.getView().findViewById(R.id.logout_but));
        ComDialog confirm = f.exitDialog;
        assertEquals("确认退出登录？", confirm.cententTv.getText().toString());
        click(confirm.confrmTv);
        assertFalse(AccountSession.isLoggedIn());
        waitFor(() -> f.getActivity().isFinishing());
        // After the confirmation, the screen finishes and starts the entrance screen.
        assertEquals(MultiEntranceActivity.class.getName(), started(f.getActivity()).getComponent().getClassName());

        // The session is already cleared by the sign-out above, so the teacher signs in directly.
        login("10010001", "123456");
        TeacherFragment4 t = mine("tmine");
        allowLogoutNow();
        click(t.getView().findViewById(R.id.logout_but));
        // Cancelling closes the dialog and keeps the session.
        click(t.logoutDialog.cancelTv);
        assertFalse(t.logoutDialog.isShowing());
        assertTrue(AccountSession.isLoggedIn());
        click(t.getView().findViewById(R.id.logout_but));
        click(t.logoutDialog.confrmTv);
        assertFalse(AccountSession.isLoggedIn());
    }

    /** M8: "确认注销账号吗？" and confirm deletes the account on the server and signs out (a seed teacher kept for it). */
    @Test
    public void deleteAccount() throws Exception {
        // A seed teacher used only here, since deletion removes the account.
        login("10010002", "123456");
        TeacherFragment4 t = mine("tmine");
        // This row of the teacher's Mine tab opens the delete-account screen.
        click(t.getView().findViewById(R.id.f4YdxzClick));
        UserLogoffActivity logoff = next(t.getActivity(), UserLogoffActivity.class);
        assertEquals("注销账户", logoff.binding.titleBar.titleText.getText().toString());
        allowLogoutNow();
        click(logoff.binding.logoffButton);
        assertEquals("确认注销账号吗？", logoff.dialog.cententTv.getText().toString());
        click(logoff.dialog.confrmTv);
        toasted("注销成功");
        assertFalse(AccountSession.isLoggedIn());
        assertTrue(logoff.isFinishing());

        // Signing in again with the deleted account fails with the wrong-credentials toast.
        LoginHelper.accountLogin(Robolectric.buildActivity(Activity.class).setup().get(), "10010002", "123456", "TEACHER");
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(AccountSession.isLoggedIn());
    }
}
