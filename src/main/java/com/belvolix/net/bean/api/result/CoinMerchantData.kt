package com.belvolix.net.bean.api.result

/**
 * No field has a default, so every value must be supplied.
 */
data class CoinMerchantData(
    val target: TargetCoinMerchantData,
    var auth_is_large : Int,    //强制显示真名 0 是 1 否
    var gold_balance : String,  //狗粮授权币余额
    var recent_order_count : Int    //狗粮授权近待发货或退款申请成功订单数
)
