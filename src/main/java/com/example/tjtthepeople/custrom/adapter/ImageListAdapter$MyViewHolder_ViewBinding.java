/*
 * Binds ImageListAdapter.MyViewHolder's single ImageView, requiring f_4_item_iv to exist and be an
 * ImageView, and clears it in unbind, which throws IllegalStateException if called twice.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ImageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ImageListAdapter.MyViewHolder target;

  @UiThread
  public ImageListAdapter$MyViewHolder_ViewBinding(ImageListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.f4_item_iv = Utils.findRequiredViewAsType(source, R.id.f_4_item_iv, "field 'f4_item_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f4_item_iv = null;
  }
}
