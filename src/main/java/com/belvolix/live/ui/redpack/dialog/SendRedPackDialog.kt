/*
 * Builds a bottom-anchored dialog where the user enters a red packet's total amount and count,
 * picks a task type and an open timing, then confirms. Radio-group listeners store the chosen task
 * id and timing in builder fields. The send button checks and parses both inputs and shows a
 * confirmation MessageDialog. On confirm it fills a ProtoRedPCreateBean from those values, posts
 * it on the default EventBus, clears the inputs and dismisses the dialog.
 */
package com.belvolix.live.ui.redpack.dialog

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.belvolix.core.utils.ToastUtil
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogSendRedPackBinding
import com.example.common.app.CommonDialog as BaseDialog
import com.belvolix.net.bean.socket.ProtoRedPCreateBean
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.interfaces.IAnim
import com.example.common.interfaces.IKeyboard
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import org.greenrobot.eventbus.EventBus

/**
 *    @desc: 发送红包弹窗
 */
class SendRedPackDialog {

    class Builder (context: Context):
        BaseDialog.Builder<Builder>(context),TextView.OnEditorActionListener, IKeyboard {
        private val mBind: DialogSendRedPackBinding = DialogSendRedPackBinding.inflate(LayoutInflater.from(context))
        /**
         * Starts at 1, the same value the follow option sets, so an untouched task group still
         * sends task 1.
         */
        private var mTaskId = 1
        /**
         * 0 for the first open-time option and 1 for the second; any other checked id keeps the
         * previous value.
         */
        private var isRightNow = 0
        init {
            setContentView(mBind.root)
            // The root is registered too, so a tap outside the inputs reaches onClick and hides
            // the keyboard.
            setOnClickListener(mBind.ivHelp,mBind.tvSend,mBind.root)
            setGravity(Gravity.BOTTOM)
            setAnimStyle(IAnim.ANIM_IOS)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            mBind.etQuantity.setOnEditorActionListener(this)
            mBind.titleBar.setOnTitleBarListener(object: OnTitleBarListener{
                override fun onLeftClick(titleBar: TitleBar) {
                    mBind.clRule.visibility = View.GONE
                }
            })
            // Only these three ids change mTaskId; for example, checking rb_send_gift sets it to
            // 5.
            mBind.rpType.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb_follow) {
                    mTaskId = 1
                } else if (checkedId == R.id.rb_send_gift) {
                    mTaskId = 5
                } else if (checkedId == R.id.rb_watch) {
                    mTaskId = 6
                }
            }
            mBind.rpOpenTime.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb_open_time1) {
                    isRightNow = 0
                } else if (checkedId == R.id.rb_open_time2) {
                    isRightNow = 1
                }
            }
            // Move the cursor to the end of the text when the field gains focus
            mBind.etAmount.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // If the text is null the listener returns and the cursor is not moved.
                    val length = mBind.etAmount.text?:return@OnFocusChangeListener
                    mBind.etAmount.setSelection(length.length)
                }
            }
            mBind.etQuantity.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val length = mBind.etQuantity.text?:return@OnFocusChangeListener
                    mBind.etQuantity.setSelection(length.length)
                }
            }
        }

        /**
         * Returning true for Done consumes the action; any other action returns false and gets the
         * editor's default handling.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId==EditorInfo.IME_ACTION_DONE){
                hideKeyboard(v)
                return true
            }
            return false
        }

        override fun onClick(view: View) {
            super.onClick(view)
            if (view === mBind.ivHelp) {
                mBind.clRule.visibility=View.VISIBLE
            } else if (view === mBind.root) {
                hideKeyboard(view)
            } else if (view === mBind.tvSend) {
                // Only empty or whitespace text is rejected here; the parse below runs on whatever
                // else was typed.
                if (mBind.etAmount.text.isNullOrBlank()) {
                    ToastUtil.shortMessage("请输入红包金额")
                    return
                }
                if (mBind.etQuantity.text.isNullOrBlank()
                ) {
                    ToastUtil.shortMessage("请输入红包个数")
                    return
                }
                // toInt throws NumberFormatException for text that is not a whole number or is
                // outside the Int range.
                val intAmount = mBind.etAmount.text.toString().toInt()
                val intQuantity = mBind.etQuantity.text.toString().toInt()
                // For amount 100 and count 5, the message ends with the amount label followed by
                // ":100," and the number label followed by ":5".
                MessageDialog.Builder(getContext())
                    .setMessage(
                        (getString(R.string.confirm_to_send_red_envelope) + "\n"
                                + getString(R.string.amount) + ":" + intAmount.toString() + ","
                                + getString(R.string.number) + ":" + intQuantity.toString())
                    )
                    .setTitle(R.string.reminder)
                    .setCancel(R.string.cancel)
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: CommonDialog?) {
                            val bean = ProtoRedPCreateBean()
                            bean.num = intQuantity
                            // This is a fixed value and is not taken from any input.
                            bean.redPwd = "5"
                            // mTaskId and isRightNow are read when the user confirms, not when
                            // send was tapped, so the latest selections are used.
                            bean.taskId = mTaskId
                            bean.isRightNow = isRightNow
                            bean.totalGold = intAmount
                            // The bean is posted on the default EventBus, and the dialog goes on
                            // without waiting for any subscriber result.
                            EventBus.getDefault().post(bean)
                            // The inputs are cleared before dismissing, so a later show of this
                            // builder starts with empty fields.
                            mBind.etAmount.setText("")
                            mBind.etQuantity.setText("")
                            dismiss()
                        }
                    })
                    .show()
            }
        }
    }
}
