/*
 * Defers initData until the fragment is both resumed and not hidden, running it at most once per
 * view: onResume and onHiddenChanged both call lazyLoad, and onDestroyView clears the flag so a
 * recreated view loads again.
 */
package com.example.common.base

import androidx.viewbinding.ViewBinding

/**
 * 懒加载的 Fragment：initData 在视图创建后第一次显示时执行
 */
abstract class BaseLazyFragment<VDB : ViewBinding> : BaseFragment<VDB>() {

    private var loaded = false

    override fun onResume() {
        super.onResume()
        if (!isHidden) lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) lazyLoad()
    }

    private fun lazyLoad() {
        if (loaded || mBinding == null) return
        loaded = true
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }
}
