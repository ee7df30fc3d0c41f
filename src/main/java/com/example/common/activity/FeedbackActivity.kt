/*
 * Shows a feedback form whose text box drives a live "length/500" counter and whose submit button
 * sends the text to a GlobalViewModel. The activity watches that view model's feedback result and
 * closes once it reports success. Views are reached through the nullable mBinding, so each step is
 * skipped if binding is absent.
 */
package com.example.common.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.example.common.R
import com.example.common.base.BaseTitleActivity
import com.example.common.databinding.ActivityFeedbackBinding
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.hideKeyboard
import com.example.framework.utils.function.view.text

class FeedbackActivity : BaseTitleActivity<ActivityFeedbackBinding>() {

    override fun getBindInflater(): (LayoutInflater) -> ActivityFeedbackBinding =
        ActivityFeedbackBinding::inflate

    /**
     * Built on first access, so initView's observer and the submit click share this same instance.
     */
    private val mViewModel by lazy { create(GlobalViewModel()) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder.setTitle(R.string.txt_feedback)
        mBinding?.apply {
            etDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Recounts the whole text after every edit; nothing in this file stops input past
                // 500, the count is only displayed.
                override fun afterTextChanged(s: Editable?) {
                    tvSize.text = "${s.toString().length}/500"
                }
            })
            // Sets the counter once for any text already in the field, because the watcher fires
            // only on later changes.
            tvSize.text = "${etDesc.text?.length}/500"
        }
        // Only a true result closes the screen; false leaves the form open with its text so it can
        // be sent again.
        mViewModel.feedbackResult.observe(this) {
            if (it) {
                mBinding?.etDesc?.hideKeyboard()
                finish()
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        mBinding?.apply {
            btnSubmit.click {
                mViewModel.feedback(etDesc.text())
            }
        }
    }

    /**
     * Hides the keyboard whenever the activity stops being visible, not only after a successful
     * submit.
     */
    override fun onStop() {
        super.onStop()
        mBinding?.etDesc?.hideKeyboard()
    }
}
