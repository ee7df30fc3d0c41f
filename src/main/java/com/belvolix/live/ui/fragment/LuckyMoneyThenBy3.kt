/*
 * Uses the base comparator first and breaks ties by the Long targetTime ascending, with entries
 * whose isHaveDraw is 1 mapped to Int.MAX_VALUE widened to Long.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedInfoRequest.Arr

class LuckyMoneyThenBy3(private val baseComparator: Comparator<ProtoRedInfoRequest.Arr>) : Comparator<ProtoRedInfoRequest.Arr> {

    override fun compare(o1: Arr, o2: Arr): Int {
        var result = 0
        result = baseComparator.compare(o1, o2)
        if (result == 0) {
            val value1: Long
            val value2: Long
            // Because the drawn sentinel is Int.MAX_VALUE rather than Long.MAX_VALUE, an undrawn
            // targetTime above that value sorts after drawn entries.
            value1 = if (o1.isHaveDraw == 1) {
                Int.MAX_VALUE.toLong()
            } else {
                o1.targetTime
            }
            value2 = if (o2.isHaveDraw == 1) {
                Int.MAX_VALUE.toLong()
            } else {
                o2.targetTime
            }
            result = compareValues(value1, value2)
        }
        return result
    }

}
