/*
 * Declares the binding of the reusable title bar, which the logoff screen's binding holds as its
 * titleBar. It keeps the title text and the back container, and its seven view parameters arrive
 * by position from the subclass.
 */
package com.example.tjtthepeople.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only titleText and backContainer. Both images, rightTitle, titleContainer and
 * titleLayout are passed in but not stored.
 */
public abstract class CommonNewTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout backContainer;

  public CommonNewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView imageLeft, ImageView imageRight, TextView rightTitle,
      RelativeLayout backContainer, RelativeLayout titleContainer, ConstraintLayout titleLayout) {
    // The local field count comes from the subclass, which passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backContainer = backContainer;
  }
}
