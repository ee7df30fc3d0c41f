/*
 * Sends a user report: the reported user id, type name, description and image go into one string
 * map for the common API.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean

// 举报用户
suspend fun reportUserRequest(
    reportUid: String, typeName: String, descr: String, img: String
): ApiResponse<EmptyBean> {
    val map: HashMap<String, String> = hashMapOf()
    map["report_uid"] = reportUid //举报用户id
    map["type_name"] = typeName //类型
    map["descr"] = descr //描述
    map["img"] = img //图片
    return RetrofitHelper.commonApi.reportUser(map)
}
