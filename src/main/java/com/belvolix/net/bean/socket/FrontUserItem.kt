package com.belvolix.net.bean.socket

/**
 * This is not a data class, so two items with the same field values are not equal, and there is no
 * copy().
 */
class FrontUserItem {
    var Photo: String? = null
    var HeadImageUrl //用户头像
            : String? = null
    var HeadImageLevel :Int= 0//用户头像等级 LV
    /**
     * Inferred as Int; 0 until set.
     */
    var UserId = 0
    var NickName: String? = null
    var Sex = 0
    var PrettyImageUrl: String? = null
    var Level = 0
    var Pretty_no //是否是靓号
            : String? = null
    var PrettyBgurl //靓号背景
            : String? = null
    var VipLevel = 0
    var SIsAdmin = 0
    var Signature: String? = null//个性签名
    var City_name: String? = null//城市/国家
    var Pretty_member_level: Int = 0//守护等级
    var Pretty_unions_level :Int = 0//豪车
    var secret: Int = 0//是否隐身
}
