/*
 * Fills four view fields on the activity and routes clicks on back_view and input_btn to
 * onViewClicked through debouncing listeners. The activity tells the two buttons apart by view id.
 * unbind nulls the fields and detaches both listeners. A second unbind throws.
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

public class ClazzRecordInputActivity_ViewBinding implements Unbinder {
  public ClazzRecordInputActivity target;

  public View backView;

  public View inputButton;

  @UiThread
  public ClazzRecordInputActivity_ViewBinding(final ClazzRecordInputActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.inputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'inputTitle'", TextView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
    target.inputType = Utils.findRequiredViewAsType(source, R.id.input_type, "field 'inputType'", TextView.class);
    // The local view variable is reused for both buttons; each one is also kept in a field so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id; the input_btn
        // listener does the same.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_btn, "method 'onViewClicked'");
    inputButton = view;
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
    ClazzRecordInputActivity target = this.target;
    // Guards against unbinding twice, since the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.inputTitle = null;
    target.inputText = null;
    target.inputType = null;

    // Listeners are removed before the references are dropped, so neither view keeps the closure
    // that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
    inputButton.setOnClickListener(null);
    inputButton = null;
  }
}
