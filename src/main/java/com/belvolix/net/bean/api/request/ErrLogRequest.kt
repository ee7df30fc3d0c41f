/*
 * Error-log payload: message and user id are required, while type defaults to "1".
 */
package com.belvolix.net.bean.api.request

data class ErrLogRequest(
    val type: String = "1",
    val msg: String,
    val user_id: String,
)
