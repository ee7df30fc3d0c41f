package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * userId has no default, so there is no no-argument constructor.
 */
data class FreezeUserResult(
    @SerializedName("UserId") var userId: Int,
)
