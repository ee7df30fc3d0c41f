/*
 * Shows each TestConnBean as its name and userId with a checkbox image picked from its select
 * flag. The adapter itself has no method that changes select.
 */
package com.example.common.adapter

import com.example.common.R
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.bean.TestConnBean
import com.example.common.databinding.ItemTestConnBinding

class TestConnListAdapter: BaseQuickAdapter<TestConnBean, ItemTestConnBinding>() {

    override fun onConvert(holder: BaseViewDataBindingHolder, item: TestConnBean?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        if (mBinding != null && item!= null) {
            // For example, name "x" with userId 12 reads "x(12)".
            mBinding!!.tvContent.text = "${item.name}(${item.userId})"
            mBinding!!.imgCbx.setImageResource(if (item.select) R.drawable.ps_ic_selected else R.drawable.ps_ic_normal)
        }
    }
}
