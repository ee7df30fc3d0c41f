/*
 * Keeps one lazily built Gson that all callers share. It is lenient, skips HTML escaping, and uses
 * BooleanTypeAdapter for primitive booleans. The wrappers turn parse or serialize exceptions into
 * a null result, and the extensions in GsonUtilKt delegate to them.
 */
package com.belvolix.net.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object GsonUtil {

    /**
     * The adapter is registered for the primitive boolean type only, so nullable Boolean fields,
     * which map to the boxed type, may keep Gson's default handling.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .setLenient()
            .disableHtmlEscaping()
            .registerTypeAdapter(
                Boolean::class.javaPrimitiveType,
                BooleanTypeAdapter()
            )
            .create()
    }

    fun <T> jsonToObj(json: String, className: Class<T>): T? {
        var obj: T? = null
        try {
            // On malformed JSON the stack trace is printed and null is returned.
            obj = gson.fromJson(json, className)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return obj
    }


    fun <T> jsonToList(json: String, clazz: Class<T>): List<T>? {
        var objList: List<T>? = null
        try {
            // List<T> as a parameterized type so Gson parses a JSON array of T
            objList = gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return objList
    }


    /**
     * Unlike the two readers, this one swallows a serialization failure silently, and the caller
     * just gets null.
     */
    fun objToJson(obj: Any): String? {
        var json: String? = null
        try {
            json = gson.toJson(obj)
        } catch (e: Exception) {
        }
        return json
    }

}
