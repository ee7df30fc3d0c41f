/*
 * Resource helpers: pt sizes scaled from a 375-wide design to the screen's short side, strings in
 * the app's language through ThemeManager, and colours and drawables read from the application
 * context.
 */
package com.example.common.utils.function

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.belvolix.core.ThemeManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import kotlin.math.roundToInt

/**
 * 设计稿宽度（pt），界面按 375 x 812 的设计稿标注
 */
private const val DESIGN_WIDTH = 375f

/**
 * 竖屏时屏幕宽度上的 1pt 对应的像素
 */
private fun ptScale(): Float {
    val metrics = Resources.getSystem().displayMetrics
    // The shorter side keeps the scale the same in landscape. For example, a 1080x2400 screen
    // gives 1080 / 375 = 2.88, so getPt(10) is 29.
    return minOf(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH
}

/**
 * pt 转 px
 */
fun getPt(value: Int): Int = (value * ptScale()).roundToInt()

/**
 * Unlike the Int version, this is not rounded.
 */
fun getPt(value: Float): Float = value * ptScale()

/**
 * 按 App 当前语言取字符串
 */
fun resString(@StringRes res: Int): String = ThemeManager.getLocalString(res)

/**
 * The colour is resolved against the application context, not an activity's theme.
 */
fun color(@ColorRes res: Int): Int = ContextCompat.getColor(Utils.getApp(), res)

fun @receiver:DrawableRes Int.drawable(): Drawable? = ContextCompat.getDrawable(Utils.getApp(), this)

/**
 * 状态栏高度（px）
 */
fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()

/**
 * 导航栏高度（px），没有导航栏时为 0
 */
val navigationBarHeight: Int
    get() = BarUtils.getNavBarHeight()
