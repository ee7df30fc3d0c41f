/*
 * Logs each uncaught exception with its thread and top stack frame, then hands it to the wrapped
 * handler.
 */
package com.galsara

import com.blankj.utilcode.util.LogUtils

class CustomExceptionHandler(var default: Thread.UncaughtExceptionHandler):Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtils.e("_全局崩溃_","t:${t}---\n${e}-----\n${e.stackTrace.takeIf { it.size>0 }?.get(0)}")
        default.uncaughtException(t,e)
    }

}
