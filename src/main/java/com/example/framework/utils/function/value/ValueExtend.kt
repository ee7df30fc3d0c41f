/*
 * Value helpers. Text parsing and nullable primitives fall back to defaults, color parsing falls
 * back to transparent, and a pattern string formats a Date.
 */
package com.example.framework.utils.function.value

import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 字符串转数字，为空或不是数字时取默认值
 */
fun String?.str2Int(default: Int = 0): Int = this?.toIntOrNull() ?: default


/**
 * Null, empty or non-numeric text, or a value beyond Long range, all yield 0L; for example "12a"
 * gives 0.
 */
fun String?.str2Long(): Long = this?.toLongOrNull() ?: 0L


fun String?.str2Double(): Double = this?.toDoubleOrNull() ?: 0.0

/**
 * Fractions are truncated: a Double 3.9 gives 3.
 */
fun Number?.toSafeInt(): Int = this?.toInt() ?: 0

/**
 * 空值取默认值
 */
fun Boolean?.getOrFalse(): Boolean = this ?: false

fun Boolean?.getOrTrue(): Boolean = this ?: true


fun Int?.getOrZero(): Int = this ?: 0

fun Long?.getOrZero(): Long = this ?: 0L

fun Float?.getOrZero(): Float = this ?: 0f

fun Double?.getOrZero(): Double = this ?: 0.0

/**
 * 解析颜色字符串（如 "#FF0000"），无法解析时为透明
 */
fun parseColor(color: String?): Int = try {
    // Any exception thrown while parsing, such as for unrecognized text, gives Color.TRANSPARENT
    // (0).
    Color.parseColor(color)
} catch (e: Exception) {
    Color.TRANSPARENT
}

/**
 * 按格式（如 "yyyy-MM-dd"）格式化时间
 */
fun String.convert(date: Date): String = SimpleDateFormat(this, Locale.getDefault()).format(date)


/**
 * 类的标识名：传入 name 时用 name，否则用类名
 */
fun Class<*>.getSimpleName(name: String?): String = if (name.isNullOrEmpty()) simpleName else name
