/*
 * Process and system helpers: an elapsed-time clock, a main-thread check, a debuggable-build flag,
 * and removal of saved Fragment state before it can be restored.
 */
package com.example.framework.utils.function.value

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock

/**
 * 开机以来的毫秒数（单调递增，不受改系统时间影响），用于计算间隔
 */
fun getCurrentTimeNano(): Long = SystemClock.elapsedRealtimeNanos() / 1_000_000L


/**
 * A thread with no Looper gets null from myLooper, so it counts as not main.
 */
val isMainThread: Boolean get() = Looper.myLooper() == Looper.getMainLooper()

/**
 * 是否为可调试（debug）包
 */
fun Context.isDebug(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/**
 * 去掉系统保存的 Fragment 状态，页面重建时不再恢复旧的 Fragment
 */
fun clearFragmentSavedState(savedInstanceState: Bundle?) {
    savedInstanceState ?: return
    savedInstanceState.remove("android:support:fragments")
    savedInstanceState.remove("android:fragments")
    // The support key is also removed from the nested saved-state registry bundle when that bundle
    // is present.
    savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
}
