/*
 * Connects TestShiliActivity to its layout. The constructor looks up the required views, stores
 * them in the activity's fields, and routes clicks on start_but and back through debouncing
 * listeners to onViewClicked. unbind reverses this by clearing those fields and listeners, and it
 * may run only once.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class TestShiliActivity_ViewBinding implements Unbinder {
  public TestShiliActivity activity;

  public View startBut;

  public View backBut;

  /**
   * Each required lookup throws if its id is absent from source, so the layout must contain every
   * id used here.
   */
  @UiThread
  public TestShiliActivity_ViewBinding(TestShiliActivity activity, View source) {
    this.activity = activity;
    View view;
    activity.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    activity.sucTxt = Utils.findRequiredViewAsType(source, R.id.suc_txt, "field 'sucTxt'", TextView.class);
    activity.errorTxt = Utils.findRequiredViewAsType(source, R.id.error_txt, "field 'errorTxt'", TextView.class);
    activity.chiduRv = Utils.findRequiredViewAsType(source, R.id.chidu_rv, "field 'chiduRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_but, "field 'startBut' and method 'onViewClicked'");
    // castView makes binding fail if start_but is not a TextView.
    TextView startButView = Utils.castView(view, R.id.start_but, "field 'startBut'", TextView.class);
    startBut = view;
    // Debouncing drops a second click that arrives in quick succession, so a quick double tap on
    // start_but counts one wrong answer, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.ResTxt = Utils.findRequiredViewAsType(source, R.id.Res_txt, "field 'ResTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestShiliActivity target = activity;
    // A second unbind throws, because the first one set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.centerTitle = null;
    target.sucTxt = null;
    target.errorTxt = null;
    target.chiduRv = null;
    target.ResTxt = null;

    // Detaching the listeners stops the views from forwarding clicks to the released activity.
    startBut.setOnClickListener(null);
    startBut = null;
    backBut.setOnClickListener(null);
    backBut = null;
  }
}
