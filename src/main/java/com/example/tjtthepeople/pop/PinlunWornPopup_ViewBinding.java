/*
 * Fills the popup's two text-view fields from the source view. unbind nulls them and drops the
 * target. Because the target is cleared, a second unbind throws IllegalStateException.
 */
package com.example.tjtthepeople.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class PinlunWornPopup_ViewBinding implements Unbinder {
  public PinlunWornPopup target;

  @UiThread
  public PinlunWornPopup_ViewBinding(PinlunWornPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // string names the field in that error message.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinlunWornPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;
  }
}
