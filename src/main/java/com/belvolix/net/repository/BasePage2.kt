/*
 * Matches BasePage without grap_number and number, and keeps its items under data instead of list.
 */
package com.belvolix.net.repository

data class BasePage2<T>(
    var total: String = "",
    var pagesize: Int = 0,
    var last_page: Int = 0,
    var data: List<T>
)
