/*
 * Uploads a file on behalf of the current user.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.UploadResultInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper

import java.io.File

/**
 * 描述:上传文件
 * @param type 上传类型
 * @param file 上传的文件
 */
internal suspend fun upload(type:String, file:File): ApiResponse<UploadResultInfo> {
    val map = hashMapOf<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    // Caller's type string is passed through unchecked.
    map["type"] = type
    // CommonUtils builds the request body from the file and these form fields.
    return RetrofitHelper.accountApi.upload(CommonUtils.getUploadBody(file, map))
}
