/*
 * Holds the result of sending a gift as read from JSON by Gson, with nested types for the avatar
 * list and an optional user-info block. Annotated properties take their key from @SerializedName.
 * The rest are matched by their own property names under Gson's default naming, so renaming them
 * changes the JSON key they read. Several properties are var, so a parsed result can be changed in
 * place afterward.
 */
package com.belvolix.net.bean.socket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parameters with defaults come last, so positional construction can leave them out. Among the
 * required parameters, DukuHgUserInfo is the only nullable one, so callers must handle it being
 * absent.
 */
data class SendGiftResult(
    @SerializedName("DukuErrStr") val dukuErrStr: String,
    @SerializedName("DukuGiftIcon") val dukuGiftIcon: String,
    @SerializedName("DukuSPhoto") val dukuSPhoto: String,
    @SerializedName("DukuDNickName") var dukuDNickName: String,
    val DukuNextLevelName: String,
    @SerializedName("DukuSNickName") val dukuSNickName: String,
    @SerializedName("DukuCode") val dukuCode: Int,
    val DukuGiftVipId: Int,
    @SerializedName("DukuDUserId") val dukuDUserId: Int,
    @SerializedName("DukuGiftId") val dukuGiftId: Int,
    var DukuGiftCount: Int,
    @SerializedName("DukuSUserId") val dukuSUserId: Int,
    @SerializedName("DukuConsumeLevel") val dukuConsumeLevel: Int,
    val DukuActorLevel: Int,
    val DukuDoubleHit: Int,
    val DukuMaxTime: Int,
    val DukuSIsAdmin: Int,
    var DukuWinnerMutil: Int,
    @SerializedName("DukuCurrGiftCount") var dukuCurrGiftCount: Int,
    val DukuIsShowChat: Int,
    @SerializedName("DukuGiftType") val dukuGiftType: Int,
    @SerializedName("DukuCarryId") val dukuCarryId: Int,
    val DukuTrigger_num: Int,  //触发倍数
    @SerializedName("DukuPropNum") val dukuPropNum: Int,
    val DukuGiftLimitType: Int,
    val DukuGiftNobleLevel: Int,
    val DukuIsBoxGift: Int,//是否是盲盒
    val DukuIsTyrantGift: Int,//是否是霸王礼物
    var DukuGiftSection: Int,//满足档位
    val DukuIsLuckyPaodao: Int,
    val DukuIsLuckyPaodaoTime: Int,
    val DukuUserUpgradeLevel: Int,
    val DukuAddGold: Long,
    val DukuLevel_next_gold: Long,  //离下一等级所需金币数
    @SerializedName("DukuGoldWater") val dukuGoldWater: Long,
    @SerializedName("DukuGoldWaterDay") val dukuGoldWaterDay: Long,
    @SerializedName("DukuSGold") val dukuSGold: Long,
    val DukuDTotalGold: Long,
    val DukuDGold: Float,
    val DukuAddMasonry: Float,
    val DukuExperienceCurrent: Float,
    val DukuExperienceLeft: Float,
    val DukuExperienceGet: Float,
    val DukuHgUserInfo: DukuHgUserInfoBean?,

    var giftNum: Int,    //连击次数
    var head_icons: MutableList<HeadIcons>? = mutableListOf(),   //头像列表
    var isToHost: Boolean = true,//主持
    @SerializedName("Servicetime") var servicetime: Long = 0,//响应时间
    var runway: String? = "",//跑道
) {

    // Every parameter has a default, so Kotlin also emits a no-argument constructor. @Parcelize
    // generates the Parcelable code, so these entries can go in a Bundle even though
    // SendGiftResult itself is not Parcelable.
    @Parcelize
    data class HeadIcons(
        val order_id: Int = 0,   //位置 0热心打赏 1 神秘贵宾 2皇冠贵宾
        val head_icon: String? = "",
        var user_id: Int = 0,
        var nick_name: String = "",
    ) : Parcelable


    // Only HeadImageUrl is renamed; Open_secret and Pretty_no are read by their exact property
    // names.
    data class DukuHgUserInfoBean(
        @SerializedName("HeadImageUrl") val headImageUrl: String,
        val Open_secret: Int,
        val Pretty_no: String
    )

}
