/*
 * Wraps a base comparator and breaks its ties by iTime ascending. An entry whose isHaveDraw is 1
 * is ranked as Int.MAX_VALUE, so it sorts after undrawn ones.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedInfoRequest.Arr

class LuckyMoneyThenBy1(private val baseComparator: Comparator<ProtoRedInfoRequest.Arr>) : Comparator<ProtoRedInfoRequest.Arr> {

    override fun compare(o1: Arr, o2: Arr): Int {
        var result = 0
        result = baseComparator.compare(o1, o2)
        if (result == 0) {
            val value1: Int
            val value2: Int
            // For example, undrawn iTime values 5 and 9 order 5 first, while a drawn entry against
            // undrawn iTime 9 compares MAX_VALUE with 9 and goes last.
            value1 = if (o1.isHaveDraw == 1) {
                Int.MAX_VALUE
            } else {
                o1.iTime
            }
            value2 = if (o2.isHaveDraw == 1) {
                Int.MAX_VALUE
            } else {
                o2.iTime
            }
            result = compareValues(value1, value2)
        }
        return result
    }
}
