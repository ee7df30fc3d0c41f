/*
 * Binds a single Code value, left at 0 when absent.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKcancelMatchRes {
    @SerializedName("Code") var code :Int = 0
}
