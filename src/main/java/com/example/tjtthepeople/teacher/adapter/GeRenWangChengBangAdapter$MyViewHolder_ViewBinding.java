/*
 * Looks up the six views of a ranking row in the given source view and stores them in
 * GeRenWangChengBangAdapter.MyViewHolder's fields; unbind sets those fields back to null. Every
 * lookup is required and type-checked. A row layout that is missing one of these IDs, or holds a
 * different view type there, therefore fails as soon as the holder is bound.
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

public class GeRenWangChengBangAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public GeRenWangChengBangAdapter.MyViewHolder target;

  @UiThread
  public GeRenWangChengBangAdapter$MyViewHolder_ViewBinding(GeRenWangChengBangAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.paihangItemPaiIv = Utils.findRequiredViewAsType(source, R.id.paihang_item_pai_iv, "field 'paihangItemPaiIv'", ImageView.class);
    target.paihangItemPaiTv = Utils.findRequiredViewAsType(source, R.id.paihang_item_pai_tv, "field 'paihangItemPaiTv'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.step_tv, "field 'stepTv'", TextView.class);
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zanTv'", TextView.class);
    // The row container is typed as ConstraintLayout because the adapter sets its background for
    // each rank.
    target.paihangItemLayout = Utils.findRequiredViewAsType(source, R.id.paihang_item_layout, "field 'paihangItemLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeRenWangChengBangAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paihangItemPaiIv = null;
    target.paihangItemPaiTv = null;
    target.userName = null;
    target.stepTv = null;
    target.zanTv = null;
    target.paihangItemLayout = null;
  }
}
