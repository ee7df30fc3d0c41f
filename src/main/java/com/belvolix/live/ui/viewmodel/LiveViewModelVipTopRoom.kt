/*
 * Suspending call that asks the live API to pin the given anchor's room for a VIP, returning an
 * empty-body response.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean

suspend fun LiveViewModel.vipTopRoomRequest(anchor_user_id: Int): ApiResponse<EmptyBean> {

    val map: HashMap<String, String> = HashMap()
        // The int goes out as its decimal string, so 42 is sent as "42".
        map["anchor_user_id"] = anchor_user_id.toString()

    return RetrofitHelper.liveApi.vipTopRoom(map)
}
