/*
 * Gson-mapped list of entries under "Arrs", each holding a time, draw flag, pack id, gold total
 * and user details.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * is_official keeps its Kotlin name as the JSON key and defaults to 0 when built in code.
 */
data class ProtoRedInfoRequest (@SerializedName("Arrs") val arrs: List<Arr>, var is_official:Int=0  ) {

    /**
     * The JvmName annotation gives isHaveDraw a Java getter named getIsHaveDraw instead of
     * isHaveDraw.
     */
    data class Arr(
        @SerializedName("ITime") var iTime: Int,
        @SerializedName("IsHaveDraw") @get:JvmName("getIsHaveDraw") var isHaveDraw: Int,
        @SerializedName("RedPackId") var redPackId: Int,
        var TotalGold: Long,
        @SerializedName("UserImg") var userImg: String,
        @SerializedName("UserName") var userName: String,
        @SerializedName("Userid") var userid: Int,
        //是否是后台充值的
        var official:Int=0,
        //计时器json字段，自定义的，服务器应该不会传
        var targetTime:Long

    )
}
