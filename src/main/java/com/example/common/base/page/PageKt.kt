/*
 * Wraps a non-empty list into a Page, and a null or empty list gives null.
 */
package com.example.common.base.page

/**
 * 列表数据转Page
 */
fun <T> List<T>?.getPage(total: Int?): Page<T>? {
    (this?.takeIf { list -> list.isNotEmpty() } ?: return null).let {
        return Page<T>(list = this as? MutableList<T>, total = total)
    }
}
