/*
 * Pairs a Long amount with a list of RoomGameInfo entries, both zero or empty by default.
 */
package com.belvolix.net.bean.api.result

import java.util.ArrayList

data class RoomGameResult(
    var amount: Long = 0,
    var list: List<RoomGameInfo> = ArrayList()
)
