/*
 * Holds a time and sign string pair, both empty by default.
 */
package com.belvolix.net.bean.api.request

data class BaseRequest(
    var time: String = "",
    var sign: String = ""
)
