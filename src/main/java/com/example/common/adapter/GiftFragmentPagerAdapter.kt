/*
 * Hands a fixed list of fragments to a ViewPager by index. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * lets only the visible fragment reach RESUMED.
 */
package com.example.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GiftFragmentPagerAdapter(
    fm: FragmentManager,
    var fragments: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments[position]
    }
}
