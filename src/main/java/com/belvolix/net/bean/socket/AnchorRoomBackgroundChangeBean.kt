/*
 * Holds one nullable background string, which defaults to empty rather than null.
 */
package com.belvolix.net.bean.socket

data class AnchorRoomBackgroundChangeBean(
    var background:String?="",
)
