/*
 * Butter Knife binding for WebActivity: the constructor wires the back row to finish the activity
 * and fills the title and WebView fields, and unbind clears them once.
 */
package com.example.tjtthepeople;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public View backView;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // Binding fails unless rl_back is a RelativeLayout; the cast result is not stored, and only
    // the view is kept in backView for its listener.
    Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    // Both lookups fail binding if the layout lacks the view or it has another type.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.webUrlView = Utils.findRequiredViewAsType(source, R.id.web_url_view, "field 'webUrlView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Unbinding twice throws because target is nulled on the first call; the back listener is then
    // removed so it no longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.webUrlView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
