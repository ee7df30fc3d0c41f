/*
 * Sends a report on a trend or comment by putting all six string arguments into the form map
 * passed to the common API.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean

// 举报
suspend fun reportRequest(
    userId: String, trendsId: String, commentId: String, type: String, describe: String, img: String
): ApiResponse<EmptyBean> {
    // Every key is always sent, even when its value is an empty string.
    val map: HashMap<String, String> = hashMapOf()
    map["user_id"] = userId //用户id
    map["trend_id"] = trendsId //动态id
    map["comment_id"] = commentId //评论id
    map["type"] = type //类型
    map["describe"] = describe //描述
    map["img"] = img //图片
    return RetrofitHelper.commonApi.report(map)
}
