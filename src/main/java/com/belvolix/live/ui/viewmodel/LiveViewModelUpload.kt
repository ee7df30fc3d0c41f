/*
 * Uploads a file by building a map of the current user id and the caller's type, then passing it
 * with the file to CommonUtils.getUploadBody and sending that body to the uploadCover endpoint.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.UploadResultInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import java.io.File

suspend fun LiveViewModel.uploadRequest(type: String, file : File): ApiResponse<UploadResultInfo> {
    val map: HashMap<String, String> = HashMap()
        // The id is read at call time, so each upload uses whichever account is signed in then.
        map["user_id"] = AccountHelper.getUserId()
        map["type"] = type


    return RetrofitHelper.liveApi.uploadCover(CommonUtils.getUploadBody(file, map))
}
