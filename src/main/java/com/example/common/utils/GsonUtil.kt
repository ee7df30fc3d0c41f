/*
 * Holds one shared Gson instance and wraps its parsing and serializing so that failures come back
 * as null instead of as exceptions. The instance is built lazily on first use and reused by every
 * method here and by the extension functions in GsonUtilKt.
 */
package com.example.common.utils

import android.util.Log
import com.belvolix.net.utils.BooleanTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Json 解析工具类
 */
object GsonUtil {

    val gson: Gson by lazy {
        GsonBuilder()
            .setLenient()// json宽松
            .disableHtmlEscaping() //防止特殊字符出现乱码
            .registerTypeAdapter(
                Boolean::class.javaPrimitiveType,
                BooleanTypeAdapter()
            ).create()
    }

    fun <T> jsonToObj(json: String, className: Class<T>): T? {
        var t: T? = null
        try {
            t = gson.fromJson(json, className)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return t
    }

    /**
     * MutableList::class.java is java.util.List, so the parameterized type asks Gson for a List of
     * clazz. Parse errors are logged and give null.
     */
    fun <T> jsonToList(json: String, clazz: Class<T>): List<T>? {
        return try {
            gson.fromJson(json, TypeToken.getParameterized(MutableList::class.java, clazz).type)
        } catch (e: Exception) {
            Log.d("TAG---___","jsonToList: ===================${e}")
            null
        }
    }


    /**
     * Any serialization exception is dropped silently and yields null.
     */
    fun objToJson(obj: Any): String? {
        var json: String? = null
        try {
            json = gson.toJson(obj)
        } catch (e: java.lang.Exception) {
        }

        return json
    }


}
