package com.belvolix.net.bean.socket

/**
 * No defaults here, unlike the other beans, so every field must be supplied.
 */
data class LuckyMoneyResult(
    val RedId: Int,
    val UserId: Int,
    val UserName: String
)
