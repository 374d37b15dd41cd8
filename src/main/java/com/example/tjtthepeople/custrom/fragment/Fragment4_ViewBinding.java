/*
 * Connects Fragment4 to its inflated layout: it stores the profile and title views in the
 * fragment's fields and routes eight clickable ids to Fragment4.onViewClicked. Each click target
 * is kept in a field of its own so unbind can detach its listener. The constructor looks up every
 * id in one source view on the UI thread and fails at the first missing one. unbind reverses this
 * once: it nulls the fragment's fields, removes each listener and drops the held views. A second
 * call throws.
 */
package com.example.tjtthepeople.custrom.fragment;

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

public class Fragment4_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null as its "already cleared" marker.
   */
  public Fragment4 target;

  /**
   * Click targets are held here only so unbind can remove their listeners later.
   */
  public View lxwmClickView;

  public View logoutButView;

  public View syncClickView;

  public View uploadClickView;

  public View setingClickView;

  public View feedbackClickView;

  public View logoffClickView;

  public View versionView;

  @UiThread
  public Fragment4_ViewBinding(final Fragment4 target, View source) {
    this.target = target;

    // Reused for each click target, so every listener setup reads the view found just before it.
    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    // This id is both a field and a click source, so it is looked up untyped first, then cast for
    // the field. The same view gets the listener.
    view = Utils.findRequiredView(source, R.id.f4_lxwm_click, "field 'f4_lxwm_click' and method 'onViewClicked'");
    target.f4_lxwm_click = Utils.castView(view, R.id.f4_lxwm_click, "field 'f4_lxwm_click'", ConstraintLayout.class);
    lxwmClickView = view;
    // Each debounced listener forwards the clicked view to onViewClicked, which picks the action
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", ImageView.class);
    target.userSexIv = Utils.findRequiredViewAsType(source, R.id.user_sex_iv, "field 'userSexIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userSchoolTv = Utils.findRequiredViewAsType(source, R.id.user_school_tv, "field 'userSchoolTv'", TextView.class);
    target.userNianjiTv = Utils.findRequiredViewAsType(source, R.id.user_nianji_tv, "field 'userNianjiTv'", TextView.class);
    target.userTeamTv = Utils.findRequiredViewAsType(source, R.id.user_team_tv, "field 'userTeamTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout_but, "field 'logout_but' and method 'onViewClicked'");
    // The cast only checks that logout_but is a TextView. The result is not stored, because
    // Fragment4 has no field for it.
    Utils.castView(view, R.id.logout_but, "field 'logout_but'", TextView.class);
    logoutButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.f4_version_info = Utils.findRequiredViewAsType(source, R.id.f4_version_info, "field 'f4_version_info'", TextView.class);
    // The menu rows from here on are bound only for clicks. Their ids must still exist in source,
    // or lookup fails.
    view = Utils.findRequiredView(source, R.id.f4_sync_click, "method 'onViewClicked'");
    syncClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.f4_upload_click, "method 'onViewClicked'");
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.f4_seting_click, "method 'onViewClicked'");
    setingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.f4_feedback_click, "method 'onViewClicked'");
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.f4_logoff_click, "method 'onViewClicked'");
    logoffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last click target. It triggers the version check branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.f4_version, "method 'onViewClicked'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment4 target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. Listeners and held views are cleared after.
    target.rlBack = null;
    target.centerTitle = null;
    target.titlebarBgLayout = null;
    target.f4_lxwm_click = null;
    target.userIconIv = null;
    target.userSexIv = null;
    target.userNameTv = null;
    target.userSchoolTv = null;
    target.userNianjiTv = null;
    target.userTeamTv = null;
    target.f4_version_info = null;

    // Removing each listener stops the views calling back into a fragment whose fields are now
    // null. Each held view is then dropped.
    lxwmClickView.setOnClickListener(null);
    lxwmClickView = null;
    logoutButView.setOnClickListener(null);
    logoutButView = null;
    syncClickView.setOnClickListener(null);
    syncClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
    setingClickView.setOnClickListener(null);
    setingClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    logoffClickView.setOnClickListener(null);
    logoffClickView = null;
    versionView.setOnClickListener(null);
    versionView = null;
  }
}
