/*
 * Numeric message ids for game socket packets; GameSocketHelper packs the login and bet ids into
 * its outgoing requests.
 */
package com.belvolix.game.helper

//登录房间
const val GAME_DANZHU_LOGIN = 1
const val GAME_DANZHU_BET = 2
const val GAME_DANZHU_UPDATE_COIN = 3//更新金币
const val GAME_DANZHU_ALL_BET_INFO = 200//全部下注信息
const val GAME_DANZHU_CUR_GAME_PROGRESS = 201//推送游戏进度
