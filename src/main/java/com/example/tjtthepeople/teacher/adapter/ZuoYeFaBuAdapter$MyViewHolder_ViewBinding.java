/*
 * Connects a ZuoYeFaBuAdapter.MyViewHolder to one row's views by id, and clears the four stored
 * references again in unbind.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ZuoYeFaBuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ZuoYeFaBuAdapter.MyViewHolder target;

  @UiThread
  public ZuoYeFaBuAdapter$MyViewHolder_ViewBinding(ZuoYeFaBuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so the layout must contain all of these ids.
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.userIconIv, "field 'userIconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    // The itemClick layout is only checked for presence and type; its reference is not kept.
    ConstraintLayout itemClick = Utils.findRequiredViewAsType(source, R.id.itemClick, "field 'itemClick'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ZuoYeFaBuAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIconIv = null;
    target.nameTv = null;
    target.numTv = null;
    target.stateTv = null;
  }
}
