/*
 * Binds bottom-button entries into rows showing a name and an image. Only the entry with index 10
 * can show a tag icon.
 */
package com.example.account.adapter

import android.view.View
import com.example.account.R
import com.example.account.bean.BottomButtonInfo
import com.example.account.databinding.ItemMeButtonBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder

class MeOpreatListAdapter : BaseQuickAdapter<BottomButtonInfo, ItemMeButtonBinding>() {

    override fun onConvert(holder: BaseViewDataBindingHolder, item: BottomButtonInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        item?.let { info ->
            mBinding?.tvName?.setText(info.name)
            mBinding?.imgTop?.setImageResource(info.bitmapRes)
            // The tag is hidden first so that a recycled row that showed it does not keep it for a
            // different entry.
            mBinding?.imgTag?.visibility = View.GONE
            if (info.index == 10) {
                mBinding?.imgTag?.visibility = if (info.showTag == 1) View.VISIBLE else View.GONE
                // A type of 1 picks ic_task_gold_2 and any other type ic_task_bean_2. The tag
                // appears only when showTag equals 1.
                mBinding?.imgTag?.setImageResource(if (info.type == 1) R.mipmap.ic_task_gold_2 else R.mipmap.ic_task_bean_2)
            }
        }
    }
}
