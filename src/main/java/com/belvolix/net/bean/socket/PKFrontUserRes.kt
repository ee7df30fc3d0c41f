/*
 * Holds ArrUser and DArrUser lists of FrontUserItem plus Total and DTotal, and absent lists stay
 * null.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKFrontUserRes {
    @SerializedName("ArrUser") var arrUser: List<FrontUserItem>? = null
    @SerializedName("DArrUser") var dArrUser: List<FrontUserItem>? = null
    var Total = 0
    var DTotal = 0
}
