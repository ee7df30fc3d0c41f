/*
 * Hosts a third-party H5 game in a bottom-anchored dialog over a room. newInstance packs the room
 * id, game info, area height and an optional extra code into arguments. initView unpacks them,
 * builds a URL shaped for the game's platform, hands the layout views to a ZbWebView and loads the
 * URL. Closing works both ways: the ZbWebView listener's onHide dismisses the dialog, and dismiss
 * hides the ZbWebView. onDismiss then posts a gold-refresh event and drops the ZbWebView
 * reference, so each showing builds a fresh one in initView.
 */
package com.belvolix.live.ui.dialog

import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.ThemeManager
import com.belvolix.live.databinding.DialogGameRoomPan2Binding
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.sm.livegame.WebViewListener
import com.sm.livegame.ZbWebView

class GameRoomDialog2 : BaseDialogFragment<DialogGameRoomPan2Binding>() {

    companion object {
        /**
         * @param baishunCode 百顺游戏参数
         */
        fun newInstance(roomId: Int, gameInfo: RoomGameInfo, viewHeight: Int,baishunCode:String? = null): GameRoomDialog2 {
            val args = Bundle()
            args.putParcelable("GameInfo", gameInfo)
            args.putInt("RoomId", roomId)
            args.putInt("ViewHeight", viewHeight)
            // The code is stored only when it is non-null; initView reads a missing key back as an
            // empty string.
            baishunCode?.let { args.putString("baishunCode",baishunCode) }
            val fragment = GameRoomDialog2()
            fragment.arguments = args
            return fragment
        }
    }

    var gameInfo: RoomGameInfo? = null
    var roomId: Int? = null

    //游戏区域高度，为空或 0 时全屏显示
    var viewHeight: Int? = null
    //百顺游戏参数
    var baishunCode:String? = ""

    /**
     * Created in initView and cleared in onDismiss; every use goes through ?., so calls made after
     * dismissal do nothing.
     */
    var zbWebView:ZbWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every close, whichever path led to it.
        Core.notifyEvent("CoinManager", "REFRESH_GOLD_INFO", null)
        zbWebView?.hide()
        zbWebView = null
    }

    override fun onStart() {
        // A dim amount of 0 keeps the room behind the game undimmed.
        setWindow_dimAmount(0f)
        super.onStart()
        // Bottom gravity keeps a partial-height game area resting on the lower edge of the screen.
        dialog?.window?.setGravity(Gravity.BOTTOM);
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            gameInfo = it.getParcelable("GameInfo")
            roomId = it.getInt("RoomId")
            // Bundle.getInt returns 0 for a missing key, which the layout step below treats as
            // full screen.
            viewHeight = it.getInt("ViewHeight")
            baishunCode = it.getString("baishunCode","")
        }
        // The ZbWebView is initialised and given its listener before the layout views and the URL
        // are passed to it below.
        zbWebView = ZbWebView()
        zbWebView?.init(context)
        zbWebView?.setListener(object : WebViewListener{
            override fun onHide() {
                // Lets the game side close the dialog; dismiss in turn calls hide on the ZbWebView
                // again.
                dismiss()
            }

            override fun onShow() {

            }

        })

        mBinding?.apply {
            flParent.setBackgroundResource(0)
            val height = viewHeight
            if (height != null && height != 0) {
                // Example: viewHeight 600 gives a full-width game area 600 pixels tall, while
                // flParent keeps its own size.
                webLayout?.layoutParams = FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                // Both the parent and the web container are stretched to fill the window.
                flParent.layoutParams = LinearLayout.LayoutParams(  android.view.ViewGroup.LayoutParams.MATCH_PARENT,  android.view.ViewGroup.LayoutParams.MATCH_PARENT)
                webLayout.layoutParams = FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,  android.view.ViewGroup.LayoutParams.MATCH_PARENT)
            }

            gameInfo?.let {
                // The platform picks the URL shape. "hkys" and "dk" go through the Uri.Builder
                // helpers below. Fuyun is built by plain string joining with &, so h5_url is
                // expected to carry a query already; it adds kindid, code, uid and a JSON exparams
                // holding the game id. Any other platform loads h5_url as it is.
                val gameUrl: String = if (it.platform == "hkys") {
                    addParamsHkys(it.h5_url, roomId.toString())
                } else if (it.platform == "dk") {
                    addParamsDk(it.h5_url)
                }
                else if (it.platform == RoomGameInfo.platform_fuyun) {
                    "${it.h5_url}&kindid=${it.third_game_id}&code=${baishunCode}&uid=${AccountHelper.getUserId()}&exparams={\"gameid\":${it.id}}"
                }  else {
                    it.h5_url
                }
                // Logs the raw h5_url, before any parameters are added.
                LogUtils.d("TAG====", "游戏地址: ============${it.h5_url}")
                zbWebView?.setWebView(webLayout,WebView)
                zbWebView?.setLoadView(imageRote,loadLayout)
                zbWebView?.loadUrl(gameUrl)
            }
            // Tapping outside the game area hides the web view first, then dismisses.
            viewOut.click {
                zbWebView?.hide()
                dismiss()
            }
        }

        initState()

        CommonUtils.initTopRound(mBinding?.flParent)
    }

    fun initState() {
        // With no context the flags count as 0, which means not debuggable.
        val debuggable = ((context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Remote inspection of WebView content is turned on only for debuggable builds; the
        // setting applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(debuggable);
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "GameRoomDialog")
    }


    override fun onResume() {
        super.onResume()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the fragment is dismissed; onDismiss also hides the ZbWebView and then drops
        // it.
        zbWebView?.hide()
    }

    private fun addParamsHkys(url: String, roomId: String): String {
        var url = url
        // appendQueryParameter encodes each value, so tokens that contain reserved characters stay
        // intact.
        val builderUri: Uri.Builder = Uri.parse(url).buildUpon()
        builderUri.appendQueryParameter(
            "lang",
            ThemeManager.getInstance().languageParams2
        )
        builderUri.appendQueryParameter("uid", AppConfig.getSelfId())
        builderUri.appendQueryParameter("token", AppConfig.getRoomToken())
        builderUri.appendQueryParameter("roomid", roomId)
        // Example: a URL ending in "?a=1" gains &lang=…&uid=…&token=…&roomid=… in that order.
        url = builderUri.build().toString()
        return url
    }

    private fun addParamsDk(url: String): String {
        var url = url
        // For dk, h5_url is a path joined to the H5 host with a slash. For example, host "h" and
        // path "g/i" give "h/g/i", and then user_id, token and lang are appended in that order.
        val builderUri: Uri.Builder = Uri.parse(AppConfig.getHostH5().toString() + "/" + url).buildUpon()
        builderUri.appendQueryParameter("user_id", AppConfig.getSelfId())
        builderUri.appendQueryParameter("token", AppConfig.getRoomToken())

        builderUri.appendQueryParameter(
            "lang",
            ThemeManager.getInstance().languageParams2
        )

        url = builderUri.build().toString()
        return url
    }

    /**
     *  0 简中
     *  2 英文
     *  3 印尼
     */
    fun getlanguage(): String {
        // Any language other than "zh-cn" and "id" falls back to code "2".
        val language: String = ThemeManager.getInstance().languageParams
        return if (language == "zh-cn") {
            "0"
        } else {
            if (language == "id") "3" else "2"
        }
    }

}
