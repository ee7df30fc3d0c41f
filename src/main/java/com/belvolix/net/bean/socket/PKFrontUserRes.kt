package com.belvolix.net.bean.socket

class PKFrontUserRes {
    /**
     * Both lists default to null, so callers must handle their absence.
     */
    var ArrUser: List<FrontUserItem>? = null
    var DArrUser: List<FrontUserItem>? = null
    var Total = 0
    var DTotal = 0
}
