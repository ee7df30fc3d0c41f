/*
 * View model for account screens. Each public method sends one `ApiClient.api` request through
 * `launch` or `launchWithAll` and turns the success or failure callback into a value on one of the
 * `MutableLiveData` fields below. Some callbacks also update the cached account in `AccountHelper`
 * or show a toast. A screen calls a method, then reads the outcome by observing the matching
 * field. The only state shared between calls is `lastRefreshTime`, which `refresh` uses to
 * throttle profile reloads. Several calls pass `isShowToast` or `isShowDialog` as false so they
 * run quietly in the background.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvolix.core.bean.BalanceInfo
import com.belvolix.core.bean.PrivilegeBean
import com.belvolix.core.bean.UserInfoBean
import com.belvolix.net.ApiClient
import com.belvolix.net.bean.api.result.ContactInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.RechargeInfo
import com.belvolix.net.repository.BasePage2
import com.example.account.R
import com.example.common.base.bridge.BaseViewModel
import com.example.common.event.Event
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.getCurrentTimeNano
import java.io.File

class AccountViewModel : BaseViewModel() {


    /**
     * Each result field is created lazily on first access, so a screen only pays for the fields it
     * observes. A Boolean result is true on success and false on failure unless a method notes
     * otherwise.
     */
    val editInfoResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val setPwdResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val languageSetResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val logOffResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The first value is a status code and the second says whether sign-in happened: 1 means the
     * server returned type 3, 0 means an ordinary outcome, and -1 means the failure code "-1".
     * Only the pair (0, true) is followed by `AccountHelper.signIn`.
     */
    val autologinResult: MutableLiveData<Pair<Int, Boolean>> by lazy {
        MutableLiveData<Pair<Int, Boolean>>()
    }

    val userInfoResult: MutableLiveData<UserInfoBean> by lazy {
        MutableLiveData<UserInfoBean>()
    }

    val uploadResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val rechargeListResult: MutableLiveData<RechargeInfo> by lazy {
        MutableLiveData<RechargeInfo>()
    }

    val followListResult: MutableLiveData<BasePage2<ContactInfo>> by lazy {
        MutableLiveData<BasePage2<ContactInfo>>()
    }

    val addBlackResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val followResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val rechargeResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    val balanceResult: MutableLiveData<BalanceInfo> by lazy {
        MutableLiveData<BalanceInfo>()
    }

    val hostResult: MutableLiveData<HostInfo> by lazy {
        MutableLiveData<HostInfo>()
    }

    /**
     * The first value echoes the `needRetry` argument of `getImSign`, so the observer can decide
     * whether to try again. The second value is null whenever no usable sign was obtained.
     */
    val imSignResult: MutableLiveData<Pair<Boolean, String?>> by lazy {
        MutableLiveData<Pair<Boolean, String?>>()
    }

    val incomeExchangeResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The first value is the outcome code set by `realPersonAuth` (1, 2 or 3). The second value
     * carries the failure text only for code 3.
     */
    val realPersonResult: MutableLiveData<Pair<Int, String>> by lazy {
        MutableLiveData<Pair<Int, String>>()
    }

    val privilegeResult: MutableLiveData<PrivilegeBean> by lazy {
        MutableLiveData<PrivilegeBean>()
    }

    /**
     * Holds the server's `is_set` value, or -1 when the call fails or the response has no data.
     */
    val setupPrivilegeResult: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val vipReceiveGoldResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Holds the `getCurrentTimeNano` reading of the last real fetch by `refresh`. It starts at 0.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Without `refreshNow`, a call that comes within 10*1000 clock units of the previous fetch
     * only calls `reset()` and skips the request. For example, with the last fetch at 50000 and
     * the clock at 55000, the difference is 5000, so no request is made. When a fetch does happen,
     * the timestamp is stored before the request goes out, so repeated calls are throttled even
     * while that request is still pending.
     */
    fun refresh(refreshNow: Boolean = false) {
        if (refreshNow) {
            lastRefreshTime = getCurrentTimeNano()
            getUserInfo(enterWay = 12)
        } else {
            if (getCurrentTimeNano() - lastRefreshTime < 10 * 1000) {
                reset()
            } else {
                lastRefreshTime = getCurrentTimeNano()
                getUserInfo(enterWay = 12)
            }
        }
    }

    /**
     * The defaults "" and -1 are sent to the API unchanged, so this call always transmits both
     * fields. A caller changing only one field still sends these values for the other.
     */
    fun editInfo(nick_name: String = "", sex: Int = -1) {
        launchWithAll({
            ApiClient.api.editInfo(nick_name, sex)
        }, success = {
            shortToast(R.string.toast_txt_modify_success)
            editInfoResult.value = true
        }, failure = {
            editInfoResult.value = false
        })
    }

    fun languageSet() {
        launch({
            // The language currently selected in ThemeManager goes with every request (the
            // language header), not one passed in by the caller.
            ApiClient.api.languageSet()
        }, success = {
            shortToast(R.string.toast_txt_modify_success)
            languageSetResult.value = true
        }, failure = {
        })
    }


    fun setPwd(pwd: String, confirm_pwd: String) {

        launch({
            ApiClient.api.setPwd(pwd, confirm_pwd)
        }, success = {
            shortToast(R.string.toast_txt_modify_success)
            setPwdResult.value = true
        }, failure = {

        })

    }


    /**
     * An empty `userid` requests the signed-in user's own profile. Only that case refreshes the
     * cached account in `AccountHelper`; other users' profiles go to `userInfoResult` alone.
     * `reset()` runs on both success and failure, which ends any refresh state started by
     * `refresh`.
     */
    fun getUserInfo(userid: String = "", enterWay: Int = 0) {
        launch({
            ApiClient.api.getUserInfo(userid, enterWay)
        }, success = {
            reset()
            if (userid.isEmpty()) {
                AccountHelper.refresh(it)
            }
            userInfoResult.value = it
        }, failure = {
            reset()
        }, isShowToast = false, isShowDialog = false)
    }


    /**
     * Success with a non-null result and a type other than 3 signs the user in again. The cached
     * user id is copied into the response first. The LiveData value is set before `signIn` runs,
     * so any observer notified synchronously by `setValue` runs before that sign-in.
     */
    fun autoLogin() {

        launch({
            ApiClient.api.autoLogin()
        }, success = {
            if (it != null) {
                if (it.type == 3) {
                    autologinResult.value = Pair(1, false)
                } else {
                    it.user_id = AccountHelper.getUserId()
                    autologinResult.value = Pair(0, true)
                    AccountHelper.signIn(it)
                }
            } else {
                autologinResult.value = Pair(0, false)
            }
        }, failure = {
            if (it?.first == "-1") {
                autologinResult.value = Pair(-1, false)
            }else autologinResult.value = Pair(0, false)
        }, isShowToast = false, isShowDialog = false)

    }


    /**
     * On success, the returned `file_path` is stored as the cached head image, so `type` is
     * expected to identify a head image upload.
     */
    fun upload(file: File, type: String) {
        launch({
            ApiClient.api.upload(type, file)
        }, success = {
            shortToast(StringUtils.getString(R.string.toast_txt_head_modify_success))
            AccountHelper.refresh(headImg = it?.file_path)
            uploadResult.value = true
        }, failure = {
            uploadResult.value = false
        }, isShowDialog = false)
    }


    /**
     * Type 4 loads the black list and any other type loads the follow list of that type. Both
     * lists post to `followListResult`, so the observer cannot tell them apart and must remember
     * which type it asked for.
     */
    fun contactList(type: Int = 0, page: Int) {
        if (type == 4)
            getBlackList(page)
        else
            getFollowList(type, page)
    }


    /**
     * A null result leaves `balanceResult` untouched and no failure value is posted. Observers
     * only hear about successful loads, which also update the cached gold and income.
     */
    fun getBalance() {
        launch({
            ApiClient.api.getBalance()
        }, success = {
            if (it != null) {
                AccountHelper.refresh(gold = it.coin, income = it.income)
                balanceResult.value = it
            }
        }, failure = {

        })
    }

    /**
     * Success calls `reset()` and failure calls `error()`, which are the list state hooks from
     * `BaseViewModel`. Paging depends entirely on the `page` passed in.
     */
    fun getFollowList(type: Int, page: Int, showDialog: Boolean = false) {
        launch({
            ApiClient.api.follow_list(type, page)
        }, success = {
            reset()
            followListResult.value = it
        }, failure = {
            error()
        }, isShowDialog = showDialog)
    }


    fun addBlack(target_user_id: String, is_black: Int) {
        launch({
            ApiClient.api.addBlack(target_user_id, is_black)
        }, success = {
            addBlackResult.value = true
            shortToast(R.string.toast_txt_opearte_success)
        }, failure = {
            addBlackResult.value = false
        })
    }

    fun getBlackList(page: Int, showDialog: Boolean = false) {
        launch({
            ApiClient.api.blackList(page)
        }, success = {
            reset()
            followListResult.value = it
        }, failure = {
            error()
        }, isShowDialog = showDialog)
    }

    fun followUser(follow_user_id: String) {
        launch({
            ApiClient.api.followUser(follow_user_id)
        }, success = {
            followResult.value = true
        }, failure = {
            followResult.value = false
        })
    }


    /**
     * On failure this posts null, so observers of `rechargeListResult` must handle a null value.
     */
    fun rechargeList(isShowDialog: Boolean = true) {
        launch({
            ApiClient.api.rechargeList()
        }, success = {
            rechargeListResult.value = it
            reset()
        }, failure = {
            rechargeListResult.value = null
        }, isShowDialog = isShowDialog)
    }

    fun googlePay(product_id: String, purchase_token: String) {

        launch({
            ApiClient.api.googlePay(product_id, purchase_token)
        }, success = {
            rechargeResult.value = true
            shortToast(R.string.txt_recharge_success)
        }, failure = {
            rechargeResult.value = false
        })

    }


    /**
     * On failure `hostResult` is set to null, so observers must handle that case.
     */
    fun getAnchorInfo(id: String) {
        launch({
            ApiClient.api.anchorInfo(id)
        }, success = {
            hostResult.value = it
        }, failure = {
            hostResult.value = null
        }, isShowDialog = false)
    }


    /**
     * A response that exists but has a null or empty `imSign` is reported the same way as a failed
     * request: the sign is null.
     */
    fun getImSign(needRetry: Boolean = true) {
        launch({
            ApiClient.api.imSign()
        }, success = {
            LogUtils.d("TAG====", "getImSign: =======${it?.imSign}")
            if (it != null && !it.imSign.isNullOrEmpty()) {
                imSignResult.value = Pair(needRetry, it.imSign)
            } else {
                imSignResult.value = Pair(needRetry, null)
            }


        }, failure = {
            imSignResult.value = Pair(needRetry, null)
            LogUtils.d("TAG====", "onCreate: ======去登录页面===3333333111======" + it?.third?.message)
        }, isShowToast = false, isShowDialog = false)
    }


    fun income2coin(income: String) {
        launchWithAll({
            ApiClient.api.income2coin(income)
        }, success = {
            shortToast(it?.message)
            incomeExchangeResult.value = true

        }, failure = {
            incomeExchangeResult.value = false
        })
    }

    /**
     * The API takes `token` first and `img` second, the reverse of this method's parameter order.
     * A success posts 1, the failure code "-1" posts 2, and any other failure posts 3 with the
     * failure message, or "" if there is none.
     */
    fun realPersonAuth(img: String, token: String) {

        launchWithAll({
            ApiClient.api.realPersonAuth(token, img)
        }, success = {
            realPersonResult.value = Pair(1, "")
        }, failure = {
            if (it?.first == "-1")
                realPersonResult.value = Pair(2, "")
            else realPersonResult.value = Pair(3, it?.second ?: "")
        })
    }

    fun testDelPersonAuth() {
        launchWithAll({
            ApiClient.api.testDelPersonAuth()
        }, success = {
            ToastUtils.showShort("删除成功")
        }, failure = {
            ToastUtils.showShort("删除失败")
        })
    }


    /**
     * On failure this posts null, so observers of `privilegeResult` must handle a null value.
     */
    fun getVipPrivilegeInfo() {
        launchWithAll({
            ApiClient.api.getVipPrivilegeInfo()
        }, success = {
            privilegeResult.value = it?.data
        }, failure = {
            privilegeResult.value = null
        }, isShowDialog = false)
    }


    fun setupVipPrivilegeInfo(is_set: Int) {
        launchWithAll({
            ApiClient.api.setupVipPrivilegeInfo(is_set)
        }, success = {
            setupPrivilegeResult.value = it?.data?.is_set ?: -1
        }, failure = {
            setupPrivilegeResult.value = -1
        })
    }

    fun getVipGold() {
        launchWithAll({
            ApiClient.api.getVipGold()
        }, success = {
            vipReceiveGoldResult.value = if (it?.data != null) it.data?.vip_receive_gold!! > 0 else false
        }, failure = {
            vipReceiveGoldResult.value = false
        }, isShowDialog = false)
    }


    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun Event.onEvent() {
    }


}
