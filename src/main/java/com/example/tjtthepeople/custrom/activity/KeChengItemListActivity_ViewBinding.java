/*
 * Binds KeChengItemListActivity's title, heading, list and title-bar fields to its layout and
 * sends back clicks straight to finish through a debouncing listener. unbind reverses this and may
 * run only once.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class KeChengItemListActivity_ViewBinding implements Unbinder {
  public KeChengItemListActivity target;

  public View backView;

  @UiThread
  public KeChengItemListActivity_ViewBinding(KeChengItemListActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.kcRv = Utils.findRequiredViewAsType(source, R.id.kcRv, "field 'kcRv'", RecyclerView.class);
    target.jrzy_tv = Utils.findRequiredViewAsType(source, R.id.jrzy_tv, "field 'jrzy_tv'", TextView.class);
    target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    // rlBack is looked up as a plain View because only its click listener is needed.
    View view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengItemListActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.kcRv = null;
    target.jrzy_tv = null;
    target.titlebarBgLayout = null;

    // The listener holds the activity through target, so clearing it removes the back view's
    // reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
