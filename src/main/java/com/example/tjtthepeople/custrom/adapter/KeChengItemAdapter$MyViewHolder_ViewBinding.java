/*
 * Connects a KeChengItemAdapter.MyViewHolder to its five views. The constructor looks each one up
 * by resource id in the row's view and stores it in the holder. unbind clears those fields again,
 * so the holder no longer points at the views.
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

public class KeChengItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public KeChengItemAdapter.MyViewHolder target;

  @UiThread
  public KeChengItemAdapter$MyViewHolder_ViewBinding(KeChengItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
    // layout missing any of these views fails here rather than later.
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.jiangbei = Utils.findRequiredViewAsType(source, R.id.jiangbei, "field 'jiangbei'", ImageView.class);
    target.jiangbei01 = Utils.findRequiredViewAsType(source, R.id.jiangbei_01, "field 'jiangbei01'", ImageView.class);
    target.jiangbei02 = Utils.findRequiredViewAsType(source, R.id.jiangbei_02, "field 'jiangbei02'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengItemAdapter.MyViewHolder target = this.target;
    // A second unbind call throws, because the first call sets target to null before clearing the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_iv = null;
    target.name_tv = null;
    target.jiangbei = null;
    target.jiangbei01 = null;
    target.jiangbei02 = null;
  }
}
