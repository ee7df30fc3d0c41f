/*
 * Kotlin extensions over GsonUtil that treat a null receiver as empty: toList gives an empty list,
 * toObj gives null, and toJsonString gives an empty string.
 */
@file:JvmName("GsonUtilKt")

package com.belvolix.net.utils

 fun <T> String?.toList(clazz: Class<T>): List<T>? {
    return if (this == null) {
        listOf()
    } else {
        GsonUtil.jsonToList(this, clazz)
    }
}

 fun <T> String?.toObj(clazz: Class<T>): T? {
    return if (this == null) null else GsonUtil.jsonToObj(this, clazz)
}
 fun Any?.toJsonString(): String {
    if (this == null) return ""
    return GsonUtil.objToJson(this) ?:""
}
