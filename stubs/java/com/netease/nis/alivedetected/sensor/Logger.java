// Stand-in for the NetEase liveness SDK's Logger: its messages go to Android's log.
package com.netease.nis.alivedetected.sensor;

import android.util.Log;

public final class Logger {
    public static final String TAG = "AliveDetector";

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
