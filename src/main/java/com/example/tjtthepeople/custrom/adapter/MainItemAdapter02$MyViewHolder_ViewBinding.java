/*
 * Connects a MainItemAdapter02.MyViewHolder to its single image view. The constructor finds the
 * view by id in the row and stores it, and unbind clears the field and drops the holder reference.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class MainItemAdapter02$MyViewHolder_ViewBinding implements Unbinder {
  public MainItemAdapter02.MyViewHolder target;

  @UiThread
  public MainItemAdapter02$MyViewHolder_ViewBinding(MainItemAdapter02.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing or differently typed view makes this lookup throw when the holder is built.
    target.mainItemIv = Utils.findRequiredViewAsType(source, R.id.main_item_iv, "field 'mainItemIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainItemAdapter02.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainItemIv = null;
  }
}
