/*
 * Holds three nullable RoomIncomeResult.Data entries, each null until assigned.
 */
package com.belvolix.net.bean.api.result

data class RankTop3Info(
    var firstData: RoomIncomeResult.Data? = null,
    var secodeData: RoomIncomeResult.Data? = null,
    var thirdData: RoomIncomeResult.Data? = null,
)
