/*
 * Bottom bar for a live room that switches between a row of action buttons and a text input with
 * an emoji panel. Taps are forwarded to a BottomViewListener, and changes to the input panel are
 * reported to an onInputPanShowListener. Callers pass keyboard insets to showPading, which sizes a
 * spacer and records the keyboard height; changeEmotion uses that height to size the emoji panel
 * the first time it opens. An "@name " mention is tracked in atUserId/atUserName and cleared on
 * send or when the user deletes into it. The button visibility setters recount the optional
 * buttons to choose between a wide chat entry and a compact send icon.
 */
package com.belvolix.live.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.belvolix.live.databinding.LayoutLiveBottomViewBinding
import com.belvolix.net.utils.AppSpanUtils
import com.example.common.emotion.FacePanelControl
import com.example.common.utils.CenterImageSpan
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.doInput
import com.example.framework.utils.function.view.hideKeyboard

/**
 * Inflates its layout into itself and keeps all input state in private fields, each with a plain
 * getter/setter pair.
 */
class LiveBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this
     * ConstraintLayout.
     */
    private val mBind: LayoutLiveBottomViewBinding = LayoutLiveBottomViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: BottomViewListener? = null

    /**
     * Set by showInput or setAtUserId and passed along with the message in onImClick; cleared
     * after sending or when the mention text is deleted.
     */
    private var atUserId: String? = null

    private var atUserName: String? = null

    /**
     * Created on the first opening of the emoji panel and reused afterwards.
     */
    private var facePanelControl: FacePanelControl? = null
    //是否展示过表情
    private var isInitEmotion = false

    /**
     * While true, showInput returns without changing anything.
     */
    private var isShowEmotion = false

    //切换表情用的 键盘是否需要隐藏
    private var isHideKeyInputByEmotion = false

    /**
     * Set in showPading as keyboard height minus bottom inset; it is read only when the emoji
     * panel first opens, so later changes do not resize the panel.
     */
    private var imeHeight = 0

    private var isHost = false

    private var inputShowListener: onInputPanShowListener? = null

    /**
     * The type and time in ms of the last showPading call that was applied, used to drop repeats.
     */
    private var lastPading: Pair<Int, Long>? = null

    init {
        initListener()
    }

    private fun initListener() {
        mBind.ivGift.click {
            listener?.onGiftClick()
        }
        // Both chat entries do the same thing; showShortSendBtn keeps only one of them visible.
        mBind.tvChat.click {
            showInput(1)
            showKeyInput()
        }
        mBind.ivSendMsg.click {
            showInput(1)
            showKeyInput()
        }
        // Empty text is ignored. The mention is cleared before setText("") so the text watcher
        // returns early instead of running its mention-removal path.
        mBind.tvSend.click {
            val msg = mBind.etInput.text.toString()
            if (msg.isNotEmpty()) {
                listener?.onImClick(msg, atUserId)
                atUserId = null
                atUserName = null
                mBind.etInput.setText("")
            }
        }
        mBind.ivGame.click {
            listener?.onGameClick()
        }
        mBind.ivFreeGame.click {
            listener?.onFreeGameClick()
        }
        mBind.ivRedPack.click {
            listener?.onRedPackClick()
        }
        mBind.ivMore.click {
            listener?.onMoreClick()
        }
        mBind.ivPk.click {
            listener?.onPkClick()
        }
        mBind.ivTask.click {
            listener?.onTaskClick(false)
        }
        mBind.ivAnchorTask.click {
            listener?.onTaskClick(true)
        }
        mBind.tvMic.click {
            listener?.onPartyClick()
        }
        mBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //区分输入和删除事件
                if (count > 0 && after == 0) {
                    // count > 0 with after == 0 means characters are being removed and none
                    // inserted.
                    if (atUserName.isNullOrEmpty()) {
                        return
                    }
                    val sInput = s.toString()
                    val sName = "@$atUserName "
                    val ix = sInput.indexOf(sName)
                    // The removal must start inside the mention. Example: text "@Ann hi", sName
                    // "@Ann ", ix 0, length 5; deleting at start 4 (the space) removes the whole
                    // prefix and leaves "hi", while deleting at start 5 ('h') does not.
                    if (ix >= 0 && start >= ix && start < (ix + sName.length)) {
                        // replace removes every occurrence of the mention text, not only the one
                        // at ix.
                        val newS = sInput.replace(sName, "")
                        atUserId = null
                        atUserName = null

                        // setText runs inside beforeTextChanged and re-enters this watcher;
                        // because atUserName is already null, the nested call returns early.
                        mBind.etInput.setText(newS)
                        mBind.etInput.setSelection(newS.length)
                    }
                }

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })
        // Sends a KEYCODE_DEL ACTION_DOWN event to the input, so the emoji panel's delete key
        // works like a keyboard backspace and reaches the mention watcher.
        mBind.layoutEmotion.ivDel.setOnClickListener {
            val deleteKeyEvent = KeyEvent(0, KeyEvent.KEYCODE_DEL)
            mBind.etInput.dispatchKeyEvent(deleteKeyEvent)
        }

        mBind.imgEmotion.click {
            changeEmotion()
        }

        mBind.ivMarblesGame.click {
            listener?.showMarblesGame()
        }
    }

    fun showKeyInput() {
        mBind.etInput.doInput()
    }

    fun hideKeyInput() {
        mBind.etInput.hideKeyboard()
    }

    fun getAnchorTask(): View {
        return mBind.ivAnchorTask
    }

    fun setListener(listener: BottomViewListener) {
        this.listener = listener
    }

    fun getAtUserId(): String? {
        return atUserId
    }

    fun setAtUserId(atUserId: String?) {
        this.atUserId = atUserId
    }

    fun getAtUserName(): String? {
        return atUserName
    }

    fun setAtUserName(atUserName: String?) {
        this.atUserName = atUserName
    }

    /**
     * type 1 shows the input row; any other value shows the normal button row. The mention fields
     * are always overwritten, so a call with default arguments drops any earlier mention.
     */
    fun showInput(type: Int = 0, atUserName: String? = null, atUserId: String? = null) {
        if (isShowEmotion)
            return
        mBind.ctlNormal.visibility = if (type == 1) View.GONE else View.VISIBLE
        mBind.llInput.visibility = if (type == 1) View.VISIBLE else View.GONE
        this.atUserId = atUserId
        this.atUserName = atUserName
        if (!atUserName.isNullOrEmpty()) {
            AppSpanUtils.with(mBind.etInput)
                .append("@$atUserName ")
                .setForegroundColor(Color.parseColor("#FFFF4000"))
                .create()
            // Puts the cursor after the inserted mention.
            mBind.etInput.setSelection(mBind.etInput.text.toString().length)
        }

        // Called after the rows are switched; the emoji flag is always false here because of the
        // early return.
        inputShowListener?.onInputPanShow(type == 1, isShowEmotion)

    }

    fun isHost(): Boolean {
        return isHost
    }

    fun setHost(host: Boolean) {
        isHost = host
    }

    /**
     * ivTask is hidden in both branches. The anchor task button appears only for a host when
     * AccountHelper.showAnchorTask() is true.
     */
    fun setHostInfo(host: Boolean) {
        isHost = host
        if (isHost && AccountHelper.showAnchorTask()) {
            mBind.ivTask.visibility = View.GONE
            mBind.ivAnchorTask.visibility = View.VISIBLE
        } else {
            mBind.ivTask.visibility = View.GONE
            mBind.ivAnchorTask.visibility = View.GONE
        }
    }

    fun isShowEmotion(): Boolean {
        return isShowEmotion
    }

    fun setShowEmotion(showEmotion: Boolean) {
        isShowEmotion = showEmotion
    }

    fun isInitEmotion(): Boolean {
        return isInitEmotion
    }

    fun setInitEmotion(initEmotion: Boolean) {
        isInitEmotion = initEmotion
    }

    fun isHideKeyInputByEmotion(): Boolean {
        return isHideKeyInputByEmotion
    }

    fun setHideKeyInputByEmotion(hideKeyInputByEmotion: Boolean) {
        isHideKeyInputByEmotion = hideKeyInputByEmotion
    }

    fun getFacePanelControl(): FacePanelControl? {
        return facePanelControl
    }

    fun setFacePanelControl(facePanelControl: FacePanelControl?) {
        this.facePanelControl = facePanelControl
    }

    /**
     * Toggles the emoji panel. Opening it hides the keyboard and reports the keyboard as closed.
     * Closing it shows the spacer first, so the space is kept before the keyboard comes back up.
     */
    fun changeEmotion() {
        isShowEmotion = !isShowEmotion
        LogUtils.d("TAG------", "changeEmotion: ==================" + isShowEmotion)

        if (isShowEmotion) {
            mBind.layoutEmotion.flEmoticonPanel.visibility = View.VISIBLE
            // Only on the first opening: the panel height is fixed to the current imeHeight and
            // the FacePanelControl is bound to rvEmoji.
            if (!isInitEmotion) {
                isInitEmotion = true
                val layoutParams = mBind.layoutEmotion.flEmoticonPanel.layoutParams
                layoutParams.height = imeHeight
                mBind.layoutEmotion.flEmoticonPanel.layoutParams = layoutParams

                facePanelControl = FacePanelControl(context, mBind.layoutEmotion.rvEmoji).apply {
                    setEmotionListener(object : FacePanelControl.EmotionListener {
                        override fun getEmotionInfo(bitmap: Bitmap?, index: String) {
                            LogUtils.d("TAG======", "getEmotionInfo: ===================")
                            bitmap?.let {
                                // The emoji is inserted as index text wrapped in these markers,
                                // with one CenterImageSpan covering the whole string so it draws
                                // as a single image. The message sent through onImClick still
                                // carries this text.
                                val text = "\u0000#" + index + "\u0000"
                                val spannableString = SpannableString(text)
                                spannableString.setSpan(
                                    CenterImageSpan(
                                        this@LiveBottomView.context,
                                        CommonUtils.getEmotionBitmap(bitmap),
                                        DynamicDrawableSpan.ALIGN_BASELINE
                                    ), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                mBind.etInput.append(spannableString)
                            }
                        }
                    })
                }
            }
            // Set before hiding the keyboard so the showPading(0) that follows the keyboard
            // closing leaves the emoji panel visible.
            isHideKeyInputByEmotion = true
            hideKeyInput()
            inputShowListener?.onInputPanShow(false, isShowEmotion)
        } else {
            mBind.padingView.visibility = View.VISIBLE
            mBind.layoutEmotion.flEmoticonPanel.visibility = View.GONE
            showKeyInput()

            inputShowListener?.onInputPanShow(true, isShowEmotion)
        }
    }

    fun getImeHeight(): Int {
        return imeHeight
    }

    fun setImeHeight(imeHeight: Int) {
        this.imeHeight = imeHeight
    }

    fun getLastPading(): Pair<Int, Long>? {
        return lastPading
    }

    fun setLastPading(lastPading: Pair<Int, Long>?) {
        this.lastPading = lastPading
    }

    /**
     * type is the spacer height in pixels, and 0 means the keyboard is hidden. Example: type 900
     * and bottom 100 give a spacer 900 high and imeHeight 800.
     */
    fun showPading(type: Int = 0, bottom: Int) {
        val now = System.currentTimeMillis()
        // Drops a call with the same type as the last applied one if it comes within 400 ms.
        if (lastPading?.first == type && now - lastPading!!.second < 400L) {
            //同一状态在短时间内重复出现时忽略
            return
        }
        lastPading = Pair(type, now)
        mBind.padingView.visibility = if (type == 0) View.GONE else View.VISIBLE
        // When the keyboard closes, the emoji panel is hidden unless changeEmotion caused the
        // close; the flag is reset below, so it covers only one call.
        if (type == 0 && !isHideKeyInputByEmotion) {
            mBind.layoutEmotion.flEmoticonPanel.visibility = View.GONE
        }
        isHideKeyInputByEmotion = false
        if (type > 0) {
            val top = type - bottom
            imeHeight = top
            val layoutParams = mBind.padingView.layoutParams
            layoutParams.height = type
            mBind.padingView.layoutParams = layoutParams
        }
    }

    fun isGameShow(isShow: Boolean) {
        mBind.ivGame.visibility = if (isShow) View.VISIBLE else View.GONE
        showShortSendBtn()
    }

    fun isFreeGameShow(isShow: Boolean) {
        mBind.ivFreeGame.visibility = if (isShow) View.VISIBLE else View.GONE
        showShortSendBtn()
    }

    fun isRedPackShow(isShow: Boolean) {
        mBind.ivRedPack.visibility = if (isShow) View.VISIBLE else View.GONE
        showShortSendBtn()
    }

    fun showPK() {
        mBind.ivPk.visibility = View.VISIBLE
        showShortSendBtn()
    }

    /**
     * The mic button appears only for hosts, so setHost or setHostInfo must run before this call.
     */
    fun showParty(isShow: Boolean) {
        mBind.tvMic.visibility = if (isShow && isHost) View.VISIBLE else View.GONE
        showShortSendBtn()
    }

    fun showMarblesGame(isShow: Boolean) {
        mBind.ivMarblesGame.visibility = if (isShow) View.VISIBLE else View.GONE
        showShortSendBtn()
    }

    fun isMarblesGameShow(): Boolean {
        return mBind.ivMarblesGame.visibility == View.VISIBLE
    }

    fun isGameBtnShow(): Boolean {
        return mBind.ivGame.visibility == View.VISIBLE
    }

    /**
     * Counts five optional buttons (mic, PK, red pack, free game, game); the marbles and gift
     * buttons are not counted. With three or more visible, e.g. game, red pack and PK, the compact
     * ivSendMsg replaces tvChat.
     */
    private fun showShortSendBtn() {
        var count = 0
        if (mBind.tvMic.visibility == View.VISIBLE) {
            count++
        }
        if (mBind.ivPk.visibility == View.VISIBLE) {
            count++
        }
        if (mBind.ivRedPack.visibility == View.VISIBLE) {
            count++
        }
        if (mBind.ivFreeGame.visibility == View.VISIBLE) {
            count++
        }
        if (mBind.ivGame.visibility == View.VISIBLE) {
            count++
        }

        if (count >= 3) {
            mBind.ivSendMsg.visibility = View.VISIBLE
            mBind.tvChat.visibility = View.GONE
        } else {
            mBind.ivSendMsg.visibility = View.GONE
            mBind.tvChat.visibility = View.VISIBLE
        }
    }

    /**
     * Returns to the button row in any state and clears the emoji flag, but keeps the mention
     * fields and the input text.
     */
    fun change2Normal() {
        mBind.ctlNormal.visibility = View.VISIBLE
        mBind.llInput.visibility = View.GONE
        mBind.layoutEmotion.flEmoticonPanel.visibility = View.GONE
        mBind.padingView.visibility = View.GONE
        isShowEmotion = false
        inputShowListener?.onInputPanShow(false, false)
    }

    fun getInputShowListener(): onInputPanShowListener? {
        return inputShowListener
    }

    fun setInputShowListener(inputShowListener: onInputPanShowListener?) {
        this.inputShowListener = inputShowListener
    }

    /**
     * Receives every tap on the bottom bar; onImClick gets the message text and the mention user
     * id, if any.
     */
    interface BottomViewListener {

        fun onGiftClick()

        fun onGameClick()

        fun onFreeGameClick()

        fun onRedPackClick()

        fun onImClick(msg: String, atUserId: String?)

        fun onMoreClick()

        fun onPkClick()

        fun onTaskClick(isAnchorTask: Boolean)

        fun onPartyClick()

        fun showMarblesGame()
    }

    /**
     * Reports whether the keyboard input and the emoji panel are shown after each panel switch.
     */
    interface onInputPanShowListener {
        fun onInputPanShow(isKeyboardShow: Boolean, isEmojiShow: Boolean)
    }

}
