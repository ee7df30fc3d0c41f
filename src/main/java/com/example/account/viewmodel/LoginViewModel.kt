/*
 * Runs the account requests for a screen: password login, Google login, deactivation, loading the
 * user profile and fetching an IM signature. Each method passes `launch` a block that builds a
 * string map and calls `RetrofitHelper.accountApi`, a success block and an error block. Results
 * reach observers through the lazily created LiveData fields. `AccountHelper` holds the shared
 * session: both login paths call `signIn` before anything reads `getUserId()`, and `getUserInfo`
 * stores its response with `refresh`.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.utils.AESUtil
import com.belvolix.net.utils.RequestUtil
import com.example.account.R
import com.example.common.base.bridge.BaseViewModel
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.common.widget.textview.EditTextImpl

class LoginViewModel : BaseViewModel() , EditTextImpl{
    /**
     * On success the first value is the response's `type` and the second is true; a null response
     * or an error posts (0, false).
     */
    val loginResult by lazy { MutableLiveData<Pair<Int, Boolean>>() }

    /**
     * Posts (1, false) for response type 3, (0, true) for any other signed-in response and (0,
     * false) for a null response or an error, so observers must read both values.
     */
    val googleLoginResult by lazy { MutableLiveData<Pair<Int, Boolean>>() }

    val deactivateResult by lazy { MutableLiveData<Boolean>() }

    val imSignResult by lazy { MutableLiveData<String>() }

    fun toLogin(loginAccount : String?, password : String?) {
        // If either check fails, the method hides the view's dialog and returns without sending a
        // request.
        if (!loginAccount.notEmpty(R.string.loginAdminHint)) {
            mView?.hideDialog()
            return
        }
        if (!password.notEmpty(R.string.loginPasswordHint)) {
            mView?.hideDialog()
            return
        }
        launch(
            {
                val map = HashMap<String, String>()
                map["account_id"] = loginAccount.orEmpty()
                // The password is AES-encrypted with `AppConfig.pwsKey`; if `encrypt` returns
                // null, an empty string is sent.
                map["pwd"] = AESUtil.encrypt(password.orEmpty(), AppConfig.pwsKey).orEmpty()
                map["is_vpn"] = if (CommonUtils.isVpn()) "1" else "0"
                map["user_country"] = RequestUtil.getUserCountry()
                map["user_service"] = NetworkUtils.getNetworkOperatorName()
                RetrofitHelper.accountApi.loginByPwd(map)
            }, {
                // A null response is reported the same way as the error block.
                if (it != null) {
                    // Sign-in must come first: getUserInfo() with no argument reads
                    // AccountHelper.getUserId().
                    AccountHelper.signIn(it)
                    loginResult.value = Pair(it.type,true)
                    getUserInfo()
                } else {
                  loginResult.value = Pair(0,false)
                }
            }, {
                loginResult.value = Pair(0,false)
            })
    }

    fun loginByGoogle(tokenId : String) {
        launch(
            {
                val map = HashMap<String, String>()
                map["token_id"] = tokenId
                map["is_vpn"] = if (CommonUtils.isVpn()) "1" else "0"
                map["user_country"] = RequestUtil.getUserCountry()
                map["user_service"] = NetworkUtils.getNetworkOperatorName()
                RetrofitHelper.accountApi.loginByGoogle(map)
            }, {
                if (it != null) {
                    // type 3 signs in without loading the user info
                    if (it.type == 3) {
                        AccountHelper.signIn(it)
                        // The first value 1 is what tells this case apart from a failure, which
                        // also has false as its second value.
                        googleLoginResult.value = Pair(1,false)
                    } else {
                        AccountHelper.signIn(it)
                        googleLoginResult.value = Pair(0,true)
                        getUserInfo()
                    }
                } else {
                    googleLoginResult.value = Pair(0,false)
                }
            }, {
                googleLoginResult.value = Pair(0,false)
            }, isShowDialog = false, isClose = false)
    }

    fun deactivate() {
        launch( {
            val map = HashMap<String,String>()
            // The user id comes from the stored session, so this request depends on an earlier
            // sign-in.
            map["user_id"] = AccountHelper.getUserId()
            map["type"] = "2"
            RetrofitHelper.accountApi.deactivate(map)
        },{
            // Only true is ever posted; the error block is empty, so a failure posts nothing.
            deactivateResult.value = true
        },{

        })
    }

    fun getUserInfo(userid : String = "") {
        launch({
            val map = HashMap<String, String>()
            // The empty default means "the signed-in user", so after a login this loads that
            // user's own profile.
            map["target_user_id"] = if (userid.isEmpty()) AccountHelper.getUserId() else userid
            map["page_source"] = "12"
            RetrofitHelper.accountApi.getUserInfo(map)
        }, {
            // The response is stored in `AccountHelper` and not posted to any LiveData; errors are
            // ignored.
            AccountHelper.refresh(it)
        }, {

        }, isShowToast = false, isShowDialog = false, isClose = false)
    }

    fun getImSign() {
        launch(
            {
                val map = HashMap<String,String>()
                map["user_id"] = AccountHelper.getUserId()
                RetrofitHelper.accountApi.getImSign(map)
            }, {
                // A null response and a missing signature are handled alike: null is posted and
                // the data_error toast is shown, the same as in the error block.
                if (it == null || it.imSign.isNullOrEmpty()) {
                    imSignResult.value = null
                    shortToast(com.belvolix.net.R.string.data_error)
                } else {
                    imSignResult.value = it.imSign
                }
            }, {
                shortToast(com.belvolix.net.R.string.data_error)
                imSignResult.value = null
            }, isShowToast = false, isShowDialog = false, isClose = false)
    }

}
