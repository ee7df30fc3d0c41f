/*
 * Holds a close type code, message and type integer, defaulting to zero or empty.
 */
package com.belvolix.net.bean.api.result

data class LiveCloseInfo(
    var close_type: Int = 0,
    var close_msg: String = "",
    var type: Int = 0
)
