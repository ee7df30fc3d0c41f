/*
 * Orders red-info entries ascending by isHaveDraw alone, so lower values come first and equal
 * values tie with result 0.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedInfoRequest.Arr

class LuckyMoneyCompareBy1() : Comparator<ProtoRedInfoRequest.Arr> {

    override fun compare(o1: Arr, o2: Arr): Int {
        var result = 0
        result = compareValues(o1.isHaveDraw, o2.isHaveDraw)
        return result
    }

}
