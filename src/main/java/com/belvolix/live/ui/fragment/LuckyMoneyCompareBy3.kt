/*
 * Compares entries only by isHaveDraw in ascending order, for example 0 before 1; equal values
 * compare as 0.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedInfoRequest.Arr

class LuckyMoneyCompareBy3 : Comparator<ProtoRedInfoRequest.Arr> {
    override fun compare(o1: Arr, o2: Arr): Int {
        var result = 0
        result = compareValues(o1.isHaveDraw, o2.isHaveDraw)
        return result
    }
}
