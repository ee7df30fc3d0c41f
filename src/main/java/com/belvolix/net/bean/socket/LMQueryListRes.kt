package com.belvolix.net.bean.socket

/**
 * Arrs defaults to null rather than an empty list, so readers must handle null.
 */
data class LMQueryListRes(var ActorIsOpen: Int = 0,

                          var Lian_mai_level: Int = 0,

                          var IsOverLevel: Int = 0,

                          var Arrs: List<LMListInfoBean>? = null) {

}
