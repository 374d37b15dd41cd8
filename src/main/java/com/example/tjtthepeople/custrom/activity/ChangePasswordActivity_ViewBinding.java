/*
 * Wires ChangePasswordActivity by finding the three password inputs, two error labels and the
 * title by id into the activity's fields. It attaches debouncing click listeners so back calls
 * onBack, while submit and reset-password both call onSubmit, which tells them apart by view id.
 * The three clickable views are kept so unbind can remove their listeners; unbind nulls everything
 * and throws if called a second time.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity target;

    public View backView;

    public View submitView;

    public View resetPwdView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the layout lacks the id or the view has another type, so
        // activity_pwd must contain all of these.
        target.pwdEd = Utils.findRequiredViewAsType(source, R.id.pwd_ed, "field 'pwdEd'", EditText.class);
        target.newPwdED = Utils.findRequiredViewAsType(source, R.id.new_pwd_ed, "field 'newPwdED'", EditText.class);
        target.newPwd2ED = Utils.findRequiredViewAsType(source, R.id.new_pwd_ed02, "field 'newPwd2ED'", EditText.class);
        target.pwdErr = Utils.findRequiredViewAsType(source, R.id.pwd_err, "field 'pwdErr'", TextView.class);
        target.newPwdErr = Utils.findRequiredViewAsType(source, R.id.new_pwd_ed_err, "field 'newPwdErr'", TextView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmit(clicked);
            }
        });
        // Reset-password shares onSubmit, whose switch on getId picks the reset branch, so
        // changing either id breaks this routing.
        view = Utils.findRequiredView(source, R.id.reset_pwd_but, "method 'onSubmit'");
        resetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmit(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A null target means unbind already ran, and clearing it next makes a repeat call fail
        // here rather than touch nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pwdEd = null;
        target.newPwdED = null;
        target.newPwd2ED = null;
        target.pwdErr = null;
        target.newPwdErr = null;
        target.centerTitle = null;

        // Detaching the listeners releases the activity reference each anonymous listener
        // captured.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        resetPwdView.setOnClickListener(null);
        resetPwdView = null;
    }
}
