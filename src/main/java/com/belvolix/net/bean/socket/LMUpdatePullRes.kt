/*
 * Gson response with stream addresses, user identity and display fields; capitalised keys are
 * declared by annotation, while snake_case properties use their own names.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * header_icon and circle_icon are nullable but default to an empty string, so a missing key gives
 * empty text and an explicit JSON null gives null.
 */
data class LMUpdatePullRes(@SerializedName("StreamAddr") var streamAddr: String? = null,
                           @SerializedName("UserId") var userId: Int = 0,
                           @SerializedName("NickName") var nickName: String? = null,
                           var user_stream_addr: String? = null,

                           @SerializedName("UserImg") var userImg: String? = null,
                           @SerializedName("AudioType") var audioType: Int = 0,
                           var micro_status: Int = 0,
                           var lm_gold: Long = 0,
                           var header_icon: String? = "",
                           var mic_pos: Int = 0, // 麦位置  1 2 3 4 5 6 7 8 大主播
                           var vip_level: Int = 0,
                           var circle_icon: String? = ""
) {


}
