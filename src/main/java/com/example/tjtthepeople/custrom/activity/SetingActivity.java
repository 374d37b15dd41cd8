/*
 * Shows and edits the signed-in user's profile. Avatar, name, ID, gender, birthday and phone are
 * read from AccountSession.getBindUser, or fetched with UserRepository.flush when no user is
 * cached, and fetched again whenever a REFRESH_USER_INFO event arrives. Each row click opens its
 * own editor: an image picker for the avatar, a dialog for the name, a date picker for the
 * birthday, an options picker for the gender, the phone-binding screen, or a web page for each of
 * three agreements. The name, birthday and gender editors are skipped once the ID card is bound.
 * Results go to callback objects that receive this activity, and editUserInfo sends profile values
 * through UserRepository.editInfo.
 */
package com.example.tjtthepeople.custrom.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.airsaid.pickerviewlibrary.TimePickerView;
import com.example.tjtthepeople.R;
import com.example.tjtthepeople.WebActivity;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.bind.PhoneBindActivity;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.common.data.enums.OssMediaType;
import com.ralrobex.tjt.module.user.data.enums.Gender;
import com.ralrobex.tjt.module.user.repository.UserRepository;
import com.ralrobex.tjt.store.AccountUserInfo;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.activity.callback.BirthdayPickListener;
import app.activity.callback.DismissClickListener;
import app.activity.callback.GenderPickCallback;
import app.activity.callback.NameEditClickListener;
import app.activity.callback.ProfileUpdateCallback;
import app.activity.callback.SetingUploadListener;
import app.activity.callback.UserInfoCallback;
import media.picker.MediaPicker;
import app.storage.AccountSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 功能描述:    设置个人基础信息
 */
public class SetingActivity extends BaseActivity {
    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.userIcon)
    public ImageView userIcon;
    @BindView(R.id.nameTv)
    public TextView nameTv;
    @BindView(R.id.idTv)
    public TextView idTv;
    @BindView(R.id.sexTv)
    public TextView sexTv;
    @BindView(R.id.birthdayTv)
    public TextView birthdayTv;
    @BindView(R.id.phoneTv)
    public TextView phoneTv;

    public static final int refreshCode = 0;
    /**
     * Holds the name dialog once it is shown; the dialog's listeners are created before the dialog
     * exists and receive only this activity.
     */
    public AlertDialog nameDialog = null;

    // Saves the edited profile fields
    public static void editUserInfo(SetingActivity activity, String avatar, String name, String gender, String birthday) {
        // The loading indicator is shown first, and ProfileUpdateCallback is given the same four
        // values that are sent to the server.
        LoadingHelper.showLoading(activity, "");
        ProfileUpdateCallback callback = new ProfileUpdateCallback(activity, name, avatar, gender, birthday);
        UserRepository.editInfo(callback, avatar, name, gender, birthday);
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.white_FFFFFF);
        centerTitle.setText(R.string.setings);
        // A cached user is drawn immediately; otherwise UserInfoCallback receives the fetched
        // data.
        if (AccountSession.getBindUser() != null) {
            showUserInfo();
        } else {
            UserRepository.flush(new UserInfoCallback(this));
        }

        // The event's string payload is ignored, so every post triggers a fresh fetch; the
        // observation is tied to this activity as its lifecycle owner.
        AppUtils.getEvent("REFRESH_USER_INFO", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                UserRepository.flush(new UserInfoCallback(
                        SetingActivity.this
                ));
            }
        });
    }

    @OnClick({R.id.back, R.id.userIconLayout, R.id.userBirthdayLayout, R.id.userPhoneLayout,
            R.id.userNameLayout, R.id.userSexLayout, R.id.fuwuxieyi, R.id.yinsixieyi, R.id.ertongyinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userIconLayout:
                // The picker is given the personal-image media type and a SetingUploadListener
                // bound to this activity.
                MediaPicker.pickImage(
                        this,
                        OssMediaType.OPEN_PERSIONAL_IMAGES,
                        new SetingUploadListener(this));
                break;
            case R.id.userNameLayout:
                //身份证认证不允许修改认证信息
                if (AccountSession.isIdCardBound()) {
                    break;
                }
                //修改名称
                AlertDialog.Builder nameBuilder = new AlertDialog.Builder(this);
                // The view is inflated with no parent because the builder's setView places it
                // inside the dialog.
                View nameView = LayoutInflater.from(this).inflate(R.layout.dialog_view1, null);
                nameBuilder.setView(nameView);
                EditText nameEd = nameView.findViewById(R.id.nameEd);
                TextView dialogCalcle = nameView.findViewById(R.id.dialogCalcle);
                TextView dialogSure = nameView.findViewById(R.id.dialogSure);
                nameEd.setHint("请输入姓名");
                nameEd.setInputType(InputType.TYPE_CLASS_TEXT);
                //最大内容为8个字
                nameEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                nameEd.setMaxLines(1);
                dialogCalcle.setOnClickListener(new DismissClickListener(this));
                dialogSure.setOnClickListener(new NameEditClickListener(this, nameEd));
                // show() returns the created dialog, which is kept in nameDialog.
                nameDialog = nameBuilder.show();
                break;
            case R.id.userPhoneLayout:
                // Phone binding is not guarded by the ID-card check, so this row stays editable in
                // both modes.
                Intent intent = new Intent(activity, PhoneBindActivity.class);
                startActivity(intent);
                break;
            case R.id.userBirthdayLayout:
                //身份证认证不允许修改认证信息
                if (AccountSession.isIdCardBound()) {
                    break;
                }
                //修改生日
                TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                // The same yyyy-MM-dd formatter parses the stored birthday and is passed to
                // BirthdayPickListener, so a stored "1990-05-20" opens the picker on that date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                AccountUserInfo bindUser = AccountSession.getBindUser();
                if (bindUser != null) {
                    // A null or malformed birthday throws during parse and is caught, which leaves
                    // the picker on its default date.
                    try {
                        Date currentDate = simpleDateFormat.parse(bindUser.birthday);
                        pvTime.setTime(currentDate);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                pvTime.setOnTimeSelectListener(new BirthdayPickListener(this, simpleDateFormat));
                pvTime.show();
                break;
            case R.id.userSexLayout:
                //身份证认证不允许修改认证信息
                if (AccountSession.isIdCardBound()) {
                    break;
                }
                //修改性别
                OptionsPickerView<String> optionsPickerView = new OptionsPickerView<>(this);
                ArrayList<String> genderList = new ArrayList<>();
                // GenderPickCallback receives this same list, so a selected index maps back to "男"
                // at 0 or "女" at 1.
                genderList.add("男");
                genderList.add("女");
                optionsPickerView.setPicker(genderList);
                optionsPickerView.setOnOptionsSelectListener(new GenderPickCallback(this, genderList));
                optionsPickerView.show();
                break;
            case R.id.back:
                finish();
                break;
            // 隐私协议
            case R.id.yinsixieyi:
                // Each agreement row opens WebActivity with a title and the address of its page.
                openWebPage("隐私协议", "https://www.app-portal.example/yszc.html");
                break;
            // 服务协议
            case R.id.fuwuxieyi:
                openWebPage("服务协议", "https://www.app-portal.example/protocol.html");
                break;
            //儿童隐私保护指
            case R.id.ertongyinsi:
                openWebPage("儿童隐私保护指引", "https://www.app-portal.example/student.html");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seting;
    }

    /**
     * Shared by the three agreement rows; only the title and the address differ between them.
     */
    public final void openWebPage(String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Renders the cached user in one of two modes. With an ID card bound, missing values show as
     * "-", the ID row is filled in and three views are hidden. Otherwise missing values show as
     * "未设置" and the ID text is left unchanged. The avatar and phone rows are handled the same way
     * in both modes, and nothing changes when no user is cached.
     */
    public final void showUserInfo() {
        Gender gender = Gender.UNKNOWN;
        AccountUserInfo userInfo = AccountSession.getBindUser();
        if (userInfo != null) {
            ImageLoaderHelper.loadIcon(userIcon, userInfo.avatar);
            if (AccountSession.isIdCardBound()) {
                if (AppUtils.isEmpty(userInfo.name)) {
                    nameTv.setText("未设置");
                } else {
                    nameTv.setText(userInfo.name);
                }
                idTv.setText(userInfo.id.toString());
                try {
                    // Enum.valueOf throws on a null or unknown name; the empty catch leaves gender
                    // at UNKNOWN, which displays as "-" in this mode.
                    gender = Gender.valueOf(userInfo.gender);
                } catch (Exception e) { }
                if (gender.equals(Gender.UNKNOWN)) {
                    sexTv.setText("-");
                } else {
                    sexTv.setText(gender.getDesc());
                }
                if (AppUtils.isEmpty(userInfo.birthday)) {
                    birthdayTv.setText("-");
                } else {
                    birthdayTv.setText(userInfo.birthday);
                }
                // INVISIBLE hides these views while keeping their space in the layout.
                findViewById(R.id.spread_model).setVisibility(View.INVISIBLE);
                findViewById(R.id.spread_idNum).setVisibility(View.INVISIBLE);
                findViewById(R.id.vLine30).setVisibility(View.INVISIBLE);
            } else {
                if (AppUtils.isEmpty(userInfo.name)) {
                    nameTv.setText("未设置");
                } else {
                    nameTv.setText(userInfo.name);
                }
                try {
                    // This is the same lookup as above, but here UNKNOWN displays as "未设置".
                    gender = Gender.valueOf(userInfo.gender);
                } catch (Exception e) { }
                if (gender.equals(Gender.UNKNOWN)) {
                    sexTv.setText("未设置");
                } else {
                    sexTv.setText(gender.getDesc());
                }
                if (AppUtils.isEmpty(userInfo.birthday)) {
                    birthdayTv.setText("未设置");
                } else {
                    birthdayTv.setText(userInfo.birthday);
                }
            }
            // The phone row does not depend on whether the ID card is bound.
            if (AppUtils.isEmpty(userInfo.mobile)) {
                phoneTv.setText("未设置");
            } else {
                phoneTv.setText(userInfo.mobile);
            }
        }
    }
}
