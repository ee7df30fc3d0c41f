/*
 * Assembles the request map and returns the reply of accountApi.checkContent; the content key is
 * present for every type.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

suspend fun checkContent(type: Int, content:String , target_uid: String): ApiResponse<EmptyBean> {
    val map = HashMap<String, String>()
    // Only type 0 sends the content text itself.
    if(type == 0){
        map["content"] = content
    }else{
        // Any other type still sends the key with an empty string, so type 1 sends content as "".
        map["content"] = ""
    }
    map["user_id"] = AccountHelper.getUserId()
    // target_uid is passed on unchanged.
    map["target_uid"] = target_uid
    return RetrofitHelper.accountApi.checkContent(map)
}
