/*
 * Hosts two FollowFragment pages, with types "7" and "8", in a ViewPager under two title tabs. A
 * tab click selects that tab and jumps to its page. A page-change listener keeps the tab selection
 * in step with swipes, so both paths end in the same selected state.
 */
package com.belvolix.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belvolix.live.databinding.FragmentLiveFollowBinding
import com.example.common.adapter.GiftFragmentPagerAdapter
import com.example.common.base.BaseLazyFragment
import com.example.framework.utils.function.view.click

class FollowListFragment: BaseLazyFragment<FragmentLiveFollowBinding>(){

    private val TAG = javaClass.name

    var adapter: GiftFragmentPagerAdapter? = null


    /**
     * The order of this list matches the title order and the indices 0 and 1 that the tab clicks
     * use.
     */
    private val fragments: MutableList<Fragment> = mutableListOf(
            FollowFragment.newInstance("7"),
            FollowFragment.newInstance("8"))



    override fun initData() {
        super.initData()

        val list = ArrayList<String>().apply {

            add(getString(com.belvolix.live.R.string.txt_liveing))
            add(getString(com.belvolix.live.R.string.txt_un_live))

        }

        adapter = GiftFragmentPagerAdapter(childFragmentManager, fragments)

        mBinding?.apply {

            viewPagerFollow.apply {

                // Stops the ViewPager from saving and restoring its own state, such as the current
                // page, when the view is recreated.
                isSaveEnabled = false

                adapter = this@FollowListFragment.adapter

                // Equals the number of titles, which is 2, so the other page is kept alive and its
                // loaded list survives switching.
                offscreenPageLimit = list.size

                tvTitle1.click{

                    tvTitle1.isSelected = true

                    tvTitle2.isSelected = false

                    // Passing false jumps straight to the page without a smooth scroll.
                    // onPageSelected then sets the same selection again.
                    setCurrentItem(0,false)

                }

                tvTitle2.click{

                    tvTitle1.isSelected = false

                    tvTitle2.isSelected = true

                    setCurrentItem(1,false)
                }


                // Only the first tab starts selected, which matches the pager's default page 0.
                tvTitle1.isSelected = true

                addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // This runs for swipes as well as clicks, so tab selection follows the page
                    // either way.
                    override fun onPageSelected(position: Int) {

                        tvTitle1.isSelected = position == 0

                        tvTitle2.isSelected = position == 1
                    }
                })
            }
        }

    }

}
