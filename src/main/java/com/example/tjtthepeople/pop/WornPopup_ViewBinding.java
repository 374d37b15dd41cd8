/*
 * The constructor only checks that source holds a TextView with id tv_title, which throws if it is
 * absent, and keeps the result nowhere. unbind holds no state and throws IllegalStateException on
 * every call.
 */
package com.example.tjtthepeople.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class WornPopup_ViewBinding implements Unbinder {
  @UiThread
  public WornPopup_ViewBinding(WornPopup target, View source) {
    TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // WornPopup has no field to take the bound view
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
