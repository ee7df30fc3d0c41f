/*
 * The defaults (empty stream_key, round_id 0) allow construction with no arguments.
 */
package com.belvolix.net.bean.socket

class SendLiveEnd(
    var stream_key: String = "",
    var round_id: Long = 0,
)
