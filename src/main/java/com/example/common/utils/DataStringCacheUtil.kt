package com.example.common.utils

/**
 * One String stored in MMKV under key; get() gives default while nothing is stored.
 */
class DataStringCacheUtil(private val key: String, private val default: String = "") {
    fun get(): String? = MmkvUtil.decodeString(key, default)

    fun set(value: String) {
        MmkvUtil.encode(key, value)
    }

    fun del() {
        MmkvUtil.removeValueForKey(key)
    }
}
