/*
 * Carries a follow event's code, type, two users' ids and nicknames, and nested HGUserInfoBean
 * details.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and absent JSON keys keep
 * defaults.
 */
data class FollowResult(
    @SerializedName("Code") val code: Int = 0,
    @SerializedName("DNickName") val dNickName: String = "",
    @SerializedName("DUserId") val dUserId: Int = 0,
    val HGUserInfo: HGUserInfoBean = HGUserInfoBean(),
    @SerializedName("SConsumeLevel") val sConsumeLevel: Int = 0,
    val SHeadImg: String = "",
    @SerializedName("SNickName") val sNickName: String = "",
    @SerializedName("SUserId") val sUserId: Int = 0,
    @SerializedName("Type") val type: Int = 0,
    var secret: Int = 0
) {
    /**
     * Open_secret and Pretty_no map from identically named JSON keys.
     */
    data class HGUserInfoBean(
        @SerializedName("HeadImageUrl") val headImageUrl: String = "",
        val Open_secret: Int = 0,
        val Pretty_no: String = ""
    )
}
