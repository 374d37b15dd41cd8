/*
 * Connects a WangChengBangNianJiAdapter.MyViewHolder to the views of one inflated row. The
 * constructor looks each view up by id in the source view and stores four TextViews into the
 * holder's public fields. unbind later clears those fields, and it may run only once per binding.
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

public class WangChengBangNianJiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public WangChengBangNianJiAdapter.MyViewHolder target;

  @UiThread
  public WangChengBangNianJiAdapter$MyViewHolder_ViewBinding(
      WangChengBangNianJiAdapter.MyViewHolder target, View source) {
    this.target = target;

    // This image lookup, like the layout lookup further down, keeps its result only in a local
    // variable. Either one still stops the row from binding if its id is absent or the view has
    // another type.
    ImageView paihangItemPaiIv = Utils.findRequiredViewAsType(source, R.id.paihang_item_pai_Iv, "field 'paihangItemPaiIv'", ImageView.class);
    target.paihangItemPaiTv = Utils.findRequiredViewAsType(source, R.id.paihang_item_paiTv, "field 'paihangItemPaiTv'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.stepTv, "field 'stepTv'", TextView.class);
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
    ConstraintLayout paihangItemLayout = Utils.findRequiredViewAsType(source, R.id.paihang_item_layout, "field 'paihangItemLayout'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WangChengBangNianJiAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paihangItemPaiTv = null;
    target.userName = null;
    target.stepTv = null;
    target.zanTv = null;

  }
}
