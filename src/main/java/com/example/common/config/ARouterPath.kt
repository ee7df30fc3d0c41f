/*
 * Central routing table: string route paths for each screen, plus helpers that build ARouter
 * postcards, attach the extras each destination reads and call navigation(). Most helpers simply
 * start a screen. toRealPerson alone navigates for a result, tied to real_person_request_code and
 * the status and msg keys declared beside it. Several web helpers share WebActivity and differ
 * only in the WebBean they pass under "bundleBean", whose URL is built from AppConfig values.
 * toLiveRoom also posts a CloseLiveAudienceEvent on the default EventBus before it launches.
 */
package com.example.common.config

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.belvolix.core.AppConfig
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.common.bean.WebBean
import com.example.common.event.CloseLiveAudienceEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper

import org.greenrobot.eventbus.EventBus

object ARouterPath {
    //app
    const val SplashActivity = "/app/SplashActivity"
    const val StartActivity = "/app/StartActivity"
    const val MainActivity = "/app/MainActivity"
    const val RealPersonAuthActivity = "/app/RealPersonAuthActivity"
    //首页
    const val WebActivity = "/home/WebActivity"
    const val ScaleActivity = "/home/ScaleActivity"
    const val ScaleActivity2 = "/home/ScaleActivity2"

    //直播 播放
    const val PlayActivity = "/live/PlayActivity"
    const val LiveAudienceActivity = "/live/LiveAudienceActivity"
    const val MicPlayActivity = "/live/MicPlayActivity"
    const val SetupBeautyActivity = "/live/SetupBeautyActivity"
    const val RealPersonActivity = "/live/RealPersonActivity"
    const val MarblesGameActivity = "/marbles/MarblesGameActivity"; //弹珠游戏

    //用户信息
    const val UserInfoActivity = "/account/UserInfoActivity"
    const val LoginActivity = "/account/LoginActivity"
    const val ApplyLogoutActivity = "/account/ApplyLogoutActivity"
    const val EditInfoActivity = "/account/EditInfoActivity"
    const val ExchangeActivity = "/account/ExchangeActivity"
    const val RechargeActivity = "/account/RechargeActivity"
    const val VipPrivilegeActivity = "/account/VipPrivilegeActivity"
    const val ResetPasswordActivity = "/account/ResetPasswordActivity"
    const val ResetNickActivity = "/account/ResetNickActivity"
    const val ResetGenderActivity = "/account/ResetGenderActivity"
    const val LanguageActivity = "/account/LanguageActivity"
    const val ContactActivity = "/account/ContactActivity"
    const val AboutUsActivity = "/account/AboutUsActivity"

    //通用模块
    const val ReportActivity = "/common/ReportActivity"
    const val FeedbackActivity = "/common/FeedbackActivity"
    const val ActiveWebActivity = "/app/ActiveWebActivity"
    const val WebGameActivity = "/common/WebGameActivity"
    const val DynamicDetailActivity = "/dynamic/DynamicDetailActivity";// 动态详情
    //消息
    const val ChatActivity = "/message/ChatActivity"

    /**
     * Navigates with no extras, so it suits only screens that need none. The name must be a
     * registered route such as one of the constants above.
     */
    fun toActivity(name: String) {
        ARouter.getInstance().build(name).navigation()
    }

    fun toWebActivity(url: String, title: String? = "") {
        // An empty URL launches nothing. A null title is sent as empty. The URL gets AppConfig's
        // H5 parameters appended, and the second argument tells that helper whether url already
        // contains '?'.
        if (url.isEmpty()) return
        ARouter.getInstance().build(ARouterPath.WebActivity).withSerializable(
            "bundleBean", WebBean(
                title ?: "", url + AppConfig.getH5Param(true,url.contains("?"))
            )
        ).navigation()
    }

    /**
     * Unlike toWebActivity, the URL is passed exactly as given: there is no empty check and no H5
     * parameters are appended.
     */
    fun toWebActivityWithParams(url: String) {
        ARouter.getInstance().build(ARouterPath.WebActivity).withSerializable(
            "bundleBean", WebBean(
                "", url = url
            )
        ).navigation()
    }

    /**
     * 弹珠游戏
     */
    fun toMarbleGame(url: String) {
        // The game screen gets the raw URL from the string extra "url" rather than from a WebBean.
        ARouter.getInstance().build(ARouterPath.MarblesGameActivity).withString("url", url)
            .navigation()
    }

    fun toWebActivity(bean: WebBean) {
        ARouter.getInstance().build(ARouterPath.WebActivity).withSerializable(
            "bundleBean", bean
        ).navigation()
    }

    /**
     * The type arrives as the int extra "type", defaulting to 1. An audio party (110) starts on its own screen.
     */
    fun toPlayActivity(type: Int = 1) {
        ARouter.getInstance().build(if (type == 110) ARouterPath.MicPlayActivity else ARouterPath.PlayActivity).withInt("type", type).navigation()
    }

    /**
     * 用户信息
     * @param userId 用户id
     * @param enterWay 跳转地方，0 默认
     */
    fun toUserInfo(userId: String, enterWay: Int = 0) {
        ARouter.getInstance().build(ARouterPath.UserInfoActivity).withString("userId", userId)
            .withInt("enterWay", enterWay).navigation()
    }

    /**
     * 举报
     * @param userId 用户id
     */
    fun toReport(userId: String) {
        ARouter.getInstance().build(ARouterPath.ReportActivity).withString("userId", userId)
            .navigation()
    }
    fun toChat(userId: String, nickName: String, imgHead: String,isHalf: Boolean = false) {
        // Sends the nickname and avatar as extras alongside userId. The shorter overload below
        // leaves them out, so the chat screen then gets only userId and isHalf.
        ARouter.getInstance().build(ARouterPath.ChatActivity).withString("userId", userId)
            .withString("nickName", nickName).withString("imgHead", imgHead).withBoolean("isHalf",isHalf).navigation()
    }

    fun toChat(userId: String, isHalf: Boolean = false) {
        ARouter.getInstance().build(ARouterPath.ChatActivity).withString("userId", userId).withBoolean("isHalf",isHalf).navigation()
    }
    fun toLiveRoom(
        context: Context,
        info: LiveInfo? = null,
        anchorList: ArrayList<LiveInfo>? = null,
        position: Int = -1,
        type: String = ""
    ) {
        // Posted before navigating, so subscribers receive it before the new LiveAudienceActivity
        // is started.
        EventBus.getDefault().post(CloseLiveAudienceEvent())
        // 去掉列表中所有的空主播
        if (!anchorList.isNullOrEmpty()) {
            // Removes nulls in place through the iterator, which avoids a
            // ConcurrentModificationException and also changes the caller's list; for example, [a,
            // null, b] becomes [a, b]. A null or empty list is sent unchanged.
            val iterator = anchorList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    iterator.remove()
                }
            }
        }

        // Extra keys are case-sensitive: the type goes under "Type" with a capital T, and position
        // is -1 unless the caller gives one.
        ARouter.getInstance().build(ARouterPath.LiveAudienceActivity)
            .withParcelable("anchorInfo", info).withParcelableArrayList("anchorList", anchorList)
            .withInt("position", position).withString("Type", type).navigation()
    }

    fun toExchange(isHalf: Boolean = false) {
        ARouter.getInstance().build(ARouterPath.ExchangeActivity).withBoolean("isHalf",isHalf).navigation()
    }

    /**
     * Request code for the result started by toRealPerson. Per its own comment, key_status carries
     * RESULT_SUCCESS or RESULT_FAIL, and key_msg sits beside it.
     */
    const val real_person_request_code = 291

    const val RESULT_SUCCESS = 1
    const val RESULT_FAIL = 2
    const val key_status = "status"//1成功  2 失败
    const val key_msg = "msg"

    fun toRealPerson(activity: Activity) {
        // Passing the activity and request code makes ARouter start the screen for a result, which
        // comes back to that activity's onActivityResult with this request code.
        ARouter.getInstance().build(ARouterPath.RealPersonAuthActivity)
            .navigation(activity, real_person_request_code)
    }

    fun toReSell(userId: String, isHalf: Boolean = false) {
        // The user filter is appended with '&', so this relies on AppConfig.getResell() already
        // holding a query string. For example, userId 42 yields ...&search_user_id=42. No H5
        // parameters are added here.
        ARouter.getInstance().build(ARouterPath.WebActivity).withSerializable(
            "bundleBean", WebBean(
                "", url = AppConfig.getResell() + "&search_user_id=$userId", isHalf = isHalf
            )
        ).navigation()
    }

    //充值
    fun toRecharge(isHalf: Boolean = true) {
        // Unlike the other helpers, isHalf defaults to true here. dyHeight from
        // CommonUtils.getH5TopMargin() is appended with '&', and viewType is set to 2.
        ARouter.getInstance().build(ARouterPath.WebActivity).withSerializable(
            "bundleBean", WebBean(
                "", url = AppConfig.getDukurecharge() + "&dyHeight=" + (CommonUtils.getH5TopMargin()),
                viewType = 2,isHalf = isHalf
            )
        ).navigation()
    }

    //游戏
    fun toWebGame(url: String, kindid: String, code: String, gameid: String, orientation: Int) {
        // Adds a=1 as a query item with '?' or '&', so the fixed parameters below can always start
        // with '&'. For example, game.html with kindid K, code C and gameid 7 becomes
        // game.html?a=1&kindid=K&code=C&uid=<current user id>&exparams={"gameid":7}. Values are
        // joined without URL encoding, gameid goes unquoted into the JSON, and orientation is sent
        // as a separate int extra.
        val url2 = if (url.contains("?")) "$url&a=1" else "$url?a=1"
        ARouter.getInstance().build(ARouterPath.WebGameActivity).withString(
            "loadUrl",
            "$url2&" + "kindid=$kindid&code=$code&uid=${AccountHelper.getUserId()}&exparams={\"gameid\":$gameid}"
        ).withInt("orientation", orientation).navigation()
    }

}
