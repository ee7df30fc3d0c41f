/*
 * Carries three strings defaulting to empty; only into_piaotiao_duku can be reassigned.
 */
package com.belvolix.net.bean.api.result

data class MountFloatData(

    val into_piaotiao: String = "",//入厅飘条

    val color_piaotiao: String = "",//火箭

    var into_piaotiao_duku: String="",//入厅特效
)
