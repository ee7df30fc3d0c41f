/*
 * Binds Code and ErrStr, plus IsLevel under its own name.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKMatchRes {
    @SerializedName("Code") var code :Int = 0
    @SerializedName("ErrStr") var errStr :String? = null
    var IsLevel :Int = 0
}
