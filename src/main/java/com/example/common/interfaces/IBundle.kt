/*
 * Reads arguments from a Bundle the implementer supplies; getInt returns defaultValue when there
 * is no Bundle.
 */
package com.example.common.interfaces

import android.os.Bundle

/**
 * 参数的读取
 */
interface IBundle {

    fun getBundle(): Bundle?

    fun getInt(name: String, defaultValue: Int = 0): Int = getBundle()?.getInt(name, defaultValue) ?: defaultValue
}
