/*
 * Connects AccountLoginActivity to its inflated layout. The constructor looks up the password
 * field and the submit button in source and fails if either is absent. It routes submit clicks
 * through a debouncing listener to onViewClicked. unbind reverses this and works only once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.example.tjtthepeople;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  public AccountLoginActivity target;

  public View submitView;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPwd = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
