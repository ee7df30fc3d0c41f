/*
 * Shows a web game through a ZbWebView helper, in portrait or landscape as the launching Intent
 * asks. onCreate reads the "loadUrl" and "orientation" extras before calling super.onCreate.
 * initView locks the screen orientation, and in landscape it also hides the title and system bars.
 * initEvent creates the helper, binds it to the layout's views and loads the URL. The helper's
 * onHide closes the activity, and onDestroy hides the helper and drops it.
 */
package com.example.common.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.example.common.base.BaseTitleActivity
import com.example.common.databinding.ActivityWebGameBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.sm.livegame.WebViewListener
import com.sm.livegame.ZbWebView

class WebGameActivity : BaseTitleActivity<ActivityWebGameBinding>() {

    var zbWebView: ZbWebView? = null
    // 游戏地址
    var loadUrl:String? = null
    /**
     * Time in milliseconds, recorded when initEvent starts.
     */
    var time: Long = 0
    // 游戏的旋转方向,1=竖屏,其他=横屏
    var orientation:Int = 1

    override fun getBindInflater(): (inflater: LayoutInflater) -> ActivityWebGameBinding = ActivityWebGameBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra becomes an empty string, so loadUrl is non-null once an Intent is
            // present.
            loadUrl = it.getStringExtra("loadUrl")?:""
            // The default of 2 when the extra is absent falls into the landscape branch, since
            // only 1 means portrait.
            orientation = it.getIntExtra("orientation", 2)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder.setTitle("")
        if(orientation == 1){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //竖屏
        }else{
            // Landscape hides the title layout entirely and asks ImmersionBar to hide the system
            // bars.
            titleBuilder.layout?.visibility = View.GONE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //横屏
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
        }
    }

    override fun initEvent() {
        super.initEvent()
        time = System.currentTimeMillis()

        zbWebView = ZbWebView()
        // The helper is initialised with this activity before the views and listener are attached.
        zbWebView?.init(this)
        zbWebView?.setListener(object : WebViewListener {
            override fun onShow() {

            }

            override fun onHide() {
                // Hiding the game closes this activity.
                finish()
            }
        })
        // Binds the web container and view, then the loading image and layout, before the URL is
        // loaded.
        mBinding.run {
            //设置WebView
            zbWebView?.setWebView(webLayout, WebView)
            zbWebView?.setLoadView(imageRote, loadLayout)
        }
        LogUtils.d("TAG====", "游戏地址: ============$loadUrl")
        zbWebView?.loadUrl(loadUrl)
    }


    override fun onDestroy() {
        super.onDestroy()
        // 隐藏游戏界面
        zbWebView?.let {
            // The helper is hidden before its reference is cleared.
            zbWebView?.hide()
            zbWebView = null
        }
    }

}
