/*
 * Reports a log share with the own user id and the type as text; runCatching absorbs any failure,
 * so callers never see it.
 */
package com.example.common.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper

//分享日志
suspend fun logShareRequest(type: Int) {
    val pairs = mapOf(
        "user_id" to AppConfig.getSelfId(),
        "type" to "$type"
    )
    kotlin.runCatching {
        RetrofitHelper.liveApi.logShare(pairs)
    }.onSuccess {

    }.onFailure {

    }
}
