/*
 * Connects UpLoadVideoActivity's title, grid and two switches to their views, and routes clicks on
 * commit_but and back through debouncing listeners to onViewClicked. unbind clears those fields
 * and detaches the two click listeners, and a second call throws.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class UpLoadVideoActivity_ViewBinding implements Unbinder {
  public UpLoadVideoActivity activity;

  public View commitBut;

  public View backBut;

  /**
   * Every id looked up here must exist in source, and commit_but must be a TextView, or binding
   * throws.
   */
  @UiThread
  public UpLoadVideoActivity_ViewBinding(UpLoadVideoActivity activity, View source) {
    this.activity = activity;
    View view;
    activity.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    activity.upLoadRv = Utils.findRequiredViewAsType(source, R.id.up_load_rv, "field 'upLoadRv'", RecyclerView.class);
    activity.gongkaiSwich = Utils.findRequiredViewAsType(source, R.id.gongkai_swich, "field 'gongkaiSwich'", Switch.class);
    activity.simiSwich = Utils.findRequiredViewAsType(source, R.id.simi_swich, "field 'simiSwich'", Switch.class);
    view = Utils.findRequiredView(source, R.id.commit_but, "field 'commit_but' and method 'onViewClicked'");
    TextView commitButView = Utils.castView(view, R.id.commit_but, "field 'commit_but'", TextView.class);
    commitBut = view;
    // Debouncing keeps a quick double tap on commit_but from calling onViewClicked twice, which
    // would submit the same itemList twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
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
    UpLoadVideoActivity target = activity;
    // A second unbind throws, because the first one set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.centerTitle = null;
    target.upLoadRv = null;
    target.gongkaiSwich = null;
    target.simiSwich = null;

    commitBut.setOnClickListener(null);
    commitBut = null;
    backBut.setOnClickListener(null);
    backBut = null;
  }
}
