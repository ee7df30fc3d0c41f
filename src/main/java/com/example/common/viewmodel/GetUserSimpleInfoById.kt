/*
 * Looks up brief contact info from the live API, sending the given ID under userIdStr and
 * returning a list of ContactUserBean.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.ContactUserBean
import com.belvolix.net.repository.ApiResponse

suspend fun getUserSimpleInfoById(user_id: String): ApiResponse<List<ContactUserBean>> {
    val mutableMapOf: MutableMap<String, String> = mutableMapOf("userIdStr" to user_id)
    return RetrofitHelper.liveApi.getUsersByIds(mutableMapOf)
}
