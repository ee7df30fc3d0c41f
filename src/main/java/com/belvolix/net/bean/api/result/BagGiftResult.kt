/*
 * Wraps the list of bag gift items and defaults to an empty mutable list.
 */
package com.belvolix.net.bean.api.result

data class BagGiftResult(
    var gift_list : MutableList<BagGiftInfo> = mutableListOf()
)
