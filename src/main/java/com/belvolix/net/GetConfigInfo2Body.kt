/*
 * Requests the config with the user id, country, network operator name and a fixed platform tag.
 * When the response has code 0 and non-null data, the result is stored in AppConfig.config and
 * passed to callBack. Any other response, or any thrown error, gives callBack null.
 */
package com.belvolix.net

import com.blankj.utilcode.util.NetworkUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.ConfigResult
import com.belvolix.net.utils.RequestUtil

/**
 * 获取配置信息，结果通过[callBack]返回，失败时返回null
 */
suspend fun AppViewModel.getConfigInfo2Body(callBack: (ConfigResult?) -> Unit) {
    runCatching {
        val request = HashMap<String, String>()
        request["user_id"] = AppConfig.selfId
        request["user_country"] = RequestUtil.getUserCountry()
        request["user_service"] = NetworkUtils.getNetworkOperatorName()
        request["platform"] = "dk"
        RetrofitHelper.commonApi.getConfig(request)
    }.onSuccess {
        val result = it.data
        if (result != null && it.code == 0) {
            AppConfig.config = result
            callBack(result)
        } else {
            callBack(null)
        }
    }.onFailure {
        callBack(null)
    }
}
