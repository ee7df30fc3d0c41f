/*
 * One main-looper Handler is shared by all calls; schedule runs block on the main thread after
 * delay milliseconds.
 */
package com.example.framework.utils.builder

import android.os.Handler
import android.os.Looper

/**
 * 延时任务，delay 毫秒后在主线程执行
 */
object TimerBuilder {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(block: () -> Unit, delay: Long) {
        handler.postDelayed(block, delay)
    }
}
