/*
 * ButterKnife binding for BotSetlctDialog. It fills cancelTv and confrim_tv from the cancel_tv and
 * confrim_tv views and clears them again in unbind.
 */
package com.example.tjtthepeople.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class BotSetlctDialog_ViewBinding implements Unbinder {
  public BotSetlctDialog target;

  @UiThread
  public BotSetlctDialog_ViewBinding(BotSetlctDialog target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks the id or the view is not a TextView.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confrim_tv = Utils.findRequiredViewAsType(source, R.id.confrim_tv, "field 'confrim_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BotSetlctDialog target = this.target;
    // Guards against a second unbind: target is cleared first, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.confrim_tv = null;
  }
}
