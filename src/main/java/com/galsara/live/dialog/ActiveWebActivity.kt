/*
 * Shows a web page in a WebView inside a dialog-styled activity, using the "url" intent extra as
 * the address. initView reads the URL, sets up the WebView with JavaScript and DOM storage on,
 * wires the outside area and close icon to finish, and loads the page last. The page can also
 * close the activity by calling closePage on the "App" bridge. onDestroy hands the WebView to
 * CommonUtils for clearing before the base teardown runs.
 */
package com.galsara.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.utils.getSafeStr
import com.galsara.live.databinding.DialogActiveWebBinding
import com.example.common.base.BaseActivity
import com.example.common.utils.CommonUtils
import com.example.framework.utils.function.view.click

class ActiveWebActivity : BaseActivity<DialogActiveWebBinding>() {
    var webUrl = ""
    override fun getBindInflater(): (LayoutInflater) -> DialogActiveWebBinding =
        DialogActiveWebBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (intent != null) {
            // A missing extra falls back to an empty string rather than leaving webUrl null.
            webUrl = intent.getStringExtra("url") ?: ""
        }
        mBinding?.webView?.webViewClient = WebViewClient()
        val setting = mBinding?.webView?.settings
        val webView = mBinding?.webView
        setting?.javaScriptEnabled = true
        setting?.defaultTextEncodingName = "UTF-8"
        setting?.allowFileAccess = true //设置可以访问文件
        setting?.allowUniversalAccessFromFileURLs = false //是否允许通过file url加载的JavaScript可以访问其他的源，包括其他的文件和http，https等其他的源
        setting?.cacheMode = WebSettings.LOAD_DEFAULT // 缓存模式
        setting?.domStorageEnabled = true // DOM存储API是否可用
        setting?.databaseEnabled = true
        setting?.databasePath = Utils.getApp().filesDir.absolutePath
        setting?.setSupportZoom(true) // 是否可以伸缩
        setting?.useWideViewPort = true // 缩放至屏幕的大小
        setting?.mediaPlaybackRequiresUserGesture = false
        setting?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Page scripts reach this bridge as window.App, which only works because javaScriptEnabled
        // is set above.
        webView?.addJavascriptInterface(WebJs(), "App")
        mBinding?.viewOut?.click {
            finish()
        }
        mBinding?.imgClose?.click {
            finish()
        }
        WebView.setWebContentsDebuggingEnabled(false)
        webView?.run {
            // Returning true consumes every long press, so the WebView's own long-press handling,
            // such as text selection, never starts.
            setOnLongClickListener { return@setOnLongClickListener true }
            // Color value 0 is fully transparent, so the layout behind shows through the page
            // background.
            setBackgroundColor(0) // 设置背景色
            loadUrl(webUrl.getSafeStr()) // 加载地址
        }
        CommonUtils.initTopRound(mBinding!!.webView)
    }

    private inner class WebJs {
        //关闭当前页面
        @JavascriptInterface
        fun closePage() {
            // JavascriptInterface methods run on a WebView background thread, so finish is posted
            // to the UI thread.
            ThreadUtils.runOnUiThread { finish() }
        }
    }

    override fun onDestroy() {
        CommonUtils.webviewClear(mBinding!!.webView)
        super.onDestroy()
    }
}
