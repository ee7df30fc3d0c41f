/*
 * Gift id and position; only PosX and PosY can change afterwards.
 */
package com.belvolix.net.bean.socket

data class DrawGiftBean(
    val GiftId: Int,
    var PosX: Int,
    var PosY: Int,
)
