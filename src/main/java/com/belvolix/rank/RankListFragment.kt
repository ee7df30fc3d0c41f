/*
 * A lazily loaded page that holds three RankDataFragment pages for one ranking type. initView
 * reads the "type" argument into act. It then builds daily, weekly and monthly data fragments with
 * act and the period codes 1, 2 and 4, shows them in viewPager2, and links tbIndicator2 through
 * getRank2Navigator. Each page change is sent to all three data fragments. newInstance is the way
 * to supply the type.
 */
package com.belvolix.rank

import android.os.Bundle
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.belvolix.rank.databinding.FragmentRankListBinding
import com.example.common.adapter.MyFragmentPagerAdapter
import com.example.common.base.BaseLazyFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.NavigatorUtils

class RankListFragment : BaseLazyFragment<FragmentRankListBinding>() {

    var lastPosition: Int = -1

    /**
     * Ranking type for this page; it stays 0 when there are no arguments or no "type" key.
     */
    var act: Int = 0
    var adapter: MyFragmentPagerAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        arguments?.let {
            act = it.getInt("type", 0)
        }

        var fragmentList = arrayListOf<RankDataFragment>()
        val tabList = arrayListOf<String>()
        // The second argument follows tab order: 1 for daily, 2 for weekly and 4 for monthly,
        // matching tabList below.
        fragmentList.add(RankDataFragment.newInstance(act, 1))
        fragmentList.add(RankDataFragment.newInstance(act, 2))
        fragmentList.add(RankDataFragment.newInstance(act, 4))
        tabList.add(getString(R.string.daily_rankings))
        tabList.add(getString(R.string.weekly_rankings))
        tabList.add(getString(R.string.monthly_rankings))

        adapter = MyFragmentPagerAdapter(this, fragmentList)
        mBinding?.viewPager2?.setSaveEnabled(false)
        mBinding?.viewPager2?.setAdapter(adapter)

        mBinding?.apply {
            viewPager2.setSaveEnabled(false)
            viewPager2.setAdapter(adapter)
            // The trailing lambda is handed to the navigator; when it runs, it clears the SVGA
            // loading through CommonUtils.
            NavigatorUtils.getRank2Navigator(
                mActivity,
                tbIndicator2,
                tabList,
                viewPager2,
                act
            ) {
                Log.d("TAG======", "click: ===========11111===== ===")
                CommonUtils.clearSvgaLoading()
            }
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Log.d("TAG======", "onPageSelected: ===========11111===== ===")
                    // The position goes to every data fragment, not just the visible one. For
                    // example, choosing the weekly tab sends 1 to the daily, weekly and monthly
                    // fragments alike.
                    for (frag in fragmentList) {
                        frag.onPageSelect(position)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * The type is stored under "type", the key initView reads back; fragment arguments are
         * kept by the framework when it recreates the fragment.
         */
        fun newInstance(
            type: Int
        ): RankListFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = RankListFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
}
