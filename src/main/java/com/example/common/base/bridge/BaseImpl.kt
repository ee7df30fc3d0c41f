/*
 * Setup contract for a screen: create returns its view model, and the three init methods set up
 * views, listeners and data.
 */
package com.example.common.base.bridge

import android.os.Bundle

/**
 * 界面的初始化流程
 */
interface BaseImpl {

    /**
     * 创建（或取回）与界面绑定的 ViewModel
     */
    fun <VM : BaseViewModel> create(vm: VM): VM

    fun initView(savedInstanceState: Bundle?)

    fun initEvent()

    fun initData()
}
