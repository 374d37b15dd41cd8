/*
 * Binds a JIaZhangUpLoadActivity to its layout. The constructor fills the activity's five view
 * fields and gives commit_qjdj and back a debounced listener that calls target.onViewClicked.
 * unbind clears the fields and detaches both listeners, and it may be called only once.
 */
package com.example.tjtthepeople.teacher.activity;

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

public class JIaZhangUpLoadActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, and a second unbind then throws.
   */
  public JIaZhangUpLoadActivity target;

  /**
   * These fields hold the two click views so unbind can remove their listeners; the activity has
   * no field for either view.
   */
  public View commitQjdjView;

  public View backView;

  @UiThread
  public JIaZhangUpLoadActivity_ViewBinding(final JIaZhangUpLoadActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the id is missing or the view has the
    // wrong type.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.dongjieEd = Utils.findRequiredViewAsType(source, R.id.dongjie_ed, "field 'dongjieEd'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", EditText.class);
    target.commitPhotoRv = Utils.findRequiredViewAsType(source, R.id.commit_photo_rv, "field 'commitPhotoRv'", RecyclerView.class);
    target.commitVideoRv = Utils.findRequiredViewAsType(source, R.id.commit_video_rv, "field 'commitVideoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_qjdj, "field 'commitQjdj' and method 'onViewClicked'");
    // The cast result is discarded, so this only checks that commit_qjdj is a TextView.
    Utils.castView(view, R.id.commit_qjdj, "field 'commitQjdj'", TextView.class);
    commitQjdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back is looked up for its listener only and is not cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
    JIaZhangUpLoadActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.dongjieEd = null;
    target.title_tv = null;
    target.commitPhotoRv = null;
    target.commitVideoRv = null;

    // Removing both listeners stops later taps from reaching the released activity.
    commitQjdjView.setOnClickListener(null);
    commitQjdjView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
