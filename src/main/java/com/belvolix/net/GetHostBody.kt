/*
 * Tries one entry of RetrofitHelper.hostList per call: it points MultiLineUrl at
 * hostList[hostIndex], advances the shared index and asks that line for host addresses. On code 0
 * with a non-empty host_url_arr, the first entry is applied to AppConfig and saved in SPUtils,
 * BASE_URL moves to it, and config is fetched again. On a non-zero code or a thrown error it calls
 * getHost while entries remain; once they run out it shows a toast and posts false to
 * multiLineResult.
 */
package com.belvolix.net

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.ToastUtil
import com.belvolix.net.utils.RequestUtil
import kotlin.jvm.internal.Ref

/**
 * 获取线路信息[userId]
 */
suspend fun AppViewModel.getHostBody(hostIndex: Ref.IntRef, userId: String?) {
    // Returns without posting any result once the index is past the end of the list, e.g. list
    // size 2 and index 2.
    if (RetrofitHelper.hostList.size <= hostIndex.element) return
    RetrofitHelper.MultiLineUrl = RetrofitHelper.hostList[hostIndex.element]
    runCatching {
        // The index is advanced before the request is sent, so a retry after a failure reaches the
        // next entry; RetrofitHelper.hostIndex keeps a copy of it.
        hostIndex.element++
        RetrofitHelper.hostIndex = hostIndex.element
        val request = HashMap<String, String>()
        // Both branches send the same request and differ only in user_id, which falls back to
        // AppConfig.selfId when userId is null or empty.
        if (!userId.isNullOrEmpty()) {//传入了userId时使用传入的userId
            request["user_id"] = userId
            request["user_country"] = RequestUtil.getUserCountry()
            request["user_service"] = NetworkUtils.getNetworkOperatorName()
            request["platform"] = "dk"
            RetrofitHelper.multiLineApi.getMultiLine(request)
        } else {
            request["user_id"] = AppConfig.selfId
            request["user_country"] = RequestUtil.getUserCountry()
            request["user_service"] = NetworkUtils.getNetworkOperatorName()
            request["platform"] = "dk"
            RetrofitHelper.multiLineApi.getMultiLine(request)
        }
    }.onSuccess {
        if (it.code == 0) {
            val result = it.data
            // Code 0 with a missing or empty host_url_arr still posts true below and leaves the
            // stored hosts unchanged.
            if (result?.host_url_arr?.isNotEmpty() == true) {
                val urlArr = result.host_url_arr[0]
                AppConfig.hostUrl = urlArr.host_url
                AppConfig.setHostH5(urlArr.host_h5)
                AppConfig.hostCdn = urlArr.host_cdn
                AppConfig.hostOss = urlArr.oss_url

                SPUtils.getInstance()
                    .put("SP_HOSTURL", AppConfig.hostUrl)
                SPUtils.getInstance().put("SP_HOSTCDN", AppConfig.hostCdn)
                SPUtils.getInstance().put("SP_HOSTH5", AppConfig.hostH5)
                SPUtils.getInstance().put("SP_HOSTOSS", AppConfig.hostOss)

                val websocketArr = result.host_websocket_arr
                // The websocket list is saved as JSON, and hostSocket is replaced rather than
                // appended to.
                SPUtils.getInstance().put("SP_HOST_SOCKET", GsonUtils.toJson(websocketArr))
                AppConfig.hostSocket.clear()
                AppConfig.hostSocket.addAll(websocketArr)

                RetrofitHelper.BASE_URL = AppConfig.hostUrl
                LogUtils.d(
                    "TAG======", "onCreate:222222 ========从配置信息中，" +
                            " 修改api地址=======" +
                            "\nurl:${urlArr.host_url}" +
                            "\ncdn:${urlArr.host_cdn}" +
                            "\nh5:${urlArr.host_h5}" +
                            "\noss:${urlArr.oss_url}" +
                            "\nsocket:${result.host_websocket_arr}"
                )
                getConfigInfo()//再去获取配置信息
            }
            multiLineResult.value = true
        } else {
            // With list size 3 and the index now 1, entries remain, so the next line is tried.
            if (RetrofitHelper.hostList.size > hostIndex.element) {
                getHost()
            } else {
                ToastUtil.shortMessage(getApplication<Application>().getString(R.string.data_error))
                multiLineResult.value = false
            }
        }
    }.onFailure {
        if (RetrofitHelper.hostList.size > hostIndex.element) {
            getHost()
        } else {
            ToastUtil.shortMessage(getApplication<Application>().getString(R.string.data_error))
            multiLineResult.value = false
        }
    }
}
