package com.belvolix.live.ui.bean

/**
 * 互动提示消息：type=1 聊天，type=2 送礼物，type=3 关注（obj 为主播头像）
 */
data class ChatTipsBean(var type: Int, var obj: Any? = null)
