/*
 * Declares the HTTP calls behind user posts as a Retrofit interface: publishing, deleting,
 * listing, detail, likes, comments and comment lists. Every method posts a string map and decodes
 * an ApiResponse. Paged results arrive in BasePage. dynamicPublish returns a bare string map
 * rather than a bean.
 */
package com.belvolix.net.api

import com.belvolix.net.bean.api.result.DynamicBean
import com.belvolix.net.bean.api.result.DynamicCommentBean
import com.belvolix.net.bean.api.result.OssStrInfo
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.BasePage
import com.belvolix.net.repository.EmptyBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getOssInfo's path begins with a slash, so Retrofit resolves it against the host root and drops
 * any path segment in the base URL. testAccount decodes into Any, which leaves the caller to cast
 * whatever structure the converter produces.
 */
interface DynamicApi {
    /**
     * 发布
     * */
    @POST("trends/publish")
    suspend fun dynamicPublish(@Body body: Map<String, String>): ApiResponse<Map<String, String>>

    /**
     * 删除
     * */
    @POST("trends/del")
    suspend fun dynamicDel(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 晒图列表
     * */
    @POST("trends/list")
    suspend fun dynamicList(@Body body: Map<String, String>): ApiResponse<BasePage<DynamicBean>>

    /**
     * 晒图详情
     * */
    @POST("trends/detail")
    suspend fun dynamicDetail(@Body body: Map<String, String>): ApiResponse<DynamicBean>

    /**
     * 点赞 取消点赞
     * */
    @POST("trends/like")
    suspend fun dynamicLike(@Body body: Map<String, String>): ApiResponse<EmptyBean>

    /**
     * 评论、回复
     * */
    @POST("trends/comment")
    suspend fun dynamicComment(@Body body: Map<String, String>): ApiResponse<DynamicCommentBean>

    /**
     * 评论列表
     * */
    @POST("trends/commentList")
    suspend fun dynamicCommentList(@Body body: Map<String, String>): ApiResponse<BasePage<DynamicCommentBean>>

    /***
     * 获取OSS信息
     */
    @POST("/media_audit/oss/getInfo")
    suspend fun getOssInfo(@Body body: Map<String, String>): ApiResponse<OssStrInfo>


    // region test
    @POST("test/test")
    suspend fun testAccount(@Body body: Map<String, String>): ApiResponse<Any>
    // endregion
}
