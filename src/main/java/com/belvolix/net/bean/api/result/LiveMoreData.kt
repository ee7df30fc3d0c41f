/*
 * Holds four integers for one entry and treats two entries as equal only when all four match.
 */
package com.belvolix.net.bean.api.result

data class LiveMoreData (
    var index: Int =0,
    var titleRes: Int =0,
    var bitmapRes: Int =0,
    var redNum:Int=0
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveMoreData) return false
        if (index != other.index) return false
        if (titleRes != other.titleRes) return false
        if (bitmapRes != other.bitmapRes) return false
        if (redNum != other.redNum) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with a factor of 31; index=1 with the rest 0
        // gives 1, 31, 961, then 29791.
        var result = index.hashCode()
        result = 31 * result + titleRes.hashCode()
        result = 31 * result + bitmapRes.hashCode()
        result = 31 * result + redNum.hashCode()
        return result
    }

}
