/*
 * Connects ZuoYeRecordActivity's views and click handlers to a root view and undoes that in
 * unbind. The constructor fills the title, list and date fields, and routes clicks on the date
 * text and the back button to onViewClicked. It keeps both clicked views so that unbind can remove
 * their listeners. unbind may run once: it nulls the target's fields and listeners, and a second
 * call throws IllegalStateException.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;

public class ZuoYeRecordActivity_ViewBinding implements Unbinder {
  public ZuoYeRecordActivity target;

  public View dateSclView;

  public View backButtonView;

  @UiThread
  public ZuoYeRecordActivity_ViewBinding(final ZuoYeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.zuoyeRv = Utils.findRequiredViewAsType(source, R.id.zuoye_rv, "field 'zuoyeRv'", NotRecordRecyclerView.class);
    // date_scl is both a field and a click source, so it is found once and then cast to TextView
    // for the field.
    view = Utils.findRequiredView(source, R.id.date_scl, "field 'dateScl' and method 'onViewClicked'");
    target.dateScl = Utils.castView(view, R.id.date_scl, "field 'dateScl'", TextView.class);
    dateSclView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.zuoyeRv = null;
    target.dateScl = null;

    dateSclView.setOnClickListener(null);
    dateSclView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
