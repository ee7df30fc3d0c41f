/*
 * Holds one searched user's fields as mutable non-null strings with no defaults, so construction
 * needs all nine.
 */
package com.belvolix.net.bean.api.result

data class SearchUserInfo (
    var nickname: String,
    var sex: String,
    var user_id: String,
    var avatar: String,
    var good_number: String,
    var good_number_img_dong: String,
    var good_number_color: String,
    var good_number_img: String,
    var medal_icon: String
)
