/*
 * Wires a RecordItemAdapter.MyViewHolder to its state icon and title, and clears them on unbind.
 * Several other views in the row are checked to exist with the right type but are not stored. Any
 * missing or mistyped view throws during construction, with the field named in the message.
 */
package com.example.tjtthepeople.teacher.adapter;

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

public class RecordItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public RecordItemAdapter.MyViewHolder target;

  @UiThread
  public RecordItemAdapter$MyViewHolder_ViewBinding(RecordItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // These lookups store nothing; they only require the views to be present in the row.
    Utils.findRequiredView(source, R.id.itemLeftColorView, "field 'itemLeftColorView'");
    // stateIv is found and then cast in two steps. Both steps fail the same way as the single-call
    // lookups on a missing view or wrong type.
    view = Utils.findRequiredView(source, R.id.state_iv, "field 'stateIv'");
    target.stateIv = Utils.castView(view, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.cv01, "field 'cv01'", CardView.class);
    Utils.findRequiredViewAsType(source, R.id.itemClick, "field 'itemClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordItemAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateIv = null;
    target.titleTv = null;
  }
}
