/*
 * A fragment bound to FragmentLiveListTestBinding that adds nothing beyond its base class's view
 * setup.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import com.belvolix.live.databinding.FragmentLiveListTestBinding
import com.example.common.base.BaseFragment

class LiveListFragmentTest : BaseFragment<FragmentLiveListTestBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
