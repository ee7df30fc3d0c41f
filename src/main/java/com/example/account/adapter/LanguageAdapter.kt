/*
 * Lists languages as rows with a checkbox. Only the row whose layout position equals
 * selectLanguage is checked.
 */
package com.example.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.account.databinding.ItemLanguageBinding

class LanguageAdapter : BaseQuickAdapter<LanguageInfo, LanguageAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemLanguageBinding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * -1 matches no position, so no row is checked until setSelectItem sets a real index.
     */
    var selectLanguage = -1

    override fun onBindViewHolder(holder: VH, position: Int, item: LanguageInfo?) {
        holder.binding.ckChoose.isChecked = selectLanguage == holder.layoutPosition
        holder.binding.tvLabel.text = item?.title
    }

    /**
     * This only stores the index. Checkmarks change only when rows are bound again, so the old row
     * stays checked until it is redrawn.
     */
    fun setSelectItem(select: Int) {
        selectLanguage = select
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
