/*
 * Room ranking result with the ranked standings, the current user's own entry and the room totals;
 * every field has a default, so each class can be built with no arguments.
 */
package com.belvolix.net.bean.api.result

data class RoomRankResult(
    val list: List<Standing> = listOf(),
    val my: My = My(),
    val total: Total = Total()
) {
    /**
     * Holds the same person fields as Standing, but gender, level and rank are Strings here while
     * user_id is an Int, so comparing the two needs conversion.
     */
    data class My(
        val avatar: String = "",
        val gender: String = "",
        val level: String = "",
        val name: String = "",
        val point_view: String = "",
        val rank: String = "",
        val user_id: Int = 0
    )

    data class Standing(
        val avatar: String = "",
        val gender: Int = 0,
        val level: Int = 0,
        val name: String = "",
        val point_view: String = "",
        val rank: Int = 0,
        val user_id: String = "",
        var medal_common_icon: String = "",
        var vip_nickname_color: String = "",
        var is_mysterious: Int = 0
    )

    /**
     * Three string totals, left blank when absent.
     */
    data class Total(
            val haohua: String = "",
            val total: String = "",
            val xingyun: String = ""
    )
}
