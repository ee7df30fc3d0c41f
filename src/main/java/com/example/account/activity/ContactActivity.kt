/*
 * Shows four contact lists in a ViewPager2 with a tab bar of four header views above it. A header
 * tap and a page swipe both end in changeTab. changeTab records curTab, restyles every header and
 * moves the pager without animation, so the headers and the page stay in step whichever way the
 * change began. The page order must match the positions that onClick and changeTab use.
 */
package com.example.account.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.example.account.R
import com.example.account.adapter.ContactAdapter
import com.example.account.databinding.ActivityContactBinding
import com.example.account.fragment.ContactFragment
import com.example.common.base.BaseTitleActivity
import com.example.framework.utils.function.view.clicks

/**
 * 联系人
 */
class ContactActivity : BaseTitleActivity<ActivityContactBinding>(), View.OnClickListener {

    override fun getBindInflater(): (LayoutInflater) -> ActivityContactBinding =
        ActivityContactBinding::inflate

    /**
     * Index of the selected tab, from 0 to 3, kept in sync by changeTab.
     */
    var curTab = 0
    var userId = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no extra present, userId stays the empty string.
        intent?.let {
            userId = it.getStringExtra("userId") ?: ""
        }

        // Registers this activity as the click listener for the four headers, which are handled in
        // onClick.
        clicks(mBinding.ctlFriends, mBinding.ctlFollow, mBinding.ctlFans, mBinding.ctlBan)

        titleBuilder.setTitle(com.example.common.R.string.txt_contact)
        val fragments = mutableListOf<ContactFragment>()
        // Page order fixes the type per tab: friends get 2, follow 1, fans 3 and ban 4. Reordering
        // these lines changes which list each header shows.
        fragments.add(ContactFragment.newInstance(2))
        fragments.add(ContactFragment.newInstance(1))
        fragments.add(ContactFragment.newInstance(3))
        fragments.add(ContactFragment.newInstance(4))
        mBinding.viewPager.adapter = ContactAdapter(fragments, this)
        // Keeps all four fragments alive, so switching tabs does not rebuild a list.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        // Swipes go through changeTab so the header styling follows the visible page.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeTab(position)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ctl_friends -> changeTab(0)
            R.id.ctl_follow -> changeTab(1)
            R.id.ctl_fans -> changeTab(2)
            R.id.ctl_ban -> changeTab(3)
        }
    }

    /**
     * Each header is styled by comparing its fixed index with position. Selected gets the white
     * shape, a visible indicator and black text; the rest get the grey shape, an invisible
     * indicator and grey text. An index outside 0 to 3 leaves every header unselected.
     */
    fun changeTab(position: Int) {
        curTab = position
        mBinding.ctlFriends.setBackgroundResource(if (position == 0) R.drawable.shape_r15_white else R.drawable.shape_r15_eeeff5)
        mBinding.ctlFollow.setBackgroundResource(if (position == 1) R.drawable.shape_r15_white else R.drawable.shape_r15_eeeff5)
        mBinding.ctlFans.setBackgroundResource(if (position == 2) R.drawable.shape_r15_white else R.drawable.shape_r15_eeeff5)
        mBinding.ctlBan.setBackgroundResource(if (position == 3) R.drawable.shape_r15_white else R.drawable.shape_r15_eeeff5)

        mBinding.indicatorFriends.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        mBinding.indicatorFollow.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
        mBinding.indicatorFans.visibility = if (position == 2) View.VISIBLE else View.INVISIBLE
        mBinding.indicatorBan.visibility = if (position == 3) View.VISIBLE else View.INVISIBLE

        mBinding.tvFriends.setTextColor(if (position == 0) Color.parseColor("#000000") else Color.parseColor("#949494"))
        mBinding.tvFollow.setTextColor(if (position == 1) Color.parseColor("#000000") else Color.parseColor("#949494"))
        mBinding.tvFans.setTextColor(if (position == 2) Color.parseColor("#000000") else Color.parseColor("#949494"))
        mBinding.tvBan.setTextColor(if (position == 3) Color.parseColor("#000000") else Color.parseColor("#949494"))

        // The same call runs on swipes. There the pager is already on that page, so it does not
        // select the page again and the callback does not loop.
        mBinding.viewPager.setCurrentItem(position, false)
    }
}
