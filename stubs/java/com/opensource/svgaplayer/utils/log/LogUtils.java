// Stand-in for the SVGA player library (not served by any registry): its log helper.
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public class LogUtils {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
