/*
 * Carries one user's id, head image, nickname, sex and level, mapped by Gson from capitalized JSON
 * keys.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, and each is var, so it can be replaced after construction.
 */
data class MRGUserInfo(
    @SerializedName("UserId") var userId: Int,
    @SerializedName("Headimg") var headimg: String,
    @SerializedName("NickName") var nickName: String,
    @SerializedName("Sex") var sex: Int,
    @SerializedName("Level") var level: Int
)
