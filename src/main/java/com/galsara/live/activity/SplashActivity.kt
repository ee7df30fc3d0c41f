/*
 * Shows the launch screen while app configuration loads, then routes to the main or start screen.
 * onCreate saves a host id from the launch link and applies theme and language. It then registers
 * with EventBus and asks AppViewModel for the host, and configResult updates only feed analytics
 * logs. Navigation happens in onEvent when a ConfigGetComplateEvent arrives, and the link button
 * lets the user enter an address and rerun the fetch.
 */
package com.galsara.live.activity

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.net.AppViewModel
import com.belvolix.net.event.ConfigGetComplateEvent
import com.belvolix.net.utils.TestLogUtils
import com.galsara.live.R
import com.galsara.live.databinding.ActivitySplashBinding
import com.galsara.live.dialog.EnterLinkAddrDialog
import com.example.common.BaseApplication
import com.example.common.base.BaseActivity
import com.example.common.config.ARouterPath
import com.example.common.utils.ShareUtils
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SplashActivity : BaseActivity<ActivitySplashBinding>(), CancelAdapt {

    /**
     * Created directly through the factory rather than through a ViewModelProvider bound to this
     * activity, so this activity's ViewModelStore does not keep the instance.
     */
    private val appVM by lazy {
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance() as Application)
            .create(AppViewModel::class.java)
    }

    override fun getBindInflater(): (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate

    override fun isImmersionBarEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // host id passed in through the launch link
        intent?.data?.let {
            // A link without an "id" parameter gives an empty string, which leaves
            // AppConfig.toHostId unchanged; "?id=42" would set it to "42".
            val fallbackUrl = it.getQueryParameter("id") ?: ""
            Log.d("TAG______", " SplashActivity————$fallbackUrl")
            if (fallbackUrl.isNotEmpty()) {
                AppConfig.toHostId = fallbackUrl
            }
        }

        ThemeManager.setTheme(this)
        ThemeManager.setWebViewLanguage(this)
        TestLogUtils.log("启动  splash页面")
        // Registered before the fetch starts so that its completion event can reach onEvent.
        EventBus.getDefault().register(this)
        BaseApplication.getInstance().logEvent("KEY_LOG_EVENT_SPLASH_CONFIG_START",BaseApplication.getInstance().getLogBundle(""))
        appVM.getHostNew()
        // Only logs each emitted pair as config_type and config_result strings; routing does not
        // depend on it.
        appVM.configResult.observe(this, Observer {
            val logBundle = Bundle()
            logBundle.putString("config_type",it.first.toString())  // type
            logBundle.putString("config_result",it.second.toString()) // result
            BaseApplication.getInstance().logEvent("KEY_LOG_EVENT_SPLASH_CONFIG_LOADING",logBundle)
        })

        mBinding.llCs1.click {// first customer service: WhatsApp
            val   content = ThemeManager.getLocalString(R.string.txt_custom_service_tips) +"+852 5550 0100"
            ShareUtils.showWhatsAppDialog(this,content,"+852 5550 0100")
        }
        mBinding.llCs2.click {// second customer service: online chat
            val onlineUrl = "https://sdk.imchat.io/?chatId=YOUR_CHAT_ID"
            if(onlineUrl.isNotEmpty()){
                ARouterPath.toWebActivity(onlineUrl,ThemeManager.getLocalString(R.string.txt_duku_office))
            }
        }

        mBinding.tvVersion.text ="V:"+ AppConfig.test_version // show the current version
        mBinding.llLink.click {
            EnterLinkAddrDialog.newInstance().apply {
                listener = object :EnterLinkAddrDialog.OnLineListener{
                    override fun onSuccess() {
                        // After a successful link entry the fetch runs again, and its completion
                        // reaches onEvent like the first one.
                        appVM.getHostNew(true)
                    }
                }
            }.show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so EventBus stops holding and delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe()
    fun onEvent(event: ConfigGetComplateEvent) {
        TestLogUtils.log("获取配置成功，是否有登录信息:${AccountHelper.isLogin()}")
        // Logged-in users go to the main screen and others to the start screen; either way the
        // splash is closed.
        if (AccountHelper.isLogin()) {
            navigation("/app/MainActivity").finish()
        } else {
            navigation("/app/StartActivity").finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Closes every open activity and then ends the process, so going back from the splash
        // exits the app entirely.
        ActivityUtils.finishAllActivities()
        System.exit(0)
    }
}
