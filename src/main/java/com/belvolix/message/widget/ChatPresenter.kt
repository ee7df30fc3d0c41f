/*
 * Sends a one-to-one message through the Tencent IM message manager to the userId given at
 * construction, and reports the outcome to the ChatView.
 */
package com.belvolix.message.widget

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 单聊的发送：把消息发给 userId，结果交给 ChatView
 */
class ChatPresenter(private val view: ChatView, private val userId: String) {

    fun sendMessage(message: V2TIMMessage?) {
        // A null message returns at once, and the view hears nothing.
        message ?: return
        V2TIMManager.getMessageManager().sendMessage(message, userId, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage) {
                view.onSendMessageSuccess(t)
            }

            override fun onError(code: Int, desc: String?) {
                view.onSendMessageFail(code, desc, message)
            }
        })
    }
}
