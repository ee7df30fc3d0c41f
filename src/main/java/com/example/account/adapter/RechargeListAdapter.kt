/*
 * Binds recharge options into rows, showing the gold value and the moneyShow text. A null item
 * leaves the row's previous text in place.
 */
package com.example.account.adapter

import com.belvolix.net.bean.api.result.RechargeItem
import com.example.account.databinding.ItemRechargeBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder

class RechargeListAdapter : BaseQuickAdapter<RechargeItem, ItemRechargeBinding>() {

    override fun onConvert(holder: BaseViewDataBindingHolder, item: RechargeItem?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        item?.let { info ->
            mBinding?.tvName?.text = info.gold
            mBinding?.tvGold?.text = info.moneyShow
        }
    }

}
