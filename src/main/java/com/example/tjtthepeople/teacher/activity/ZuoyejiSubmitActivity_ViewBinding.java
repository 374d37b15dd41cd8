/*
 * Binds ZuoyejiSubmitActivity's header and two text fields by ID and sends clicks on the commit
 * and close views to its onViewClicked; unbind undoes both. Each lookup is required, so a layout
 * missing any of these IDs fails in the constructor rather than later with a null field. The two
 * clicked views are kept in fields so that unbind can detach their listeners.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ZuoyejiSubmitActivity_ViewBinding implements Unbinder {
  public ZuoyejiSubmitActivity target;

  public View commitView;

  public View closeView;

  @UiThread
  public ZuoyejiSubmitActivity_ViewBinding(final ZuoyejiSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.dongjieEd = Utils.findRequiredViewAsType(source, R.id.dongjie_ed, "field 'dongjieEd'", EditText.class);
    target.title_ed = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'title_ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commit_tv' and method 'onViewClicked'");
    // This only checks that the commit view is a TextView. The cast result is dropped because the
    // activity has no field for it.
    Utils.castView(view, R.id.commit_tv, "field 'commit_tv'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClicked'");
    closeView = view;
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
    ZuoyejiSubmitActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.dongjieEd = null;
    target.title_ed = null;

    commitView.setOnClickListener(null);
    commitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
