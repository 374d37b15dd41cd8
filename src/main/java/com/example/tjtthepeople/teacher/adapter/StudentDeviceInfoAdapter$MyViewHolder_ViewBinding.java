/*
 * Wires a StudentDeviceInfoAdapter.MyViewHolder to its four text views: user name, status, steps
 * and temperature. unbind clears all four. Each view is found by id and type-checked, and a
 * missing one throws with the field named.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class StudentDeviceInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public StudentDeviceInfoAdapter.MyViewHolder target;

  @UiThread
  public StudentDeviceInfoAdapter$MyViewHolder_ViewBinding(
      StudentDeviceInfoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_device_user_name = Utils.findRequiredViewAsType(source, R.id.tv_device_user_name, "field 'tv_device_user_name'", TextView.class);
    // Status, step and temperature lookups follow the same rule as the name: all four are required
    // TextViews in the row.
    target.tv_device_status = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tv_device_status'", TextView.class);
    target.tv_device_step = Utils.findRequiredViewAsType(source, R.id.tv_device_step, "field 'tv_device_step'", TextView.class);
    target.tv_device_temp = Utils.findRequiredViewAsType(source, R.id.tv_device_temp, "field 'tv_device_temp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDeviceInfoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so calling unbind again throws.
    this.target = null;

    target.tv_device_user_name = null;
    target.tv_device_status = null;
    target.tv_device_step = null;
    target.tv_device_temp = null;
  }
}
