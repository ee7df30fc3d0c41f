/*
 * Orders entries ascending by isHaveDraw only; equal values return 0, leaving any tie-break to a
 * wrapping comparator.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedInfoRequest.Arr

class LuckyMoneyCompareBy2 : Comparator<ProtoRedInfoRequest.Arr> {
    override fun compare(o1: Arr, o2: Arr): Int {
        var result = 0
        result = compareValues(o1.isHaveDraw, o2.isHaveDraw)
        return result
    }
}
