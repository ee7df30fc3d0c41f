/*
 * View helpers for throttled clicks, visibility, simple animations, layout parameters and
 * vibration. The helpers on a nullable receiver return silently when it is null.
 */
package com.example.framework.utils.function.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 点击事件，time 毫秒内的重复点击被忽略；listener 为 null 时只拦截点击
 */
fun View?.click(listener: ((View) -> Unit)?) = click(500L, listener)

/**
 * Each call creates its own lastTime, so the throttle is per listener. Starting from 0 lets the
 * first click pass once the device has been up longer than time.
 */
fun View?.click(time: Long, listener: ((View) -> Unit)?) {
    this ?: return
    if (listener == null) {
        // Removes any earlier listener instead of installing a throttled one.
        setOnClickListener(null)
        return
    }
    var lastTime = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        // Ignored clicks leave lastTime unchanged, so the window runs from the last accepted
        // click. With time 500, clicks at 1000, 1300 and 1600 ms run the first and the third.
        if (now - lastTime >= time) {
            lastTime = now
            listener(v)
        }
    }
}

/**
 * 批量设置点击监听
 */
fun View.OnClickListener.clicks(vararg views: View?) = views.forEach { it?.setOnClickListener(this) }


fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.enable() {
    this?.isEnabled = true
}

fun View?.disable() {
    this?.isEnabled = false
}

/**
 * 渐显出现
 */
fun View?.appear(duration: Long) {
    this ?: return
    // Alpha is zeroed before the view turns visible, so it never shows at full opacity first.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/**
 * 透明度动画（立即开始）
 */
fun View?.alpha(from: Float, to: Float, duration: Long) {
    this ?: return
    // The animation starts from from, whatever the current alpha is.
    ObjectAnimator.ofFloat(this, "alpha", from, to).setDuration(duration).start()
}

/**
 * 横向位移动画（由调用方 start）
 */
fun View?.translationX(vararg values: Float): ObjectAnimator? = this?.let { ObjectAnimator.ofFloat(it, "translationX", *values) }

/**
 * 外边距，传 null 的一边保持不变
 */
fun View?.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    this ?: return
    // A view whose params do not support margins is left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    // Reassigning layoutParams makes the view request a new layout.
    layoutParams = params
}

/**
 * 内边距，传 null 的一边保持不变
 */
fun View?.padding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    this ?: return
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

fun View?.size(width: Int, height: Int) {
    this ?: return
    // Existing params keep their type and other fields. Only a view without params gets plain
    // ViewGroup.LayoutParams.
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
}

fun View?.layoutParamsMatch() {
    this ?: return
    // The 0,0 size is only a placeholder; both dimensions are set to MATCH_PARENT right after.
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}

/**
 * 在父布局中的对齐方式（FrameLayout / LinearLayout）
 */
fun View?.setLayoutGravity(gravity: Int) {
    this ?: return
    // Gravity is set only on FrameLayout or LinearLayout params, and other param types are left
    // unchanged. A view without params gets wrap-content FrameLayout params.
    when (val params = layoutParams) {
        is FrameLayout.LayoutParams -> params.gravity = gravity
        is LinearLayout.LayoutParams -> params.gravity = gravity
        null -> layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
    }
}

fun View.color(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

fun View?.background(@DrawableRes res: Int) {
    this?.setBackgroundResource(res)
}

fun ImageView?.setResource(@DrawableRes res: Int) {
    this?.setImageResource(res)
}

/**
 * 震动 milliseconds 毫秒
 */
@Suppress("DEPRECATION")
fun View.vibrate(milliseconds: Long) {
    // A missing vibrator service ends the call silently.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // API 26 and up use a one-shot VibrationEffect at default amplitude; older versions use
    // vibrate(long).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(milliseconds)
    }
}
