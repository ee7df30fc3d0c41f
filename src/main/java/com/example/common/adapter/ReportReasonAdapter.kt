/*
 * Shows report reasons as selectable text rows with a single selection. choseOne clears every
 * item's select flag, marks one position and redraws the whole list so the previously selected row
 * also updates.
 */
package com.example.common.adapter

import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.bean.ReportReasonBean
import com.example.common.databinding.ItemReportReasonBinding

class ReportReasonAdapter : BaseQuickAdapter<ReportReasonBean, ItemReportReasonBinding>() {

    override fun onConvert(holder: BaseViewDataBindingHolder, item: ReportReasonBean?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        item?.let {
            mBinding?.tvContent?.isSelected = it.select
            mBinding?.tvContent?.text = it.reason
        }
    }

    fun choseOne(position: Int) {
        list().forEach {
            it.select = false
        }
        // position must be a valid index, and only this item stays selected.
        list()[position].select = true
        notifyDataSetChanged()
    }
}
