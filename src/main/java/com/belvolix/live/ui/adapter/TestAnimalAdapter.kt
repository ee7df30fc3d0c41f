/*
 * Loads each TestBean's url into the view named svga through ImageLoader.display, with no
 * placeholder arguments. name and hasDetach are not read, and a null item leaves the row as
 * super.onConvert left it.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.databinding.ItemTestSvga2Binding
import com.belvolix.live.ui.bean.TestBean
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

class TestAnimalAdapter : BaseQuickAdapter<TestBean, ItemTestSvga2Binding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: TestBean?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        if (item != null) {
            mBinding?.apply {
                ImageLoader.display(svga, item.url)
            }
        }
    }
}
