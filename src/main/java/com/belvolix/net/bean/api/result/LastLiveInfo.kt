/*
 * Holds a room name, an integer tag and a cover string, all defaulted.
 */
package com.belvolix.net.bean.api.result

data class LastLiveInfo(
    var room_name: String = "",
    var tag: Int = 0,
    var room_cover: String = ""
)
