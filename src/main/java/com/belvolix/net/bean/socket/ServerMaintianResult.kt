package com.belvolix.net.bean.socket

/**
 * Code is required with no default, though it can be reassigned later.
 */
data class ServerMaintianResult(
    var Code: Int
)
