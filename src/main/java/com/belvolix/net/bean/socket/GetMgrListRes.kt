package com.belvolix.net.bean.socket

import java.util.ArrayList

/**
 * 管理员列表回包
 */
data class GetMgrListRes(
    var Type: Int,
    var ArrList: List<MRGUserInfo> = ArrayList(),
    var TotalNum: Int,
    var Page: Int
)
