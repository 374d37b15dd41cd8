/*
 * Connects the teacher fragment to its inflated layout. The constructor looks up each required
 * view by ID and stores several of them into the fragment's fields. It gives six clickable views a
 * listener that forwards every click to the fragment's onViewClicked. The binding keeps its own
 * references to those six views so that unbind can later detach their listeners. unbind must run
 * exactly once after the constructor, and it clears both the fragment's fields and its own.
 */
package com.example.tjtthepeople.teacher.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class TeacherFragment4_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  public TeacherFragment4 target;

  /**
   * Kept so unbind can remove the listener; clickViewOne and clickViewTwo do the same for views
   * that have no matching fragment field.
   */
  public View f4YjfkClickView;

  public View f4LxwmClickView;

  public View logoutButView;

  public View userSetView;

  public View clickViewOne;

  public View clickViewTwo;

  @UiThread
  public TeacherFragment4_ViewBinding(final TeacherFragment4 target, View source) {
    this.target = target;

    View view;
    target.f3UserIcon = Utils.findRequiredViewAsType(source, R.id.f3UserIcon, "field 'f3UserIcon'", ImageView.class);
    target.f3UserNameTv = Utils.findRequiredViewAsType(source, R.id.f3UserNameTv, "field 'f3UserNameTv'", TextView.class);
    target.f3schoolNameTv = Utils.findRequiredViewAsType(source, R.id.f3schoolNameTv, "field 'f3schoolNameTv'", TextView.class);
    target.f4_version_info = Utils.findRequiredViewAsType(source, R.id.f4_version_info, "field 'f4_version_info'", TextView.class);
    // The description string only feeds the error thrown when the layout lacks this ID, naming the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.f4YjfkClick, "field 'f4YjfkClick' and method 'onViewClicked'");
    Utils.castView(view, R.id.f4YjfkClick, "field 'f4YjfkClick'", ConstraintLayout.class);
    f4YjfkClickView = view;
    // The debouncing listener drops a further click that arrives before the previous one was
    // handled, so a double tap fires once. All six views share one handler, which tells them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f4LxwmClick, "field 'f4LxwmClick' and method 'onViewClicked'");
    // castView throws if the view is not a ConstraintLayout, so a widget type change in the layout
    // fails here at bind time.
    target.f4LxwmClick = Utils.castView(view, R.id.f4LxwmClick, "field 'f4LxwmClick'", ConstraintLayout.class);
    f4LxwmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_but, "field 'logoutBut' and method 'onViewClicked'");
    Utils.castView(view, R.id.logout_but, "field 'logoutBut'", TextView.class);
    logoutButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.user_set, "field 'user_set' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_set, "field 'user_set'", ConstraintLayout.class);
    userSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.f4YdxzClick, "method 'onViewClicked'");
    clickViewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f4GxClick, "method 'onViewClicked'");
    clickViewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFragment4 target = this.target;
    // A second unbind fails loudly instead of dereferencing the views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f3UserIcon = null;
    target.f3UserNameTv = null;
    target.f3schoolNameTv = null;
    target.f4_version_info = null;
    target.f4LxwmClick = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.titlebarBgLayout = null;

    // Removing each listener breaks the path from the views back to the fragment, which the
    // anonymous listeners hold.
    f4YjfkClickView.setOnClickListener(null);
    f4YjfkClickView = null;
    f4LxwmClickView.setOnClickListener(null);
    f4LxwmClickView = null;
    logoutButView.setOnClickListener(null);
    logoutButView = null;
    userSetView.setOnClickListener(null);
    userSetView = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    clickViewTwo.setOnClickListener(null);
    clickViewTwo = null;
  }
}
