/*
 * Only audioType is renamed, to AudioType; the other three properties use their own names as JSON
 * keys.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class LMUpdatePull(var streamAddr: String? = null,

                        var userId: Int = 0,

                        var user_stream_addr: String? = null,

                        @SerializedName("AudioType") var audioType: Int = 0) {


}
