/*
 * Binding for AreaSelectDialog that only checks that the layout holds a WheelView under
 * wheel_center, and fails the bind otherwise; it keeps no reference to the dialog.
 */
package com.example.tjtthepeople.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.WheelView;

public class AreaSelectDialog_ViewBinding implements Unbinder {
  @UiThread
  public AreaSelectDialog_ViewBinding(AreaSelectDialog target, View source) {
    WheelView wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_center, "field 'wheelView'", WheelView.class);
    // AreaSelectDialog has no field to take the bound view
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no target kept, unbind throws on every call.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
