/*
 * Shows a two-page ranking screen whose pages are RankListFragment instances created with types 1
 * and 2, titled with the income and wealth ranking strings. initView builds matching fragment and
 * title lists and gives the fragments to the pager adapter. It swaps the header image when the
 * selected page changes and ties the tab indicator to the same pager through NavigatorUtils.
 * startThis opens the screen from another activity.
 */
package com.belvolix.rank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belvolix.rank.databinding.ActivityRankBinding
import com.example.common.adapter.MyFragmentPagerAdapter
import com.example.common.base.BaseActivity
import com.example.common.utils.NavigatorUtils
import com.example.framework.utils.function.view.click

class RankActivity : BaseActivity<ActivityRankBinding>() {
    private lateinit var adapter: MyFragmentPagerAdapter

    override fun getBindInflater(): (LayoutInflater) -> ActivityRankBinding =
        ActivityRankBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val fragmentList = arrayListOf<Fragment>()
        val tabList = arrayListOf<String>()
        // fragmentList and tabList are filled in the same order, so index 0 is the income page in
        // both and the indicator and pager agree on positions.
        fragmentList.add(RankListFragment.newInstance(1))
        fragmentList.add(RankListFragment.newInstance(2))
        tabList.add(getString(R.string.income_rankings))
        tabList.add(getString(R.string.wealth_rankings))

        adapter = MyFragmentPagerAdapter(this, fragmentList)
        // The pager does not save or restore its own state, so each initView call starts from the
        // freshly built fragment list.
        mBinding.viewPager.setSaveEnabled(false)
        mBinding.viewPager.setAdapter(adapter)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only position 0 gets the first background; any other position, here only 1, gets
                // the second.
                if (position == 0){
                    mBinding.imgTop.setImageResource(R.mipmap.bg_activity_rank1)
                }else{
                    mBinding.imgTop.setImageResource(R.mipmap.bg_activity_rank2)
                }
            }
        })
        mBinding.btnClose.click {
            finish()
        }
        NavigatorUtils.getRankNavigator(this, mBinding.tbIndicator, tabList, mBinding.viewPager)
    }

    companion object {
        fun startThis(context: Activity) {
            val intent = Intent(context, RankActivity::class.java)
            context.startActivity(intent)
        }
    }
}
