/*
 * Data class carrying a single mutable token string, which is empty by default.
 */
package com.belvolix.net.bean.api.result

data class ZegoInfo(
    var token: String = ""
)
