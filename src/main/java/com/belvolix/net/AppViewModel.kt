/*
 * Chooses the API base address the app talks to and applies the remote configuration that comes
 * back for it. Config results from each line and a timeout signal arrive at handlerConfigResult,
 * and the firstResult flag, checked under a lock, lets only the first usable one through. The
 * accepted result fills the host addresses in AppConfig and SPUtils, checks the theme, saves the
 * base URL of the winning line, posts ConfigGetComplateEvent and then calls activeApp to derive a
 * clock offset from the server time. Calling getHostNew(true) reopens the round.
 */
package com.belvolix.net

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.ConfigResult
import com.belvolix.core.utils.CommonUtil
import com.belvolix.core.utils.ThemeHelper
import com.belvolix.core.utils.ToastUtil
import com.belvolix.net.event.ConfigGetComplateEvent
import com.belvolix.net.utils.RequestUtil
import com.belvolix.net.utils.TestLogUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AppViewModel(application: Application) : AndroidViewModel(application) {

    val multiLineResult by lazy { MutableLiveData<Boolean>() }
    val configResult by lazy { MutableLiveData<Pair<Int, Int>>() }

    var status_success = 0
        private set

    val status_retry = 1

    val status_fail = 2

    /**
     * Type value that handlerConfigResult treats as the timeout signal rather than as a line
     * number.
     */
    val max_time_out_type = 999

    fun getHost(userId: String? = null) {
        viewModelScope.launch {
            getHostSafeLaunch(RetrofitHelper.hostIndex, userId, this@AppViewModel)
        }
    }

    /**
     * True once a round is decided; every later call to handlerConfigResult returns early until
     * getHostNew(second = true) clears it.
     */
    var firstResult:Boolean = false
    /**
     * Results from concurrent coroutines can arrive together; the lock makes the check-and-set of
     * firstResult atomic, so only one result is ever applied per round.
     */
    @Synchronized
    fun handlerConfigResult(type: Int, result: ConfigResult?) {
        // A timeout counts only while nothing has won yet; it closes the round and shows the
        // data_error toast without applying any config, so results arriving afterwards are
        // ignored.
        if (type == max_time_out_type && !firstResult) {
            firstResult = true
            TestLogUtils.log("超时了， 那就走多线路去获取好了")
            Log.d("TAG___111", "handlerConfigResult: =====超时了， 那就走多线路去获取好了")
            ToastUtil.shortMessage(getApplication<Application>().getString(R.string.data_error))
            return
        }
        if (result == null) return //这个结果本身就失败了，直接不管，等着结果有值，或者超时
        if (firstResult) return //已经结束
        firstResult = true
        Log.d("TAG___111", "在规定时间内取到了结果，确定好当前用哪一个api地址了就:$type----")
        TestLogUtils.log("在规定时间内取到了结果，确定好当前用哪一个api地址了就:$type----")
        AppConfig.setConfig(result)

        // Only the first entry of host_url_arr is used; if the array is empty, the H5, CDN, OSS
        // and socket hosts keep their previous values.
        if (null != result.host_conf) {
            if(result.host_conf!!.host_url_arr.isNotEmpty()){
                val configListBean =  result.host_conf!!.host_url_arr[0]
                AppConfig.setHostH5(configListBean.host_h5)
                AppConfig.setHostCdn(configListBean.host_cdn)
                AppConfig.setHostOss(configListBean.oss_url)
                SPUtils.getInstance().put("SP_HOSTCDN", AppConfig.getHostCdn())
                SPUtils.getInstance().put("SP_HOSTH5", AppConfig.getHostH5())
                SPUtils.getInstance().put("SP_HOSTOSS", AppConfig.getHostOss())

                val socketUrl = result.host_conf!!.host_websocket_arr
                // The socket list is saved as JSON, and the in-memory list is replaced rather than
                // appended to.
                SPUtils.getInstance().put("SP_HOST_SOCKET",GsonUtils.toJson(socketUrl))
                AppConfig.hostSocket.clear()
                AppConfig.hostSocket.addAll(socketUrl)

                LogUtils.d("TAG======", "onCreate: ========从配置信息中， 修改api地址=======\n" +
                        "url:"+configListBean.host_url+"\n"+
                        "cdn:"+configListBean.host_cdn + "\n"+
                        "h5:"+configListBean.host_h5 + "\n"+
                        "oss:"+configListBean.oss_url + "\n"+
                        "socket:"+result.host_conf!!.host_websocket_arr
                )
            }
        }
        // The skin of the config (a zip on the CDN), once the CDN host is known
        ThemeHelper.checkThemeInfo(result.theme_ui_switch == 1, result.theme_ui)

        when (type) {
            -1 -> saveHttpUrl(RetrofitHelper.check_new_host_url)
            1 -> saveHttpUrl(RetrofitHelper.multLineUrl1)
            2 -> saveHttpUrl(RetrofitHelper.multLineUrl2)
            3 -> saveHttpUrl(RetrofitHelper.multLineUrl3)
            4 -> saveHttpUrl(RetrofitHelper.multLineUrl4)
            5 -> saveHttpUrl(RetrofitHelper.multLineUrl5)
            6 -> saveHttpUrl(RetrofitHelper.multLineUrl6)
            else -> saveHttpUrl(RetrofitHelper.multLineUrl1)
        }
        // Posted only after the base URL is saved, so subscribers already see the chosen address.
        EventBus.getDefault().post(ConfigGetComplateEvent())
        activeApp()
    }

    /**
     * 保存url
     */
    fun saveHttpUrl(url: String) {
        // The URL is written to three places: AppConfig, the Retrofit base URL field, and
        // preferences under SP_HOSTURL.
        AppConfig.setHostUrl(url)
        RetrofitHelper.BASE_URL = url
        SPUtils.getInstance().put("SP_HOSTURL", AppConfig.getHostUrl())
        LogUtils.e("——Url——", "当前使用url:$url")
    }

    fun getHostNew(second: Boolean = false) {
        if(second){
            // Only a second round resets the flag; a plain call leaves an earlier decision in
            // place.
            firstResult = false
        }
        // The link is read from preferences, with an empty string as the default when nothing is
        // stored.
        val url = SPUtils.getInstance().getString("SP_KEY_NEW_HOST_LINK_URL", "")
        viewModelScope.launch {
            getHostNewSafeLaunch(url, this@AppViewModel)
        }
    }

    /**
     * 激活
     */
    fun activeApp() {
        viewModelScope.launch {
            try {
                runCatching {
                    RetrofitHelper.commonApi.activeApp()
                }.onSuccess {
                    LogUtils.d("TAG======", "activeApp: =========" + it.code)
                    // A missing data field or a zero time leaves the stored offset untouched.
                    val current_system_time = (it.data?.current_system_time ?: 0L)
                    if (current_system_time <= 0L) return@onSuccess
                    // The offset is local time minus server time, with differences of 5 or less
                    // counted as 0. Example: local 1000 and server 1012 give -12; local 1000 and
                    // server 1003 give 0.
                    val s = if (abs(CommonUtil.getTimeStamp().toLong() - current_system_time) > 5) (CommonUtil.getTimeStamp().toLong() - current_system_time) else 0L
                    AppConfig.setTimeStampOffset(s)
                }.onFailure {
                    LogUtils.d("TAG======", "activeApp: =============" + it.message)
                }
            } catch (throwable: Throwable) {
            }
        }
    }

    /**
     * 配置接口
     */
    fun getConfigInfo() {
        viewModelScope.launch {
            getConfigInfoSafeLaunch(this@AppViewModel)
        }
    }

    /**
     * 配置接口2
     */
    fun getConfigInfo2(callback: (ConfigResult?) -> Unit) {
        viewModelScope.launch {
            getConfigInfo2SafeLaunch(callback)
        }
    }

    /**
     * 按线路请求，结果通过 configResult 发出
     */
    fun fetchData(type: Int) {
        viewModelScope.launch {
            try {
                // The request parameters sit in a Ref.ObjectRef so FetchConfigSource gets one
                // shared holder, and each retry reads the same map.
                val map = Ref.ObjectRef<HashMap<String, String>>()
                map.element = hashMapOf(
                    "user_id" to AppConfig.selfId,
                    "user_country" to RequestUtil.getUserCountry(),
                    "user_service" to NetworkUtils.getNetworkOperatorName(),
                    "platform" to "dk"
                )

                // IO failures are retried up to three times while no line has answered; the result
                // or the failure goes to handlerConfigResult.
                flow {
                    // When retryWhen restarts the flow, this block runs again, re-sending the
                    // request for the same line with the same holder.
                    FetchConfigSource(type, map).run(this)
                }.retryWhen { cause, attempt ->
                    FetchConfigRetryPredicate(this@AppViewModel, type).shouldRetry(cause, attempt)
                }.catch {
                    FetchConfigError(this@AppViewModel, type).handle(it)
                }.collect(FetchConfigCollector(this@AppViewModel, type))
            } catch (throwable: Throwable) {
            }
        }
    }

    /**
     * 多线路获取配置
     */
    fun getConfig(type: Int) {
        viewModelScope.launch {
            getConfigSafeLaunch(type,this@AppViewModel)
        }
    }

    /**
     * Although declared suspend, it only launches a job in viewModelScope and returns without
     * waiting for it to finish.
     */
    suspend fun maxGetConfigTime() {
        viewModelScope.launch {
            maxGetConfigTimeSafeLaunch(this@AppViewModel)
        }
    }

    /**
     * 上传日志
     */
    fun uploadLog(msg: String, isNotify: String, type: Int = 1) {
        // Empty messages are dropped before any coroutine is started.
        if (msg.isEmpty()) return
        viewModelScope.launch {
            uploadLogSafeLaunch(type, isNotify, msg)
        }
    }
}
