/*
 * Declares the account-side HTTP contract as a Retrofit interface. Each suspend method POSTs to a
 * path relative to the client's base URL and decodes the reply into an ApiResponse around the
 * named bean. Nearly every method takes a flat string-to-string map as its body, which the
 * Retrofit instance's converter serializes, so every value must be sent as a string. The three
 * login calls (password, auto, and googleLogin) all yield UserBean, so callers can share one
 * post-login path. Only upload takes a prebuilt RequestBody, leaving the caller to assemble the
 * file payload and its content type. getVipReceiveGold alone takes no parameters, so the caller
 * adds nothing to that request.
 */
package com.belvolix.net.api

import com.belvolix.core.bean.BalanceInfo
import com.belvolix.core.bean.PrivilegeBean
import com.belvolix.core.bean.UserBean
import com.belvolix.core.bean.UserInfoBean
import com.belvolix.core.bean.VipReceiveGoldBean
import com.belvolix.net.bean.api.result.ContactInfo
import com.belvolix.net.bean.api.result.GameCodeResult
import com.belvolix.net.bean.api.result.ImSignResult
import com.belvolix.net.bean.api.result.RechargeInfo
import com.belvolix.net.bean.api.result.RoomGameResult
import com.belvolix.net.bean.api.result.UploadResultInfo
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.BasePage2
import com.belvolix.net.repository.EmptyBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime, and each call must run inside a coroutine. For
 * suspend methods, a non-2xx status throws an HttpException and a connection failure throws an
 * IOException before any ApiResponse exists, so callers need a catch in addition to checking the
 * wrapper. The map keys are part of the server contract and are not checked here. A map with
 * missing or misspelled keys is still sent unchanged, and ids or amounts have to be formatted to
 * strings by the caller first.
 */
interface AccountApi {

    /**
     * 用户登录
     */
    @POST("login/loginByPwd")
    suspend fun loginByPwd(@Body body: Map<String, String>): ApiResponse<UserBean>

    /**
     * 自动登录
     */
    @POST("login/autoLogin")
    suspend fun autoLogin(@Body body: Map<String, String>): ApiResponse<UserBean>

    /**
     * 重置密码
     */
    @POST("user/modifyPwd")
    suspend fun setPwd(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 获取用户信息
     */
    @POST("user/getUserInfo")
    suspend fun getUserInfo(@Body body: Map<String, String>): ApiResponse<UserInfoBean>

    /**
     * 编辑用户信息
     */
    @POST("user/editInfo")
    suspend fun editInfo(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 注销账号
     * */
    @POST("user/deactivate")
    suspend fun deactivate(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 注销成功
     * */
    @POST("user/logoff")
    suspend fun logoff(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 修改语言设置
     * */
    @POST("user/languageSet")
    suspend fun languageSet(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 添加关注
     */
    @POST("relation/follow")
    suspend fun followUser(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 关注列表
     * */
    @POST("relation/getFollowList")
    suspend fun getFollowList(@Body body: Map<String, String>): ApiResponse<BasePage2<ContactInfo>>

    /**
     * 添加黑名单
     */
    @POST("relation/addBlack")
    suspend fun addBlack(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 黑名单列表
     * */
    @POST("relation/getBlackList")
    suspend fun getBlackList(@Body body: Map<String, String>): ApiResponse<BasePage2<ContactInfo>>

    /**
     *
     *
     * 获取用户金豆数量
     * */
    @POST("wealth/getBalance")
    suspend fun getBalance(@Body body: Map<String, String>): ApiResponse<BalanceInfo>

    /**
     *
     *
     * 充值列表
     * */
    @POST("wealth/getRechargeConfig")
    suspend fun getRechargeConfig(@Body body: Map<String, String>): ApiResponse<RechargeInfo>

    /**
     * 获取房间code
     * */
    @POST("game/getCode")
    suspend fun getGameCode(@Body body: Map<String, String>): ApiResponse<GameCodeResult>

    /**
     * Decodes into the same GameCodeResult as getGameCode but posts to game/getOtherJwtToken.
     * Callers can read both replies the same way; only the endpoint differs, and the map keys each
     * endpoint needs are not enforced here.
     */
    @POST("game/getOtherJwtToken")
    suspend fun getGameCode2(@Body body: Map<String, String>): ApiResponse<GameCodeResult>

    /**
     * 上传文件
     * */
    @POST("user/upload")
    suspend fun upload(@Body body: RequestBody): ApiResponse<UploadResultInfo>


    /**
     * 金豆兑换钻石
     * */
    @POST("wealth/income2coin")
    suspend fun income2coin(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 游戏列表
     * */
    @POST("duku_api/app/game_list")
    suspend fun getGameList(@Body body: Map<String, String>): ApiResponse<RoomGameResult>

    /**
     * 获取VIP可领取金币
     * */
    @POST("user/getVipReceiveGold")
    suspend fun getVipReceiveGold(): ApiResponse<VipReceiveGoldBean>

    /**
     * 设置VIP等级特权
     * */
    @POST("user/SetVipRank")
    suspend fun setupVipPrivilege(@Body body: Map<String, String>): ApiResponse<PrivilegeBean>

    /**
     * 谷歌一次性购买上报
     * */
    @POST("go_pay/app/google/pay")
    suspend fun googlePay(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 敏感内容检测
     * */


    @POST("duku_api/app/sensitive_check")
    suspend fun checkContent(@Body body: Map<String, String>):ApiResponse<EmptyBean>

    /**
     * IM签名
     * */

    @POST("index/imSign")
    suspend fun getImSign(@Body body: Map<String, String>): ApiResponse<ImSignResult>

    /**
     * Returns UserBean like loginByPwd and autoLogin, so the same post-login handling applies to
     * its result. The credential fields the server expects travel as plain map entries and are not
     * validated before sending.
     */
    @POST("login/googleLogin")
    suspend fun loginByGoogle(@Body body: Map<String, String>): ApiResponse<UserBean>

    // region 人脸检测
    @POST("duku_api/app/face_detection")
    suspend fun faceDetection(@Body body: Map<String, String>):ApiResponse<EmptyBean>
    // endregion

    // region test
    @POST("duku_api/app/delete_face_detection")
    suspend fun testDelFaceInfo(@Body body: Map<String, String>):ApiResponse<EmptyBean>
    // endregion
}
