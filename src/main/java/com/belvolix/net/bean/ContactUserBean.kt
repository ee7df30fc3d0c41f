/*
 * Holds one contact user's profile fields; being a data class, it gives value equality and copy.
 */
package com.belvolix.net.bean

data class ContactUserBean(
    val avatar: String,
    val gender: Int,
    val incomeLevel: String,
    val level: String,
    val name: String,
    val user_id: String,
    val headFrameImg: String,
    val good_number_img_dong: String,
    val large_coin_seller_img: String,
    var medal_icon: String? = "",
    var good_number_color: String = "",
    var good_number_id: String = "",
    var medal_common_icon: String? = "",
    var vip_nickname_color: String? = "",
    var is_mysterious: Int = 0,
)
