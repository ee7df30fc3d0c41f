package com.belvolix.net.bean.socket

/**
 * All four fields are required and read-only once the object is built.
 */
data class SendManagerUser (
    val Type: Int,
    val UserId: Int,
    val Time: Long,
    val Flag: Int
)
