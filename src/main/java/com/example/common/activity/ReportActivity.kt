/*
 * Shows a report form with a list of seven reasons, a description box with a "length/500" counter
 * and an optional service email row. The reported target comes from intent extras, and tapping a
 * reason stores its text in type. Submit picks reportUser when a user id was passed, otherwise
 * report with the post and comment ids. A true report result from GlobalViewModel closes the
 * screen.
 */
package com.example.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.belvolix.core.AppConfig
import com.example.common.R
import com.example.common.adapter.ReportReasonAdapter
import com.example.common.base.BaseTitleActivity
import com.example.common.bean.ReportReasonBean
import com.example.common.databinding.ActivityReportBinding
import com.example.common.utils.function.resString
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.view.clicks
import com.example.framework.utils.function.view.hideKeyboard

class ReportActivity : BaseTitleActivity<ActivityReportBinding>(), View.OnClickListener {

    override fun getBindInflater(): (LayoutInflater) -> ActivityReportBinding =
        ActivityReportBinding::inflate

    /**
     * Assigned at the start of initView, before the recycler or click listener touch it.
     */
    private lateinit var adapter: ReportReasonAdapter
    private val mViewModel by lazy { create(GlobalViewModel()) }
    var userId = ""
    var dynamicId = ""
    var commentId = ""
    var type = ""
    var img = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Missing extras become empty strings, so the userId check in onClick can rely on
        // isNotEmpty rather than null.
        userId = intent.getStringExtra("userId") ?: ""
        dynamicId = intent.getStringExtra("dynamicId") ?: ""
        commentId = intent.getStringExtra("commentId") ?: ""
        adapter = ReportReasonAdapter()
        titleBuilder.setTitle(R.string.txt_report)
        mBinding?.apply {
            recycler.adapter = adapter
            val email = AppConfig.config?.service_email ?: ""
            tvEmail.text = email
            // With no config or an empty service_email, the email row is hidden instead of shown
            // blank.
            llEmail.visibility = if (email.isEmpty()) View.GONE else View.VISIBLE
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

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    tvSize.text = "${s.toString().length}/500"
                }
            })
            tvSize.text = "${etDesc.text?.length}/500"
        }
        // Reason beans follow the string order, so adapter positions 0 to 6 map to
        // txt_report_type1 to txt_report_type7.
        val list = arrayListOf<ReportReasonBean>()
        val names = arrayListOf<String>()
        names.addAll(
            arrayListOf(
                resString(R.string.txt_report_type1),
                resString(R.string.txt_report_type2),
                resString(R.string.txt_report_type3),
                resString(R.string.txt_report_type4),
                resString(R.string.txt_report_type5),
                resString(R.string.txt_report_type6),
                resString(R.string.txt_report_type7)
            )
        )
        names.forEach {
            list.add(ReportReasonBean(it))
        }
        adapter.refresh(list)
        // Stores the tapped reason text and marks that row chosen; tapping position 2 sets type to
        // the txt_report_type3 string.
        adapter.setOnItemClickListener { item, position ->
            type = item?.reason.toString()
            adapter.choseOne(position)
        }

        // Only a true result hides the keyboard and finishes; a false result keeps the form filled
        // in.
        mViewModel.reportResult.observe(this) {
            if (it) {
                mBinding?.etDesc?.hideKeyboard()
                finish()
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Routes the delete, add and submit views to this activity's onClick.
        clicks(mBinding?.imgDel, mBinding?.imgAdd, mBinding?.btnSubmit)
    }

    override fun onClick(v: View?) {
        // Only submit has a branch; clicks on imgDel and imgAdd land in the empty else.
        when (v?.id) {
            R.id.btn_submit -> {
                val desc = mBinding?.etDesc?.text.toString()

                // A non-empty userId selects a user report; otherwise report receives the empty
                // userId with dynamicId and commentId. type stays empty if no reason was tapped.
                if (userId.isNotEmpty()) {
                    mViewModel.reportUser(userId, type, desc, img)
                } else {
                    mViewModel.report(userId, dynamicId, commentId, type, desc, img)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Hides the keyboard when the activity leaves view, whether or not a report was sent.
     */
    override fun onStop() {
        super.onStop()
        mBinding?.etDesc?.hideKeyboard()
    }
}
