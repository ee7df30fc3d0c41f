/*
 * Requests a game code for one game for the current user, and returns the account API's
 * ApiResponse wrapping GameCodeResult unchanged to the caller.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.GameCodeResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun getGameCodeRequest(gameId: String): ApiResponse<GameCodeResult> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    map["game_id"] = gameId
    return RetrofitHelper.accountApi.getGameCode(map)
}
