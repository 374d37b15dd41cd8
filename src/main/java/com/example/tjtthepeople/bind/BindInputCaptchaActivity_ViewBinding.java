/*
 * Connects the captcha screen's layout to its fields and click handler: the constructor looks up
 * each required view by id, stores it in the activity, and sends clicks on the resend and close
 * views to onViewClicked. unbind reverses this, clearing the fields and listeners, and it can run
 * only once.
 */
package com.example.tjtthepeople.bind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.CaptchaCodeView;

public class BindInputCaptchaActivity_ViewBinding implements Unbinder {
	public BindInputCaptchaActivity target;

	public View closeView;
	public View getCaptchaView;

	@UiThread
	public BindInputCaptchaActivity_ViewBinding(final BindInputCaptchaActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails at once if the id is missing from the layout or has another
		// type.
		target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
		// The resend view is both a field and a click target, so it is found once, cast for the
		// field and kept for unbinding.
		view = Utils.findRequiredView(source, R.id.getCaptcha, "field 'getCaptcha' and method 'onViewClicked'");
		target.getCaptcha = Utils.castView(view, R.id.getCaptcha, "field 'getCaptcha'", TextView.class);
		getCaptchaView = view;
		// The debouncing listener ignores a click that arrives right after another one, so a
		// double tap sends one request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.inputCaptcha = Utils.findRequiredViewAsType(source, R.id.inputCaptcha, "field 'inputCaptcha'", CaptchaCodeView.class);
		// The close view only gets a click handler and no activity field.
		view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		BindInputCaptchaActivity target = this.target;
		// A second unbind throws rather than clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.centerTitle = null;
		target.getCaptcha = null;
		target.inputCaptcha = null;

		// Removing the listeners drops their hold on the activity once the views are released.
		getCaptchaView.setOnClickListener(null);
		getCaptchaView = null;
		closeView.setOnClickListener(null);
		closeView = null;
	}
}
