/*
 * ButterKnife binding for AddPickerDialog. Its constructor is reached from ButterKnife.bind in
 * onCreate and copies the three lists and two labels into the dialog's fields; unbind sets those
 * fields back to null.
 */
package com.example.tjtthepeople.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class AddPickerDialog_ViewBinding implements Unbinder {
  public AddPickerDialog target;

  @UiThread
  public AddPickerDialog_ViewBinding(AddPickerDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type, so a layout that lacks any of these ids makes onCreate fail.
    target.rv01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv01'", RecyclerView.class);
    target.rv02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv02'", RecyclerView.class);
    target.rv03 = Utils.findRequiredViewAsType(source, R.id.rv_03, "field 'rv03'", RecyclerView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.confrim_tv = Utils.findRequiredViewAsType(source, R.id.confrim_tv, "field 'confrim_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPickerDialog target = this.target;
    // A second unbind throws, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv01 = null;
    target.rv02 = null;
    target.rv03 = null;
    target.cancel_tv = null;
    target.confrim_tv = null;
  }
}
