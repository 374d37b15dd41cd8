/*
 * Assigns MainItem01Adapter.MyViewHolder's image and label from the row view, checking that each
 * is the expected ImageView or TextView, and nulls both again in unbind. A layout missing either
 * ID fails when the holder is bound. Because target is cleared first, a second unbind throws.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class MainItem01Adapter$MyViewHolder_ViewBinding implements Unbinder {
  public MainItem01Adapter.MyViewHolder target;

  @UiThread
  public MainItem01Adapter$MyViewHolder_ViewBinding(MainItem01Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mainItemIv = Utils.findRequiredViewAsType(source, R.id.main_item_iv, "field 'mainItemIv'", ImageView.class);
    target.mainItemTv = Utils.findRequiredViewAsType(source, R.id.main_item_tv, "field 'mainItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainItem01Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainItemIv = null;
    target.mainItemTv = null;
  }
}
