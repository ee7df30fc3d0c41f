package com.belvolix.net.bean.socket

data class ProtoRedInfoRequest (val Arrs: List<Arr>, var is_official:Int=0  ) {

    /**
     * targetTime has no default, so every Arr must supply it, unlike official.
     */
    data class Arr(
        var ITime: Int,
        var IsHaveDraw: Int,
        var RedPackId: Int,
        var TotalGold: Long,
        var UserImg: String,
        var UserName: String,
        var Userid: Int,
        //是否是后台充值的
        var official:Int=0,
        //计时器json字段，自定义的，服务器应该不会传
        var targetTime:Long

    )
}
