/*
 * Holds screen helpers: a Window extension that switches to immersive full screen, and size
 * queries and pt conversions based on the app's display metrics.
 */
package com.example.common.utils

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils

fun Window.fullScreen() {
    decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    // Cutout mode exists only from API 28 (P); SHORT_EDGES lets content draw into the cutout along
    // the short edges.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // 设置页面全屏显示
        val lp = attributes
        lp.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        // The changed params must be assigned back for the window to apply them.
        attributes = lp
    }
}

object ScreenUtil {
    /** The full screen size in pixels, bars included. */
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

    /** A size in pt, the unit of the layouts, in pixels of this screen. */
    fun pt2px(value: Int): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value.toFloat(), Utils.getApp().resources.displayMetrics) + 0.5f).toInt()

    /**
     * Same result as pt2px.
     */
    fun getRealSize(size: Int): Int = pt2px(size)
}
