/*
 * Wires InputCaptchaActivity to its layout. The constructor finds the resend button, the tip text
 * and the captcha input in source and assigns them to the activity's fields. It sends clicks on
 * the resend and close views through debouncing listeners to onViewClicked. unbind clears those
 * fields and listeners, and throws IllegalStateException if it is called again after target was
 * cleared.
 */
package com.example.tjtthepeople;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.view.CaptchaCodeView;

public class InputCaptchaActivity_ViewBinding implements Unbinder {
  public InputCaptchaActivity target;

  public View getCaptchaView;

  public View closeView;

  @UiThread
  public InputCaptchaActivity_ViewBinding(InputCaptchaActivity target, View source) {
    this.target = target;

    View view;
    // The resend view is both a field and a click target. It is found once and then cast to
    // TextView, which fails if the layout holds a different type.
    view = Utils.findRequiredView(source, R.id.get_captcha, "field 'getCaptcha' and method 'onViewClicked'");
    target.getCaptcha = Utils.castView(view, R.id.get_captcha, "field 'getCaptcha'", TextView.class);
    getCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.captchaTips = Utils.findRequiredViewAsType(source, R.id.captcha_tips, "field 'captchaTips'", TextView.class);
    target.inputCaptcha = Utils.findRequiredViewAsType(source, R.id.input_captcha, "field 'inputCaptcha'", CaptchaCodeView.class);
    // The close view has no field on the activity; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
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
    InputCaptchaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getCaptcha = null;
    target.captchaTips = null;
    target.inputCaptcha = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    getCaptchaView.setOnClickListener(null);
    getCaptchaView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
