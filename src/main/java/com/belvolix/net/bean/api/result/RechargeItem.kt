/*
 * Describes one recharge option as four strings, money, gold, product_id and moneyShow, each empty
 * by default.
 */
package com.belvolix.net.bean.api.result

data class RechargeItem(
    var money: String = "",
    var gold: String = "",
    var product_id: String = "",
    var moneyShow:String =""
)
