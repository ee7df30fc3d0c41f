/*
 * Shows every page of gifts in one tab as a horizontal pager, with one dot per page below it. One
 * GiftDataFragment is built for each page that GiftManager reports for the tab. The dot for the
 * visible page is kept selected through a page change callback. The pager opens on the page of the
 * last selection when that selection was in this tab.
 */
package com.example.common.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.belvolix.net.bean.api.result.GiftInfo
import com.example.common.R
import com.example.common.adapter.MyFragmentPagerAdapter
import com.example.common.base.BaseLazyFragment
import com.example.common.databinding.PagerGiftListBinding
import com.example.common.utils.GiftManager
import com.example.common.utils.function.getPt

class GiftListFragment: BaseLazyFragment<PagerGiftListBinding>() {

    var index = 0
    var adapter: MyFragmentPagerAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        arguments?.apply {
            index = getInt("Index", 0)
        }

        val fs = mutableListOf<Fragment>()
        // The page count comes from the tab's list of pages, so each inner list becomes one
        // GiftDataFragment with its page number.
        for (i in 0 until GiftManager.getGiftListData(index).size) {
            fs.add(GiftDataFragment.newInstance(index, i))
        }
        adapter = MyFragmentPagerAdapter(this, fs)

        mBinding?.viewPager2?.isSaveEnabled = false
        // The pager's first child is only changed when it is a RecyclerView; overscroll effects
        // are then turned off.
        mBinding?.viewPager2?.getChildAt(0)?.let {
            (it as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER;
        }
        mBinding?.viewPager2?.adapter = adapter
        mBinding?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // n is the index of the last dot; with no dots it is -1 and the clearing loop is
                // skipped. Selecting a position with no dot changes nothing.
                val n = (mBinding?.llIndicator?.childCount?: 0) - 1
                if (n >= 0) {
                    for (i in 0 .. n) {
                        mBinding?.llIndicator?.getChildAt(i)?.isSelected = false
                    }
                }
                mBinding?.llIndicator?.getChildAt(position)?.isSelected = true
            }
        })

        // Must run with the same list used to build the pages so dots and pages match one to one.
        setupIndicator(GiftManager.getGiftListData(index))

        // Opens on the page of the last selection when that selection was in this tab, and on
        // the first page otherwise.
        val startPage = if (GiftManager.lastPageInfo.first == index) GiftManager.lastPageInfo.second else 0
        mBinding?.viewPager2?.setCurrentItem(startPage, false)
    }

    /**
     * Clears old dots first so calling it again does not add duplicates. Each dot is 6 pt square
     * with 3 pt on each side, leaving 6 pt between neighbours. Dot 0 starts selected until the
     * page callback moves it.
     */
    fun setupIndicator(data: List<List<GiftInfo>>) {
        mBinding?.llIndicator?.removeAllViews()
        for (i in 0 until data.size) {
            val imageView = ImageView(mContext)
            val layoutParams = ViewGroup.MarginLayoutParams(getPt(6), getPt(6))
            layoutParams.marginEnd = getPt(3)
            layoutParams.marginStart = getPt(3)
            imageView.layoutParams = layoutParams
            imageView.setImageResource(R.drawable.dot_gift_indicator)

            if (i == 0) {
                imageView.isSelected = true
            }
            mBinding?.llIndicator?.addView(imageView)
        }
    }

    companion object {
        /**
         * The "Index" key must match the one read in initView.
         */
        fun newInstance(index: Int): GiftListFragment {
            val args = Bundle()
            args.putInt("Index", index)
            val fragment = GiftListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
