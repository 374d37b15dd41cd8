/*
 * ButterKnife binding for ZuoYeFaBuActivity. It fills centerTitle and fabuRv from source and makes
 * the rlBack view close the activity through a debounced listener. unbind clears those fields and
 * the listener, and throws if it is called twice.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;

public class ZuoYeFaBuActivity_ViewBinding implements Unbinder {
  public ZuoYeFaBuActivity target;

  public View rlBackView;

  @UiThread
  public ZuoYeFaBuActivity_ViewBinding(final ZuoYeFaBuActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.fabuRv = Utils.findRequiredViewAsType(source, R.id.fabuRv, "field 'fabuRv'", NotRecordRecyclerView.class);
    // The back click calls finish directly; rlBackView is kept only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeFaBuActivity target = this.target;
    // target also marks the bound state: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.fabuRv = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
