/*
 * Shows a tabbed pager of user lists for a live room. With type 1 it has an online-user tab and a
 * VIP tab; with any other type it has a single manager tab. Each tab is an OnlineUserListFragment,
 * and its refresh, click and remove-manager events go to the host's OnListener. The host fetches
 * data and pushes it back through setupOnlineUser, setupOnlineVIPUser or setupUserNum, which send
 * each list to its tab by user type and put counts in the tab titles. initView must run before any
 * of these data calls, because it builds the fragment list.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogOnlineUserBinding
import com.belvolix.live.ui.fragment.OnlineUserListFragment
import com.belvolix.net.bean.socket.GetMgrListRes
import com.belvolix.net.bean.socket.UserListResult
import com.belvolix.net.bean.socket.VipUserListResult
import com.example.common.adapter.GiftFragmentPagerAdapter
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.NavigatorUtils
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.click

class OnlineUserDialog : BaseDialogFragment<DialogOnlineUserBinding>() {

    /**
     * Filled only in initView. Its order matches the tab titles and the page indices that
     * setupUserNum picks.
     */
    private lateinit var fragments: MutableList<Fragment>
    var adapter: GiftFragmentPagerAdapter? = null
    var listener: OnListener? = null
    var isHost = false
    var type = 1   //1在线用户  2管理员列表
    var roomType = 1
    /**
     * Tab titles in pager order. With type 1 there are exactly two, and setupUserNum overwrites
     * them by index.
     */
    val title = mutableListOf<String>()
    /**
     * Tracks the selected page so the indicator rebuilt in setupUserNum can reselect the same tab.
     */
    var curPosition = 0

    companion object {
        /**
         * Puts the options into the arguments for initView to read back, so the keys must match
         * the ones read there.
         */
        fun newInstance(isHost: Boolean, roomType: Int = 1, type: Int = 1): OnlineUserDialog {
            val args = Bundle()
            args.putBoolean("isHost", isHost)
            args.putInt("type", type)
            args.putInt("roomType", roomType)
            val dialog = OnlineUserDialog()
            dialog.arguments = args
            return dialog
        }

        /**
         * Converts a manager list response into the UserListResult shape the list fragments use.
         * Each entry keeps the manager's level, nickname, avatar, sex and user id; the other
         * fields get empty strings, zeros, an empty car info and true. The total comes from
         * totalNum.
         */
        fun setupUserListResult(data: GetMgrListRes): UserListResult {
            val dukuArr = mutableListOf<UserListResult.DukuArrBean>()
            data.arrList.forEach {
                dukuArr.add(
                    UserListResult.DukuArrBean(
                        "", "0", "", "", 0, 0, "", 0, 0, 0, 0, it.level,
                        it.nickName, 0, UserListResult.DukuArrBean.PCarInfoBean("", "", ""),
                        it.headimg.toString(), "", "", "", "", it.level, "", 0, 0, it.sex, "", it.userId, it.level, true
                    )
                )
            }
            return UserListResult(dukuArr, data.totalNum, 1)
        }

    }

    override fun onStart() {
        super.onStart()
        // Allows the dialog to be cancelled, for example with the back action, besides the viewOut
        // click set up in initView.
        setCancelable(true)
    }

    /**
     * User-type codes given to each list fragment and to setupUserNum to choose the target tab.
     */
    val user_type_online = 1
    val user_type_manager = 2
    val user_type_vip = 3

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.apply {
            isHost = getBoolean("isHost")
            type = getInt("type", 1)
            roomType = getInt("roomType", 1)
        }
        // One listener is shared by every tab. onRefresh receives (type, page), and
        // getOnlineUserList is called as (page, type).
        val userListener = object : OnlineUserListFragment.OnlineUserListener {
            override fun onRefresh(type: Int, page: Int) {
                listener?.getOnlineUserList(page, type)
            }

            override fun onClick(userid: String) {
                listener?.showUserCard(userid)
            }

            override fun delManager(userid: String) {
                listener?.delManager(userid)
            }
        }
        // Any type other than 1 falls through to the single manager tab.
        when (type) {
            1 -> {
                val fragment1 = OnlineUserListFragment.newInstance(null, user_type_online)
                val fragment2 = OnlineUserListFragment.newInstance(null, user_type_vip)
                fragments = mutableListOf<Fragment>(fragment1, fragment2)
                title.add(getString(R.string.txt_online_user))
                title.add(getString(R.string.txt_vip))
                fragment1.setListener(userListener)
                fragment2.setListener(userListener)
            }
            else -> {
                val fragment3 = OnlineUserListFragment.newInstance(null, user_type_manager)
                fragments = mutableListOf<Fragment>(fragment3)
                title.add(getString(R.string.txt_manager))
                fragment3.setListener(userListener)
            }
        }

        // The adapter is created after fragments, so a non-null adapter also means fragments is
        // initialised.
        adapter = GiftFragmentPagerAdapter(childFragmentManager, fragments)

        mBinding?.apply {
            viewPager2.adapter = adapter

            viewPager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    curPosition = position
                }
            })

            viewOut.click {
                dismiss()
            }

            // Binds the title list to the indicator and pager. setupUserNum calls this again
            // whenever the titles change.
            NavigatorUtils.getOnliveUserNavigator(
                requireActivity(),
                magicIndicator,
                title,
                viewPager2
            )

            // Highlights the first tab so the indicator matches the pager's starting page.
            magicIndicator.onPageSelected(0)
        }

    }


    fun setEmptyData(type: Int = 1) {
        // Clears the page currently on screen, or page 0 if the binding is gone.
        val index = mBinding?.viewPager2?.currentItem ?: 0
        (fragments[index] as OnlineUserListFragment).setupData(arrayListOf())
    }

    /**
     * Passes the list and its total on to setupUserNum for routing.
     */
    fun setupOnlineUser(data: UserListResult, forceClear: Boolean = false, user_type: Int = 1) {
        setupUserNum(user_type, data.dukuTotal, data.dukuArr)
    }

    /**
     * A value of -1 means that count has not arrived yet. Titles are rewritten only once both
     * differ from -1.
     */
    var onlineUserNum = -1
    var onlineVipNum = -1

    /**
     * Example with type 1: an online result with total 25 sets onlineUserNum to 25 but leaves the
     * titles alone while onlineVipNum is still -1. A later VIP result with total 4 then turns each
     * title into its label, two spaces and the count. The counts are never reset, so every later
     * result rebuilds the indicator again.
     */
    fun setupUserNum(
        user_type: Int = 1,
        total: Int,
        array: List<UserListResult.DukuArrBean>?
    ) {
        if (type == 1) {
            if (user_type == user_type_online) {
                onlineUserNum = total

            } else if (user_type == user_type_vip) {
                onlineVipNum = total
            }
            if (onlineUserNum != -1 && onlineVipNum != -1) {
                title[0] = getString(R.string.txt_online_user) + "  " + onlineUserNum
                title[1] = getString(R.string.txt_vip) + "  " + onlineVipNum
                // ThreadUtils.runOnUiThread lets this method be called from any thread while the
                // indicator is touched only on the UI thread; the rebuild reselects curPosition.
                ThreadUtils.runOnUiThread {
                    mBinding?.apply {
                        NavigatorUtils.getOnliveUserNavigator(
                            requireActivity(),
                            magicIndicator,
                            title,
                            viewPager2
                        )
                        magicIndicator.onPageSelected(curPosition)
                    }
                }
            }
        }

        // Returns if initView has not built the pager, since fragments would not be initialised
        // yet. Online goes to page 0 and VIP to page 1. Manager and any other type go to page 0,
        // which is the only page in manager mode. A null array is shown as an empty list.
        if (adapter == null) return
        ((fragments[if (user_type == user_type_online) 0 else if (user_type == user_type_vip) 1 else 0]) as OnlineUserListFragment).setupData(
            array?.toArrayList() ?: arrayListOf()
        )

    }

    /**
     * VIP results keep their total and list in different fields, so they are unpacked here before
     * the same routing.
     */
    fun setupOnlineVIPUser(data: VipUserListResult, forceClear: Boolean = false, user_type: Int = 1
    ) {
        setupUserNum(user_type, data.total, data.list)
    }

    fun removeUser(userId: Int) {
        // Removes the user from the tab currently on screen, not from the tab chosen by user type.
        val index = mBinding?.viewPager2?.currentItem ?: 0
        (fragments[index] as OnlineUserListFragment).removeUser(userId)
    }


    /**
     * Implemented by the host: it loads list pages and handles the user actions that come from the
     * tabs.
     */
    interface OnListener {
        fun showUserCard(userId: String)
        fun delManager(userId: String)
        fun getOnlineUserList(page: Int, type: Int)
    }

}
