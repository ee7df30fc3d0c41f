package com.belvolix.net.bean.socket

class PKEnterPunishRes {
    var PKTheme: String? = null
    var PKPunishTime: Long = 0
    /**
     * IsSummitTime is declared Int, not Boolean, and defaults to 0.
     */
    var IsSummitTime = 0
    var PKResult = 0
}
