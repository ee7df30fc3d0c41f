package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKEnterPunishRes {
    @SerializedName("PKTheme") var pKTheme: String? = null
    var PKPunishTime: Long = 0
    /**
     * IsSummitTime is declared Int, not Boolean, and defaults to 0.
     */
    var IsSummitTime = 0
    var PKResult = 0
}
