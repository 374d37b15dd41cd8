/*
 * Records a homework video with CameraX, limits its length with a chronometer, and uploads and
 * submits the result. initView reads the intent extras and wires the touch and click listeners,
 * then starts the camera or asks for camera and microphone permissions. Each chronometer tick
 * increments elapsedTicks: after 7 ticks the status text becomes visible, and after 70 ticks
 * stopRecording ends the capture. The saved-video callback fills outputPath. uploadVideo sends
 * that file through a coroutine upload task and, on success, submits the collected
 * HomeworkVideoItem list.
 */
package com.ralrobex.tjt.custom.capture;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Size;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.databinding.ActivityV2CaptureVideoBinding;
import com.example.tjtthepeople.dialog.ComDialog;
import com.example.tjtthepeople.dialog.InputNumDialog;
import com.google.common.util.concurrent.ListenableFuture;
import com.ralrobex.tjt.base.BaseBindingActivity;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.media.UploadTaskKt;
import com.ralrobex.tjt.module.common.data.enums.OssMediaType;
import com.ralrobex.tjt.module.homework.data.HomeworkVideoItem;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;

import app.capture.listener.CameraProviderRunnable;
import app.capture.listener.CameraSwitchClickListener;
import app.capture.listener.CaptureDelayRunnable;
import app.capture.listener.ExitDialogClickListener;
import app.capture.listener.FinishClickListener;
import app.capture.listener.FocusTouchListener;
import app.capture.listener.HomeworkSubmitCallback;
import app.capture.listener.RecordToggleClickListener;
import app.video.MediaInfo;
import app.video.callback.VideoListener;

import common.util.AppUtils;
import support.coroutine.core.launch.CoroutineLauncher;
import support.widget.loading.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public final class CaptureVideoActivity
  extends BaseBindingActivity<ActivityV2CaptureVideoBinding>
  implements Chronometer.OnChronometerTickListener {
  public static final int DEFAULT_COUNT = 0;
  public ProcessCameraProvider cameraProvider;
  public Preview preview;
  public Camera camera;
  public VideoCapture videoCapture;
  public CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

  public final int layoutResId = 2131558461;
  public final int contentResId = 2131099700;
  public int retryLimit = 3;
  /**
   * The no-argument Handler uses the looper of the thread that constructs the activity;
   * stopRecording posts its delayed follow-up here.
   */
  public final Handler handler=new Handler();
  public final String logTag = "TJT_VIDEO";
  public final String mimeType = "video/mp4";

  public boolean isRecording;
  public boolean isHomework;
  public String homeWorkId;
  public String showUnit;
  public String recordType;
  public InputNumDialog<?> inputNumDialog;
  public ComDialog comDialog;
  /**
   * Set by the save callback after the recording is moved; uploadVideo falls back to an empty path
   * when this is still null.
   */
  public String outputPath;
  public Runnable pendingTask;
  /**
   * Counts chronometer ticks since the last resetTimer; onChronometerTick compares it against 7
   * and 70.
   */
  public int elapsedTicks;
  public String cameraPermission = Manifest.permission.CAMERA;
  public String audioPermission = Manifest.permission.RECORD_AUDIO;
  public int permissionRequestCode = 101;
  /**
   * Every successful upload appends one item here and submits the whole list, so earlier uploads
   * are sent again.
   */
  public List<HomeworkVideoItem> homeWorkItems;

  @Override
  public int getLayoutId() {
    return layoutResId;
  }

  @Override
  public int getStatusBarColor() {
    return contentResId;
  }

  /**
   * Creates the item list and dialogs, and attaches listeners only to views that the binding
   * actually provides.
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void initView() {
    Intent intent;
    homeWorkItems = new ArrayList<>();
    if (binding != null && binding.divider != null) {
      TextView title = binding.divider.findViewById(R.id.center_title);
      if (title != null) {
        title.setText("作业");
      }
    }

    intent = getIntent();
    isHomework = intent.getBooleanExtra("isZuoYe", false);

    homeWorkId = getIntent().getStringExtra("home_work_id");

    showUnit = getIntent().getStringExtra("show_unit");
    recordType = getIntent().getStringExtra("record_type");

    inputNumDialog = new InputNumDialog<>(this);
    comDialog = new ComDialog(this);
    if (binding != null && binding.previewView != null) {
      binding.previewView.setOnTouchListener(new FocusTouchListener(this));
    }
    if (binding != null && binding.actionIcon != null) {
      binding.actionIcon.setOnClickListener(new CameraSwitchClickListener(this));
    }

    if (binding != null && binding.statusText != null) {
      binding.statusText.setOnClickListener(new RecordToggleClickListener(this));
    }

    if (binding != null) {
      View headerView = binding.divider;
      if (headerView != null) {
        RelativeLayout actionButton = headerView.findViewById(R.id.left_container);
        if (actionButton != null) {
          actionButton.setOnClickListener(new FinishClickListener(this));
        }
      }
    }

    // A result of 0 is PackageManager.PERMISSION_GRANTED. Both permissions must be held, otherwise
    // both are requested together.
    final boolean cameraAllowed = ContextCompat.checkSelfPermission(this, cameraPermission) == 0;
    final boolean audioAllowed = ContextCompat.checkSelfPermission(this, audioPermission) == 0;
    if (cameraAllowed && audioAllowed) {
      startCamera();
    } else {
      requestCameraPermissions();
    }
  }

  public final void startCamera() {
    PreviewView cameraView = binding == null ? null : binding.previewView;
    // The provider is obtained asynchronously; its listener runs on the main executor, so the
    // follow-up work happens on the UI thread.
    ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
    providerFuture.addListener(new CameraProviderRunnable(this, providerFuture, cameraView), ContextCompat.getMainExecutor(this));
  }

  /**
   * Unbinding everything first lets this run again, for example after cameraSelector changes,
   * without conflicting use cases. The capture targets 720×1280 at 20 fps and 2,097,152 bits per
   * second (2 × 1024 × 1024).
   */
  @SuppressLint("RestrictedApi")
  public final void bindCamera(ProcessCameraProvider provider, PreviewView cameraView) {
    provider.unbindAll();
    preview = (new androidx.camera.core.Preview.Builder()).build();
    VideoCapture videoCaptureBuilder =
        new VideoCapture.Builder()
            .setTargetResolution(new Size(720, 1280))
            .setVideoFrameRate(20)
            .setBitRate(2097152)
            .build();
    videoCapture = videoCaptureBuilder;

    // Binding to this activity's lifecycle ties the camera's start and stop to the activity state.
    camera = provider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
    if (preview != null) {
      // The surface provider is attached after binding; with no preview view, the preview has no
      // surface to draw on.
      preview.setSurfaceProvider(cameraView == null ? null : cameraView.getSurfaceProvider());
    }
  }

  public final void requestCameraPermissions() {
    ActivityCompat.requestPermissions(this, new String[]{cameraPermission, audioPermission}, permissionRequestCode);
  }

  /**
   * Rebasing to the current elapsed time makes the next start count from zero; stopping the
   * chronometer halts further ticks.
   */
  public final void resetTimer() {
    elapsedTicks = 0;
    if ((binding == null ? null : binding.recordTimer) != null) {
      binding.recordTimer.setBase(SystemClock.elapsedRealtime());
    }
    if (binding != null) {
      Chronometer recordTimer = binding.recordTimer;
      if (recordTimer != null) {
        recordTimer.stop();
      }
    }
  }

  @Override
  public void onChronometerTick(Chronometer chronometer) {
    // The chronometer ticks about once per second. On tick 8 the count first exceeds 7 and the
    // status text is shown. On tick 71 the recording stops, and resetTimer sets the count back to
    // 0 so the stop fires only once.
    elapsedTicks++;
    if (elapsedTicks > 7) {
      TextView statusView;
      if (binding == null) {
        statusView = null;
      } else {
        statusView = binding.statusText;
      }

      if (statusView != null) {
        statusView.setVisibility(View.VISIBLE);
      }
    }

    if (elapsedTicks > 70) {
      stopRecording();
    }
  }

 @Override
public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == permissionRequestCode) {
      // Starting at false means an empty grantResults array, such as a cancelled request, counts
      // as denied. The first result that is not granted ends the loop as denied; for example,
      // {GRANTED, DENIED} leaves false.
      boolean allGranted = false;
      for (int grantResult : grantResults) {
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
          allGranted = false;
          break;
        }
        allGranted = true;
      }
      if (allGranted) {
        startCamera();
      } else {
        // The dialog cannot be cancelled, so its single button, handled by
        // ExitDialogClickListener, is the only way out.
        new AlertDialog.Builder(this)
            .setTitle("权限请求")
            .setMessage("需要麦克风和摄像头权限才能拍摄")
            .setCancelable(false)
            .setPositiveButton(
                "授权",
                new ExitDialogClickListener(this))
            .show();
      }
    }
  }

  public final void stopRecording() {
    // videoCapture is null until bindCamera has run, so stopping before the camera is bound only
    // resets the timer.
    VideoCapture localVideoCapture = videoCapture;
    if (localVideoCapture != null) {
      localVideoCapture.stopRecording();
    }
    resetTimer();
    // CaptureDelayRunnable runs on the handler 500 ms after the stop request.
    handler.postDelayed(new CaptureDelayRunnable(this), 500);
  }

  public final void uploadVideo() {
    // The loading indicator is shown while holding the activity lock, the same lock hideLoading
    // takes.
    synchronized (this) {
      String loadingText="上传作业视频";
      LoadingHelper.showLoading(this, loadingText);
    }
    OssMediaType type = OssMediaType.RESOURCE_HOMEWORK_VIDEOS;
    String path = outputPath;
    String filePath = path != null ? path : "";
    VideoListener videoListener = new VideoListener() {
      @Override
      public void onVideoInfo(MediaInfo data) {
        String url = data.url;
        int urlEmpty;
        // urlEmpty is 0 only when the upload returned a non-empty URL. For example, null or ""
        // gives 1 and takes the failure branch.
        if (url != null && url.length() != 0) {
          urlEmpty = 0;
        } else {
          urlEmpty = 1;
        }

        if (urlEmpty == 0) {
          // Maps the upload result's path to the key, its title to the bucket and its URL to the
          // path, and keeps the local file as the record path.
          HomeworkVideoItem homeWorkItem = new HomeworkVideoItem();
          homeWorkItem.setKey(data.path);
          homeWorkItem.setBucket(data.title);
          homeWorkItem.setPath(data.url);
          homeWorkItem.setRecordPath(outputPath);
          homeWorkItem.readDimensions(CaptureVideoActivity.this);
          if (homeWorkItems != null) {
            homeWorkItems.add(homeWorkItem);
          }

          // The accumulated list is submitted for homeWorkId, and HomeworkSubmitCallback receives
          // the outcome.
          HomeWorkRepository.submit(
              homeWorkId,
              "2",
              homeWorkItems,
              new HomeworkSubmitCallback(CaptureVideoActivity.this));
        } else {
          // On a failed upload the loading indicator is hidden and a failure toast is shown, and
          // nothing is submitted.
          hideLoading(CaptureVideoActivity.this);
          AppUtils.showToast(CaptureVideoActivity.this, "视频上传失败");
        }
      }

      @Override
      public void onProgress(float progress) {
      }
    };
    // The upload runs as a coroutine in the shared scope and reports through videoListener.
    CoroutineLauncher.launch(
        CoroutineHelperKt.getScope(),
        null,
        null,
        (scope, continuation) -> UploadTaskKt.uploadTask(
                filePath, videoListener, CaptureVideoActivity.this, type, continuation),
        3,
        null
    );
  }

  /**
   * Static so the upload callback and other helpers can pass the activity in; it locks on the same
   * instance as uploadVideo.
   */
  public static final void hideLoading(CaptureVideoActivity activity) {
    synchronized(activity) {
      LoadingHelper.hideLoading();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stopping the chronometer on destroy prevents further ticks, so stopRecording is not
    // triggered after the activity is gone.
    resetTimer();
  }
}
