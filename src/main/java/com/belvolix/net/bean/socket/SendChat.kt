/*
 * Carries chat content; the type defaults to 0, and the target and ids may be null.
 */
package com.belvolix.net.bean.socket

data class SendChat(
    val content: String,
    val chat_type: Int = 0,
    var duser_id: Int? = null,
    val short_id: Int? = null,
    val cmd_id: Int? = null
)
