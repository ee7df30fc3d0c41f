package com.belvolix.net.bean.api.result

/**
 * Every property has a default, so a no-argument constructor exists.
 */
data class BagGiftInfo(
    var remaining_number: Long = 0,//该道具的剩余数量
    var icon: String = "",//道具的icon
    var description: String = "",//道具说明
    var name: String = "",//该道具的名字
    var id: Int = 0,//道具的id
    var back_type: Int = 0,//道具归还类型
)
