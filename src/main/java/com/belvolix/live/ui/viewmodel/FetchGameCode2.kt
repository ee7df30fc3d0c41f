package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.GameCodeResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

/**
 * Same parameters as getGameCodeRequest, but the map goes to getGameCode2 instead.
 */
suspend fun getGameCode2Request(gameId: String): ApiResponse<GameCodeResult> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    map["game_id"] = gameId
    return RetrofitHelper.accountApi.getGameCode2(map)
}
