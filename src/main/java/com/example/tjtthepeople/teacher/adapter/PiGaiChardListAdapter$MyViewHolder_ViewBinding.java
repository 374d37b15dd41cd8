/*
 * Wires a PiGaiChardListAdapter.MyViewHolder to the views in its row and later detaches them,
 * under ButterKnife's Unbinder contract. The constructor looks up each required view in the source
 * view and stores it on the holder. unbind clears those fields and can run only once.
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

public class PiGaiChardListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PiGaiChardListAdapter.MyViewHolder target;

  @UiThread
  public PiGaiChardListAdapter$MyViewHolder_ViewBinding(PiGaiChardListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the message names the
    // field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.quanxuanTv = Utils.findRequiredViewAsType(source, 2131361943, "field 'quanxuanTv'", ImageView.class);
    // The itemClick view is only checked for presence and type; nothing is stored on the holder.
    Utils.findRequiredViewAsType(source, 2131361942, "field 'itemClick'", ConstraintLayout.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PiGaiChardListAdapter.MyViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.quanxuanTv = null;
    target.line_view = null;
  }
}
