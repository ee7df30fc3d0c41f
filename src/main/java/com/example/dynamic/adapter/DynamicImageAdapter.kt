/*
 * Shows the image URLs of one dynamic post in a grid. A post with a single image loads the
 * dynamic640 form of its URL, and a post with several loads the dynamic200 form. Tapping an image
 * opens the post detail when dynamicId is set. Otherwise it opens the scale viewer at the tapped
 * index with the whole URL list.
 */
package com.example.dynamic.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.belvolix.core.utils.dynamic200
import com.belvolix.core.utils.dynamic640
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.dynamic.databinding.ItemDynamicImageBinding
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader

class DynamicImageAdapter(var dynamicId: String, var dynamicOwnId: String) :
    BaseQuickAdapter<String, ItemDynamicImageBinding>() {

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: String?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        mBinding?.run {
            // Counts the adapter's whole list, not this item. For example, 1 image loads the 640
            // form and 3 images load the 200 form for every cell.
            val size = list().size
            when (size) {
                1 -> {
                    ImageLoader.display(ivPic, item?.dynamic640)
                }
                else -> {
                    ImageLoader.display(ivPic, item?.dynamic200)
                }
            }
            ivPic.click {
                // An empty dynamicId means there is no post to open, so the tap falls through to
                // the full-screen viewer below.
                if (dynamicId.isNotEmpty()) {
                    ARouter.getInstance().build("/dynamic/DynamicDetailActivity")
                        .withString("dynamicId", dynamicId).withString("dynamicOwnId", dynamicOwnId)
                        .navigation()
                } else {
                    // The absolute adapter position is passed as the start index into a copy of
                    // the same list, so the two stay aligned.
                    ARouter.getInstance().build("/home/ScaleActivity")
                        .withInt("id", holder.absoluteAdapterPosition)
                        .withSerializable("bundleList", list().toArrayList())
                        .navigation()
                }
            }
        }
    }

}
