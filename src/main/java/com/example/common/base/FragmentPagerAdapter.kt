/*
 * Pager adapter over a parent fragment's child manager, with only the current page resumed.
 * Fragments and their titles sit in two parallel lists, and addFragment appends to both before
 * telling the pager to refresh.
 */
package com.example.common.base

import androidx.fragment.app.Fragment

/**
 *    desc   : ViewPager 的 Fragment 适配器，只有当前页处于 resumed 状态
 */
class FragmentPagerAdapter<F : Fragment>(fragment: Fragment) :
    androidx.fragment.app.FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<F>()
    private val titles = ArrayList<CharSequence?>()

    fun addFragment(fragment: F, title: CharSequence? = null) {
        fragments.add(fragment)
        // Null titles are still added, keeping titles aligned by index with fragments.
        titles.add(title)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
