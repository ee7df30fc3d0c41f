package com.belvolix.net

import com.belvolix.core.AppConfig

/**
 * Sends a log message to the server; the result and any failure are ignored.
 */
suspend fun uploadLogSafeLaunch(type:Int, isNotify: String, msg:String){
    runCatching {
        val logMsgMap = HashMap<String, String>()
        logMsgMap["user_id"] = AppConfig.selfId
        logMsgMap["type"] = type.toString()
        logMsgMap["isNotify"] = isNotify
        logMsgMap["msg"] = msg

        RetrofitHelper.liveApi.logMsg(logMsgMap)
    }.onSuccess {

    }.onFailure { throwable ->

    }
}
