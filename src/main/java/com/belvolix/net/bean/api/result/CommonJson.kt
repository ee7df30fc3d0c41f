package com.belvolix.net.bean.api.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonJson(
    var banping:Int = 0,  //0 竖屏 1 横屏
    var app_channel_dk: String = "", //渠道id
    var app_id_dk: Long = 0,     //应用id
    var is_code: Int = 0,  //是否显示邀请码 0 否 1 是
    var safe_height: Int = 750,  //底部安全距离
) : Parcelable
