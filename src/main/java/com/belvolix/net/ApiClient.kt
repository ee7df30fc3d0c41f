/*
 * Gathers account network calls under one object, so callers write ApiClient.api.x(...). Each
 * method is a suspend one-liner that forwards its arguments unchanged, in the same order, to an
 * aliased top-level request function, and its return type is inferred from that function. Nothing
 * is stored here and no call order is required. Because every method suspends, callers must run it
 * inside a coroutine, and any exception the request function throws reaches the caller unchanged,
 * since nothing here catches it.
 */
package com.belvolix.net

import com.example.account.viewmodel.addBlack as addBlackRequest
import com.example.account.viewmodel.autoLogin as autoLoginRequest
import com.example.account.viewmodel.editInfo as editInfoRequest
import com.example.account.viewmodel.followUser as followUserRequest
import com.example.account.viewmodel.getAnchorInfo as getAnchorInfoRequest
import com.example.account.viewmodel.getBalance as getBalanceRequest
import com.example.account.viewmodel.getBlackList as getBlackListRequest
import com.example.account.viewmodel.getFollowList as getFollowListRequest
import com.example.account.viewmodel.getImSign as getImSignRequest
import com.example.account.viewmodel.getUserInfo as getUserInfoRequest
import com.example.account.viewmodel.getVipGold as getVipGoldRequest
import com.example.account.viewmodel.getVipPrivilegeInfo as getVipPrivilegeInfoRequest
import com.example.account.viewmodel.googlePay as googlePayRequest
import com.example.account.viewmodel.income2coin as income2coinRequest
import com.example.account.viewmodel.languageSet as languageSetRequest
import com.example.account.viewmodel.rechargeList as rechargeListRequest
import com.example.account.viewmodel.realPersonAuth as realPersonAuthRequest
import com.example.account.viewmodel.setPwd as setPwdRequest
import com.example.account.viewmodel.setupVipPrivilegeInfo as setupVipPrivilegeInfoRequest
import com.example.account.viewmodel.testDelPersonAuth as testDelPersonAuthRequest
import com.example.account.viewmodel.upload as uploadRequest
import java.io.File

/**
 * The requests of AccountViewModel, one call each onto the request functions of
 * com.example.account.viewmodel, which build the body and pick the Retrofit API.
 */
object ApiClient {
    /**
     * This is a reference to the nested Api object, not a new instance, so ApiClient.api and
     * ApiClient.Api are the same singleton.
     */
    val api = Api

    object Api {
        suspend fun editInfo(nickName: String, sex: Int) = editInfoRequest(nickName, sex)

        suspend fun languageSet() = languageSetRequest()

        suspend fun setPwd(pwd: String, confirmPwd: String) = setPwdRequest(pwd, confirmPwd)

        suspend fun getUserInfo(userid: String, enterWay: Int) = getUserInfoRequest(userid, enterWay)

        suspend fun autoLogin() = autoLoginRequest()

        /**
         * The File is handed over as is; this method does not check whether it exists or can be
         * read.
         */
        suspend fun upload(type: String, file: File) = uploadRequest(type, file)

        suspend fun getBalance() = getBalanceRequest()

        /**
         * Named follow_list here but forwards to getFollowList; type and page pass through with no
         * range checks.
         */
        suspend fun follow_list(type: Int, page: Int) = getFollowListRequest(type, page)

        suspend fun addBlack(targetUserId: String, isBlack: Int) = addBlackRequest(targetUserId, isBlack)

        /**
         * blackList maps to getBlackList and takes only a page number.
         */
        suspend fun blackList(page: Int) = getBlackListRequest(page)

        suspend fun followUser(followUserId: String) = followUserRequest(followUserId)

        suspend fun rechargeList() = rechargeListRequest()

        suspend fun googlePay(productId: String, purchaseToken: String) = googlePayRequest(productId, purchaseToken)

        /**
         * anchorInfo and imSign drop the get prefix of the functions they call, so search by the
         * aliased import rather than by this name.
         */
        suspend fun anchorInfo(id: String) = getAnchorInfoRequest(id)

        suspend fun imSign() = getImSignRequest()

        suspend fun income2coin(income: String) = income2coinRequest(income)

        suspend fun realPersonAuth(token: String, img: String) = realPersonAuthRequest(token, img)

        suspend fun testDelPersonAuth() = testDelPersonAuthRequest()

        suspend fun getVipPrivilegeInfo() = getVipPrivilegeInfoRequest()

        suspend fun setupVipPrivilegeInfo(isSet: Int) = setupVipPrivilegeInfoRequest(isSet)

        suspend fun getVipGold() = getVipGoldRequest()
    }
}
