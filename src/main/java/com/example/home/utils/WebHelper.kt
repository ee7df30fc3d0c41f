/*
 * Builds a WebView for the page, loads its url and forwards the page's bridge calls to impl on the
 * UI thread. The expected order is setBundle first, which stores the bean and adds a configured
 * WebView to flWebRoot, then setClientListener and load. Methods that go through myWebView with ?.
 * do nothing before setBundle or after ondestory. Back navigation is split in two: handlerGoBack
 * asks whether a step back is possible, and onKeyDown takes it.
 */
package com.example.home.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.example.common.bean.WebBean
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.OnWebChangedListener
import com.example.common.utils.function.setClient
import com.example.home.databinding.ActivityWebBinding

/**
 * The WebView of WebActivity: it is built into flWebRoot, loads the bundle's url and hands the
 * page's "App" bridge calls to the WebImpl.
 */
class WebHelper(private val context: Context, private val binding: ActivityWebBinding, private val impl: WebImpl) {

    /**
     * Null until setBundle runs and again after ondestory; only this class can replace it.
     */
    var myWebView: WebView? = null
        private set

    private var bean: WebBean? = null

    /**
     * Keeps the bundle and builds the WebView; the bridge's calls run on activity's UI thread.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setBundle(bean: WebBean?, activity: Activity) {
        this.bean = bean
        myWebView = WebView(context).apply {
            settings.javaScriptEnabled = true
            // Fixes text scaling at 100 percent, so the system font size setting does not resize
            // the page text.
            settings.textZoom = 100
            settings.defaultTextEncodingName = "UTF-8"
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.useWideViewPort = true
            settings.mediaPlaybackRequiresUserGesture = false
            // Compatibility mode lets an https page load some http content, such as images,
            // instead of blocking all of it.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Page scripts reach AppJs as window.App, for example App.setTitle('Home').
            addJavascriptInterface(AppJs(activity), "App")
        }
        binding.flWebRoot.addView(
            myWebView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * onPageFinished runs when a page has loaded; onTitle receives each page title.
     */
    fun setClientListener(onPageFinished: () -> Unit, onTitle: (String?) -> Unit) {
        myWebView.setClient(null, onPageFinished = onPageFinished, listener = object : OnWebChangedListener {
            override fun onTitleChange(title: String?) = onTitle(title)
            override fun onProgressChanged(progress: Int) {}
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {}
            override fun onHideCustomView() {}
        })
    }

    fun load() {
        // A null bean or a null url is turned into an empty string before loading.
        myWebView?.loadUrl(bean?.url.orEmpty())
    }

    /**
     * True while the web history has a page to go back to.
     */
    fun handlerGoBack(): Boolean = myWebView?.canGoBack() == true

    fun onKeyDown() {
        myWebView?.goBack()
    }

    fun ondestory() {
        // Hands the WebView to CommonUtils for cleanup, then drops the reference so later calls
        // skip it.
        myWebView?.let { CommonUtils.webviewClear(it) }
        myWebView = null
    }

    /**
     * Bridge methods are called on a WebView thread rather than the UI thread, so each one posts
     * its work through runOnUiThread before calling impl.
     */
    private inner class AppJs(private val activity: Activity) {
        @JavascriptInterface
        fun getBack(value: String?) = activity.runOnUiThread { impl.getBack(value) }

        @JavascriptInterface
        fun getToKolPage() = activity.runOnUiThread { impl.getToKolPage() }

        /**
         * A null title from the page reaches impl as an empty string.
         */
        @JavascriptInterface
        fun setTitle(title: String?) = activity.runOnUiThread { impl.setTitle(title.orEmpty()) }

        /**
         * Null or empty names are dropped, so impl.doJsFunc never receives a blank expression.
         */
        @JavascriptInterface
        fun doJsFunc(funcName: String?) = activity.runOnUiThread { if (!funcName.isNullOrEmpty()) impl.doJsFunc(funcName) }
    }
}
