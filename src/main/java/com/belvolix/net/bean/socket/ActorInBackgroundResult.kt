/*
 * Socket result whose three fields are nullable but default to zero or empty, not null.
 */
package com.belvolix.net.bean.socket

data class ActorInBackgroundResult(
    var Type: Int? = 0,
    var ActorId: Int? = 0,
    var StrDesc: String? = ""
)
