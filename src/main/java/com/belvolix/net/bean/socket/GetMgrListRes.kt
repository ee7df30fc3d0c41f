package com.belvolix.net.bean.socket

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * 管理员列表回包
 */
data class GetMgrListRes(
    @SerializedName("Type") var type: Int,
    @SerializedName("ArrList") var arrList: List<MRGUserInfo> = ArrayList(),
    @SerializedName("TotalNum") var totalNum: Int,
    var Page: Int
)
