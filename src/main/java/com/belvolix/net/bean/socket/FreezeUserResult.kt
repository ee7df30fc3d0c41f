package com.belvolix.net.bean.socket

/**
 * UserId has no default, so there is no no-argument constructor.
 */
data class FreezeUserResult(
    var UserId: Int,
)
