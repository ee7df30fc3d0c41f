package com.example.common.utils

import android.os.Parcelable

/**
 * One Parcelable value stored in MMKV under key; get() is null when nothing is stored.
 */
class DataCacheUtil<T : Parcelable>(private val key: String, private val clazz: Class<T>) {
    fun get(): T? = MmkvUtil.decodeParcelable(key, clazz)

    fun set(value: T?) {
        MmkvUtil.encode(key, value)
    }

    fun del() {
        MmkvUtil.removeValueForKey(key)
    }
}
