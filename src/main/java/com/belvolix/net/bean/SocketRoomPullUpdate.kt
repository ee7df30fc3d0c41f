/*
 * Pairs mutable url and stream_key strings, both defaulting to empty.
 */
package com.belvolix.net.bean

data class SocketRoomPullUpdate(var url: String = "", var stream_key: String = "")
