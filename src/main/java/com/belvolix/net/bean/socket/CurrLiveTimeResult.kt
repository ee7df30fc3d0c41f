package com.belvolix.net.bean.socket

/**
 * Time has no default and must always be given, as a Long.
 */
data class CurrLiveTimeResult(
        var Time: Long
)
