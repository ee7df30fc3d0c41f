package com.belvolix.net.bean.socket

/**
 * websocket返回数据
 */
data class VipUserListResult(
        var total:Int = 0,
        var list: MutableList<UserListResult.DukuArrBean>? = arrayListOf()
)
