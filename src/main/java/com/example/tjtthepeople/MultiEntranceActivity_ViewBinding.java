/*
 * Binds MultiEntranceActivity to its layout. The two user-type panels and the account field are
 * looked up and stored on the activity. Four clickable views, the two panels, submit and the
 * easter_egg view, each get a debouncing listener that calls onViewClicked. The View references
 * kept here let unbind detach those listeners. unbind also clears the activity's fields and throws
 * IllegalStateException on a second call.
 */
package com.example.tjtthepeople;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MultiEntranceActivity_ViewBinding implements Unbinder {
  public MultiEntranceActivity target;

  public View studentPatentTypeView;

  public View schoolTeacherTypeView;

  public View submitView;

  public View easterEggView;

  @UiThread
  public MultiEntranceActivity_ViewBinding(MultiEntranceActivity target, View source) {
    this.target = target;

    View view;
    // Each panel is both a field and a click target, so the same view is found once and then cast
    // to LinearLayout.
    view = Utils.findRequiredView(source, R.id.student_patent_type, "field 'studentPatentType' and method 'onViewClicked'");
    target.studentPatentType = Utils.castView(view, R.id.student_patent_type, "field 'studentPatentType'", LinearLayout.class);
    studentPatentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_teacher_type, "field 'schoolTeacherType' and method 'onViewClicked'");
    target.schoolTeacherType = Utils.castView(view, R.id.school_teacher_type, "field 'schoolTeacherType'", LinearLayout.class);
    schoolTeacherTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The account field is only stored and gets no listener, so unbind needs no View reference for
    // it.
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'inputAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The easter_egg view has no field on the activity and is looked up here only for its click
    // route.
    view = Utils.findRequiredView(source, R.id.easter_egg, "method 'onViewClicked'");
    easterEggView = view;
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
    MultiEntranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the check above.
    this.target = null;

    target.studentPatentType = null;
    target.schoolTeacherType = null;
    target.inputAccount = null;

    // Each listener is removed before its reference is dropped, so none of the four views keeps
    // calling into the activity.
    studentPatentTypeView.setOnClickListener(null);
    studentPatentTypeView = null;
    schoolTeacherTypeView.setOnClickListener(null);
    schoolTeacherTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    easterEggView.setOnClickListener(null);
    easterEggView = null;
  }
}
