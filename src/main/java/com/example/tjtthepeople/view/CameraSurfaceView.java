/*
 * Shows a live camera preview on a SurfaceView, keeping the open Camera in the static
 * CameraHelper.camera field. The surface callbacks drive the lifecycle in order. surfaceCreated
 * opens a camera and sets frame rate, focus, preview size and picture size. surfaceChanged
 * attaches the surface and starts the preview. surfaceDestroyed stops and releases the camera and
 * clears the field. Because surfaceCreated refuses to run while that field is set, only one such
 * view can hold the camera at a time.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.util.CameraHelper;

import java.io.IOException;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    //主要使用到的是Camera、SurfaceView、SurfaceHolder以及Context

    private static final String TAG = CameraSurfaceView.class.getSimpleName();

    private SurfaceHolder mSurfaceHolder;

    public CameraSurfaceView(Context context) {
        super(context);
        init();
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mSurfaceHolder = this.getHolder();
        mSurfaceHolder.addCallback(this);//注册CallBack
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The field is cleared in surfaceDestroyed, so a recreated surface can open the camera
        // again.
        if (CameraHelper.camera!=null){
            throw new RuntimeException("camera already initialized!");
        }else{
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            int numCameras = Camera.getNumberOfCameras();
            // Takes the first back-facing camera. If there is none, the no-argument open is tried,
            // which also returns null when no back camera exists.
            for (int i=0;i<numCameras;i++){
                Camera.getCameraInfo(i,info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK){
                    cameraId = i;
                    CameraHelper.camera = Camera.open(cameraId);
                    break;
                }
            }
            if (CameraHelper.camera == null) {
                CameraHelper.camera = Camera.open();
            }
            if (CameraHelper.camera==null){
                throw new RuntimeException("Unable to open camera");
            }
        }
        //完成surface创建，打开相机，从相机获取参数
        Camera.Parameters parms = CameraHelper.camera.getParameters();
        //优先选择固定30fps的预览帧率
        int []bestdim = null;
        int activeFps = 0;
        // Rates are in thousandths of a frame per second, so 30000 is 30 fps; only a range fixed
        // at exactly 30 fps is taken.
        for (int []dim:parms.getSupportedPreviewFpsRange()){
            if (dim[0] == dim[1] && dim[0] == 30000){
                parms.setPreviewFpsRange(
                        dim[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                        dim[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                bestdim = dim;
                activeFps = dim[0];
                break;
            }
        }
        if (bestdim == null) {
            bestdim = new int[2];
            parms.getPreviewFpsRange(bestdim);
            // Without a fixed 30 fps range, the current range is kept: a fixed range gives its
            // value, otherwise half the maximum, e.g. 15000–30000 gives 15000.
            activeFps = (bestdim[0]==bestdim[1]) ? bestdim[0] : bestdim[1]/2;
        }

        parms.setRecordingHint(true);
        parms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);

        CameraHelper.camera.setParameters(parms);
        //选择最佳尺寸
        parms = CameraHelper.camera.getParameters();
        Camera.Size previewSize = CameraHelper.getBestSize(parms.getSupportedPreviewSizes(), 1280, 720);
        parms.setPreviewSize(previewSize.width, previewSize.height);
        CameraHelper.camera.setParameters(parms);

        parms= CameraHelper.camera.getParameters();
        Camera.Size pictureSize1 = CameraHelper.getBestSize(parms.getSupportedPictureSizes(),1280,720);
        parms.setPictureSize(pictureSize1.width,pictureSize1.height);
        CameraHelper.camera.setParameters(parms);

        //预览旋转角度设为0
        CameraHelper.camera.setDisplayOrientation(0);

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Camera camera = CameraHelper.camera;
        if (camera ==null){
            throw new IllegalStateException("Camera must be set when start preview");
        }
        try {
            camera.setPreviewDisplay(holder);//相机与surface绑定
            // An IOException from binding the surface is only printed, and the preview is then not
            // started.
            CameraHelper.camera.startPreview();//预览
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Camera camera = CameraHelper.camera;
        if (camera !=null){
            camera.stopPreview();
            CameraHelper.camera.release();
            CameraHelper.camera = null;
        }
    }
}
