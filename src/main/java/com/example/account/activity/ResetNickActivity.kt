/*
 * Lets the user edit their nickname: the field starts with the stored nickname, each edit is
 * passed through removeControlCharacters, and confirm sends non-empty text to
 * AccountViewModel.editInfo. The result observer, registered first, reads the field again on
 * success, writes it into AccountHelper's user info, refreshes and finishes. needHand is shared
 * only between the text watcher and its own nested call.
 */
package com.example.account.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.example.account.R
import com.example.account.databinding.ActivityResetNickBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.base.BaseTitleActivity
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.text

class ResetNickActivity : BaseTitleActivity<ActivityResetNickBinding>() {

    private val mViewModel by lazy { create(AccountViewModel()) }

    override fun getBindInflater(): (LayoutInflater) -> ActivityResetNickBinding =
        ActivityResetNickBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder.setTitle(R.string.nickEditTitle)
        // The nickname saved is read from the field when the result arrives, not captured when the
        // request was sent.
        mViewModel.editInfoResult.observe(this, Observer {
            if (it) {
                val nick = mBinding?.etNick.text()
                AccountHelper.getUserInfo().nickname = nick
                AccountHelper.refresh(nickName = nick)
                finish()
            }
        })
        // This runs before the watcher is added, so the stored nickname is shown without being
        // filtered.
        mBinding?.etNick?.setText(AccountHelper.getUserInfo().nickname)
        mBinding?.tvConfirm.click {
            val nick = mBinding?.etNick.text()
            if (nick.isEmpty()) {
                shortToast(R.string.txt_need_typing_nick_name)
                return@click
            }
            mViewModel.editInfo(nick)
        }

        mBinding?.etNick?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //strip control characters and keep the cursor in range; needHand stops the re-entrant call
                if (needHand) {
                    // Example: a control character between "ab" and "c" with the cursor at 4 gives
                    // "abc" of length 3, so the cursor is clamped to 3; selectionStart is -1 when
                    // there is no selection, which becomes 0.
                    var index = mBinding!!.etNick.selectionStart
                    val code = mBinding!!.etNick.text.toString()
                    needHand = false
                    // setText runs on every edit, even when nothing was removed, and fires this
                    // watcher again synchronously before the next line runs.
                    mBinding!!.etNick.setText(removeControlCharacters(code))
                    if (index > mBinding!!.etNick.length()) {
                        index = mBinding!!.etNick.length()
                    }
                    if (index == -1) {
                        index = 0
                    }
                    mBinding!!.etNick.setSelection(index)
                }
                needHand = true
            }
        })
    }

    var needHand = true

    /**
     * Keeps each UTF-16 char whose Unicode category is neither CONTROL nor FORMAT, so tabs,
     * newlines and zero-width format marks are dropped; null gives null and an empty string gives
     * an empty string.
     */
    fun removeControlCharacters(input: String?): String? {
        if (input == null) return null
        val sb = StringBuilder()
        var i = 0
        val len = input.length
        while (i < len) {
            val c = input[i]
            if (Character.getType(c) != Character.CONTROL.toInt() && Character.getType(c) != Character.FORMAT.toInt()) {
                sb.append(c)
            }
            i++
        }
        return sb.toString()

    }

}
