/*
 * Finds DaBiaoAdapter.MyViewHolder's icon and name views by id in an item view, checking their
 * types, and nulls both fields in unbind. A missing or mistyped view makes binding fail, and a
 * second unbind throws IllegalStateException.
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

public class DaBiaoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public DaBiaoAdapter.MyViewHolder target;

  @UiThread
  public DaBiaoAdapter$MyViewHolder_ViewBinding(DaBiaoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaBiaoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_iv = null;
    target.name_tv = null;
  }
}
