/*
 * Shows a web page described by a WebBean taken from the intent extra "bundleBean". WebView setup,
 * loading and history navigation are delegated to WebHelper. The activity implements WebImpl, so
 * the helper can call back into it for titles, back steps and JavaScript calls. initView lays out
 * the header from the bean's flags and viewType, initEvent hooks the page-title callback, and
 * initData starts the load. Downloads that are CSV data URIs are decoded and saved to the public
 * Downloads folder. The base context is wrapped so the font scale stays at 1.
 */
package com.example.home.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.CommonUtil
import com.example.common.base.BaseActivity
import com.example.common.bean.WebBean
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getStatusBarHeight
import com.example.common.utils.function.getPt
import com.example.common.utils.function.resString
import com.example.framework.utils.function.intentSerializable
import com.example.framework.utils.function.value.getOrTrue
import com.example.framework.utils.function.value.getOrFalse
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.margin
import com.example.home.R
import com.example.home.databinding.ActivityWebBinding
import com.example.home.utils.WebHelper
import com.example.home.utils.WebImpl

import java.io.File
import java.io.FileOutputStream

class WebActivity : BaseActivity<ActivityWebBinding>(), WebImpl {

    /**
     * Read lazily from the intent and null when the extra is absent, which is why every later use
     * null-guards it.
     */
    private val bean: WebBean? by lazy { intentSerializable("bundleBean") }

    override fun getActivity(): WebActivity {
        return this
    }

    /**
     * Built on first access with this activity as both host and WebImpl callback, then handed the
     * bean. It needs mBinding, so it must not be touched before the binding is inflated.
     */
    private val webHelper: WebHelper by lazy {
        mBinding.let { WebHelper(this, it, this).apply { setBundle(bean, this@WebActivity) } }
    }

    override fun getBindInflater(): (LayoutInflater) -> ActivityWebBinding = ActivityWebBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getOrTrue treats a null bean or null flag as true, so the immersion bar is only switched
        // to false when light is explicitly false.
        if (!bean?.light.getOrTrue()) {
            initImmersionBar(false)
        }
        mBinding.run {
            // The back arrow steps back in web history while the helper reports there is history,
            // and otherwise closes the activity.
            ivLeft.click {
                if (webHelper.handlerGoBack()) {
                    webHelper.onKeyDown()
                } else finish()
            }
            tvTitle.setTextColor(0xFF000000.toInt())
            // A missing titleRequired counts as required. When it is false, the whole header
            // container clRoot is hidden.
            if (bean?.titleRequired.getOrTrue()) {
                tvTitle.text = bean?.title ?: ""
            } else clRoot.visibility = View.GONE
            // statusHeight pushes the header and content below the status bar. Half mode shows a
            // rounded sheet with a tappable top padding that closes it, so the offset drops to 0.
            var statusHeight = getStatusBarHeight()
            if (bean != null && bean!!.isHalf) {
                CommonUtils.initTopRound(rootLayout)
                topPadding.visibility = View.VISIBLE
                statusHeight = 0
            } else {
                topPadding.visibility = View.GONE
            }
            topPadding.click {
                finish()
            }

            // viewType selects the header style. Types 1 to 3 show imgTop and place the web
            // content getPt(44) plus statusHeight from the top, for example exactly getPt(44) in
            // half mode.
            if (bean!=null && bean!!.viewType == 1) {
                flWebRoot.margin(top = getPt(44) + statusHeight)
                clRoot.margin(top = statusHeight)
                imgTop.visibility = View.VISIBLE
                ivRight.visibility = View.VISIBLE
                ivRight.setImageResource(R.mipmap.ic_room_question_circle)

                // Opens a second WebActivity on the instructions URL with an empty title.
                ivRight.click {
                    navigation(
                        path = "/home/WebActivity",
                        params = arrayOf(
                            "bundleBean" to WebBean(
                                title = "",
                                url = AppConfig.instructions,
                            )
                        )
                    )
                }
            }
            //金币页
            else if (bean!=null && bean!!.viewType == 2) {
                flWebRoot.margin(top = getPt(44) +statusHeight)
                clRoot.margin(top = statusHeight)
                imgTop.visibility = View.VISIBLE
                ivRight.visibility = View.VISIBLE
                ivRight.setImageResource(R.mipmap.ic_record_list)

                // Opens the gold record page, titled from resources, with "&type=gold" appended to
                // AppConfig.goldList.
                ivRight.click {
                    navigation(
                        path = "/home/WebActivity",
                        params = arrayOf(
                            "bundleBean" to WebBean(
                              title =  resString(R.string.txt_gold_record),
                              url =  AppConfig.goldList+"&type=gold"
                            )
                        )
                    )
                }
            }

            else if (bean!=null && bean!!.viewType == 3) {
                flWebRoot.margin(top = getPt(44) +statusHeight)
                clRoot.margin(top = statusHeight)
                imgTop.visibility = View.VISIBLE
                // Type 3 swaps in a task background and turns the title white, and adds no right
                // icon.
                imgTop.setImageResource(com.example.common.R.mipmap.bg_anchor_task)
                tvTitle.setTextColor(0xFFFFFFFF.toInt())
            }
            else{
                // With a title, the default layout uses the same offsets. Without one, the header
                // is hidden and only the left margins are reset, so top margins stay as the layout
                // defines them.
                if(bean?.titleRequired.getOrTrue()){
                    flWebRoot.margin(top = getPt(44) +statusHeight)
                    clRoot.margin(top = statusHeight)
                }else{
                    flWebRoot.margin(left = 0)
                    clRoot.margin(left = 0)
                }
            }
        }
        // Only URLs starting with "data:text/csv" are handled. Every other download request is
        // ignored.
        webHelper.myWebView?.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            // handle download here
           if(url.startsWith("data:text/csv")){

               handleDataUri(url)

           }
        }

        Log.d("TAG----","initView: ====="+webHelper.myWebView?.settings?.userAgentString)
    }



    /**
     * The payload is the second comma-separated piece, so "data:text/csv;base64,QUJD" yields
     * "QUJD". With no comma, a toast is shown and nothing is written. Decode, file and write
     * errors all end in the outer catch, which shows a toast.
     */
    private fun handleDataUri(dataUri: String) {

        Log.d("TAG_____1","handleDataUri: ======"+dataUri)

        try {
            // 提取base64部分
            val base64Data = dataUri.split(",").takeIf { it.size > 1 }?.get(1) ?: run {
                shortToast("data Error")
                return
            }


            // 解码base64数据
            val decodedData = Base64.decode(base64Data, Base64.DEFAULT)

            // 保存到公共 Downloads 目录
            val path =  Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )

            // 创建文件（路径为 Download/ 目录下）
            val output = File(
                path,
                CommonUtil.getCurrentStampToDate3()+"_data.csv"
            )
            Log.d("TAG_____1","handleDataUri: ====================开始保存:"+output.absolutePath)

            // 写入数据
            FileOutputStream(output).apply {
                // A write failure is logged and rethrown. The finally block still flushes and
                // closes the stream.
                try {
                    write(decodedData)
                } catch (e: Exception) {
                    // 处理写入失败（如磁盘空间不足）
                    e.printStackTrace()
                    Log.d("TAG_____1","handleDataUri: =222222===================保存失败！"+e)
                    // Rethrown so the outer catch also reports the failure with a toast.
                    throw e

                } finally {
                    flush()
                    close()
                }
            }

            Log.d("TAG_____1","handleDataUri: ====================保存成功！")

        } catch (e: Exception) {
            // 处理可能的异常
            Log.d("TAG_____1","handleDataUri: ====================保存失败！"+e)
            shortToast("save Error")
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The second callback receives the page title. Here a null titleRequired counts as false,
        // unlike in initView, so the header text is only replaced when the flag is explicitly true
        // and the title is non-empty.
        webHelper.setClientListener({}, {
            if (bean?.titleRequired.getOrFalse()) {
                if (!it.isNullOrEmpty()) {
                    mBinding.tvTitle.text = it
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        LogUtils.d("WebActivity", "initData: =============url:" + bean?.url.orEmpty())
        webHelper.load()
    }

    override fun onBackPressed() {
        // Steps back through web history while possible, and otherwise falls back to the default
        // back handling that finishes the activity.
        runOnUiThread {
            if (webHelper.handlerGoBack()) {
                webHelper.onKeyDown()
            } else super.onBackPressed()
        }
    }

    override fun getBack(value: String?) {
        // Only a null or empty value triggers a history step. Non-empty values are ignored. The
        // step is posted with runOnUiThread so the WebView is touched on the main thread.
        if (value.isNullOrEmpty()) {
            Log.d("TAG!!!22","getBack: =================33333333333333")
            runOnUiThread {
                webHelper.onKeyDown()
            }
            Log.d("TAG!!!22","getBack: =================344444444")

        }
    }

    override fun getToKolPage() {

    }

    override fun setTitle(title: String) {
        try {
            // A page-supplied title is used only when the bean has no title. Any exception while
            // setting it is swallowed.
            if (bean?.title.isNullOrEmpty()) {
                mBinding.tvTitle.text = title
            }
        } catch (e: Exception) {
        }
    }

    override fun doJsFunc(funcName: String) {
        // funcName is run as a javascript: URL, so callers pass a full expression such as "foo()".
        webHelper.myWebView?.loadUrl("javascript:$funcName")
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    private fun getConfigurationContext(context: Context): Context {
        // This works on a copy of the configuration with fontScale forced to 1, so page and header
        // text ignore the system font-size setting.
        val configuration: Configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1f //字体大小不随系统调节
        return context.createConfigurationContext(configuration)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper's cleanup runs after the base class has finished its own teardown.
        webHelper.ondestory()
    }
}
