package com.belvolix.net.bean.socket

class PKMatchRes {
    var Code :Int = 0
    var ErrStr :String? = null
    /**
     * IsLevel is an Int, the same type as PKMatchSend.IsLevel.
     */
    var IsLevel :Int = 0
}
