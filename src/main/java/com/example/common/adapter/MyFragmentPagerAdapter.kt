/*
 * Feeds ViewPager2 a fixed list of fragments that were built beforehand, hosted by either an
 * activity or a parent fragment. The page count is the list size.
 */
package com.example.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentPagerAdapter : FragmentStateAdapter {

    var fragmentList:List<Fragment>

    constructor(
        fragmentActivity: FragmentActivity,
        fragmentList: List<Fragment>
    ) : super(fragmentActivity) {
        this.fragmentList = fragmentList
    }

    constructor(
        fragment: Fragment,
        fragmentList: List<Fragment>
    ) : super(fragment) {
        this.fragmentList = fragmentList
    }

    override fun getItemCount(): Int {
        return this.fragmentList.size
    }

    /**
     * Returns the instance already held in the list at that position rather than creating a new
     * one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
