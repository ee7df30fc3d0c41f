/*
 * A chat screen implements this contract: two methods receive send results, and the rest are
 * actions the screen carries out on request.
 */
package com.belvolix.message.widget

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 聊天界面：ChatInput 的输入操作和 ChatPresenter 的发送结果交给它
 */
interface ChatView {

    fun onSendMessageSuccess(message: V2TIMMessage?)

    /**
     * message is the same object that was given to ChatPresenter.sendMessage, passed back with the
     * IM error code and description.
     */
    fun onSendMessageFail(code: Int, desc: String?, message: V2TIMMessage?)

    /** 选择图片发送 */
    fun sendImage()

    /** 拍照或选择照片发送 */
    fun sendPhoto()

    /** 发送输入框里的文字 */
    fun sendText()

    fun showToast(msg: String?)

    fun selectFace(recyclerView: RecyclerView?, face: EditText?)

    /** 正在输入 */
    fun sending()

    fun scrollToBottom()

    fun clearAllMessage()
}
