/*
 * Pairs a payload of any type T with a hasDetach flag, which defaults to true.
 */
package com.belvolix.net.bean.api.result

data class ChatMsgInfo<T>(
    var data: T,
    var hasDetach: Boolean = true
)
