package com.belvolix.core.bean

/**
 *   desc   : 系统消息
 */
data class SystemMessageBean(
    var content: String? = null,
    var msg_img: String? = null,
    //消息Url
    var url: String? = null,
    var user_id: Int? = 0
)
