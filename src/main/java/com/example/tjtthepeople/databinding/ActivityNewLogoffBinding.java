/*
 * Declares the view references that the logoff screen's binding exposes: the logoff button and the
 * binding of the included title bar. The constructor also receives three more text views, which it
 * accepts but does not keep.
 */
package com.example.tjtthepeople.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewLogoffBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoffButton;

  @NonNull
  public final CommonNewTitleBarBinding titleBar;

  public ActivityNewLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logoffButton, CommonNewTitleBarBinding titleBar, TextView logoffNoteSubtitle,
      TextView logoffNoteTitle, TextView logoffSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoffButton = logoffButton;
    this.titleBar = titleBar;
  }
}
