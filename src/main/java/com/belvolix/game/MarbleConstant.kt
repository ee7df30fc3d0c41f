/*
 * Builds the marble game's rule, rank and record H5 URLs from AppConfig's current host and
 * parameters on every read.
 */
package com.belvolix.game

import com.belvolix.core.AppConfig

object MarbleConstant {

    val game_rule: String get() = AppConfig.hostH5 + "/marble/rule" + AppConfig.getH5Param(true)

    //彩金排行
    val game_rank: String get() = AppConfig.hostH5 + "/marble/winnerslist" + AppConfig.getH5Param(true)

    //投注记录
    val game_record: String get() = AppConfig.hostH5 + "/marble/lotteryRecord" + AppConfig.getH5Param(true)
}
