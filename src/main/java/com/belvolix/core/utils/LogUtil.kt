/*
 * Wrappers over android.util.Log that print only when isDebug is true; because it is fixed at
 * false, every call here does nothing as written.
 */
package com.belvolix.core.utils

import android.util.Log

/**
 * @file LogUtil
 * @brief 用于输出日志信息
 */
object LogUtil {

    val isDebug = false

    fun v(tag: String = "dota", msg: String) {
        if (isDebug) Log.v(tag, msg)
    }

    fun d(tag: String = "dota", msg: String) {
        if (isDebug) Log.d(tag, msg)
    }

    fun i(tag: String = "dota", msg: String) {
        if (isDebug) Log.i(tag, msg)
    }

    fun w(tag: String = "dota", msg: String) {
        if (isDebug) Log.w(tag, msg)
    }

    fun e(tag: String = "dota", msg: String) {
        if (isDebug) Log.e(tag, msg)
    }

    fun wtf(msg: String) {
        if (isDebug) Log.println(Log.ASSERT, "dota", msg)
    }

    fun wtf(tag: String = "dota", msg: String) {
        if (isDebug) Log.println(Log.ASSERT, tag, msg)
    }
}

/**
 * Top-level shortcut that takes the message first, so logE("x") logs at error level under the
 * "dota" tag.
 */
fun logE(msg: String, tag: String = "dota") = LogUtil.e(tag, msg)
