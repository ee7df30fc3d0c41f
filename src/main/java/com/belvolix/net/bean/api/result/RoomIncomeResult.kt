/*
 * Holds one page of results: a list of Data entries, one Info entry and the paging counts. Every
 * field has a default, so a missing value becomes empty or zero rather than null.
 */
package com.belvolix.net.bean.api.result

class RoomIncomeResult(
    val data: List<Data> = listOf(),
    val info: Info = Info(),
    val last_page: Int = 0,
    val pagesize: Int = 0,
    val total: Int = 0
) {
    /**
     * The var fields can be changed in place after construction. hasDetach is the only field here
     * that defaults to true.
     */
    data class Data(
        val avatar: String = "",
        val gender: Int = 0,
        val id: String = "",
        val income: String = "",
        val income_level: Int = 0,
        val level: Int = 0,
        val name: String = "",
        val rank: Int = 0,
        var is_follow: Int = 0,
        var coin_diff: String = "",
        var headFrameImg: String = "",
        var hasDetach: Boolean = true,
        var medal_common_icon: String = "",
        var vip_nickname_color: String = "",
        var is_mysterious: Int = 0,
    )

    /**
     * Unlike Data, Info has only one mutable field, gender.
     */
    data class Info(
        val avatar: String = "",
        val income_level: Int = 0,
        val level: Int = 0,
        val name: String = "",
        val rank: Int = 0,
        var gender: Int = 0
    )
}
