/*
 * Gift-send socket payload for Gson: annotated fields serialize under capitalized Duku keys, while
 * unannotated ones keep their property names.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class SendGift(
    @SerializedName("DukuDUserId") val dukuDUserId: Int,
    @SerializedName("DukuGiftId") val dukuGiftId: Int,
    val DukuGiftCount: Int,
    @SerializedName("DukuCarryId") val dukuCarryId: Int,
    val DukuIsPackGift: Int,
    val DukuTimestamp: Long,
    var send_type: Int = 1,
    var mico_user: MutableList<MicoUser> = arrayListOf(),
    var mill_timestamp: Long = 0,
) {

    /**
     * Each entry pairs an order_id with a user_id, and both default to 0.
     */
    data class MicoUser(
        var order_id: Int = 0,
        var user_id: Int = 0,
    )
}
