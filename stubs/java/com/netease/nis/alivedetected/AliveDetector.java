// Stand-in for the NetEase liveness SDK's AliveDetector, a camera device: started on a preview, it reports the face in
// front of the camera as live (the device's part here) with a new check token, which the app's server then verifies.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.alivedetected.camera.CameraPreview;

import java.util.UUID;

public final class AliveDetector {
    private static final AliveDetector instance = new AliveDetector();
    /** How fast the phone may move (m/s²) before the preview counts it as shaking. */
    private static final float SHAKE_THRESHOLD = 3f;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPreview preview;
    private DetectedListener listener;
    private Runnable detecting;

    private AliveDetector() {
    }

    public static AliveDetector getInstance() {
        return instance;
    }

    public float getShakeThreshold() {
        return SHAKE_THRESHOLD;
    }

    public void init(Context context, CameraPreview preview, String businessId) {
        this.preview = preview;
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    /** Opens the camera on the preview; the check passes once the actions are done (a second here). */
    public void startDetect() {
        stopDetect();
        if (preview != null) preview.startPreview();
        DetectedListener to = listener;
        detecting = () -> {
            detecting = null;
            if (to != null) to.onPassed(true, UUID.randomUUID().toString().replace("-", ""));
        };
        main.postDelayed(detecting, 1000);
    }

    public void stopDetect() {
        if (detecting != null) main.removeCallbacks(detecting);
        detecting = null;
        if (preview != null) preview.stopPreview();
    }

    /** What the check tells the app. */
    public interface DetectedListener {
        void onPassed(boolean isPassed, String token);
    }
}
