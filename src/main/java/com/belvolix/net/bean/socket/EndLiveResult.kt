package com.belvolix.net.bean.socket

/**
 * Code has no default, so every instance must be given one.
 */
data class EndLiveResult(
    var Code: Int,
)
