/*
 * Connects a WebView to a progress bar and callbacks. The WebViewClient shows the bar when a page
 * starts and hides it when the page finishes. The WebChromeClient feeds load progress to the bar
 * and passes title, progress and full-screen video events to OnWebChangedListener. Both clients
 * replace any that were set before.
 */
package com.example.common.utils.function

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.visible

/**
 * 网页标题、进度和全屏视频的变化
 */
interface OnWebChangedListener {
    fun onTitleChange(title: String?)

    fun onProgressChanged(progress: Int)

    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?)

    fun onHideCustomView()
}

/**
 * 设置网页的加载回调，progressBar 随加载进度显示和隐藏
 */
fun WebView?.setClient(
    progressBar: ProgressBar?,
    onPageStarted: () -> Unit = {},
    onPageFinished: () -> Unit = {},
    listener: OnWebChangedListener? = null
) {
    // With a null WebView nothing is installed.
    this ?: return
    webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visible()
            onPageStarted()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            progressBar.gone()
            onPageFinished()
        }
    }
    webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The progress value is 0 to 100 as WebChromeClient reports it, so the bar's max
            // should be 100.
            progressBar?.progress = newProgress
            listener?.onProgressChanged(newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            listener?.onTitleChange(title)
        }

        // The listener must add the full-screen view and call the callback's onCustomViewHidden
        // when leaving full screen.
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            listener?.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            listener?.onHideCustomView()
        }
    }
}
