/*
 * Connects a MainItemAdapter.MyViewHolder to its image and text views. The constructor finds each
 * by id in the row and stores it, and unbind clears both fields.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class MainItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MainItemAdapter.MyViewHolder target;

  @UiThread
  public MainItemAdapter$MyViewHolder_ViewBinding(MainItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another class, makes this lookup throw while the holder is being
    // built.
    target.mainItemIv = Utils.findRequiredViewAsType(source, R.id.main_item_iv, "field 'mainItemIv'", ImageView.class);
    target.mainItemTv = Utils.findRequiredViewAsType(source, R.id.main_item_tv, "field 'mainItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainItemAdapter.MyViewHolder target = this.target;
    // unbind may run once: the first call nulls target, so a second call throws before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainItemIv = null;
    target.mainItemTv = null;
  }
}
