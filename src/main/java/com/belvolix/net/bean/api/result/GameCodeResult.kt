package com.belvolix.net.bean.api.result

/**
 * @Title: GameCodeResult
 */
data class GameCodeResult(
    var code: String?="",//游戏code
    var token: String?=""
)
