/*
 * Wraps ApiRepository calls for app-wide actions such as reporting, feedback, blocking, profile
 * and host lookups, banners, props, content checks and IM sign fetching, and publishes each
 * outcome on its own LiveData. Most public methods run their request through the inherited launch
 * helper with a success and a failure callback, and those callbacks write the matching LiveData;
 * some also update AccountHelper or show toasts. Each LiveData is created lazily on the first read
 * of its getter, so a screen that observes it and a method that later writes it use the same
 * cached instance. reportResult is shared by report and reportUser, while most other results have
 * a single writer.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.bean.UserInfoBean
import com.belvolix.net.bean.ContactUserBean
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.bean.api.result.BagGiftInfo
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.bean.api.result.CoinMerchantData
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.UserConfBean
import com.belvolix.net.repository.ApiRepository
import com.belvolix.net.utils.MD5Util
import com.example.common.R
import com.example.common.base.bridge.BaseViewModel
import com.example.common.bean.SendContentResult
import com.example.common.utils.GiftManager
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlobalViewModel : BaseViewModel() {

    /**
     * Lazy keeps one instance per view model, and reading .value creates it on first use, whether
     * the observer or a callback below reads it first.
     */
    private val reportResultDelegate: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }
    private val feedbackResultDelegate: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }
    private val addBlackResultDelegate: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }
    private val userInfoResultDelegate: Lazy<MutableLiveData<UserInfoBean>> = lazy { MutableLiveData() }
    private val userInfoResult2Delegate: Lazy<MutableLiveData<UserInfoBean>> = lazy { MutableLiveData() }
    private val hostResultDelegate: Lazy<MutableLiveData<HostInfo>> = lazy { MutableLiveData() }
    private val bannerResultDelegate: Lazy<MutableLiveData<List<BannerInfo>>> = lazy { MutableLiveData() }
    private val propListResultDelegate: Lazy<MutableLiveData<List<BagGiftInfo>>> = lazy { MutableLiveData() }
    private val logUserConfResultDelegate: Lazy<MutableLiveData<UserConfBean>> = lazy { MutableLiveData() }
    private val anchorTaskReceiveStatusResultDelegate: Lazy<MutableLiveData<AnchorTaskReveiceInfo>> = lazy { MutableLiveData() }
    private val coinMerchantDataResultDelegate: Lazy<MutableLiveData<CoinMerchantData>> = lazy { MutableLiveData() }
    private val contactUsersResultDelegate: Lazy<MutableLiveData<List<ContactUserBean>>> = lazy { MutableLiveData() }
    private val checkContentResultDelegate: Lazy<MutableLiveData<SendContentResult>> = lazy { MutableLiveData() }
    private val checkNewHostResultDelegate: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }
    private val imSignResultDelegate: Lazy<MutableLiveData<Pair<Boolean, String?>>> = lazy { MutableLiveData() }

    /**
     * This prefix is combined with the server time in checkNewHost to recompute the expected sign.
     */
    val signKey = "YOUR_SIGN_KEY"

    val reportResult get() = reportResultDelegate.value

    val feedbackResult get() = feedbackResultDelegate.value

    val addBlackResult get() = addBlackResultDelegate.value

    val userInfoResult get() = userInfoResultDelegate.value

    val userInfoResult2 get() = userInfoResult2Delegate.value

    val hostResult get() = hostResultDelegate.value

    val bannerResult get() = bannerResultDelegate.value

    val propListResult get() = propListResultDelegate.value

    val logUserConfResult get() = logUserConfResultDelegate.value

    val anchorTaskReceiveStatusResult get() = anchorTaskReceiveStatusResultDelegate.value

    val coinMerchantDataResult get() = coinMerchantDataResultDelegate.value

    val contactUsersResult get() = contactUsersResultDelegate.value

    val checkContentResult get() = checkContentResultDelegate.value

    val checkNewHostResult get() = checkNewHostResultDelegate.value

    val imSignResult get() = imSignResultDelegate.value


    /**
     * An empty description only shows a toast and sends nothing; the failure callback is empty, so
     * feedbackResult only ever receives true.
     */
    fun feedback(descr: String = "") {
        if (descr.isEmpty()) {
            shortToast(R.string.toast_need_feedback_content)
            return
        }
        launch({
            ApiRepository.feedback(descr)
        }, {
            shortToast(R.string.txt_feedback_success)
            feedbackResult.value = true
        }, {
        })
    }

    fun giftList() {
        // The flag is set before the request starts, and the outcome goes to
        // GiftListSuccessHandler or GiftListErrorHandler instead of to a LiveData here.
        GiftManager.loadGift = true
        launchWithAll({
            ApiRepository.giftList()
        }, GiftListSuccessHandler, GiftListErrorHandler, isShowDialog = false)
    }

    fun getUserInfo(userid: String = "") {
        launch({
            ApiRepository.getUserInfo(userid)
        }, {
            if (it != null) {
                AccountHelper.refresh(it)
            }
            userInfoResult.value = it
        }, {
            userInfoResult.value = null
        }, isClose = false, isShowDialog = false)
    }

    fun getUserInfo2(userid: String = "") {
        // Same flow as getUserInfo, but it calls getUserInfo2 and publishes on userInfoResult2, so
        // observers of the two lookups never see each other's results.
        launch({
            ApiRepository.getUserInfo2(userid)
        }, {
            if (it != null) {
                AccountHelper.refresh(it)
            }
            userInfoResult2.value = it
        }, {
            userInfoResult2.value = null
        }, isClose = false, isShowDialog = false)
    }

    fun report(user_id: String = "",
               trends_id: String = "",
               comment_id: String = "",
               type: String = "",
               describe: String = "", img: String = "") {
        // A report without a type is stopped locally with a toast; success sets reportResult to
        // true, and a failure leaves it untouched.
        if (type.isEmpty()) {
            shortToast(R.string.toast_need_report_type)
            return
        }
        launch({
            ApiRepository.report(user_id, trends_id, comment_id, type, describe, img)
        }, {
            shortToast(R.string.txt_report_success)
            reportResult.value = true
        }, {
        })
    }

    /**
     * Writes the same reportResult as report, so an observer of it cannot tell which of the two
     * calls succeeded.
     */
    fun reportUser(report_uid: String = "", type_name: String = "", descr: String = "", img: String = "") {
        if (type_name.isEmpty()) {
            shortToast(R.string.toast_need_report_type)
            return
        }
        launch({
            ApiRepository.reportUser(report_uid, type_name, descr, img)
        }, {
            shortToast(R.string.txt_report_success)
            reportResult.value = true
        }, {
        })
    }

    fun addBlack(target_user_id: String, is_black: Int) {
        // is_black is forwarded unchanged; the LiveData gets true on success and false on failure,
        // so observers can tell the outcomes apart.
        launch({
            ApiRepository.addBlack(target_user_id, is_black)
        }, {
            addBlackResult.value = true
            shortToast(R.string.toast_txt_opearte_success)
        }, {
            addBlackResult.value = false
        })
    }

    /**
     * 获取主播信息
     */
    fun getAnchorInfo(id: String) {
        launch({
            ApiRepository.getAnchorInfo(id)
        }, {
            hostResult.value = it
        }, {
            hostResult.value = null
        }, isShowDialog = true)
    }

    /**
     * 获取Banner
     */
    fun getBanner(type: String) {
        launch({
            ApiRepository.getBanner(type)
        }, {
            // Observers never receive null here: a null response, an empty response and a failure
            // all become an empty list.
            if (it.isNullOrEmpty()) {
                bannerResult.value = arrayListOf()
            } else {
                bannerResult.value = it
            }
        }, {
            bannerResult.value = arrayListOf()
        }, isShowDialog = true)
    }

    fun logShare(type: Int) {
        // Launched in GlobalScope on the IO dispatcher rather than through launch, so there is no
        // callback, LiveData, dialog or toast, and the result is ignored.
        GlobalScope.launch(Dispatchers.IO) {
            ApiRepository.logShare(type)
        }
    }

    /**
     * 道具列表
     */
    fun getPropsList() {
        launch({
            ApiRepository.getPropsList()
        }, {
            // A null response and a null or empty gift_list both publish an empty list; otherwise
            // the list is published as it is.
            if (it?.gift_list.isNullOrEmpty()) {
                propListResult.value = arrayListOf()
            } else {
                propListResult.value = it?.gift_list
            }
        }, {
            propListResult.value = arrayListOf()
        }, isShowDialog = false)
    }

    /**
     * 用户日志配置
     */
    fun getLogUserConf() {
        launch({
            ApiRepository.getLogUserConf()
        }, {
            logUserConfResult.value = it
        }, {
            // On failure a default-constructed UserConfBean is published instead of null, so
            // observers always receive an object.
            logUserConfResult.value = UserConfBean()
        }, isClose = false, isShowDialog = false)
    }

    /**
     * 主播任务-系统消息
     */
    fun anchorTaskSysMsg() {
        launch({
            ApiRepository.anchorTaskSysMsg()
        }, {
            // The response text is shown as a toast; when the response or its txt is null, an
            // empty string is passed instead.
            shortToast(it?.txt?: "")
        }, {
        }, isClose = false, isShowDialog = false, isShowToast = false)
    }

    /**
     * 判断领取主播任务奖励的状态
     */
    fun anchorTaskReceiveStatus() {
        launch({
            ApiRepository.anchorTaskReceiveStatus()
        }, {
            // Success posts the response as it is, which may be null, and a failure posts null as
            // well.
            anchorTaskReceiveStatusResult.value = it
        }, {
            anchorTaskReceiveStatusResult.value = null
        }, isClose = false, isShowDialog = false, isShowToast = false)
    }

    fun getCoinMerchantDataResult(target_user_id: String) {
        launch({
            ApiRepository.getCoinMerchantDataResult(target_user_id)
        }, {
            // Success forwards the possibly null response, and a failure posts null.
            coinMerchantDataResult.value = it
        }, {
            coinMerchantDataResult.value = null
        }, isClose = false, isShowDialog = false, isShowToast = false)
    }

    fun getUserSimpleInfoById(user_id: String) {
        launch({
            ApiRepository.getUserSimpleInfoById(user_id)
        }, {
            // Success forwards the response unchanged, and a failure posts an empty list; this
            // call passes true for all three launch flags.
            contactUsersResult.value = it
        }, {
            contactUsersResult.value = arrayListOf()
        }, isClose = true, isShowDialog = true, isShowToast = true)
    }

    fun toLogin(loginAccount: String?, password: String?) {
        launch({
            // No LiveData is written: a non-null response goes to AccountHelper.signIn, and a null
            // response or a failure does nothing.
            ApiRepository.toLogin(loginAccount, password)
        }, {
            if (it != null) {
                AccountHelper.signIn(it)
            }
        }, {
        }, isShowDialog = false)
    }

    fun checkContent(content: String, target_uid: String, type:Int = 0) {
        launch({
            // The repository takes type first, which differs from this method's parameter order.
            ApiRepository.checkContent(type, content, target_uid)
        }, {
            // content and type are echoed into the result so an observer can match it to what was
            // sent; the flag is true only for a non-null response, so a null response or a failure
            // for "hi" with type 0 yields SendContentResult("hi", 0, false).
            if (it != null) {
                checkContentResult.value = SendContentResult(content, type, true)
            }else{
                checkContentResult.value = SendContentResult(content, type, false)
            }
        }, {
            checkContentResult.value = SendContentResult(content, type, false)
        })
    }

    fun checkNewHost() {
        launch({
            ApiRepository.checkNewHost()
        }, {
            if(it != null) {
                // The response is accepted only when its sign equals md5(signKey + time)
                val key = MD5Util.md5Hex(signKey + it.time)
                checkNewHostResult.value = key == it.sign
            } else {
                checkNewHostResult.value = false
            }
        }, {
            checkNewHostResult.value = false
        })
    }

    fun getImSign(needRetry:Boolean = true) {
        launch({
            ApiRepository.getImSign()
        }, {
            // Logs true only when the response carries a non-empty imSign.
            LogUtils.d("TAG====","getImSign: ======="+ !it?.imSign.isNullOrEmpty())
            if (it != null && !it.imSign.isNullOrEmpty()) {
                // The first element always echoes the caller's needRetry, whatever the outcome;
                // the second is the sign only when it is non-null and non-empty, and null
                // otherwise, including on failure.
                imSignResult.value = Pair(needRetry, it.imSign)
            } else {
                imSignResult.value = Pair(needRetry, null)
            }
        }, {
            imSignResult.value = Pair(needRetry, null)
            // Logs the message of the error argument's third element, or null when that element is
            // absent.
            LogUtils.d("TAG====","onCreate: ======去登录页面===3333333111======${it?.third?.message}")
        }, isClose = false, isShowDialog = false)
    }

}
