package com.belvolix.net.bean.socket

class LMReqBean {

    /**
     * Starts at 0; ErrStr stays null unless assigned.
     */
    var Code: Int = 0
    var ErrStr: String? = null
}
