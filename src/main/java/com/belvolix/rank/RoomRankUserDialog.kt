/*
 * Bottom-anchored dialog, 60% of the screen tall, that pages through three RoomRankUserFragment
 * instances (daily, weekly, monthly) with a matching tab strip. Swiping a page selects its tab,
 * and tapping a tab moves the pager, so both stay on the same index. setHostId and setIsHost must
 * be called before initState builds the fragments, because their values are copied into each
 * fragment at creation. The help and back icons swap between the ranking group and the rules
 * panel.
 */
package com.belvolix.rank

import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belvolix.rank.adapter.TabAdapter
import com.belvolix.rank.databinding.DialogRankUserBinding
import com.example.common.app.CommonDialogFragment
import com.example.common.base.FragmentPagerAdapter
import com.example.common.interfaces.IAnim
import com.example.common.utils.CommonUtils

class RoomRankUserDialog : CommonDialogFragment<DialogRankUserBinding, RoomRankUserDialog>(
    R.style.TopCornerDialog
), ViewPager.OnPageChangeListener, TabAdapter.OnTabListener {
    /**
     * Built lazily with requireContext, so it must not be touched before the dialog is attached.
     */
    private val tabAdapter: TabAdapter by lazy { TabAdapter(requireContext(), 2) }
    private val pagerAdapter: FragmentPagerAdapter<Fragment> by lazy { FragmentPagerAdapter(this) }
    /**
     * These defaults ("0" and false) reach the fragments unless the setters run before initState.
     */
    private var hostId = "0"
    private var isHost = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRankUserBinding =
        DialogRankUserBinding::inflate

    /**
     * Returns the dialog so it can be configured in a call chain.
     */
    fun setIsHost(isHost: Boolean) =
        apply {
            this.isHost = isHost
        }

    init {
        setGravity(Gravity.BOTTOM)
        setWidth(MATCH_PARENT)
        setAnimStyle(IAnim.ANIM_BOTTOM)
        // Uses the whole display's height rather than the window's; for example, 2400 px gives a
        // height of 1440 px.
        setHeight((Resources.getSystem().displayMetrics.heightPixels * 0.6).toInt())
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun initState() {
        setOnClickListener(mBind.ivHelp, mBind.ivBack)
        // Tabs are added in the same order as the pager fragments because positions are passed
        // between them unchanged.
        tabAdapter.addItem(tabAdapter.getString(R.string.daily_rankings))
        tabAdapter.addItem(tabAdapter.getString(R.string.weekly_rankings))
        tabAdapter.addItem(tabAdapter.getString(R.string.monthly_rankings))
        tabAdapter.setOnTabListener(this)
        pagerAdapter.addFragment(
            RoomRankUserFragment.newInstance(RoomRankUserFragment.TYPE_DAY, hostId, isHost),
            getString(R.string.daily_rankings)
        )
        pagerAdapter.addFragment(
            RoomRankUserFragment.newInstance(RoomRankUserFragment.TYPE_WEEK, hostId, isHost),
            getString(R.string.weekly_rankings)
        )
        pagerAdapter.addFragment(
            RoomRankUserFragment.newInstance(RoomRankUserFragment.TYPE_MONTH, hostId, isHost),
            getString(R.string.monthly_rankings)
        )
        mBind.vpStandingsPager.apply {
            adapter = pagerAdapter
            // Registers this dialog so onPageSelected can move the tab highlight.
            addOnPageChangeListener(this@RoomRankUserDialog)
        }
        mBind.rvRankTab.adapter = tabAdapter
        CommonUtils.initTopRound(mBind.root)
    }

    fun setHostId(id: String) =
        apply {
            this.hostId = id
        }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Keeps the tab strip in step when the user swipes pages.
        tabAdapter.selectedPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        // Moves the pager to the tapped tab, which in turn fires onPageSelected.
        mBind.vpStandingsPager.currentItem = position
        return true
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Help hides the ranking group and shows the rules panel, and back reverses this; other
        // views only get the base handling.
        when (v) {
            mBind.ivBack -> {
                mBind.gpRank.visibility = View.VISIBLE
                mBind.clRule.visibility = View.GONE
            }

            mBind.ivHelp -> {
                mBind.gpRank.visibility = View.GONE
                mBind.clRule.visibility = View.VISIBLE
            }
        }
    }

}
