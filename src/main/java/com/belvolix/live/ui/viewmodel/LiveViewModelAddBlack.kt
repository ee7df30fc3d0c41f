/*
 * Sends a block request for the signed-in user and returns the account API's reply as is, with no
 * result posted to LiveData.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

//拉黑用户
internal suspend fun LiveViewModel.addBlackRequest(targetUserId:String,isBlack:Int):ApiResponse<EmptyBean>{
    val map=HashMap<String,String>()
    map["user_id"]=AccountHelper.getUserId()
    map["target_user_id"]=targetUserId
    // Sent as decimal text: 1 becomes "1".
    map["is_black"]=isBlack.toString()
    return  RetrofitHelper.accountApi.addBlack(body = map)
}
