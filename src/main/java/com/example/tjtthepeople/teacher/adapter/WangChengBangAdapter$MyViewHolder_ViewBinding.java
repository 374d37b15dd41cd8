/*
 * Connects the views of a class-ranking row to WangChengBangAdapter.MyViewHolder. Each id under
 * the row's root is looked up, cast and stored, and unbind later nulls the same six fields. unbind
 * works once; after it, target is null and a repeat call throws.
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

public class WangChengBangAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public WangChengBangAdapter.MyViewHolder target;

  /**
   * Every id below must exist under source with the expected type. The first missing or mistyped
   * one throws, and no binding is produced.
   */
  @UiThread
  public WangChengBangAdapter$MyViewHolder_ViewBinding(WangChengBangAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.paihangItemPaiIv = Utils.findRequiredViewAsType(source, R.id.paihangItemPaiIv, "field 'paihangItemPaiIv'", ImageView.class);
    target.paihangItemPaiTv = Utils.findRequiredViewAsType(source, R.id.paihangItemPaiTv, "field 'paihangItemPaiTv'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.stepTv, "field 'stepTv'", TextView.class);
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
    target.paihangItemLayout = Utils.findRequiredViewAsType(source, R.id.paihangItemLayout, "field 'paihangItemLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before this.target is cleared, so the holder's fields can still
    // be nulled afterwards.
    WangChengBangAdapter.MyViewHolder target = this.target;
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
