/*
 * Schedules runnables on one main-thread Handler shared by every implementer. The implementer
 * itself is the token, so removeCallbacks cancels only the tasks it posted.
 */
package com.example.common.interfaces

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 主线程的延时任务，以自身作标记，removeCallbacks 时一并移除
 */
interface IHandler {

    companion object {
        val HANDLER: Handler = Handler(Looper.getMainLooper())
    }

    /**
     * A negative delay counts as zero. The result is false when the main Looper is quitting.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean =
        HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis.coerceAtLeast(0))

    fun removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this)
    }
}
