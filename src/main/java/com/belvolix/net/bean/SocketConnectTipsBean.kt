/*
 * Holds a mutable numeric type and message, defaulting to zero and empty.
 */
package com.belvolix.net.bean

data class SocketConnectTipsBean(var type: Int = 0, var msg: String = "")
