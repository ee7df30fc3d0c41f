package com.belvolix.net.bean

/**
 * Host status posted on channel_socket1010: 1 when the anchor is away (socket 1039 type 1), else 0.
 */
data class SocketRoomStatus(var type: Int)
