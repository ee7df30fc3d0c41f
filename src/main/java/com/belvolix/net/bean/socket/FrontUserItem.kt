/*
 * Holds one user's profile fields from JSON, all mutable and starting as null or zero.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class FrontUserItem {
    @SerializedName("Photo") var photo: String? = null
    @SerializedName("HeadImageUrl") var headImageUrl //用户头像
            : String? = null
    var HeadImageLevel :Int= 0//用户头像等级 LV
    /**
     * Type is inferred as Int from the zero initializer, as for sex, level, vipLevel and sIsAdmin.
     */
    @SerializedName("UserId") var userId = 0
    @SerializedName("NickName") var nickName: String? = null
    @SerializedName("Sex") var sex = 0
    /**
     * Without SerializedName, the JSON key must be exactly PrettyImageUrl, as with other
     * unannotated fields.
     */
    var PrettyImageUrl: String? = null
    @SerializedName("Level") var level = 0
    var Pretty_no //是否是靓号
            : String? = null
    var PrettyBgurl //靓号背景
            : String? = null
    @SerializedName("VipLevel") var vipLevel = 0
    @SerializedName("SIsAdmin") var sIsAdmin = 0
    var Signature: String? = null//个性签名
    var City_name: String? = null//城市/国家
    var Pretty_member_level: Int = 0//守护等级
    var Pretty_unions_level :Int = 0//豪车
    var secret: Int = 0//是否隐身
}
