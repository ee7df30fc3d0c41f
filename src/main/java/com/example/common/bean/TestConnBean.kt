package com.example.common.bean

import com.belvolix.net.scoket.SocketHelper

/**
 * A test account of TestActivity: its id and token, whether it is ticked in the list, and the
 * socket opened for it. Not a data class, so rows compare by identity.
 */
class TestConnBean(
    var userId: String = "",
    var token: String = "",
    var name: String = "",
    var select: Boolean = false,
    var socketHelper: SocketHelper? = null
)
