/*
 * Holds a count and a flag marking whether the gift is a rich gift.
 */
package com.belvolix.gift.new1.bean

data class GiftWinMutilBean(val num: Int, val isRichGift: Boolean)
