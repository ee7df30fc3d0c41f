package com.example.common.bean

/**
 * One backend of ServerConfig. url starts as a bare host; https() turns it into the full address,
 * with the port when it is not -1 and the path after it.
 */
data class ServerBean(
    var url: String = "",
    var port: Int = -1,
    var path: String = "",
    var name: String = ""
) {
    fun https(): ServerBean {
        url = "https://$url" + (if (port != -1) ":$port" else "") + path
        return this
    }
}
