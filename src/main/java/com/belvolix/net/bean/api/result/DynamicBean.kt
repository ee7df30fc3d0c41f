package com.belvolix.net.bean.api.result

import com.belvolix.core.AppConfig

/**
 * Holds one post's data; most fields are strings defaulting to empty, so a missing value reads as
 * "" rather than null, while is_top and is_mysterious are Int flags defaulting to 0.
 */
data class DynamicBean(
    var id: String = "",
    var nickname: String = "",
    var head_img: String = "",
    var sex: String = "",
    /**
     * 用户id
     */
    var user_id: String = "",

    var content: String = "",

    var comment_count: String = "",

    var like_count: String = "",

    var like: String = "",

    var create_at: String = "",

    var type: String = "",

    var file_count: String = "",

    var level: String = "",

    var is_follow: String = "",

    var file_path: List<ImageInfo> = arrayListOf(),

    var headFrameImg: String = "",
    //大号打赏 缩略图
    var large_coin_seller_img: String = "",

    var hasDetach: Boolean = true,//默认无隐藏状态

    var is_top: Int = 0,//默认不置顶

    var medal_icon: String = "",//勋章
    //靓号
    var good_number_id: String = "",
    var good_number_img_dong: String = "",
    var good_number_color: String = "",
    //新贵族
    var medal_common_icon: String = "",

    var vip_nickname_color: String = "",

    var is_mysterious: Int = 0//是否是匿名
) {


    fun getHeadImg(): String {
        if (!head_img.startsWith("http://") && !head_img.startsWith("https://")) {
            // Plain concatenation adds no slash, so hostCdn or head_img must supply it.
            return AppConfig.hostCdn + head_img
        }
        return head_img
    }
}
