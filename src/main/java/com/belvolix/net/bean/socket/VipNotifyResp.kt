/*
 * Holds one user's VIP notice: the level defaults to 1, the privilege list to null and the strings
 * to empty.
 */
package com.belvolix.net.bean.socket

data class VipNotifyResp(
        var user_id: Int = 0,
        var req_type: Int = 0,
        var vip_level:Int=1,
        var nick_name:String?="",
        var vip_medal:String?="",
        var vip_pri:List<VipPrivBean>?=null,
        var up_count:Int=0,//赞次数
        var secret:Int=0,//私密次数
        var head_img:String?=""
)
