/*
 * Connects JIhuaInfoActivity's view fields and click handler to the views in its layout, and later
 * undoes that. The constructor looks up each required view, casts it and assigns it to the
 * activity. It also gives the upload, more, start and back views debouncing click listeners that
 * all call onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class JIhuaInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public JIhuaInfoActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View upLoadIvClickView;
  public View moreIvClickView;
  public View startButView;
  public View backView;

  @UiThread
  public JIhuaInfoActivity_ViewBinding(JIhuaInfoActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, so the layout must contain every id
    // looked up here with the expected type.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    // The title bar here, and the progress bar and text further down, are only checked for
    // presence and type; the results are not stored on the activity.
    Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    View view = Utils.findRequiredView(source, R.id.upLoadIvClick, "field 'upLoadIvClick' and method 'onViewClicked'");
    Utils.castView(view, R.id.upLoadIvClick, "field 'upLoadIvClick'", ImageView.class);
    upLoadIvClickView = view;
    // DebouncingOnClickListener ignores a second click that lands before its re-enable step runs
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreIvClick, "field 'moreIvClick' and method 'onViewClicked'");
    Utils.castView(view, R.id.moreIvClick, "field 'moreIvClick'", ImageView.class);
    moreIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tagRv, "field 'tagRv'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.jingduProgress, "field 'jingduProgress'", ProgressBar.class);
    Utils.findRequiredViewAsType(source, R.id.jinduTv, "field 'jinduTv'", TextView.class);
    target.dongzuoRv = Utils.findRequiredViewAsType(source, R.id.dongzuoRv, "field 'dongzuoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.startBut, "field 'startBut' and method 'onViewClicked'");
    Utils.castView(view, R.id.startBut, "field 'startBut'", TextView.class);
    startButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.title_name_tv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'title_name_tv'", TextView.class);
    target.content_info = Utils.findRequiredViewAsType(source, R.id.content_info, "field 'content_info'", NestedScrollView.class);
    // The back view is looked up without a cast because only its click is needed.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    backView = view;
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
    JIhuaInfoActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.centerTitle = null;
    target.tagRv = null;
    target.dongzuoRv = null;
    target.content_tv = null;
    target.title_name_tv = null;
    target.content_info = null;

    // Each anonymous listener captures the activity, so detaching it removes the view's path back
    // to the activity; every stored view is non-null here because the constructor throws rather
    // than leave one unset.
    upLoadIvClickView.setOnClickListener(null);
    upLoadIvClickView = null;
    moreIvClickView.setOnClickListener(null);
    moreIvClickView = null;
    startButView.setOnClickListener(null);
    startButView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
