/*
 * Wraps a Handler on the given Looper; postDelayed forwards to it and returns whether the runnable
 * was queued.
 */
package com.example.framework.utils

import android.os.Handler
import android.os.Looper

/**
 * 不持有外部类引用的 Handler，在指定 Looper 上执行延时任务
 */
class WeakHandler(looper: Looper) {
    private val handler = Handler(looper)

    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = handler.postDelayed(runnable, delayMillis)
}
