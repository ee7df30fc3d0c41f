// Stand-in for the NetEase liveness SDK's DeviceUtils2: the device facts its camera preview asks for.
package com.netease.nis.alivedetected.sensor;

import android.hardware.Camera;

import java.io.File;
import java.util.List;

public final class DeviceUtils2 {
    private DeviceUtils2() {
    }

    /** Whether an su binary is on the device. */
    public static boolean isRoot() {
        for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }

    /** The id of the first front-facing camera, -1 when there is none. */
    public static int getFrontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return id;
        }
        return -1;
    }

    /** The size whose aspect ratio is nearest the view's (turned for a portrait view), the larger on a tie. */
    public static Camera.Size chooseSize(List<Camera.Size> sizes, boolean portrait, int width, int height) {
        if (sizes == null || sizes.isEmpty() || width <= 0 || height <= 0) return null;
        double target = portrait ? (double) height / width : (double) width / height;
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            double gap = Math.abs((double) size.width / size.height - target);
            double bestGap = best == null ? Double.MAX_VALUE : Math.abs((double) best.width / best.height - target);
            if (gap < bestGap || (gap == bestGap && size.width > best.width)) best = size;
        }
        return best;
    }
}
