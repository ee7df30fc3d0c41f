/*
 * Mutable holder of user config values; every field defaults to zero or false.
 */
package com.belvolix.net.bean.api.result

class UserConfBean(
    //0=显示用户的honor 1=显示设置的showRank
    var hideRank: Int = 0,
    var uploadLog: Boolean = false,
    var out_room_game_list_switch: Int = 0
)
