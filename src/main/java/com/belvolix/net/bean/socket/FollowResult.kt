package com.belvolix.net.bean.socket

/**
 * Every field has a default, so HGUserInfo starts as an empty HGUserInfoBean rather than null;
 * only secret can change later.
 */
data class FollowResult(
    val Code: Int = 0,
    val DNickName: String = "",
    val DUserId: Int = 0,
    val HGUserInfo: HGUserInfoBean = HGUserInfoBean(),
    val SConsumeLevel: Int = 0,
    val SHeadImg: String = "",
    val SNickName: String = "",
    val SUserId: Int = 0,
    val Type: Int = 0,
    var secret: Int = 0
) {
    data class HGUserInfoBean(
        val HeadImageUrl: String = "",
        val Open_secret: Int = 0,
        val Pretty_no: String = ""
    )
}
