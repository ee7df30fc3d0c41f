package com.example.common.utils

/**
 * One Boolean stored in MMKV under key; get() gives default while nothing is stored.
 */
class DataBooleanCacheUtil(private val key: String, private val default: Boolean = false) {
    fun get(): Boolean = MmkvUtil.decodeBool(key, default)

    fun set(value: Boolean) {
        MmkvUtil.encode(key, value)
    }

    fun del() {
        MmkvUtil.removeValueForKey(key)
    }
}
