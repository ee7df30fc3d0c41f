/*
 * A nullable container pairing one page of items with a total count.
 */
package com.example.common.base.page

data class Page<T>(
    var total: Int? = null,
    var list: List<T>? = null
)
