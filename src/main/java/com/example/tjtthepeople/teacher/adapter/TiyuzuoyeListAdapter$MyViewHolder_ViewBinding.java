/*
 * Connects the views of a task-class list row to the public fields of
 * TiyuzuoyeListAdapter.MyViewHolder, and later releases them. The constructor runs once per holder
 * on the UI thread. It looks up each id under the row's root view and stores the typed view in the
 * holder. unbind clears the same fields and drops the holder reference, so it can succeed only
 * once.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class TiyuzuoyeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  public TiyuzuoyeListAdapter.MyViewHolder target;

  @UiThread
  public TiyuzuoyeListAdapter$MyViewHolder_ViewBinding(TiyuzuoyeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jishubanTv = Utils.findRequiredViewAsType(source, R.id.jishubanTv, "field 'jishubanTv'", TextView.class);
    // This lookup only makes the row fail fast when the id is absent, because the view itself is
    // not kept; userNameTv and zuoyeItemClick below are handled the same way.
    Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.banjiTv = Utils.findRequiredViewAsType(source, R.id.banjiTv, "field 'banjiTv'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.zuoyeTv = Utils.findRequiredViewAsType(source, R.id.zuoyeTv, "field 'zuoyeTv'", TextView.class);
    target.xiangceTv = Utils.findRequiredViewAsType(source, R.id.xiangceTv, "field 'xiangceTv'", TextView.class);
    target.chakanTv = Utils.findRequiredViewAsType(source, R.id.chakanTv, "field 'chakanTv'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.zuoyeItemClick, "field 'zuoyeItemClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiyuzuoyeListAdapter.MyViewHolder target = this.target;
    // A second call finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.jishubanTv = null;
    target.banjiTv = null;
    target.zuoyeTv = null;
    target.xiangceTv = null;
    target.chakanTv = null;
  }
}
