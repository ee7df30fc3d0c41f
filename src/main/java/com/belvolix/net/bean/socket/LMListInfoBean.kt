/*
 * One list entry: each field reads a capitalised JSON key and stays zero or null when that key is
 * absent.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class LMListInfoBean {
    @SerializedName("UserId") var userId: Int = 0
    @SerializedName("UserName") var userName: String? = null
    @SerializedName("UserImage") var userImage: String? = null
    @SerializedName("Status") var status: Int = 0
    @SerializedName("Time") var time: Long = 0
}
