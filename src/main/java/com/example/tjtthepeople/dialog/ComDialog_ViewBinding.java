/*
 * ButterKnife binding for ComDialog, run from that dialog's constructor. It assigns the message,
 * cancel and confirm labels and clears them in unbind.
 */
package com.example.tjtthepeople.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ComDialog_ViewBinding implements Unbinder {
  public ComDialog target;

  @UiThread
  public ComDialog_ViewBinding(ComDialog target, View source) {
    this.target = target;

    target.cententTv = Utils.findRequiredViewAsType(source, R.id.centent_tv, "field 'cententTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    // confrmTv takes the confirm_tv view; a missing or wrongly typed view throws with the field
    // name.
    target.confrmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confrmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComDialog target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cententTv = null;
    target.cancelTv = null;
    target.confrmTv = null;
  }
}
