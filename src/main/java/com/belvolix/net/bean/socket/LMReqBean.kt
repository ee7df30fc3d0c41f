package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class LMReqBean {

    /**
     * Starts at 0; errStr stays null unless assigned.
     */
    @SerializedName("Code") var code: Int = 0
    @SerializedName("ErrStr") var errStr: String? = null
}
