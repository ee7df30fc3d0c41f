/*
 * Backs a photo picker grid. An entry with a sourcePath shows that image and a delete icon, and an
 * entry without one shows the default placeholder and serves as the empty slot. setItemHide
 * removes a photo and keeps one empty slot at the end. getImagePathList returns only the filled
 * paths.
 */
package com.example.dynamic.adapter

import android.view.View
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.function.drawable
import com.example.dynamic.R
import com.example.dynamic.bean.SelectorBean
import com.example.dynamic.databinding.ItemSelectorBinding
import com.example.framework.utils.function.value.safeGet
import com.example.framework.utils.function.view.gone
import com.example.glide.ImageLoader

class SelectorAdapter : BaseQuickAdapter<SelectorBean, ItemSelectorBinding>() {

    /**
     * Called with the absolute adapter position when a photo's delete icon is tapped; it does
     * nothing while null.
     */
    var listener: ((Int) -> Unit)? = null

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: SelectorBean?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        item?.run {
            mBinding?.run {
                if (!item.sourcePath.isNullOrEmpty()) {
                    ivDel.visibility = View.VISIBLE
                    ivDel.setOnClickListener {
                        listener?.invoke(holder.absoluteAdapterPosition)
                    }
                    ImageLoader.display(ivPic, item.sourcePath)
                } else {
                    // Empty slots have no delete icon, so they cannot be removed through the
                    // listener.
                    ivDel.gone()
                    val drawable = R.mipmap.ic_default_photo.drawable()
                    drawable?.let {
                        ImageLoader.display(ivPic, it)
                    }
                }
            }
        }
    }

    /**
     * 删除照片
     */
    fun setItemHide(index: Int) {
        // An index at or past the end is ignored. -1 passes this check, but the check below skips
        // the removal for it.
        if (index < size()) {
            this.list().run {
                if (index != -1 && this@run.safeGet(index) != null) {
                    this@run.removeAt(index)
                }
                // Traces: [A, empty] minus A becomes [empty], nothing appended; [A] minus A is
                // empty and gets a new slot; [A, B] minus A becomes [B, empty].
                if (this@run.size == 0) {
                    this@run.add(SelectorBean())
                } else {
                    val lastBean = this@run[this@run.size - 1]
                    if (!lastBean.sourcePath.isNullOrEmpty()) {
                        this@run.add(SelectorBean())
                    }
                }
                // Refreshes the whole list because later rows shift position and a slot may have
                // been appended.
                notifyDataSetChanged()
            }
        }
    }

    fun getImagePathList(): MutableList<String> {
        val mutableList = ArrayList<String>()
        // The filter keeps only entries with a non-empty sourcePath, so the non-null assertion
        // below always holds.
        this.list().filter { it.sourcePath.isNullOrEmpty().not() }
            .forEach { mutableList.add(it.sourcePath!!) }
        return mutableList
    }

}
