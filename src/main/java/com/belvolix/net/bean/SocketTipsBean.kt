/*
 * Wraps one mutable txt string, defaulting to empty, with value equality.
 */
package com.belvolix.net.bean

data class SocketTipsBean(var txt: String = "")
