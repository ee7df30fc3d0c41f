/*
 * Sends a follow request: the signed-in user id and the followed id go into a string map for the
 * account API, whose reply returns as is.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

internal suspend fun LiveViewModel.followUserRequest(followUserId:String):ApiResponse<EmptyBean>{
    val map=HashMap<String,String>()
    map["user_id"]=AccountHelper.getUserId()
    map["follow_user_id"]=followUserId
    return RetrofitHelper.accountApi.followUser(body = map)
}
