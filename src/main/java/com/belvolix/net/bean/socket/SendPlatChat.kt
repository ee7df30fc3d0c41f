/*
 * Single-field payload; Gson writes Content under its property name.
 */
package com.belvolix.net.bean.socket

data class SendPlatChat(
    var Content: String
)
