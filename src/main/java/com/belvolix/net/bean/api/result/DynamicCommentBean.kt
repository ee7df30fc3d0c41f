/*
 * Holds one comment on a dynamic post as returned by the API, with every field a String defaulting
 * to empty except is_mysterious, an Int defaulting to 0. getHeadImg turns head_img into a full
 * avatar URL.
 */
package com.belvolix.net.bean.api.result

import com.belvolix.core.AppConfig

/**
 * @Title: DynamicCommentBean
 * @Description: 动态评论
 */
data class DynamicCommentBean(//id comment_id userid head_img nickname sex content like_count like create_at
    var id: String="",
    var comment_id: String="",
    var user_id: String="",
    var head_img: String="",
    var nickname: String="",
    var sex: String="",
    var content: String="",
    var like_count: String="",
    var like: String="",
    var create_at: String="",
    var be_reply_name: String="",
    var vip_url: String="",
    var headFrameImg: String="",
    var large_coin_seller_img: String="",
    var medal_icon: String="",
    var good_number_id: String="",
    var good_number_img_dong: String="",
    var good_number_color: String="",
    var medal_common_icon:String="",
    var vip_nickname_color: String="",
    var is_mysterious: Int = 0,

    ){
    fun getHeadImg(): String{
        return if (head_img.startsWith("http://")|| head_img.startsWith("https://"))
            head_img
        else AppConfig.getHostCdn()+ head_img
    }
}
