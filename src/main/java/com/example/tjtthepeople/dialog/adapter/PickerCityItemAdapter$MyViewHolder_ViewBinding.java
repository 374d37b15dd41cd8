/*
 * Binds and clears the TextView field of PickerCityItemAdapter.MyViewHolder. The constructor looks
 * the view up by id in source and stores it on target, and unbind sets it back to null.
 * ButterKnife.bind, called from the holder's constructor, uses this class.
 */
package com.example.tjtthepeople.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class PickerCityItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PickerCityItemAdapter.MyViewHolder target;

  @UiThread
  public PickerCityItemAdapter$MyViewHolder_ViewBinding(PickerCityItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.picker_city_item_tv = Utils.findRequiredViewAsType(source, R.id.picker_city_item_tv, "field 'picker_city_item_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerCityItemAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker_city_item_tv = null;
  }
}
