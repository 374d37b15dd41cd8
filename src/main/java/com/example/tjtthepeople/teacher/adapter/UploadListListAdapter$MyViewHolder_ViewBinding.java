/*
 * Connects the views of a video list row to UploadListListAdapter.MyViewHolder. The constructor
 * looks up each id under the row's root, casts it and stores it in the holder. unbind clears those
 * fields and the holder reference, and a second call throws.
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

public class UploadListListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public UploadListListAdapter.MyViewHolder target;

  @UiThread
  public UploadListListAdapter$MyViewHolder_ViewBinding(UploadListListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.userIconIv, "field 'userIconIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.banjiTv = Utils.findRequiredViewAsType(source, R.id.banjiTv, "field 'banjiTv'", TextView.class);
    // The card is only checked for presence: a missing id throws, but no field keeps the view.
    Utils.findRequiredViewAsType(source, R.id.cv01, "field 'cv01'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadListListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.userIconIv = null;
    target.userNameTv = null;
    target.timeTv = null;
    target.banjiTv = null;
  }
}
