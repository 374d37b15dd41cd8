/*
 * Connects ActivationInfoActivity to its inflated layout. It looks up each required view by id in
 * the source view, stores it in the activity's public field, and attaches click handlers that
 * forward to onSubmit or onBack. The binding keeps the clickable views so that unbind can detach
 * their listeners and null every field. unbind may run only once: a second call finds target
 * already null and throws.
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

public class ActivationInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, and that null is how a repeated unbind is detected.
     */
    public ActivationInfoActivity target;

    @UiThread
    public ActivationInfoActivity_ViewBinding(ActivationInfoActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws when the id is absent from the layout, so a
        // missing view fails here rather than later.
        view = Utils.findRequiredView(source, R.id.get_captcha, "field 'getCaptcha' and method 'onSubmit'");
        target.getCaptcha = Utils.castView(view, R.id.get_captcha, "field 'getCaptcha'", TextView.class);
        // Kept so unbind can remove this listener; get_captcha is both a bound field and a click
        // target.
        this.captchaView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one's reset has
        // run, so a rapid double tap calls onSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmit(clickedView);
            }
        });
        // findRequiredViewAsType also checks the view's type and throws if the layout holds a
        // different widget under this id.
        target.code_ed = Utils.findRequiredViewAsType(source, R.id.code_ed, "field 'code_ed'", EditText.class);
        target.newPwdED = Utils.findRequiredViewAsType(source, R.id.newPwdED, "field 'newPwdED'", EditText.class);
        target.newPwd2ED = Utils.findRequiredViewAsType(source, R.id.newPwd2ED, "field 'newPwd2ED'", EditText.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
        target.new_phone_ed = Utils.findRequiredViewAsType(source, R.id.new_phone_ed, "field 'new_phone_ed'", EditText.class);
        target.newPwdErr = Utils.findRequiredViewAsType(source, R.id.newPwdErr, "field 'newPwdErr'", TextView.class);

        view = Utils.findRequiredView(source, R.id.go_back_layout_tv, "method 'onBack'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack(clickedView);
            }
        });
        // send_tv goes to the same onSubmit as get_captcha, which relies on the view id to choose
        // submit or send-code.
        view = Utils.findRequiredView(source, R.id.send_tv, "method 'onSubmit'");
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmit(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivationInfoActivity bindingTarget = this.target;
        // Guards against a double unbind, which would otherwise dereference listeners that were
        // already nulled.
        if (bindingTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field so the activity no longer holds references to the views.
        bindingTarget.getCaptcha = null;
        bindingTarget.code_ed = null;
        bindingTarget.newPwdED = null;
        bindingTarget.newPwd2ED = null;
        bindingTarget.centerTitle = null;
        bindingTarget.new_phone_ed = null;
        bindingTarget.newPwdErr = null;

        // Detaches each stored listener before dropping the reference to its view.
        this.captchaView.setOnClickListener(null);
        this.captchaView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }

    public View captchaView;
    public View backView;
    public View submitView;
}
