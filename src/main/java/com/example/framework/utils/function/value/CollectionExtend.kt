/*
 * Collection helpers that tolerate null. A null receiver or an out-of-range index yields null or
 * 0, and the copy helpers build new ArrayLists.
 */
package com.example.framework.utils.function.value

/**
 * 越界或为空时返回 null
 */
fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)

fun Collection<*>?.getSafeSize(): Int = this?.size ?: 0

/**
 * 复制为新的 ArrayList
 */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)


/**
 * 逐项转换为新的 ArrayList
 */
fun <T, R> Collection<T>.toNewList(transform: (T) -> R): ArrayList<R> = mapTo(ArrayList(size), transform)

/**
 * Each element is rendered with toString, with no prefix or postfix.
 */
fun Collection<*>.join(separator: String): String = joinToString(separator)
