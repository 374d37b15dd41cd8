/*
 * Connects the phone-entry screen's layout to its two fields and to the click handler for the
 * get-code and close views. unbind clears the fields and both listeners, and throws if it is
 * called again.
 */
package com.example.tjtthepeople.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class PhoneBindActivity_ViewBinding implements Unbinder {
	public PhoneBindActivity target;

	public View closeView;
	public View getCodeView;

	@UiThread
	public PhoneBindActivity_ViewBinding(final PhoneBindActivity target, View source) {
		this.target = target;

		View view;
		target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
		// Fails at once if the layout lacks inputPhone or it is not an EditText.
		target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", EditText.class);
		// The get-code view is required for both a field check and a click, so it is found once
		// and reused.
		view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
		// The activity keeps no field for this view; the cast only verifies its type
		TextView getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
		getCodeView = view;
		// Debounced, so rapid repeat taps on get-code reach onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Close has a click handler only, with no activity field.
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
		PhoneBindActivity target = this.target;
		// Guards against a second unbind after target was cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.centerTitle = null;
		target.inputPhone = null;

		// Listeners are removed before the references are dropped, so the views no longer point at
		// the activity.
		getCodeView.setOnClickListener(null);
		getCodeView = null;
		closeView.setOnClickListener(null);
		closeView = null;
	}
}
