/*
 * One privilege entry with a type, a config string and a status, each with a default value.
 */
package com.belvolix.net.bean.socket

data class VipPrivBean (
        var pri_type: Int=0,
        var config: String?="",
        var status:Int=0
)
