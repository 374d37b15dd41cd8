/*
 * Connects a ZuoYeKuListAdapter.MyViewHolder to one row's name text, view-info text and select
 * icon, and clears those three fields in unbind.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ZuoYeKuListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ZuoYeKuListAdapter.MyViewHolder target;

  @UiThread
  public ZuoYeKuListAdapter$MyViewHolder_ViewBinding(ZuoYeKuListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or holds a view of another type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.look_zuoyeInfo = Utils.findRequiredViewAsType(source, R.id.look_zuoye_info, "field 'look_zuoyeInfo'", TextView.class);
    // cv_01 is only checked to be present as a CardView; no reference to it is kept.
    CardView cv01 = Utils.findRequiredViewAsType(source, R.id.cv_01, "field 'cv01'", CardView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.selectTv, "field 'selectTv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ZuoYeKuListAdapter.MyViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.look_zuoyeInfo = null;
    target.selectTv = null;
  }
}
