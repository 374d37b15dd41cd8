/*
 * Connects a ZuoYeKuList02Adapter.MyViewHolder to the homework row views. It stores the title,
 * date, total, done count, progress circle and percentage views into the holder, and unbind clears
 * those six references.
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
import com.example.tjtthepeople.view.MyZuoYeCriView;

public class ZuoYeKuList02Adapter$MyViewHolder_ViewBinding implements Unbinder {
  public ZuoYeKuList02Adapter.MyViewHolder target;

  @UiThread
  public ZuoYeKuList02Adapter$MyViewHolder_ViewBinding(ZuoYeKuList02Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup in this constructor throws if the id is missing from the row layout or the view
    // is of another type, so the layout has to provide all of them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.dateTimeTv, "field 'dateTimeTv'", TextView.class);
    // lineView, the caption texts, textView7, the card and itemClick are only checked here; their
    // references are not kept.
    Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    TextView zonrenTxt = Utils.findRequiredViewAsType(source, R.id.zonrenTxt, "field 'zonrenTxt'", TextView.class);
    target.zonrenTv = Utils.findRequiredViewAsType(source, R.id.zonrenTv, "field 'zonrenTv'", TextView.class);
    TextView dakaTxt = Utils.findRequiredViewAsType(source, R.id.dakaTxt, "field 'dakaTxt'", TextView.class);
    target.dakaTv = Utils.findRequiredViewAsType(source, R.id.dakaTv, "field 'dakaTv'", TextView.class);
    // criView must be a MyZuoYeCriView, the custom type on which the adapter calls setProgressNum.
    target.criView = Utils.findRequiredViewAsType(source, R.id.criView, "field 'criView'", MyZuoYeCriView.class);
    target.baifenbiTv = Utils.findRequiredViewAsType(source, R.id.baifenbiTv, "field 'baifenbiTv'", TextView.class);
    TextView textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    CardView cv01 = Utils.findRequiredViewAsType(source, R.id.cv_01, "field 'cv01'", CardView.class);
    ConstraintLayout itemClick = Utils.findRequiredViewAsType(source, R.id.itemClick, "field 'itemClick'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ZuoYeKuList02Adapter.MyViewHolder target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.dateTimeTv = null;
    target.zonrenTv = null;
    target.dakaTv = null;
    target.criView = null;
    target.baifenbiTv = null;
  }
}
