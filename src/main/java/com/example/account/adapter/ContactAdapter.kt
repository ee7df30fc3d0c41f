/*
 * Feeds a ViewPager2 from a caller-supplied fragment list and returns the fragment at each page
 * index. The list is held by reference, so changes to it change the pages.
 */
package com.example.account.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ContactAdapter(var fragments: MutableList<out Fragment>, activity: FragmentActivity) :  FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
