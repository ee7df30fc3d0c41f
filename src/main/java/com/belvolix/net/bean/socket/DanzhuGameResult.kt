/*
 * Holds one player's result; JSON keys must match property names exactly.
 */
package com.belvolix.net.bean.socket

data class DanzhuGameResult(
    var user_id: Int = 0,
    var user_name: String? = "",
    var win_num: Int = 0,
    var win_gold: Long = 0L,
)
