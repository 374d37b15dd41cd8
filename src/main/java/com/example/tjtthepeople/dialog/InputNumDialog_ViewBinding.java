/*
 * ButterKnife binding for InputNumDialog. The constructor assigns the edit field and four labels
 * from their ids. unbind checks that it has not already run, then clears the same five fields.
 */
package com.example.tjtthepeople.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class InputNumDialog_ViewBinding implements Unbinder {
  public InputNumDialog target;

  @UiThread
  public InputNumDialog_ViewBinding(InputNumDialog target, View source) {
    this.target = target;

    // num_ed must be an EditText and the others must be TextViews, or the lookup throws with the
    // quoted field name.
    target.num_ed = Utils.findRequiredViewAsType(source, R.id.num_ed, "field 'num_ed'", EditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confrmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confrmTv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.unit_txt = Utils.findRequiredViewAsType(source, R.id.unit_txt, "field 'unit_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputNumDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.num_ed = null;
    target.cancelTv = null;
    target.confrmTv = null;
    target.content_tv = null;
    target.unit_txt = null;
  }
}
