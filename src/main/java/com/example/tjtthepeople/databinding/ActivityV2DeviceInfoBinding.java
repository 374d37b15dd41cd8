/*
 * Declares the device info screen's binding, which exposes twelve views: the action and bottom
 * layouts, the bottom and info cards, a divider, three header texts, the info layout and three
 * info texts. The constructor receives fifteen views; the completed card, the completed text and
 * the head image are taken but not stored.
 */
package com.example.tjtthepeople.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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

  @NonNull
  public final TextView firstText;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ActivityV2DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, ConstraintLayout bottomLayout, CardView cardBottom,
      CardView cardCompleted, TextView completed, ImageView headImg, View divider, TextView header,
      TextView headerDesc, TextView headerTitle, TextView firstText, CardView infoCard,
      LinearLayout infoLayout, TextView secondText, TextView thirdText) {
    // Each field is final and set only here, so a view that callers need must be added both as a
    // parameter and as a field, and it must keep the slot order that the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.cardBottom = cardBottom;
    this.divider = divider;
    this.header = header;
    this.headerDesc = headerDesc;
    this.headerTitle = headerTitle;
    this.firstText = firstText;
    this.infoCard = infoCard;
    this.infoLayout = infoLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
