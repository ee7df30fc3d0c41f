/*
 * Requests the game list for the current user, copying both integer flags into the form map as
 * strings.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.RoomGameResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun roomGameListRequest(isHost: Int, isOutRoomShow: Int): ApiResponse<RoomGameResult> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    map["is_anchor"] = isHost.toString()
    map["is_out_room_show"] = isOutRoomShow.toString()
    // No is_free key is sent, unlike fetchFunRoomGame.
    return RetrofitHelper.accountApi.getGameList(map)
}
