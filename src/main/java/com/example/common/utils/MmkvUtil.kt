/*
 * Wraps the default MMKV key-value store in one shared object, so callers save, read and remove
 * booleans, strings and Parcelables by key without holding an MMKV instance themselves.
 */
package com.example.common.utils

import android.os.Parcelable

import com.tencent.mmkv.MMKV

object MmkvUtil {
    /**
     * The store is fetched on first use, not when the object loads, so MMKV setup only has to
     * finish before the first call here.
     */
    private val mmkv by lazy { MMKV.defaultMMKV() }

    fun encode(key: String, value: Boolean): Boolean {
        return mmkv.encode(key, value)
    }

    fun encode(key: String, value: String): Boolean {
        return mmkv.encode(key, value)
    }

    fun <T : Parcelable> encode(key: String, value: T?): Boolean {
        return mmkv.encode(key, value)
    }


    fun decodeBool(key: String, value: Boolean = false): Boolean {
        return mmkv.decodeBool(key, value)
    }

    /**
     * The default comes back when the key is absent, but the result type stays nullable.
     */
    fun decodeString(key: String, value: String = ""): String? {
        return mmkv.decodeString(key, value)
    }


    fun <T : Parcelable> decodeParcelable(label: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(label, tClass)
    }

    fun removeValueForKey(label: String) {
        mmkv.removeValueForKey(label)
    }
}
