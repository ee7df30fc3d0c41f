/*
 * Gson maps UserId and Token to capitalised keys; lm_gold and mic_pos keep their own names.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class LMGiveToken(@SerializedName("UserId") var userId: Int, @SerializedName("Token") var token: String, var lm_gold: Long = 0, var mic_pos: Int = 0) {

}
