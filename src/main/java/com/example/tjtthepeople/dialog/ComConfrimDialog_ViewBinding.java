/*
 * ButterKnife binding for ComConfrimDialog. It fills the message label and the cancel and confirm
 * labels from the layout, and nulls them in unbind.
 */
package com.example.tjtthepeople.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ComConfrimDialog_ViewBinding implements Unbinder {
  public ComConfrimDialog target;

  @UiThread
  public ComConfrimDialog_ViewBinding(ComConfrimDialog target, View source) {
    this.target = target;

    target.cententTv = Utils.findRequiredViewAsType(source, R.id.centent_tv, "field 'cententTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    // The field is named confrmTv but is bound to the confirm_tv id. Each lookup throws, naming
    // the field, if the view is missing or is not a TextView.
    target.confrmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confrmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComConfrimDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cententTv = null;
    target.cancelTv = null;
    target.confrmTv = null;
  }
}
