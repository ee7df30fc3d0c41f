/*
 * Shows a web page in a dialog anchored to the bottom of the screen, with a header that changes
 * with a type code. newInstance packs roomId, url and type into the arguments; initView reads them
 * back, configures the WebView, registers the "App" JavaScript bridge and wires the close and help
 * buttons; initState then loads the URL. Each resume pushes wallet-refresh calls into the page. On
 * dismiss the WebView is cleared and a RoomWebDialogDismissEvent is posted on EventBus.
 */
package com.example.common.dialog

import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getSafeStr
import com.example.common.R
import com.example.common.base.BaseDialogFragment
import com.example.common.databinding.DialogRoomWebPanBinding
import com.example.common.event.RoomWebDialogDismissEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.OnWebChangedListener
import com.example.common.utils.function.setClient
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.margin
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class RoomWebDialog : BaseDialogFragment<DialogRoomWebPanBinding>() {

    companion object {

        /**
         * Values travel in a Bundle so they survive fragment recreation. The default type 0
         * matches none of the type constants, so the header keeps its default look.
         */
        fun newInstance(roomId: String, url: String, type:Int=0): RoomWebDialog {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putString("url", url)
            bundle.putInt("type", type)
            return RoomWebDialog().apply {
                arguments = bundle
            }
        }
    }

    var type:Int=0

    var roomId: String = ""
    var webUrl: String = ""

    /**
     * Each code is compared with type in initView. For example, 1 shows the help icon and the top
     * image.
     */
    private val type_task=1;//每日任务
    private val type_anchor_task=3//主播任务
    private val type_vip=4//vip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onStart() {
        // The window gets no dimming behind it and is pinned to the bottom of the screen.
        setWindow_dimAmount(0f)
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Missing keys fall back to empty strings and type 0.
        arguments?.let {
            roomId = it.getString("roomId") ?: ""
            webUrl = it.getString("url") ?: ""
            type = it.getInt("type")
        }

        mBinding?.apply {


            webView.webViewClient = WebViewClient()
            val settings = webView.settings
            settings.javaScriptEnabled = true
            //设置文字放大倍数,默认为100
            settings.textZoom = 100
            //默认编码格式
            settings.defaultTextEncodingName = "UTF-8"
            //可以访问文件(flase可以禁止访问)
            settings.allowFileAccess = true
            // File access stays on, but pages loaded from file URLs cannot reach other origins.
            settings.allowUniversalAccessFromFileURLs = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT

            settings.domStorageEnabled = true
            settings.databaseEnabled = true

            // Page databases are stored in the app's private files directory.
            val dir = Utils.getApp().filesDir.absolutePath
            settings.databasePath = dir

            settings.setSupportZoom(true)
            settings.useWideViewPort = true

            // Media may autoplay without a tap. Compatibility mode lets a secure page load some
            // insecure subresources.
            settings.mediaPlaybackRequiresUserGesture = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE


            // Exposes AppJS to page scripts as window.App. Only its @JavascriptInterface methods
            // are callable.
            webView.addJavascriptInterface(AppJS(), "App")

            // The pbWeb progress bar is handed to the client. Page title changes are copied into
            // tvTitle.
            webView.setClient(pbWeb, {
                LogUtils.d("TAG====", "initView: =============开始加载")
            }, {

                LogUtils.d("TAG====", "initView: =============加载完成")

            }, object : OnWebChangedListener {
                override fun onTitleChange(title: String?) {
                    mBinding?.tvTitle?.text = title
                }

                override fun onShowCustomView(
                    view: View?,
                    callback: WebChromeClient.CustomViewCallback?
                ) {
                }

                override fun onProgressChanged(progress: Int) {
                }

                override fun onHideCustomView() {
                }
            })


            viewOut.click {
                dismiss()
            }


            imgClose.click {
                dismiss()
            }

            // Task type shows the help icon and top image. Anchor task swaps the top image and
            // whitens the title. VIP hides the title bar and removes the WebView's top margin.
            if (type==type_task){
                imgRight.setImageResource(R.mipmap.ic_room_question)
                imgRight.visibility = View.VISIBLE
                imgTop.visibility = View.VISIBLE
            }else if (type==type_anchor_task){
                imgTop.visibility = View.VISIBLE
                imgTop.setImageResource(R.mipmap.bg_anchor_task)
                tvTitle.setTextColor(Color.WHITE)
            }else if (type==type_vip){
                rlTitle.visibility= View.GONE
                webView.margin(top=0)
            }

            // The handler is set for every type but acts only for type_task. It opens a nested
            // dialog on the instructions URL in childFragmentManager, so it stacks above this one.
            imgRight.click {
                //展示说明
                if (type==type_task){
                    val dialog = newInstance(roomId.getSafeStr(), AppConfig.instructions)
                    dialog.show(childFragmentManager)
                }

            }
        }

        // Runs after the settings and bridge are in place, so the first load already uses them.
        initState()

        CommonUtils.initTopRound(mBinding?.flLayout)

    }


    /**
     * Remote debugging follows the app's debuggable flag. Background color 0 is transparent, so
     * the rounded container shows through.
     */
    fun initState() {
        // 开启 Javascript 调试
        WebView.setWebContentsDebuggingEnabled(
            (Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        mBinding?.webView?.let {
            it.setBackgroundColor(0)
            Log.d("TAG------", "initState:url: =====" + webUrl);
            it.loadUrl(webUrl.getSafeStr())
        }
    }

    /**
     * Always uses the fixed tag "RoomWebDialog".
     */
    override fun show(manager: FragmentManager) {
        super.show(manager, "RoomWebDialog")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page refreshes wallet data when the user comes back.
        updateCoin()
    }

    override fun dismiss() {
        super.dismiss()
        mBinding?.webView?.loadUrl("")
    }

    /**
     * Calls the page's updateCoin(), then walletUpdate with a one-key JSON object built by Gson
     * from the current userId.
     */
    fun updateCoin() {
        mBinding?.webView?.evaluateJavascript("javascript:updateCoin()", null)
        mBinding?.webView?.evaluateJavascript("javascript:", null)
        val map = HashMap<String, Any>()
        map["userId"] = AccountHelper.getUserId()
        callJs("walletUpdate(" + Gson().toJson(map) + ")")
    }

    /**
     * The call is posted to the view's queue, so it runs on the UI thread. Because it goes through
     * a javascript: URL, any return value is dropped.
     */
    fun callJs(str: String) {
        mBinding?.webView?.apply {
            post { loadUrl("javascript:" + str) }
        }
    }

    /**
     * The WebView is cleared before the event is posted, so subscribers see the panel already
     * closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mBinding?.webView?.let {
            CommonUtils.webviewClear(it)
        }
        EventBus.getDefault().post(RoomWebDialogDismissEvent())
    }


    /**
     * An inner class, so bridge calls can reach mBinding and dismiss().
     */
    private inner class AppJS {
        @JavascriptInterface
        fun back_opt() {
            ThreadUtils.runOnUiThread {
                if (mBinding?.webView?.canGoBack() == true) {
                    mBinding?.webView?.goBack()
                } else {
                    dismiss()
                }
            }
        }
    }

}
