/*
 * Declares the video capture screen's binding: a camera preview, a chronometer for recording time,
 * a divider, status and action texts, and an action icon. The constructor stores each of the six
 * views it receives in a public field of the same name. The views arrive by position, so the
 * parameter order must match the order in which the subclass passes its slots.
 */
package com.example.tjtthepeople.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityV2CaptureVideoBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Chronometer recordTimer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView actionIcon;

  public ActivityV2CaptureVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView, TextView actionText, Chronometer recordTimer,
      View divider, TextView statusText, ImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.actionText = actionText;
    this.recordTimer = recordTimer;
    this.divider = divider;
    this.statusText = statusText;
    this.actionIcon = actionIcon;
  }
}
