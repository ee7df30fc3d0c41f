/*
 * A horizontal input bar that inflates its own text field, image button and send button. Taps on
 * the two buttons are forwarded to the ChatView given by setChatView, and until that call they do
 * nothing because chatView is null.
 */
package com.belvolix.message.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.belvolix.message.R
import com.example.framework.utils.function.view.click

/**
 * 聊天输入栏：输入框、发图片和发送按钮，操作交给 setChatView 的 ChatView
 */
class ChatInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Nullable and set after construction. The click handlers read it at tap time, so a later
     * setChatView takes effect for both buttons.
     */
    private var chatView: ChatView? = null
    private val editText: EditText
    val sendView: View

    init {
        orientation = HORIZONTAL
        // Inflates with this bar as parent, so the layout's views are its children before the
        // lookups below.
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this)
        editText = findViewById(R.id.et_input)
        sendView = findViewById(R.id.tv_send)
        sendView.click { chatView?.sendText() }
        findViewById<View>(R.id.iv_image).click { chatView?.sendImage() }
    }

    fun setChatView(chatView: ChatView) {
        this.chatView = chatView
    }

    /**
     * The field's live Editable, so edits made through it change what the user sees.
     */
    val text: Editable
        get() = editText.text

    fun setText(text: CharSequence) {
        editText.setText(text)
    }

    /** 离开输入状态：收起键盘 */
    fun leavingCurrentState() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** 输入栏没有表情面板 */
    fun isEmotionShow() = false

    /**
     * Nothing to hide, since isEmotionShow always returns false.
     */
    fun hideEmotion() {}
}
