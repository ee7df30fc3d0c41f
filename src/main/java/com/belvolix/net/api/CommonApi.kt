/*
 * Declares app-wide HTTP calls as a Retrofit interface. Most methods POST to base-relative config,
 * gift, report, feedback and log paths and return an ApiResponse wrapper. The one exception is a
 * streaming GET that hands back the raw download body.
 */
package com.belvolix.net.api

import com.belvolix.core.bean.ConfigResult
import com.belvolix.net.bean.api.request.ErrLogRequest
import com.belvolix.net.bean.api.result.ActiveResult
import com.belvolix.net.bean.api.result.CheckNewHostResult
import com.belvolix.net.bean.api.result.GiftResult
import com.belvolix.net.bean.api.result.HostResult
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * checkNewHost and activeApp take no parameters. saveLog is the only method that posts a typed
 * request object, ErrLogRequest, instead of a string map.
 */
interface CommonApi {

    /**
     * 检查新的域名
     * */
    @POST("config/checkNewHost")
    suspend fun checkNewHost(): ApiResponse<CheckNewHostResult>

    /**
     * 获取多线路地址
     * */
    @POST("config/getMultiLineUrl")
    suspend fun getMultiLine(@Body map: Map<String, String>): ApiResponse<HostResult>

    /**
     * 获取配置
     * */
    @POST("config/getConfigInfo")
    suspend fun getConfig(@Body map: Map<String, String>): ApiResponse<ConfigResult>

    /***
     * 激活App
     */
    @POST("config/activedRecord")
    suspend fun activeApp(): ApiResponse<ActiveResult>

    @Streaming
    @GET
    suspend fun getDownloadApi(@Url downloadUrl: String): ResponseBody


    /**
     * 获取礼物列表
     * */
    @POST("live/giftList")
    suspend fun giftList(@Body body: Map<String, String>): ApiResponse<List<GiftResult>>


    /**
     * 动态投诉
     */
    @POST("trends/report")
    suspend fun report(@Body map: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 用户投诉
     */
    @POST("relation/report")
    suspend fun reportUser(@Body map: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 反馈
     */
    @POST("normal/feedback")
    suspend fun feedback(@Body map: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 提交错误日志
     * */
    @POST("log/andriod")
    suspend fun saveLog(@Body body: ErrLogRequest): ApiResponse<EmptyBean>
}
