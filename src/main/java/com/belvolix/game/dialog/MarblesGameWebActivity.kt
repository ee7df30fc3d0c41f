/*
 * Shows the web page named by the "url" intent extra in a WebView with JavaScript and DOM storage
 * on. Three paths finish the activity: a tap on viewOut, a script call to App.closePage(), and a
 * CloseMarblesGameEvent posted on the default EventBus. The EventBus registration in initView is
 * paired with the unregistration in onDestroy, which also clears the WebView.
 */
package com.belvolix.game.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.utils.getSafeStr
import com.belvolix.game_marbles.databinding.DialogMarblesGameWebPanBinding
import com.example.common.base.BaseActivity
import com.example.common.event.CloseMarblesGameEvent
import com.example.common.utils.CommonUtils
import com.example.framework.utils.function.view.click
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarblesGameWebActivity : BaseActivity<DialogMarblesGameWebPanBinding>() {

    /**
     * Stays empty when the intent carries no "url" extra.
     */
    var webUrl = ""
    override fun getBindInflater(): (LayoutInflater) -> DialogMarblesGameWebPanBinding {
        return DialogMarblesGameWebPanBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        intent?.let {
            webUrl = it.getStringExtra("url") ?: ""
        }
        mBinding?.run {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webView.webViewClient = WebViewClient()
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.defaultTextEncodingName = "UTF-8"
            webSettings.allowFileAccess = true
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.databasePath = Utils.getApp().filesDir.absolutePath
            webSettings.setSupportZoom(true)
            webSettings.useWideViewPort = true
            webSettings.mediaPlaybackRequiresUserGesture = false
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Page script reaches WebJs as window.App, for example App.closePage().
            webView.addJavascriptInterface(WebJs(), "App")
            viewOut.click {
                finish()
            }
        }

        WebView.setWebContentsDebuggingEnabled(false)
        mBinding?.run {
            // Returning true consumes the long press, so the WebView shows no selection or context
            // menu.
            webView.setOnLongClickListener { true }
            // 0 is fully transparent, so the window behind shows through until the page paints.
            webView.setBackgroundColor(0)
            webView.loadUrl(webUrl.getSafeStr())
        }
        CommonUtils.initTopRound(mBinding.webView)
    }

    override fun onDestroy() {
        // Unregisters first so no close event reaches the activity while it is being torn down.
        EventBus.getDefault().unregister(this)
        CommonUtils.webviewClear(mBinding.webView)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameClose(event: CloseMarblesGameEvent) {
        finish()
    }

    private inner class WebJs {
        @JavascriptInterface
        fun closePage() {
            // JavaScript interface methods run on a WebView background thread, so finish is posted
            // to the UI thread.
            ThreadUtils.runOnUiThread {
                finish()
            }
        }
    }
}
