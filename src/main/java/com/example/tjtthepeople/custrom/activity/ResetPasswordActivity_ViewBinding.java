/*
 * Connects ResetPasswordActivity to its layout for ButterKnife. The constructor finds each
 * required view in source, stores the widgets in the activity's fields, and attaches debouncing
 * click listeners to the captcha, back and submit views. The captcha and submit views both forward
 * to onSubmit, which tells them apart by id, and back forwards to onBack. unbind reverses this
 * once: it nulls the activity's fields and detaches every listener it attached, and a second call
 * throws.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    public ResetPasswordActivity target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    public View getCaptchaView;

    public View backView;

    public View submitView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception, quoting this description, when the id is absent
        // from the layout; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.getCaptcha, "field 'getCaptcha' and method 'onSubmit'");
        target.getCaptcha = Utils.castView(view, R.id.getCaptcha, "field 'getCaptcha'", TextView.class);
        getCaptchaView = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
        // double tap does not reach onSubmit twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit(v);
            }
        });
        // findRequiredViewAsType checks both presence and class, so a layout change fails at bind
        // time instead of leaving a null field.
        target.code_ed = Utils.findRequiredViewAsType(source, R.id.code_ed, "field 'code_ed'", EditText.class);
        target.newPwdED = Utils.findRequiredViewAsType(source, R.id.newPwdED, "field 'newPwdED'", EditText.class);
        target.newPwd2ED = Utils.findRequiredViewAsType(source, R.id.newPwd2ED, "field 'newPwd2ED'", EditText.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
        target.newPwdErr = Utils.findRequiredViewAsType(source, R.id.newPwdErr, "field 'newPwdErr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail with
        // IllegalStateException instead of touching fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.getCaptcha = null;
        target.code_ed = null;
        target.newPwdED = null;
        target.newPwd2ED = null;
        target.centerTitle = null;
        target.newPwdErr = null;

        // Detaching the listeners drops the references that the anonymous listeners hold back to
        // the activity.
        getCaptchaView.setOnClickListener(null);
        getCaptchaView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
