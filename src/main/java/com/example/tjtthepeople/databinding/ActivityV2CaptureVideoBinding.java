package com.example.tjtthepeople.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * All six mapped views are stored. The root ConstraintLayout is held separately by the
 * implementation class as mboundView0.
 */
public abstract class ActivityV2CaptureVideoBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewCameraView;

  @NonNull
  public final TextView recordCount;

  @NonNull
  public final Chronometer recordTimer;

  @NonNull
  public final View statusBarPlaceHolder;

  @NonNull
  public final TextView tvStartText;

  @NonNull
  public final ImageView videoRecordImage;

  /**
   * The order of these parameters fixes the order in which the implementation must pass bindings
   * entries.
   */
  public ActivityV2CaptureVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewCameraView, TextView recordCount, Chronometer recordTimer,
      View statusBarPlaceHolder, TextView tvStartText, ImageView videoRecordImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewCameraView = previewCameraView;
    this.recordCount = recordCount;
    this.recordTimer = recordTimer;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.tvStartText = tvStartText;
    this.videoRecordImage = videoRecordImage;
  }
}
