package com.belvolix.live.ui.bean

/**
 * The config that GameRoomDialog hands back, as JSON, to a game page's getConfig call: who plays,
 * in which room and language, with the one-time code the game logs in with.
 */
class GetConfigData {
    var appChannel: String? = null
    var appId: Long? = null
    var userId: String? = null
    var code: String? = null
    var roomId: String? = null
    var gameMode: String? = null
    var language: String? = null
    var gameConfig: GameConfig? = GameConfig()
    var gsp = 0

    class GameConfig {
        var sceneMode = 0
        var currencyIcon: String? = null
    }
}
