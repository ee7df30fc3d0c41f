/*
 * Fetches the app configuration with a request carrying the user id, country, network operator
 * name and a fixed platform value. If the response has code 0 and non-null data, the data is
 * stored in AppConfig, ConfigGetComplateEvent is posted and viewModel.activeApp() runs. A bad
 * response or a failed request instead shows the data_error toast.
 */
package com.belvolix.net

import android.app.Application
import com.blankj.utilcode.util.NetworkUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.ConfigResult
import com.belvolix.core.utils.ToastUtil
import com.belvolix.net.event.ConfigGetComplateEvent
import com.belvolix.net.utils.RequestUtil
import org.greenrobot.eventbus.EventBus

class GetConfigInfoLaunch(
    private val viewModel: AppViewModel
) {

    suspend fun run() {
        // Anything thrown outside runCatching, such as the ConfigResult cast or the toast call, is
        // dropped by the outer catch without a message.
        try {
            // runCatching turns a failure while building or sending the request into a failed
            // Result, so the exceptionOrNull check below handles it.
            val result = runCatching {
                val json = hashMapOf<String, String>(
                    "user_id" to AppConfig.getSelfId(),
                    "user_country" to RequestUtil.getUserCountry(),
                    "user_service" to NetworkUtils.getNetworkOperatorName(),
                    "platform" to "dk"
                )

                val configApi = RetrofitHelper.commonApi

                configApi.getConfig(json)
            }

            result.onSuccess { response ->
                if (response.data != null && response.code == 0) {
                    AppConfig.config = response.data as ConfigResult
                    // The config is assigned before the event is posted and before activeApp runs,
                    // so both happen after AppConfig.config holds the new value.
                    EventBus.getDefault().post(ConfigGetComplateEvent())
                    viewModel.activeApp()
                } else {
                    ToastUtil.shortMessage(viewModel.getApplication<Application>().getString(R.string.data_error))
                }
            }

            val ex = result.exceptionOrNull()
            if (ex != null) {
                ToastUtil.shortMessage(viewModel.getApplication<Application>().getString(R.string.data_error))
            }

        } catch (ignored: Throwable) {

        }
    }

}
