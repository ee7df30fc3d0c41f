/*
 * Holds a begin-live request: a required title, with every other field optional or defaulted.
 */
package com.belvolix.net.bean.socket

data class SendBeginLive(
    val Title: String,
    var mode: Int = 0,
    var background: String? = "",
    var circle_icon: String? = "",
    var plat_form: Int = 0
)
