/*
 * Wires a PiGaizuoyeListAdapter.MyViewHolder to its title, expand label, nested list and checkbox
 * views, and clears them again on unbind. Each view is looked up in the source view by id and
 * checked against the expected type. A missing or mistyped view throws, and the message names the
 * field.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class PiGaizuoyeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PiGaizuoyeListAdapter.MyViewHolder target;

  @UiThread
  public PiGaizuoyeListAdapter$MyViewHolder_ViewBinding(PiGaizuoyeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.zhangkaiTv = Utils.findRequiredViewAsType(source, R.id.zhangkai_tv, "field 'zhangkaiTv'", TextView.class);
    target.chardRv = Utils.findRequiredViewAsType(source, R.id.chard_rv, "field 'chardRv'", RecyclerView.class);
    target.quanxuanTv = Utils.findRequiredViewAsType(source, R.id.quanxuan_tv, "field 'quanxuanTv'", ImageView.class);
    // itemClick is only checked for presence and type; it is not stored on the holder, and unbind
    // has nothing to clear for it.
    Utils.findRequiredViewAsType(source, R.id.itemClick, "field 'itemClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiGaizuoyeListAdapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails with IllegalStateException
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.zhangkaiTv = null;
    target.chardRv = null;
    target.quanxuanTv = null;
  }
}
