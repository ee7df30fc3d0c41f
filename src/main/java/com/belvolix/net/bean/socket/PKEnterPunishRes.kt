/*
 * Binds PKTheme, PKPunishTime, PKResult and IsSummitTime, each left at 0 or null when absent.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKEnterPunishRes {
    @SerializedName("PKTheme") var pKTheme: String? = null
    @SerializedName("PKPunishTime") var pkPunishTime: Long = 0
    var IsSummitTime = 0
    @SerializedName("PKResult") var pkResult = 0
}
