/*
 * Gson maps the capitalized JSON keys named in each @SerializedName onto camelCase properties.
 * CreateTime, DrawTime and RedPwd carry no annotation, so their Kotlin names double as the JSON
 * keys and must match exactly.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Only official has a default value (0); every other parameter is required when the class is built
 * in Kotlin.
 */
data class ProtoRedPackQueryRequest(
    @SerializedName("Code") var code: Int,
    var CreateTime: Int,
    @SerializedName("DrawGold") var drawGold: Int,
    var DrawTime: Int,
    @SerializedName("ErrStr") var errStr: String,
    @SerializedName("IsCmptTask") var isCmptTask: Int,
    @SerializedName("IsGuanZhu") var isGuanZhu: Int,
    @SerializedName("LeftTime") var leftTime: Int,
    @SerializedName("RedPackId") var redPackId: Int,
    var RedPwd: String,
    @SerializedName("Status") var status: Int,
    @SerializedName("TaskId") var taskId: Int,
    @SerializedName("UserImg") var userImg: String,
    @SerializedName("UserName") var userName: String,
    @SerializedName("Userid") var userid: Int,
    var official: Int = 0
)
