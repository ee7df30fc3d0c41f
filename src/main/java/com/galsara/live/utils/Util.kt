/*
 * Holds shared helpers for activities: a two-button alert dialog, a brightness override for one
 * window, and a dp-to-pixel conversion.
 */
package com.galsara.live.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

object Util {
    /**
     * 提示框
     */
    @JvmStatic
    fun showDialog(
        activity: Activity, title: String?,
        message: String?, positiveText: String?,
        negativeText: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        // The finishing check runs on the caller's thread, before the dialog is posted.
        if (!activity.isFinishing) {
            // Building and showing the dialog is posted to the UI thread, so callers on any thread
            // can use this.
            activity.runOnUiThread {
                AlertDialog.Builder(
                    activity
                )
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, positiveListener)
                    .setNegativeButton(negativeText, negativeListener)
                    .show()
            }
        }
    }

    /**
     * 屏幕亮度调整
     */
    @JvmStatic
    fun setWindowBrightness(context: Activity, brightness: Float) {
        val window = context.window
        val lp = window.attributes
        // Android treats 0 to 1 as a brightness level and a negative value as no override.
        lp.screenBrightness = brightness
        // The attributes must be set back on the window for the change to apply.
        window.attributes = lp
    }


    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel; e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (dipValue * scale + 0.5f).toInt()
    }
}
