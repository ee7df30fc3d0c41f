/*
 * Envelope pairing an op code and a version, default 1, with a nullable typed body.
 */
package com.belvolix.net.bean.socket

data class BaseSocket<T>(var op: Int, var ver: Int = 1, var body: T? = null)
