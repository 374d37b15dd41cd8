/*
 * Finds CpItemAdapter.MyViewHolder's views inside an item view, fills stateIv and titleTv, and
 * clears those two fields again in unbind. It runs when MyViewHolder's constructor calls
 * ButterKnife.bind, so a layout problem surfaces as soon as a row holder is created. unbind can
 * run only once, and a second call throws IllegalStateException.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class CpItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CpItemAdapter.MyViewHolder target;

  @UiThread
  public CpItemAdapter$MyViewHolder_ViewBinding(CpItemAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Views without a field are still looked up, so a missing view fails here
    Utils.findRequiredView(source, 2131362299, "field 'itemLeftColorView'");
    // Type-checked lookups fail with an error naming the field when the view is absent or of
    // another class.
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    Utils.findRequiredViewAsType(source, 2131362252, "field 'imageView3'", ImageView.class);
    Utils.findRequiredViewAsType(source, 2131362022, "field 'cv01'", CardView.class);
    Utils.findRequiredViewAsType(source, 2131362295, "field 'itemClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateIv = null;
    target.titleTv = null;
  }
}
