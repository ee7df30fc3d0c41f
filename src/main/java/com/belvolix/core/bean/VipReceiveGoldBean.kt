package com.belvolix.core.bean

/**
 * @file VipReceiveGoldBean
 * @brief 用户vip信息
 */
data class VipReceiveGoldBean(
    var vip_level: Int = 0,

    var vip_receive_gold: Int = 0

)
