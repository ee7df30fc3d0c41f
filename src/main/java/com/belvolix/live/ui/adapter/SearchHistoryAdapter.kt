/*
 * Shows saved search keywords and passes clear taps to an outside Listener. The Listener receives
 * the entity and its row position and does the deleting, because this adapter never removes a row
 * itself.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.database.SearchHistoryEntity
import com.belvolix.live.databinding.ItemSearchHistoryBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.framework.utils.function.view.click

class SearchHistoryAdapter : BaseQuickAdapter<SearchHistoryEntity, ItemSearchHistoryBinding>() {
    var listener: Listener? = null
    override fun onConvert(holder: BaseViewDataBindingHolder, item: SearchHistoryEntity?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        if (item != null) {
            mBinding?.apply {
                tvName.text = item.keyword.toString()
                // The click handler is set again on each bind, so it captures the item bound now;
                // layoutPosition is read only when the tap happens.
                imgClear.click {
                    listener?.delHistory(item, holder.layoutPosition)
                }
            }

        }
    }

    interface Listener {
        fun delHistory(item: SearchHistoryEntity, position: Int)
    }
}
