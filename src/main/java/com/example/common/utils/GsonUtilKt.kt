/*
 * Kotlin extension shortcuts over GsonUtil that also accept a null receiver and choose a fallback
 * value for it.
 */
@file:JvmName("GsonUtilKt")

package com.example.common.utils

fun Any?.toJsonString(): String {
    return if (this == null) {
        ""
    } else {
        GsonUtil.objToJson(this) ?: ""
    }
}

/**
 * A null string gives an empty list, while malformed JSON gives null, so callers can tell the two
 * apart.
 */
fun <T>String?.toList(clazz: Class<T>): List<T>? {
    return if (this == null) {
        emptyList()
    } else {
        GsonUtil.jsonToList(this, clazz)
    }
}

fun <T>String?.toObj(clazz: Class<T>): T? {
    return if (this == null) {
        null
    } else {
        GsonUtil.jsonToObj(this, clazz)
    }
}
