/*
 * One user search hit; nickname defaults to null, every other field to an empty string.
 */
package com.belvolix.net.bean.api.result

data class SearchNameInfo(
    var nickname: String? = null,
    var user_id: String? = "",


    var good_number: String? = "",
    var good_number_img_dong: String? = "",
    var good_number_color: String? = "",

)
