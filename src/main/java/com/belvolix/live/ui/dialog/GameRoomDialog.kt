/*
 * Shows a bottom-anchored dialog that runs an H5 game in a WebView inside a live room. newInstance
 * packs the room id, game info, view height and an optional code into arguments. initView reads
 * them back, sizes and configures the WebView, builds a URL for the game's platform and loads it.
 * initState then registers three JavaScript bridges through which pages close the dialog, open
 * recharge or ask for config. Resuming pushes wallet refresh calls into the page, and dismissing
 * blanks and destroys the WebView and fires a coin refresh event.
 */
package com.belvolix.live.ui.dialog

import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.databinding.DialogGameRoomPanBinding
import com.belvolix.live.ui.bean.GetConfigData
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.example.common.base.BaseDialogFragment
import com.example.common.config.ARouterPath
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.OnWebChangedListener
import com.example.common.utils.function.setClient
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.google.gson.Gson
import org.json.JSONObject

class GameRoomDialog :  BaseDialogFragment<DialogGameRoomPanBinding>() {

  /**
   * Filled from arguments in initView; each stays at its default until then.
   */
  var gameInfo: RoomGameInfo? = null
  var roomId: Int? = null
  var viewHeight: Int? = null
  /**
   * Empty unless the caller passed a code; it is sent as code in getConfig and as token in the
   * Joyplay URL.
   */
  var baishunCode: String = ""


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

  }

  /**
   * Fires the gold refresh event first, then loads a blank page, clears history and destroys the
   * WebView, so the view must not be used afterwards; if the binding is already gone the WebView
   * steps are skipped.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    Core.notifyEvent("CoinManager", "REFRESH_GOLD_INFO", null)
    mBinding?.webView?.run {
      loadUrl("about:blank")
      clearHistory()
      destroy()
    }
  }


  /**
   * The dim amount is set to 0 before the base onStart runs, and bottom gravity pins the panel to
   * the lower edge of the screen.
   */
  override fun onStart() {
    setWindow_dimAmount(0f)
    super.onStart()
    dialog?.window?.setGravity(Gravity.BOTTOM)

  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    arguments?.let {
      gameInfo = it.getParcelable<Parcelable>("GameInfo") as RoomGameInfo?
      roomId = it.getInt("RoomId")
      viewHeight = it.getInt("ViewHeight")
      baishunCode = it.getString("baishunCode", "")
    }
    // getInt returns 0 for a missing key, so a missing or zero height falls back to filling the
    // parent; for example, ViewHeight 600 gives a full-width WebView 600 pixels tall.
    if (viewHeight == null || viewHeight == 0) {
      mBinding?.webView?.layoutParams =
          LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.MATCH_PARENT
          )
    } else {
      mBinding?.webView?.layoutParams =
          LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              viewHeight!!
          )
    }
    mBinding?.apply {
      // Both overloads go through isContainCloudFront, which reloads a matching URL itself and
      // returns true to cancel the original navigation; any other URL gets the default handling.
      webView.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
          val url: String = request?.url?.toString() ?: ""
          return if (isContainCloudFront(view, url)) {
            true
          } else {
            super.shouldOverrideUrlLoading(view, request)
          }
        }

        // Older Android versions call this String overload instead of the request one, so the same
        // rule is applied here too.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
          return if (isContainCloudFront(view, url)) {
            true
          } else {
            super.shouldOverrideUrlLoading(view, url)
          }
        }
      }
      val settings = webView.settings
      settings.javaScriptEnabled = true // 是否允许执行js，设置true时可能造成XSS漏洞
      settings.defaultTextEncodingName = "UTF-8" //设置字符编码

      settings.allowFileAccess = true // 是否允许访问文件
      settings.allowUniversalAccessFromFileURLs = true // 是否允许通过file url加载的Js代码访问任意来源

      // 默认缓存策略
      settings.cacheMode = WebSettings.LOAD_DEFAULT
      settings.domStorageEnabled = true //是否启用DOM Storage API , 开启后 , 要注意对数据的管理 , 影响应用性能

      settings.databaseEnabled = true //是否启用Database Storage API , 开启后 , 要注意对数据的管理 , 影响应用性能
      settings.databasePath = Utils.getApp().filesDir.absolutePath //database缓存文件保存路径

      settings.setSupportZoom(true) // 是否支持手势的缩放

      settings.useWideViewPort = true // 支持viewport

      settings.mediaPlaybackRequiresUserGesture = false // 允许媒体无需用户手势自动播放
      settings.mixedContentMode =
          WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // https页面只加载http的图片和媒体，不加载http脚本

      // Passes the progress bar pbWeb to setClient; every lambda and listener method here is left
      // empty.
      webView.setClient(pbWeb, {
      }, {
      }, object : OnWebChangedListener {
        override fun onProgressChanged(newProgress: Int) {
        }

        override fun onTitleChange(title: String?) {
        }

        override fun onHideCustomView() {
        }

        override fun onShowCustomView(
            view: View?,
            callback: WebChromeClient.CustomViewCallback?
        ) {
        }


      })


      // With no gameInfo, nothing is loaded and the WebView stays empty.
      gameInfo?.let {
        // Chooses the URL by platform: hkys adds lang, uid, token and roomid; dk places h5_url
        // under the H5 host; joyplay adds game ids and an ext JSON; any other platform loads
        // h5_url unchanged.
        val url = when {
          it.platform == "hkys" -> {
            //最新游戏
            addParamsHkys(
                it.h5_url,
                roomId.toString()
            )
          }

          it.platform == "dk" -> {
            addParamsDk(it.h5_url)
          }

          it.platform == RoomGameInfo.platform_joyplay -> {
            addParamsJoy(
                it.h5_url,
                it.id.toString(),
                it.third_game_id.toString()
            )

          }
          else -> it.h5_url
        }

        LogUtils.d("TAG====", "游戏地址: ============$url")
        webView.loadUrl(url)

      }

      viewOut.click {
        dismiss()
      }

    }
    initState()
    CommonUtils.initTopRound(mBinding?.webView)
  }

  fun initState() {

    // Remote debugging of WebView content is turned on only when the app is built debuggable.
    WebView.setWebContentsDebuggingEnabled(
        (Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    )
    // The transparent background lets the dialog behind show through; the three bridges are
    // reachable from page scripts as window.LingxianAndroid, window.NativeBridge and
    // window.JSBridgeService.
    mBinding?.webView?.apply {
      setBackgroundColor(Color.TRANSPARENT)
      //最新游戏
      addJavascriptInterface(GameJs(), "LingxianAndroid")
      //百顺
      addJavascriptInterface(BaiShunJs(), "NativeBridge")

      // JoyPlay
      addJavascriptInterface(JoyplayJS(), "JSBridgeService")

    }

  }


  /**
   * JavascriptInterface methods run on a WebView background thread, so the methods that touch the
   * dialog switch to the UI thread with runOnUiThread.
   */
  private inner class GameJs {

    @JavascriptInterface
    fun pay( ) {
      LogUtils.d("GameRoomDialog", "去充值页面: ==========")
      ARouterPath.toRecharge(true)
    }

    @JavascriptInterface
    fun CloseExplorePage( ) {
      requireActivity().runOnUiThread {
        dismiss()
      }
    }

    @JavascriptInterface
    fun closeGame( ) {
      requireActivity().runOnUiThread {
        mBinding?.webView?.loadUrl("")
        dismiss()
      }
    }

    /**
     * Same action as pay, under the name the game calls.
     */
    @JavascriptInterface
    fun payFromGame( ) {
      pay()
    }

    /**
     * Only logs; no exchange action is taken.
     */
    @JavascriptInterface
    fun exchangeFromGame( ) {
      LogUtils.d("GameRoomDialog", "exchangeFromGame: ==========")

    }


  }

  private inner class BaiShunJs {
    @JavascriptInterface
    fun getConfig(params: String) {
      LogUtils.d("GameRoomDialog", "getConfig: ==========")
      // JSONObject throws JSONException when params is not valid JSON, and the method then stops
      // before any reply is sent.
      val json = JSONObject(params)
      val jsCallback = json.optString("jsCallback")
      val game = gameInfo
      val bean = GetConfigData()
      bean.appChannel = game?.common_json?.app_channel_dk
      bean.appId = game?.common_json?.app_id_dk
      bean.userId = AccountHelper.getUserId()
      bean.code = baishunCode
      bean.roomId = roomId.toString()
      bean.gameMode = "2"
      bean.language = getlanguage()
      // Both fields are set through a safe call, so they are skipped if gameConfig is null.
      bean.gameConfig?.sceneMode = 0
      bean.gameConfig?.currencyIcon = getImgUrl("/upload/youbao/play_coin_2.png")
      bean.gsp = 101
      val beanJson = Gson().toJson(bean)
      // The script walks the dotted name from window: for example, 'a.b' resolves window.a.b and
      // calls it with window.a as this and the config object as its argument. JSONObject.quote
      // escapes the name into a JS string literal, and beanJson is inlined as an object literal.
      val call =
          "(function(n,d){var t=window,f=window;n.split('.').forEach(function(k){t=f;f=f[k];});f.call(t,d);})(${JSONObject.quote(jsCallback)},$beanJson)"
      mBinding?.webView?.let {
        // post runs evaluateJavascript on the UI thread that owns the WebView.
        it.post {
          it.evaluateJavascript(call, null)
        }
      }


    }

    /**
     * params is ignored; the page is blanked and the dialog dismissed on the UI thread.
     */
    @JavascriptInterface
    fun destroy(params: String) {
      requireActivity().runOnUiThread {
        mBinding?.webView?.loadUrl("")
        dismiss()
      }

    }

    @JavascriptInterface
    fun gameRecharge(params: String) {
      LogUtils.d("GameRoomDialog", "去充值页面:gameRecharge ==========")
      ARouterPath.toRecharge(true)
    }

    /**
     * Only logs the load notice.
     */
    @JavascriptInterface
    fun gameLoaded(params: String) {
      LogUtils.d("GameRoomDialog", " :gameLoaded ==========")

    }
  }


  /**
   * One close entry point and two recharge entry points, each switching to the UI thread.
   */
  private inner class JoyplayJS {
    @JavascriptInterface
    fun newTppClose() {
      requireActivity().runOnUiThread {
        mBinding?.webView?.loadUrl("")
        dismiss()
      }
    }


    @JavascriptInterface
    fun clickRecharge() {
      requireActivity().runOnUiThread {
        ARouterPath.toRecharge(true)
      }
    }

    @JavascriptInterface
    fun recharge() {
      requireActivity().runOnUiThread {
        ARouterPath.toRecharge(true)
      }
    }
  }

  /**
   * Always shows under the fixed tag GameRoomDialog.
   */
  override fun show(manager: FragmentManager) {
    super.show(manager, "GameRoomDialog")

  }

  /**
   * Runs on every resume, so the page receives wallet refresh calls each time the dialog comes
   * back to the foreground.
   */
  override fun onResume() {
    super.onResume()
    updateCoin()
  }

  /**
   * The WebView is blanked after the base dismiss; onDismiss later destroys it.
   */
  override fun dismiss() {
    super.dismiss()
    mBinding?.webView?.loadUrl("")
  }

  companion object {

    /**
     * A null baishunCode leaves its key out of the bundle, so initView's getString default of an
     * empty string applies.
     */
    fun newInstance(
        roomId: Int,
        gameInfo: RoomGameInfo,
        viewHeight: Int,
        baishunCode: String? = null
    ): GameRoomDialog {

      val bundle = Bundle()
      bundle.putParcelable("GameInfo", gameInfo)
      bundle.putInt("RoomId", roomId)
      bundle.putInt("ViewHeight", viewHeight)
      baishunCode?.let {
        bundle.putString("baishunCode", it)
      }

      val fragment = GameRoomDialog()
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Calls a refresh hook in the style of each platform: updateCoin() through evaluateJavascript,
   * then walletUpdate with JSON such as {"userId":...} and HttpTool.NativeToJs('recharge') through
   * callJs.
   */
  fun updateCoin() {

    mBinding?.webView?.evaluateJavascript("javascript:updateCoin()", null)
    mBinding?.webView?.evaluateJavascript("javascript:", null)


    val map: HashMap<String, Any?> = HashMap()
    map["userId"] = AccountHelper.getUserId()
    val json = Gson().toJson(map)
    callJs("walletUpdate($json)")
    callJs("HttpTool.NativeToJs('recharge')") // joyplay 的更新钱包 通用
  }

  /**
   * Posts a javascript: URL load to the UI thread, so callers may run on any thread.
   */
  fun callJs(str: String) {
    mBinding?.webView?.let {
      it.post {
        it.loadUrl("javascript:$str")
      }
    }
  }


  /**
   * 构建豪客游戏
   */
  private fun addParamsHkys(
      url: String,
      roomId: String
  ): String {

    // appendQueryParameter encodes each value and keeps any existing query, so a url that already
    // has ?a=1 gains &lang, &uid, &token and &roomid after it.
    val uri: Uri = Uri.parse(url)
    val builder = uri.buildUpon()
    builder.appendQueryParameter(
        "lang", ThemeManager.getInstance()
        .getLanguageParams2()
    )
    builder.appendQueryParameter("uid", AppConfig.selfId)
    builder.appendQueryParameter(
        "token", AppConfig.roomToken
    )

    builder.appendQueryParameter("roomid", roomId)


    return builder.build().toString()

  }

  /**
   * 打开 dk 游戏
   *
   * @param url 基础链接
   * @return 完整链接
   */
  private fun addParamsDk(url: String): String {
    // h5_url is treated as a path under getHostH5 and joined with a slash; for example, host H and
    // url game/dk give H/game/dk, followed by user_id, token and lang.
    val uri = Uri.parse(AppConfig.getHostH5() + "/" + url)
    val builder = uri.buildUpon()
    builder.appendQueryParameter("user_id", AppConfig.selfId)
    builder.appendQueryParameter("token", AppConfig.roomToken)
    builder.appendQueryParameter(
        "lang",
        ThemeManager.getInstance()
            .getLanguageParams2()
    )

    return builder.build().toString()
  }


  /**
   * 加入 Joyplay
   *
   * @param url 地址
   * @param gameId 游戏机 id
   * @param third_game_id 游戏id
   * @return 完整链接
   */
  private fun addParamsJoy(
      url: String,
      gameId: String,
      third_game_id: String
  ): String {
    val uri = Uri.parse(url)
    val builder = uri.buildUpon()
    builder.appendQueryParameter("gameId", "$third_game_id")
    builder.appendQueryParameter("token", baishunCode)
    builder.appendQueryParameter("lan", getlanguage2())

    // The numbers are inserted unquoted: third_game_id 7, roomId 12 and gameId 3 give
    // {"gameId":7,"roomId":12,"liveGameId":3}, and a null roomId appears as null.
    builder.appendQueryParameter(
        "ext",
        "{\"gameId\":$third_game_id,\"roomId\":$roomId,\"liveGameId\":$gameId}"
    )


    return builder.build().toString()
  }

  /**
   * Number code for getConfig's language field: zh-cn maps to 0, id to 3 and every other language
   * to 2.
   */
  fun getlanguage(): String =
    when (ThemeManager.getInstance().languageParams) {
      "zh-cn" -> {
        "0"
      }
      "id" -> {
        "3"
      }
      else -> "2"
    }


  /**
   * Short code for the Joyplay lan parameter: zh-cn gives zh, id gives id, and everything else
   * falls back to en.
   */
  fun getlanguage2(): String =
    when (ThemeManager.getInstance().getLanguageParams()) {
      "zh-cn" -> {
        "zh"
      }
      "id" -> {
        "id"
      }
      else -> "en"
    }


  /**
   * Any non-empty URL containing the text cloudfront is loaded straight into the view and reported
   * as handled; a null or empty URL, or one without that text, returns false.
   */
  fun isContainCloudFront(
      view: WebView?,
      url: String?
  ): Boolean {
    //重新加载
    return if (!url.isNullOrEmpty() && url.contains("cloudfront")) {
      view?.loadUrl(url)
      true
    } else {
      false
    }
  }


}
