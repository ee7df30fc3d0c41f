/*
 * Carries one user's id and current gold balance from an update.
 */
package com.belvolix.net.bean.socket

data class LmUserUpdateGold(var user_id: Int = 0, //id
                            var new_gold: Long = 0L //当前金币
)
