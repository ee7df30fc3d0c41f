/*
 * Requests the game list from the account API for the current user, passing the host and
 * out-of-room flags as strings.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.RoomGameResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun fetchFunRoomGame(isHost: Int, isOutRoomShow: Int): ApiResponse<RoomGameResult> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    map["is_anchor"] = isHost.toString()
    map["is_out_room_show"] = isOutRoomShow.toString()
    // Fixed at "1"; no caller input changes it.
    map["is_free"] = "1"
    return RetrofitHelper.accountApi.getGameList(map)
}
