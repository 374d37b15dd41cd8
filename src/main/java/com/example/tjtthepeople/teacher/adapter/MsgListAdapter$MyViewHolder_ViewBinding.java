/*
 * Checks that a message row view holds seven required children of the expected types and throws if
 * any is missing or has the wrong type. It stores none of them in MsgListAdapter.MyViewHolder; it
 * records only the target, and unbind only clears that reference.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class MsgListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MsgListAdapter.MyViewHolder target;

  @UiThread
  public MsgListAdapter$MyViewHolder_ViewBinding(MsgListAdapter.MyViewHolder target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.paihangbang_txt_click, "field 'paihangbangTxtClick'", TextView.class);
    Utils.findRequiredView(source, R.id.line, "field 'line'");
    Utils.findRequiredViewAsType(source, R.id.look_info, "field 'lookInfo'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.cv01, "field 'cv01'", CardView.class);
    Utils.findRequiredViewAsType(source, R.id.item_click, "field 'itemClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared after the check, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
