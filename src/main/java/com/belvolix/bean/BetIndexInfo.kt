/*
 * Mutable state of one bet slot; rate defaults to 1.0.
 */
package com.belvolix.bean

data class BetIndexInfo(
    var index: Int = 0, var money: Long = 0, var select: Boolean = false, var allMoney: Long = 0,
    var rate: Double = 1.0, var isFixed: Boolean = false, var allBetMoney: Long = 0
)
