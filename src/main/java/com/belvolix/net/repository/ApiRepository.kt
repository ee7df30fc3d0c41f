/*
 * Gathers general network calls under one object. Each method is a suspend one-liner that forwards
 * its arguments unchanged, in the same order, to a top-level request function, and its return type
 * is inferred from that function. Several of those functions share a name with the ones ApiClient
 * uses, such as addBlack, getAnchorInfo and getImSign, but they are imported from
 * com.example.common.viewmodel, not the account package. No state is kept here, and exceptions
 * from a request reach the caller, which must be in a coroutine.
 */
package com.belvolix.net.repository

import com.example.common.viewmodel.addBlack as addBlackRequest
import com.example.common.viewmodel.anchorTaskReceiveStatus as anchorTaskReceiveStatusRequest
import com.example.common.viewmodel.anchorTaskSysMsg as anchorTaskSysMsgRequest
import com.example.common.viewmodel.checkContent as checkContentRequest
import com.example.common.viewmodel.checkNewHost as checkNewHostRequest
import com.example.common.viewmodel.feedback as feedbackRequest
import com.example.common.viewmodel.getAnchorInfo as getAnchorInfoRequest
import com.example.common.viewmodel.getBanner as getBannerRequest
import com.example.common.viewmodel.getCoinMerchantDataResult as getCoinMerchantDataRequest
import com.example.common.viewmodel.getImSign as getImSignRequest
import com.example.common.viewmodel.getLogUserConf as getLogUserConfRequest
import com.example.common.viewmodel.getPropsList as getPropsListRequest
import com.example.common.viewmodel.getUserInfo as getUserInfoRequest
import com.example.common.viewmodel.getUserInfo2 as getUserInfo2Request
import com.example.common.viewmodel.getUserSimpleInfoById as getUserSimpleInfoByIdRequest
import com.example.common.viewmodel.giftListRequest
import com.example.common.viewmodel.logShareRequest
import com.example.common.viewmodel.reportRequest
import com.example.common.viewmodel.reportUserRequest
import com.example.common.viewmodel.toLoginRequest

/**
 * The requests of GlobalViewModel, one call each onto the request functions of
 * com.example.common.viewmodel, which build the body and pick the Retrofit API.
 */
object ApiRepository {
    suspend fun feedback(descr: String) = feedbackRequest(descr)

    /**
     * giftListRequest and the three report and log functions below are imported under their own
     * names, with no alias.
     */
    suspend fun giftList() = giftListRequest()

    suspend fun getUserInfo(userid: String) = getUserInfoRequest(userid)

    suspend fun getUserInfo2(userid: String) = getUserInfo2Request(userid)

    /**
     * All six values are strings passed straight through in this order, so swapping two arguments
     * at a call site compiles silently and sends the wrong fields.
     */
    suspend fun report(userId: String, trendsId: String, commentId: String, type: String, describe: String, img: String) =
        reportRequest(userId, trendsId, commentId, type, describe, img)

    /**
     * Same shape as report but keyed by the reported user id, with four string arguments.
     */
    suspend fun reportUser(reportUid: String, typeName: String, descr: String, img: String) =
        reportUserRequest(reportUid, typeName, descr, img)

    suspend fun addBlack(targetUserId: String, isBlack: Int) = addBlackRequest(targetUserId, isBlack)

    suspend fun getAnchorInfo(id: String) = getAnchorInfoRequest(id)

    suspend fun getBanner(type: String) = getBannerRequest(type)

    suspend fun logShare(type: Int) = logShareRequest(type)

    suspend fun getPropsList() = getPropsListRequest()

    suspend fun getLogUserConf() = getLogUserConfRequest()

    suspend fun anchorTaskSysMsg() = anchorTaskSysMsgRequest()

    suspend fun anchorTaskReceiveStatus() = anchorTaskReceiveStatusRequest()

    /**
     * The method keeps the Result suffix, but it calls getCoinMerchantDataResult through the
     * shorter alias getCoinMerchantDataRequest.
     */
    suspend fun getCoinMerchantDataResult(targetUserId: String) = getCoinMerchantDataRequest(targetUserId)

    suspend fun getUserSimpleInfoById(userId: String) = getUserSimpleInfoByIdRequest(userId)

    /**
     * Both arguments are nullable and passed on as is; this layer does not check for null or empty
     * values.
     */
    suspend fun toLogin(loginAccount: String?, password: String?) = toLoginRequest(loginAccount, password)

    /**
     * type is an Int while content and targetUid are strings; all three are forwarded untouched.
     */
    suspend fun checkContent(type: Int, content: String, targetUid: String) = checkContentRequest(type, content, targetUid)

    suspend fun checkNewHost() = checkNewHostRequest()

    suspend fun getImSign() = getImSignRequest()
}
