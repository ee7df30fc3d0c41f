/*
 * A bottom sheet that shows room host rankings as three RoomRankHostFragment pages in a ViewPager,
 * with a RecyclerView tab strip. Two listeners keep them in step: a page change sets
 * tabAdapter.selectedPosition, and a tab tap moves the pager with setCurrentItem. The help and
 * back icons switch between the ranking group and the rules panel. Gravity, width, height and
 * animation are set in init when the dialog object is built.
 */
package com.belvolix.rank

import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belvolix.rank.adapter.TabAdapter
import com.belvolix.rank.databinding.DialogRankHostBinding
import com.example.common.app.CommonDialogFragment
import com.example.common.base.FragmentPagerAdapter
import com.example.common.interfaces.IAnim
import com.example.common.utils.CommonUtils

/**
 * 房间排行榜
 */
class RoomRankHostDialog : CommonDialogFragment<DialogRankHostBinding, RoomRankHostDialog>(
    R.style.TopCornerDialog
), ViewPager.OnPageChangeListener, TabAdapter.OnTabListener {

    init {
        setGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setAnimStyle(IAnim.ANIM_BOTTOM)
        // The height comes from the system display metrics, not the dialog's context; for example,
        // a 2400 px screen gives a 1440 px sheet.
        setHeight((Resources.getSystem().displayMetrics.heightPixels * 0.6).toInt())
    }

    /** Tab 适配器 */
    private val tabAdapter: TabAdapter by lazy {
        // Lazy creation means requireContext runs only on first use, which is in initState.
        TabAdapter(requireContext(), 1)
    }

    /** 列表适配器 */
    private val pagerAdapter: FragmentPagerAdapter<Fragment> by lazy {
        FragmentPagerAdapter(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRankHostBinding {
        return DialogRankHostBinding::inflate
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun initState() {

        setOnClickListener(
            mBind.ivHelp, mBind.ivBack
        )

        // Tab order must match the page order below, because tab positions and page positions are
        // used interchangeably in onPageSelected and onTabSelected.
        tabAdapter.addItem(tabAdapter.getString(R.string.daily_rankings))
        tabAdapter.addItem(tabAdapter.getString(R.string.weekly_rankings))
        tabAdapter.addItem(tabAdapter.getString(R.string.monthly_rankings))
        tabAdapter.setOnTabListener(this)

        // Each page gets its own code through newInstance, and its title matches the tab text at
        // the same index.
        pagerAdapter.addFragment(RoomRankHostFragment.newInstance(8196), getString(R.string.daily_rankings))
        pagerAdapter.addFragment(RoomRankHostFragment.newInstance(8197), getString(R.string.weekly_rankings))
        pagerAdapter.addFragment(RoomRankHostFragment.newInstance(8198), getString(R.string.monthly_rankings))

        mBind.vpStandingsPager.setAdapter(pagerAdapter)
        // This dialog is both the pager listener and the tab listener, so the two views stay in
        // sync in both directions.
        mBind.vpStandingsPager.addOnPageChangeListener(this)
        mBind.rvRankTab.setAdapter(tabAdapter)

        CommonUtils.initTopRound(mBind.root)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        tabAdapter.selectedPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        // A tab position maps directly to a page index, because both lists have the same order.
        mBind.vpStandingsPager.setCurrentItem(position)
        return true
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Both icons were registered in initState. Back shows the ranking group and hides the
        // rules, while help does the reverse; other views get only the base handling.
        if (view == mBind.ivBack) {

            mBind.gpRank.visibility = View.VISIBLE
            mBind.clRule.visibility = View.GONE

        } else if (view == mBind.ivHelp) {

            mBind.gpRank.visibility = View.GONE
            mBind.clRule.visibility = View.VISIBLE

        }
    }
}
