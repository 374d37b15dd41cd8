/*
 * Butter Knife binding for WebLandscopeActivity: the constructor makes the back image finish the
 * activity and assigns the WebView field, and unbind clears both once.
 */
package com.example.tjtthepeople;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebLandscopeActivity_ViewBinding implements Unbinder {
  public WebLandscopeActivity target;

  public View backView;

  @UiThread
  public WebLandscopeActivity_ViewBinding(final WebLandscopeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'rlBack' and method 'onViewClicked'");
    // Binding fails unless the back view is an ImageView; only the view itself is kept, in
    // backView.
    Utils.castView(view, R.id.back, "field 'rlBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    target.webUrlView = Utils.findRequiredViewAsType(source, R.id.web_url_view, "field 'webUrlView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLandscopeActivity target = this.target;
    // A second unbind throws because target is already null; the back listener is removed so it no
    // longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webUrlView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
