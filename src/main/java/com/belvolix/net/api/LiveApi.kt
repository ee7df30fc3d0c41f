/*
 * Declares the live-room HTTP contract as a Retrofit interface. Each suspend method POSTs to a
 * base-relative path and decodes the reply into an ApiResponse around the named bean. Nearly every
 * call takes a flat string map body, so room ids, user ids, page numbers and flags all travel as
 * strings formatted by the caller. The calls cover applying for and closing a room, anchor entry,
 * media tokens, seat requests, ranks, props, red packets, home lists, banners, search, user
 * configuration and logging. Paged lists use either BasePage or BasePage2, and which one applies
 * is fixed per method.
 */
package com.belvolix.net.api

import com.belvolix.net.bean.SocketTipsBean
import com.belvolix.net.bean.ContactUserBean
import com.belvolix.net.bean.api.result.AnchorRoomInfo
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.BagGiftResult
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.bean.api.result.CoinMerchantData
import com.belvolix.net.bean.api.result.GetRedpacketDetailResult
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.LastLiveInfo
import com.belvolix.net.bean.api.result.LiveCloseResult
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.bean.api.result.RoomIncomeResult
import com.belvolix.net.bean.api.result.RoomRankResult
import com.belvolix.net.bean.api.result.SearchNameInfo
import com.belvolix.net.bean.api.result.SearchUserInfo
import com.belvolix.net.bean.api.result.UpCoverResult
import com.belvolix.net.bean.api.result.UploadResultInfo
import com.belvolix.net.bean.api.result.UserApplyStreamInfo
import com.belvolix.net.bean.api.result.UserConfBean
import com.belvolix.net.bean.api.result.ZegoInfo
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.BasePage
import com.belvolix.net.repository.BasePage2
import com.belvolix.net.repository.EmptyBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Several methods share an endpoint or a result type and differ only in how the reply is read.
 * uploadCover and upCoverOrReport both post a RequestBody to tool/upload but decode into
 * UploadResultInfo and UpCoverResult. getZegoToken and getAgoraToken both yield ZegoInfo,
 * getRankList and getRoomRankIncome both yield RoomIncomeResult, and closeLive and openCloseVideo
 * both yield LiveCloseResult. Editing one of these shared beans therefore affects every method
 * that names it. logMsg posts to log/andriod, the same path CommonApi.saveLog uses. getLogUserConf
 * decodes a bare Boolean.
 */
interface LiveApi {

    /**
     * 首页直播间
     * */
    @POST("index/liveList")
    suspend fun liveList(@Body body: Map<String, String>): ApiResponse<BasePage2<LiveInfo>>

    /**
     *
     *
     * 上传直播截图
     * */
    @POST("live/addLiveScreenshot")
    suspend fun liveScreenShot(@Body body: Map<String, String>): ApiResponse<EmptyBean>


    /**
     * 申请开播
     * */
    @POST("live/applyRoom")
    suspend fun applyLive(@Body body: Map<String, String>): ApiResponse<ApplyLiveResult>

    /***
     * 主播进入房间
     */
    @POST("live/anchor")
    suspend fun hostInfo(@Body body: Map<String, String>): ApiResponse<HostInfo>

    /**
     * 获取Zego Token
     * */
    @POST("live/getZegoToken")
    suspend fun getZegoToken(@Body body: Map<String, String>): ApiResponse<ZegoInfo>

    /**
     * 获取声网Token
     * */
    @POST("live/getShengwangToken")
    suspend fun getAgoraToken(@Body body: Map<String, String>): ApiResponse<ZegoInfo>

    /**
     * 上麦申请
     * */
    @POST("live/withAnchorMike")
    suspend fun applyStream(@Body body: Map<String, String>): ApiResponse<UserApplyStreamInfo>

    /**
     * 关闭主播直播
     * */
    @POST("live/closeRoom")
    suspend fun closeLive(@Body body: Map<String, String>): ApiResponse<LiveCloseResult>

    /**
     * 上传封面
     * */
    @POST("tool/upload")
    suspend fun uploadCover(@Body body: RequestBody): ApiResponse<UploadResultInfo>

    /**
     * 上传封面或举报图片
     * */
    @POST("tool/upload")
    suspend fun upCoverOrReport(@Body body: RequestBody): ApiResponse<UpCoverResult>


    /**
     * 主播房间状态
     * */
    @POST("live/anchorRoomStatus")
    suspend fun anchorRoomStatus(@Body body: Map<String, String>): ApiResponse<AnchorRoomInfo>

    /**
     * 背包道具列表
     * */
    @POST("prop/bagProps")
    suspend fun getPropList(@Body body: Map<String, String>): ApiResponse<BagGiftResult>

    /**
     * 用户开关视频
     * */
    @POST("live/openCloseVideo")
    suspend fun openCloseVideo(@Body body: Map<String, String>): ApiResponse<LiveCloseResult>


    /**
     * 获取房间内排行榜（打赏榜）
     * */
    @POST("rank/getAppRank")
    suspend fun getRankList(@Body body: Map<String, String>): ApiResponse<RoomIncomeResult>

    /**
     * 获取房间主播排行榜
     * */
    @POST("rank/getAnchorIncomeRank")
    suspend fun getRoomRankIncome(@Body map: Map<String, String>): ApiResponse<RoomIncomeResult>

    /**
     * 获取日志用户配置
     * */
    @POST("index/logUserConf")
    suspend fun getLogUserConf(@Body body: Map<String, String>): ApiResponse<Boolean>


    /**
     * 用户上一场直播信息
     */
    @POST("live/lastLive")
    suspend fun lastLiveInfo(@Body body: Map<String, String>): ApiResponse<LastLiveInfo>


    /**
     * 获取房间推荐列表
     * */
    @POST("live/getRecommendRooms")
    suspend fun getRecommendRooms(@Body body: Map<String, String>): ApiResponse<List<LiveInfo>>

    /**
     * 根据用户id 获取用户信息
     * */
    @POST("user/getUsers")
    suspend fun getUsersByIds(@Body body: Map<String, String>): ApiResponse<List<ContactUserBean>>

    /**
     * 获取红包数据
     * */
    @POST("redpacket/getData")
    suspend fun getRedPackData(@Body body: Map<String, String>): ApiResponse<BasePage<GetRedpacketDetailResult>>


    /**
     * 获取在线排行（积分榜）
     * */
    @POST("rank/getRoomPointRank")
    suspend fun getRoomStandings(@Body body: Map<String, String>): ApiResponse<RoomRankResult>


    /**
     * 获取首页轮播图
     */
    @POST("index/slideshow")
    suspend fun getBannerList(@Body body: Map<String, String>): ApiResponse<List<BannerInfo>>


    /**
     * 模糊搜索
     */
    @POST("index/likeSearch")
    suspend fun searchName(@Body body: Map<String, String>): ApiResponse<BasePage2<SearchNameInfo>>


    /**
     * 搜索用户
     * */
    @POST("index/search")
    suspend fun searchUser(@Body body: Map<String, String>): ApiResponse<BasePage2<SearchUserInfo>>


    /**
     * 主播任务打赏检查
     * */
    @POST("duku_api/app/anchor_task/receive_status")
    suspend fun anchorTaskReceiveStatus(@Body body: Map<String, String>): ApiResponse<AnchorTaskReveiceInfo>


    /**
     * 上报主播任务是否收到打赏
     * */
    @POST("duku_api/app/anchor_task/anchor_task_sys_msg")
    suspend fun anchorTaskSysMsg(@Body body: Map<String, String>): ApiResponse<SocketTipsBean>

    /**
     * 获取用户配置
     * */
    @POST("index/userConf")
    suspend fun getUserConf(@Body body: Map<String, String>): ApiResponse<UserConfBean>

    /**
     * 获取币商数据
     * */
    @POST("user/getCoinMerchantData")
    suspend fun getCoinMerchanData(@Body body: Map<String, String>): ApiResponse<CoinMerchantData>

    /**
     * VIP置顶房间
     * */
    @POST("live/vipTopRoom")
    suspend fun vipTopRoom(@Body body: Map<String, String>): ApiResponse<EmptyBean>


    /**
     *
     *
     * 打点日志
     * */
    @POST("log/andriod")
    suspend fun logMsg(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 分享打点日志
     * */
    @POST("share/log")
    suspend fun logShare(@Body body: Map<String, String>): ApiResponse<EmptyBean>
}
