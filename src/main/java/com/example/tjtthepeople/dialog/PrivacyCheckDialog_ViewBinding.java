/*
 * ButterKnife binding for PrivacyCheckDialog. Besides assigning the cancel and confirm labels, it
 * finds the three link views, checks that each is a TextView, and gives each a debounced listener
 * that calls onViewClicked. It keeps those views in its own fields because the dialog has no
 * fields for them, so unbind can remove the listeners.
 */
package com.example.tjtthepeople.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class PrivacyCheckDialog_ViewBinding implements Unbinder {
  public PrivacyCheckDialog target;

  /**
   * Held so that unbind can detach the click listener.
   */
  public View serviceAgreementView;

  public View privacyAgreementView;

  public View childPrivacyView;

  @UiThread
  public PrivacyCheckDialog_ViewBinding(final PrivacyCheckDialog target, View source) {
    this.target = target;

    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fuwuxieyi, "field 'fuwuxieyi' and method 'onViewClicked'");
    // Verifies the type, throwing with the named field if the view is not a TextView; the view
    // itself is kept as a plain View.
    Utils.castView(view, R.id.fuwuxieyi, "field 'fuwuxieyi'", TextView.class);
    serviceAgreementView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any debounced view is dropped if it comes before the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ertongyinsi, "field 'ertongyinsi' and method 'onViewClicked'");
    Utils.castView(view, R.id.ertongyinsi, "field 'ertongyinsi'", TextView.class);
    childPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyCheckDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.confirmTv = null;

    // Removing the listeners drops the views' hold on the dialog, which the anonymous listeners
    // capture.
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    childPrivacyView.setOnClickListener(null);
    childPrivacyView = null;
  }
}
