/*
 * Runs a front-camera preview on this SurfaceView and passes each frame to subclasses on a
 * background thread, holding frames back while the phone is moving. startPreview registers a
 * ShakeDetector on the accelerometer, starts a worker HandlerThread, then opens and configures the
 * front camera and attaches it to this view's holder. Each preview callback wraps the frame in a
 * Message, and the worker hands it to the abstract onPreviewFrame with the configured preview
 * size. The shaking flag written by onShake gates that hand-off, and stopPreview tears down the
 * camera, the sensor listener and the worker, in that order.
 */
package com.netease.nis.alivedetected.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.netease.nis.alivedetected.sensor.DeviceUtils2;
import com.netease.nis.alivedetected.sensor.Logger;
import com.netease.nis.alivedetected.sensor.ShakeDetector;

import java.io.IOException;

/**
 * 相机预览
 */
public abstract class CameraPreview extends SurfaceView implements SurfaceHolder.Callback,
        Camera.PreviewCallback, ShakeDetector.ShakeListener {

    public abstract void onSurfaceCreated();

    public abstract void onSurfaceDestroyed();

    public abstract void onSurfaceChanged();

    public abstract void onStartPreview();

    public abstract void onStopPreview();

    /**
     * Called instead of queueing a frame when a preview frame arrives while the last shake verdict
     * was true, so it can fire once per dropped frame.
     */
    public abstract void onShaking();

    /**
     * Replaced with a new instance on every startPreview; the old one is unregistered first so two
     * detectors never feed this view.
     */
    public ShakeDetector shakeDetector;

    /**
     * Worker thread and its handler, recreated by each startPreview; onPreviewFrame posts frames
     * here so frame processing leaves the camera callback.
     */
    public HandlerThread handlerThread;
    public Handler handler;

    /**
     * 是否摇动
     */
    public boolean shaking;

    /**
     * 是否首次回调surfaceChanged
     */
    public boolean firstSurface = true;

    /**
     * 设置是否相机是否正常打开
     */
    abstract public void setCameraOpened(boolean cameraOpened);

    public final Context context;

    public SurfaceHolder surfaceHolder;

    public CameraPreview(Context context) {
        super(context);
        this.context = context;
        initHolder();
    }


    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initHolder();
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initHolder();
    }

    public final void initHolder() {
        //使用SurfaceHolder来管理SurfaceView
        surfaceHolder = this.getHolder();
        //为surfaceHolder添加一个回调监听器
        surfaceHolder.addCallback(this);
    }

    public Camera camera;
    /**
     * Read by the worker for every frame to get the preview width and height, so it must describe
     * the size actually applied to the camera.
     */
    public Camera.Parameters cameraParameters;

    public Camera.Parameters getParameters() {
        if (camera != null) {
            return camera.getParameters();
        }
        return null;
    }

    /**
     * Each teardown step sits in its own try so a failure in one still lets the later ones run and
     * camera ends up null. Clearing the callback first stops new frames before the preview stops.
     * Synchronized so overlapping calls cannot release the same Camera twice.
     */
    public final synchronized void releaseCamera() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
            } catch (Exception e) {
                Logger.error("CameraPreview", e.getMessage());
            }

            try {
                camera.stopPreview();
            } catch (Exception e) {
                Logger.error("CameraPreview", e.getMessage());
            }

            try {
                camera.release();
            } catch (Exception e) {
                Logger.error("CameraPreview", e.getMessage());
            }

            camera = null;
        }
    }

    /**
     * Receives frames on the worker thread; data is in the preview format set in startPreview,
     * which is NV21 when the parameter update succeeded.
     */
    public abstract void onPreviewFrame(Camera camera, byte[] data, int width, int height);

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Without a handler startPreview has not run yet, or only partly, so the frame is dropped.
        if (null == data || handler == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putByteArray("data", data);
        Message msg = Message.obtain();
        msg.what = 11;
        msg.setData(bundle);
        if (handlerThread != null && handlerThread.isAlive() && !handlerThread.isInterrupted()) {
            // A frame is queued only if no earlier frame is still waiting, so at most one frame
            // waits while another is being handled and the rest are discarded rather than piling
            // up.
            if (!handler.hasMessages(msg.what)) {
                // While the device is shaking the frame is thrown away and the subclass is told
                // instead.
                if (!shaking) {
                    handler.sendMessage(msg);
                } else {
                    Logger.info(Logger.TAG, "手机抖动，请保持稳定");
                    onShaking();
                }
            } else {
                Logger.info(Logger.TAG, "积压消息处理，单条消息处理完才进来");
            }
        }
    }

    /**
     * The detector reports on every accepted sensor event, so the flag goes back to false as soon
     * as motion drops below the threshold.
     */
    @Override
    public void onShake(boolean isShaking) {
        shaking = isShaking;
    }

    /**
     * Order matters: sensor listener first, then the worker thread, and the camera last, so the
     * handler exists before the first preview callback can post to it.
     */
    public void startPreview() {
        if (DeviceUtils2.isRoot()) {
            Logger.error("CameraPreview", "当心，当前为Root环境");
        }
        Logger.debug("CameraPreview", "==============startPreview==============");
        if (context != null) {
            //启动摇动检测
            if (shakeDetector != null && shakeDetector.sensorManager != null) {
                shakeDetector.sensorManager.unregisterListener(shakeDetector);
            }
            shakeDetector = new ShakeDetector(context);
            if (!shakeDetector.listeners.contains(this)) {
                shakeDetector.listeners.add(this);
            }
            SensorManager sensorManager = shakeDetector.sensorManager;
            if (sensorManager == null) {
                Logger.error(Logger.TAG, "未设置SensorManager");
            } else {
                Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                if (accelerometer == null) {
                    Logger.error(Logger.TAG, "不支持的传感器");
                } else if (!sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_GAME)) {
                    Logger.error(Logger.TAG, "不支持的传感器回调");
                }
            }
        }
        onStartPreview();

        // Quitting the old worker ends its looper; any frame still queued there is dropped.
        if (handlerThread != null) {
            handlerThread.quit();
        }
        handlerThread = new HandlerThread("work");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    Bundle extras = msg.getData();
                    if (extras.containsKey("data")) {
                        byte[] data = extras.getByteArray("data");
                        if (null == data) {
                            return;
                        }
                        // cameraParameters is read at handling time, so frames use whatever size
                        // was last stored; any exception here is logged and that frame is skipped.
                        onPreviewFrame(camera, data, cameraParameters.getPreviewSize().width, cameraParameters.getPreviewSize().height);
                    }
                } catch (Exception e) {
                    Logger.error("CameraPreview", e.getMessage());
                }
            }
        };
        // A camera that is already open is kept as is, so a repeated call only rebuilds the shake
        // detector and worker.
        if (camera != null) {
            return;
        }
        releaseCamera();
        int frontCameraId = DeviceUtils2.getFrontCameraId();
        try {
            camera = Camera.open(frontCameraId);
            Logger.debug("CameraPreview", "frontCameraId:" + frontCameraId);
        } catch (RuntimeException exception) {
            Logger.error("CameraPreview", "open camera failed:" + exception.getMessage());
            // Open failure is reported to the subclass and the method ends without touching the
            // surface.
            setCameraOpened(false);
            return;
        }
        setCameraOpened(true);
        Context context = getContext();
        Camera camera = this.camera;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(frontCameraId, info);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        // Maps the display rotation constant to degrees; ROTATION_0 keeps the initial 0.
        int degree = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
        }
        int result;
        // Front cameras are mirrored, so the sum is inverted: sensor 270 with display at 0 gives
        // (270+0)%360=270, then (360-270)%360=90. Back camera: sensor 90 with display at 90 gives
        // (90-90+360)%360=0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degree) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degree + 360) % 360;
        }
        Logger.info("preview", "result is" + result);
        camera.setDisplayOrientation(result);

        Camera.Parameters parameters;
        try {
            parameters = camera.getParameters();
            // Stored before editing so cameraParameters is non-null even if a later step throws;
            // it is replaced by the edited set only after setParameters succeeds.
            cameraParameters = camera.getParameters();
            // Sizes are chosen against the view's measured dimensions; when chooseSize returns
            // null the camera's default size stays in place.
            Camera.Size size = DeviceUtils2.chooseSize(parameters.getSupportedPreviewSizes(), true, this.getMeasuredWidth(), this.getMeasuredHeight());
            if (size != null) {
                Logger.debug("CameraPreview", "surfaceView width:" + this.getWidth() + " surfaceView height:" + this.getHeight() + " " +
                        "choose width:" + size.width + " choose height:" + size.height);
                parameters.setPreviewSize(size.width, size.height);
            }
            Camera.Size size2 = DeviceUtils2.chooseSize(parameters.getSupportedPictureSizes(), true, this.getMeasuredWidth(), this.getMeasuredHeight());
            if (size2 != null) {
                Logger.debug("CameraPreview", "surfaceView width:" + this.getWidth() + " surfaceView height:" + this.getHeight() + " " +
                        "choose picture width:" + size2.width + " choose picture height:" + size2.height);
                parameters.setPictureSize(size2.width, size2.height);
            }
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                //连续自动对焦
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else {
                Logger.debug("CameraPreview", "不支持自动对焦");
            }
            // The frame hand-off assumes NV21 data; this is applied with the other settings in one
            // setParameters call.
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            cameraParameters = parameters;
        } catch (Exception exception) {
            Logger.error("CameraPreview", exception.getMessage());
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException exception) {
            Logger.error("CameraPreview", "setPreviewDisplay failed:" + exception.getMessage());
            // Without a display surface the preview callback and preview start are skipped.
            return;
        }
        try {
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception exception) {
            Logger.error("CameraPreview", "startPreview failed:" + exception.getMessage());
        }
    }

    /**
     * The camera is released first so no more frames are posted while the worker is being shut
     * down.
     */
    public void stopPreview() {
        Logger.debug("CameraPreview", "==============stopPreview==============");
        releaseCamera();
        if (shakeDetector != null) {
            SensorManager sensorManager = shakeDetector.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(shakeDetector);
                // Clearing listeners stops this detector from updating the shaking flag any
                // further.
                shakeDetector.listeners.clear();
            }
        }
        // Pending frames are removed so none reach onPreviewFrame after stop; onStopPreview runs
        // only if a worker had been started.
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread.interrupt();
            handler.removeCallbacksAndMessages(null);
            onStopPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.debug("CameraPreview", "==============surfaceChanged==============");
        //非首次回调时刷新预览
        if (!firstSurface && surfaceHolder.getSurface() != null && camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                Logger.error("CameraPreview", "refreshCamera:" + e.getMessage());
            }
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.setPreviewCallback(this);
                camera.startPreview();
            } catch (IOException e) {
                Logger.error("CameraPreview", "refreshCamera:" + e.getMessage());
            }
        }
        onSurfaceChanged();
        // Cleared after onSurfaceChanged, so the subclass still sees true during the first call.
        firstSurface = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.debug("CameraPreview", "==============surfaceCreated==============");
        onSurfaceCreated();
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.debug("CameraPreview", "==============surfaceDestroyed==============");
        //surfaceView删除时停止使用相机并释放
        holder.removeCallback(this);
        stopPreview();
        onSurfaceDestroyed();
    }
}
