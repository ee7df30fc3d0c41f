/*
 * Holds a member's user_id, nickname, avatar and gold, all strings defaulting to empty.
 */
package com.belvolix.net.bean.api.result

data class MemberInfo(
    var user_id: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var gold: String = ""
)
