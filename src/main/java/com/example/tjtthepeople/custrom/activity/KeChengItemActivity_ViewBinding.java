/*
 * Binds KeChengItemActivity's title, grid and title-bar fields to its layout and makes the back
 * view close the activity through a debouncing click listener. unbind clears the fields and the
 * listener and throws if it is called twice.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;

public class KeChengItemActivity_ViewBinding implements Unbinder {
  public KeChengItemActivity target;

  public View backView;

  @UiThread
  public KeChengItemActivity_ViewBinding(KeChengItemActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.kcRv = Utils.findRequiredViewAsType(source, R.id.kcRv, "field 'kcRv'", NotRecordRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    // Only checks that rlBack is a RelativeLayout; the cast view is not kept on the activity.
    Utils.castView(view, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls finish directly rather than going through a click-handler method on the activity.
        target.finish();
      }
    });
    target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengItemActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.kcRv = null;
    target.titlebarBgLayout = null;

    // Detaching the listener removes the view's reference to the activity, which the listener
    // holds through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
