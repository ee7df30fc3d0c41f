/*
 * Starts the app process by initializing Firebase, the Tencent IM SDK, file logging and Lottie. It
 * then copies server hosts cached in SharedPreferences into AppConfig and only afterwards sets the
 * Retrofit base URL from AppConfig.hostUrl, so the cached host wins over the earlier value. Next
 * it wraps the default crash handler and, in debug builds, enables Recovery. It also implements
 * the base class hooks for IM login and analytics, and the analytics hooks forward to the
 * FirebaseAnalytics instance created in initAnalytics.
 */
package com.galsara.live

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.airbnb.lottie.configurations.reducemotion.IgnoreDisabledSystemAnimationsOption
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.belvolix.core.AppConfig
import com.belvolix.net.AppViewModel
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.utils.GsonUtil
import com.belvolix.net.utils.TestLogUtils
import com.galsara.CustomExceptionHandler
import com.galsara.live.activity.MainActivity
import com.example.common.BaseApplication
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.isDebug
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.zxy.recovery.core.Recovery
import im.zego.sensetime.ContextHolder
import im.zego.sensetime.SpUtils

class MyApplication : BaseApplication() {


    var firebaseAnalytics: FirebaseAnalytics? = null
    private val appVM by lazy {
        ViewModelProvider.AndroidViewModelFactory(this).create(
            AppViewModel::class.java
        )
    }

    /**
     * Logs in to Tencent IM as AppConfig.selfId with the given signature; the result arrives
     * asynchronously and is recorded through setImLogin, true on success, and false with the error
     * code and description logged on failure.
     */
    override fun loginIm(sign: String) {
        super.loginIm(sign)
        TestLogUtils.log("登录im")
        V2TIMManager.getInstance().login(AppConfig.selfId, sign, object : V2TIMCallback {
            override fun onSuccess() {
                setImLogin(true)
                LogUtils.d("onSuccess: =====im登录成功")
            }

            override fun onError(errorCode: Int, desc: String) {
                setImLogin(false)
                LogUtils.d("onSuccess: =====im登录失败${errorCode} ---${desc}")
            }
        })
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        TestLogUtils.onstart()
        TestLogUtils.log("=======启动App")

        // Firebase has to be initialized before Firebase.analytics in initAnalytics and the
        // Crashlytics call below use the default app.
        FirebaseApp.initializeApp(this)

        initTXSDK()
        initAnalytics()
        // A failure to enable Crashlytics collection is ignored so startup continues.
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } catch (e: Exception) {
        }

        ContextHolder.initial(this)
        SpUtils.init(this)
        // Logs go to files in AppConfig.normalLogDir, kept for 5 days, with console output turned
        // off.
        LogUtils.getConfig().setLogSwitch(true)
            .setLog2FileSwitch(true)
            .setDir(AppConfig.normalLogDir)
            .setSaveDays(5)
            .setConsoleSwitch(false)
        LiveEventBus.config().enableLogger(false)

        Lottie.initialize(
            LottieConfig.Builder()
                .setReducedMotionOption(
                    IgnoreDisabledSystemAnimationsOption()
                )
                .build()
        )
        LogUtils.d("onCreate: ========启动App=======")

        //读取SP中4个域名
        val url = SPUtils.getInstance().getString("SP_HOSTURL", "")
        val cdn = SPUtils.getInstance().getString("SP_HOSTCDN", "")
        val h5 = SPUtils.getInstance().getString("SP_HOSTH5", "")
        val oss = SPUtils.getInstance().getString("SP_HOSTOSS", "")
        val socket = SPUtils.getInstance().getString("SP_HOST_SOCKET", "")
        // Each cached host replaces the AppConfig value only when it is non-empty, so a launch
        // with nothing stored keeps the existing values.
        if (!url.isNullOrEmpty()) {
            AppConfig.hostUrl = url
        }
        if (!cdn.isNullOrEmpty()) {
            AppConfig.hostCdn = cdn
        }
        if (!h5.isNullOrEmpty()) {
            AppConfig.setHostH5(h5)
        }
        if (!oss.isNullOrEmpty()) {
            AppConfig.hostOss = oss
        }
        // The socket hosts are stored as a JSON list of strings; a null or empty result leaves
        // AppConfig.hostSocket untouched, otherwise its contents are replaced as a whole.
        GsonUtil.jsonToList(socket, String::class.java)?.takeIf { it.isNotEmpty() }?.apply {
            AppConfig.hostSocket.clear()
            AppConfig.hostSocket.addAll(this)
        }
        val gameSocketStr = SPUtils.getInstance().getString("SP_GAME_SOCKET", "")
        // Unlike the socket list, an empty game socket list is still passed on.
        GsonUtil.jsonToList(gameSocketStr, String::class.java)?.apply {
            AppConfig.setupGameSocketUrl(this.toMutableList())
        }

        // This is set after the overrides above so that Retrofit uses the cached host when one was
        // stored.
        RetrofitHelper.BASE_URL = AppConfig.hostUrl
        LogUtils.d("TAG======", "onCreate: ========从内存中， 拿到上次缓存的地址=======\nurl:$url\ncdn:$cdn\nh5:$h5\noss:$oss\nsocket:$socket")
        // This wraps whichever handler is the default at this point, so a crash is logged first
        // and then still reaches that handler.
        Thread.setDefaultUncaughtExceptionHandler(
            CustomExceptionHandler(
                Thread.getDefaultUncaughtExceptionHandler()!!
            )
        )
        initialize()
    }

    private fun initialize() {
        // Recovery is set up only in debug builds; it restores the activity stack after a crash,
        // with MainActivity as the main page.
        if (isDebug()) {
            Recovery.getInstance()
                .debug(true)
                .recoverInBackground(false)
                .recoverStack(true)
                .mainPage(MainActivity::class.java)
                .recoverEnabled(true)
                .silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
                .init(this)
        }
    }

    fun initTXSDK() {
        val sdkAppID: Int = AppConfig.TX_IM_SDK_ID
        val config: V2TIMSDKConfig = V2TIMSDKConfig()
        // SDK logging is set to none, and the listener discards any log content.
        config.logLevel = V2TIMSDKConfig.V2TIM_LOG_NONE
        config.logListener = object : V2TIMLogListener() {
            override fun onLog(logLevel: Int, logContent: String) {
            }
        }

        V2TIMManager.getInstance().initSDK(this, sdkAppID, config)


        // The listener only writes connection and status events to Logcat; an expired user
        // signature is logged but does not trigger a new login here.
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onConnecting() {
                super.onConnecting()
                Log.e("腾讯IM","onConnecting")
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                Log.e("腾讯IM","onConnectSuccess")
            }

            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                Log.e("腾讯IM",code.toString()+" onConnectFailed" + error)
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                Log.e("腾讯IM","onUserSigExpired")

            }

            override fun onUserStatusChanged(userStatusList: List<V2TIMUserStatus>?) {
                super.onUserStatusChanged(userStatusList)
                Log.e("腾讯IM","userStatusList:"+userStatusList?.size.toString())

            }

        })


    }

    fun initAnalytics() {
        try {
            // If getting the instance throws, the error is logged and firebaseAnalytics stays
            // null, which makes logEvent and setupAnalyticsUserId do nothing. A stored user ID,
            // when present, is attached to analytics straight away.
            firebaseAnalytics = Firebase.analytics
            var id = AccountHelper.getUserId()
            if (!id.isNullOrEmpty()) {
                setupAnalyticsUserId(id)
            }
        } catch (e: Exception) {
            LogUtils.d("E:${e.message}")
        }
    }

    /**
     * Because of the safe call, events are dropped while firebaseAnalytics is null.
     */
    override fun logEvent(key: String, params: Bundle) {
        firebaseAnalytics?.logEvent(key, params)
    }

    override fun setupAnalyticsUserId(userId: String) {
        firebaseAnalytics?.setUserId(userId)
    }

}
