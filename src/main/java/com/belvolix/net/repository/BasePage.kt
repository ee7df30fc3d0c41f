/*
 * Holds a page of items of type T with counters; total is text, the others are integers.
 */
package com.belvolix.net.repository

data class BasePage<T>(
    var total: String = "",
    var pagesize: Int = 0,
    var last_page: Int = 0,
    var grap_number: Int = 0,
    var number: Int = 0,
    var list: List<T>
)
