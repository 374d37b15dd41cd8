/*
 * Connects FeedBackActivity to its layout. The constructor fills the title, the two text inputs
 * and the photo grid. It routes the submit text and the close button to onViewClicked through
 * debouncing listeners, keeping both views for unbind. unbind clears the fields and listeners and
 * throws if called twice.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  public FeedBackActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  public View commitTvView;

  public View closeBtnView;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.dongjieEd = Utils.findRequiredViewAsType(source, R.id.dongjie_ed, "field 'dongjieEd'", EditText.class);
    target.title_ed = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'title_ed'", EditText.class);
    target.commitPhotoRv = Utils.findRequiredViewAsType(source, R.id.commit_photo_rv, "field 'commitPhotoRv'", RecyclerView.class);
    // The submit view is looked up once and then checked as a TextView. Its click goes to the same
    // handler as close.
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commit_tv' and method 'onViewClicked'");
    TextView commitTv = Utils.castView(view, R.id.commit_tv, "field 'commit_tv'", TextView.class);
    commitTvView = view;
    // The debouncing listener drops rapid repeat taps, which keeps submit from firing twice on a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeBtnView = view;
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
    FeedBackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.dongjieEd = null;
    target.title_ed = null;
    target.commitPhotoRv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    commitTvView.setOnClickListener(null);
    commitTvView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
