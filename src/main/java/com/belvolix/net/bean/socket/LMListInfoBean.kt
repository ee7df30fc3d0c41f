package com.belvolix.net.bean.socket

/**
 * Every field starts at 0 or null, so a missing value reads as 0 or null.
 */
class LMListInfoBean {
    var UserId: Int = 0
    var UserName: String? = null
    var UserImage: String? = null
    var Status: Int = 0
    var Time: Long = 0
}
