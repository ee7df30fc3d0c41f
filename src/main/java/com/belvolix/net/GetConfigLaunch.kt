/*
 * Sends the config request through one of several Retrofit APIs chosen by type. Each result is
 * passed to viewModel.handlerConfigResult together with the same type: the response data on
 * success, or null on failure. The caller can then tell which line answered.
 */
package com.belvolix.net

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.ConfigResult
import com.belvolix.net.utils.RequestUtil

class GetConfigLaunch(
    private val viewModel: AppViewModel,
    private val type: Int
) {

    suspend fun run() {
        try {
            // The map is built outside runCatching, so a throw here goes to the outer catch and
            // handlerConfigResult is never called.
            val json = hashMapOf<String, String>(
                "user_id" to AppConfig.getSelfId(),
                "user_country" to RequestUtil.getUserCountry(),
                "user_service" to NetworkUtils.getNetworkOperatorName(),
                "platform" to "dk"
            )

            val result = runCatching {
                // A type of -1 picks checkHostApi and 1 to 6 pick the matching multiLineApi; any
                // other value, such as 0 or 7, uses multiLineApi1, but the original type is still
                // reported.
                val configApi = when (type) {
                    -1 -> {
                        RetrofitHelper.checkHostApi
                    }

                    1 -> RetrofitHelper.multiLineApi1
                    2 -> RetrofitHelper.multiLineApi2
                    3 -> RetrofitHelper.multiLineApi3
                    4 -> RetrofitHelper.multiLineApi4
                    5 -> RetrofitHelper.multiLineApi5
                    6 -> RetrofitHelper.multiLineApi6
                    else -> RetrofitHelper.multiLineApi1
                }
                configApi.getConfig(json)
            }

           // response.code is not checked here, so a non-zero code still reaches the handler, and
           // the nullable cast lets null data through.
           result.onSuccess { response ->
                viewModel.handlerConfigResult(type, response.data as ConfigResult?)
           }

            // Every failed request still gets a handler call for its type, with null in place of
            // config data.
            val ex = result.exceptionOrNull()
            if (ex != null) {
                LogUtils.d("TAG======","getConfig: ${ex.message}__${type}___$ex")
                viewModel.handlerConfigResult(type, null)
            }

        } catch (ignored: Throwable) {

        }
    }

}
