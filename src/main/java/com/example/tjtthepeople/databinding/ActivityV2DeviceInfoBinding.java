package com.example.tjtthepeople.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Stores seven views. cardCompleted, completed and headImg are accepted by the constructor but not
 * kept, so callers cannot reach them through this class.
 */
public abstract class ActivityV2DeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerDesc;

  @NonNull
  public final TextView headerTitle;

  public ActivityV2DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, ConstraintLayout bottomLayout, CardView cardBottom,
      CardView cardCompleted, TextView completed, ImageView headImg, View divider, TextView header,
      TextView headerDesc, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.cardBottom = cardBottom;
    this.divider = divider;
    this.header = header;
    this.headerDesc = headerDesc;
    this.headerTitle = headerTitle;
  }
}
