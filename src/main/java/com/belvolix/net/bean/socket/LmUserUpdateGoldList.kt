/*
 * Wraps the list of per-user gold updates, empty by default.
 */
package com.belvolix.net.bean.socket

data class LmUserUpdateGoldList(var proto_lm_user_update_gold: MutableList<LmUserUpdateGold> = mutableListOf() //用户金币更新列表
)
