package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * arrs defaults to null rather than an empty list, so readers must handle null.
 */
data class LMQueryListRes(@SerializedName("ActorIsOpen") var actorIsOpen: Int = 0,

                          var Lian_mai_level: Int = 0,

                          var IsOverLevel: Int = 0,

                          @SerializedName("Arrs") var arrs: List<LMListInfoBean>? = null) {

}
