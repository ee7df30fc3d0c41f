package com.belvolix.core.bean

/**
 * Balances are kept as strings, so any arithmetic must parse them first.
 */
data class BalanceInfo (
    var coin: String = "", // 金币余额
    var income: String = "", // 收益余额
    var status: Int = 0 // 钱包 0 没开通 1 已开通
)
