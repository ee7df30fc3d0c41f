// Stand-in for the NetEase liveness SDK's NISCameraPreview: the SDK's camera preview view, in which the
// camera opens; the detector (a device here) does not read its frames.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import com.netease.nis.alivedetected.camera.CameraPreview;

public class NISCameraPreview extends CameraPreview {
    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCameraOpened(boolean cameraOpened) {
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onSurfaceDestroyed() {
    }

    @Override
    public void onSurfaceChanged() {
    }

    @Override
    public void onStartPreview() {
    }

    @Override
    public void onStopPreview() {
    }

    @Override
    public void onShaking() {
    }

    @Override
    public void onPreviewFrame(Camera camera, byte[] data, int width, int height) {
    }
}
