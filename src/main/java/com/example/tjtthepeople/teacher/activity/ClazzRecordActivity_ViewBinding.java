/*
 * Fills the activity's title and list fields from the layout and makes back_view finish the
 * activity. unbind nulls those fields and detaches the click listener. A second unbind throws
 * because the target is already gone.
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

public class ClazzRecordActivity_ViewBinding implements Unbinder {
  public ClazzRecordActivity target;

  public View backView;

  @UiThread
  public ClazzRecordActivity_ViewBinding(final ClazzRecordActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.recordItemEv = Utils.findRequiredViewAsType(source, R.id.record_item_ev, "field 'recordItemEv'", NotRecordRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    // The back view is kept so unbind can remove its listener later.
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid taps do not call finish repeatedly.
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
    ClazzRecordActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.recordItemEv = null;

    // The listener is cleared before the reference is dropped, so the view no longer holds the
    // anonymous class that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
