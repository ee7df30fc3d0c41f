/*
 * A bottom-anchored dialog lets the user pick a gift, a quantity and one or more recipients, then
 * passes the choice to an OnGiftSendListener once level, VIP and balance checks pass. Shared
 * selection state lives in GiftManager: chooseOne, lastPageInfo, giftList and bagIndex are read
 * and written here and by the GiftListFragment pages built from giftData. Gift selection changes
 * travel through Core's "GiftManager"/"onGiftChoose" event, which this dialog both raises and
 * handles, while coin updates arrive through EventBus. Both registrations are made in onCreate and
 * undone in onDismiss. Callers fill the recipient list with setUserInfo, setMicInfo or
 * changeMicInfo.
 */
package com.example.common.dialog

import android.animation.Animator
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.interfaces.INotification
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.socket.ChargeNotifyResult
import com.belvolix.net.bean.socket.LmUserInfo
import com.example.common.R
import com.example.common.adapter.GiftFragmentPagerAdapter
import com.example.common.adapter.GiftNumAdapter
import com.example.common.adapter.GiftUserAdapter
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseDialogFragment
import com.example.common.config.ARouterPath
import com.example.common.databinding.DialogGiftPanBinding
import com.example.common.fragment.GiftListFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.GiftManager
import com.example.common.utils.NavigatorUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.common.utils.helper.AccountHelper
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.value.str2Long
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.translationX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GiftDialog : BaseDialogFragment<DialogGiftPanBinding>(), INotification {

    companion object {
        /**
         * The flag is stored in the fragment arguments and read back into isHost by initView.
         */
        fun newInstance(isHost: Boolean): GiftDialog {
            val args = Bundle()
            val fragment = GiftDialog()
            args.putBoolean("isHost", isHost)
            fragment.arguments = args
            return fragment
        }
    }

    var canAutoSendGift = false

    var isHost = false

    var giftClickAnim: Animation? = null

    /**
     * Time of the last ACTION_DOWN on lottieClick. ACTION_UP compares against it to decide whether
     * the press counts as a quick tap.
     */
    var giftNumClickDownTime = 0L

    /**
     * The repeating send loop started on press. It is cancelled on ACTION_UP or ACTION_CANCEL.
     */
    var autoSendJob: Job? = null

    /**
     * Receives the gift and the checked users only after every check in sendGift passes.
     */
    var listener: OnGiftSendListener? = null

    /**
     * 0：单选，1：单选转多选（单选转多选的情况下，麦位变化了仍在多选模式）
     */
    private var lastSelectMode = 0


    /**
     * Returning to mode 0 makes the next setMicInfo call rebuild the list instead of returning
     * early.
     */
    fun resetSelectMode() {
        lastSelectMode = 0
    }

    /**
     * Single-recipient mode: the list becomes just this user, checked. The adapter is not
     * refreshed here, so the user appears at the next refresh, such as the one in initView.
     */
    fun setUserInfo(userInfo: LmUserInfo) {
        lastSelectMode = 0

        userLists.clear()
        userInfo.isChecked = true
        userLists.add(userInfo)
    }

    fun setMicInfo(hostInfo: LmUserInfo, data: Map<Int, LmUserInfo>) {
        // In multi mode, skip the rebuild when the mic count equals the list size minus the host
        // entry. For example, 3 mic users against 4 entries returns and keeps the user's current
        // checks. Only sizes are compared, not identities.
        if (lastSelectMode == 1 && data.size == userLists.size - 1) return

        userLists.clear()
        // The host is checked by default and gets micIndex -1, so the sort below always puts it
        // first.
        hostInfo.isHost = true
        hostInfo.isChecked = true
        hostInfo.micIndex = -1
        userLists.add(hostInfo)

        for ((index, item) in data) {
            LogUtils.d("TAG======", "setMicInfo: ==============$index")
            // micIndex is written to the result of copy(), not to the value held in the caller's
            // map.
            val user = item.copy()
            user.micIndex = index
            userLists.add(user)
        }

        if (userLists.size > 1) {
            // Ascending micIndex gives the order host (-1), then seats 0, 1, 2 and so on.
            userLists.sortBy { it.micIndex }
        }

        lastSelectMode = 1
    }

    /**
     * Applies a diff instead of rebuilding, so existing entries keep their checked state. Removals
     * match by userId and never drop the host. Additions use contains(), which relies on
     * LmUserInfo equality. Afterwards it updates the all toggle, re-sorts and refreshes the
     * adapter.
     */
    fun changeMicInfo(data: Map<Int, LmUserInfo>) {
        LogUtils.d(
            "TAG======",
            ": =======连麦===列表发生变化了${data.size} ===${userLists.size}"
        )
        // Changes are collected first and applied afterwards, because adding to or removing from
        // userLists inside its own forEach would throw ConcurrentModificationException.
        val change = mutableListOf<Pair<Boolean, LmUserInfo>>()
        userLists.forEach { old ->
            val isContain = data.values.any {
                it.userId == old.userId
            }
            if (!isContain && !old.isHost) {
                change.add(false to old)
            }
        }

        data.forEach { (index, new) ->
            if (!userLists.contains(new)) {
                val user = new.copy()
                user.micIndex = index
                change.add(true to user)
            }
        }

        change.forEach { (up, user) ->
            if (up) {
                LogUtils.d("TAG======", ": ======有人上麦了")
                userLists.add(user)
            } else {
                LogUtils.d("TAG======", ": ======有人下麦了")
                userLists.remove(user)
            }
        }

        isChooseAll()
        if (userLists.size > 1) {
            userLists.sortBy { it.micIndex }
        }
        userAdapter?.refresh(userLists)
    }

    /**
     * tvAll shows as selected only when every entry is checked, and all() is also true on an empty
     * list. It is hidden with one entry or none, because there is nothing to choose between.
     */
    fun isChooseAll() {
        val isChoose = userLists.all { it.isChecked == true }
        mBinding?.tvAll?.isSelected = isChoose
        mBinding?.tvAll?.visibility = if (userLists.size <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun resetUserInfo() {
        userLists.clear()
        userAdapter?.refresh(userLists)
    }

    /**
     * Backing list for GiftUserAdapter, kept in micIndex order with the host first in multi mode.
     */
    private val userLists = mutableListOf<LmUserInfo>()

    private var userAdapter: GiftUserAdapter? = null

    private var mViewModel: GlobalViewModel? = null

    private var adapter: GiftFragmentPagerAdapter? = null

    var isBag = false

    /**
     * Both subscriptions must be paired with the unregister calls in onDismiss, or the dialog
     * keeps receiving events after it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Core.registerEvent("GiftManager", "onGiftChoose", this)
        EventBus.getDefault().register(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        Core.unRegisterEvent(this)
        EventBus.getDefault().unregister(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        setWindow_dimAmount(0F)
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel = create(GlobalViewModel())

        arguments?.apply {
            isHost = this.getBoolean("isHost")
        }

        // Parks lottieClick 82pt to the right. showGiftClick slides it back to 0 when it plays.
        mBinding?.lottieClick?.animate()?.translationXBy(getPt(82).toFloat())?.setDuration(50)?.start()

        // Every view creation starts on the gift pages, and the bag views are hidden further down.
        isBag = false

        val list = mutableListOf<Fragment>()

        val lastChooseOne = GiftManager.chooseOne

        // Restores the last chosen gift's quantity label, which is shown only for lucky gifts. It
        // then stores the index of the giftList page with the same category_name in
        // lastPageInfo.first, keeping second and third. If several pages match, the last one wins.
        lastChooseOne?.let { gift ->
            mBinding?.tvNum?.text = GiftManager.getGiftNum2(gift).toString()
            mBinding?.tvNum?.visibility =
                if (CommonUtils.isLuckyGift(gift.type)) View.VISIBLE else View.GONE

            run {
                GiftManager.giftList.forEachIndexed { index, g ->
                    if (g.category_name == gift.category_name) {
                        GiftManager.lastPageInfo =
                            Triple(index, GiftManager.lastPageInfo.second, GiftManager.lastPageInfo.third)
                    }
                }
            }
        }

        // One GiftListFragment per giftData entry, each given its page index.
        GiftManager.giftData.forEachIndexed { index, _ ->
            list.add(GiftListFragment.newInstance(index))
        }
        adapter = GiftFragmentPagerAdapter(childFragmentManager, list)
        // The pager does not restore its own saved page; the starting page comes from lastPageInfo
        // at setCurrentItem below.
        mBinding?.viewPager?.setSaveEnabled(false)
        val child = mBinding?.viewPager?.getChildAt(0)
        if (child is RecyclerView) {
            child.overScrollMode = View.OVER_SCROLL_NEVER
        }
        mBinding?.viewPager?.adapter = adapter
        mBinding?.tvGold?.text = AccountHelper.getUserInfo().coin

        mBinding?.let {
            NavigatorUtils.getGiftNavigator(
                mActivity,
                it.tbIndicator,
                GiftManager.giftTypeList,
                it.viewPager,
            )
        }

        // Tapping the coin balance opens recharge.
        mBinding?.tvGold?.click {
            ARouterPath.toRecharge(true)
        }

        mBinding?.imgExchange?.click {
            ARouterPath.toExchange(true)
        }

        mBinding?.tvSend?.click {
            sendGift()
        }

        mBinding?.lottieClick?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding?.lottieClick?.apply {
                    animate().translationX(getPt(82).toFloat()).setDuration(500)
                        .withEndAction { visibility = View.GONE }.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


        // Press-and-hold sends gifts repeatedly. On DOWN it records the time, starts the loop and
        // plays the press animation, which is loaded once and cached. On UP a hold of at most 500
        // ms also sends once. For example, releasing at 200 ms cancels the loop before its first
        // send, so exactly one gift goes out here. Returning true consumes every event, so no
        // click listener fires.
        mBinding?.lottieClick?.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                giftNumClickDownTime = System.currentTimeMillis()
                canAutoSendGift = true
                // Keep sending every 300 ms while the button is held
                autoSendJob = lifecycleScope.launch {
                    // The loop runs on Dispatchers.IO, so sendGift can run off the main thread.
                    // That is why the VIP prompt, the click animation and the recharge dialog are
                    // posted with ThreadUtils.runOnUiThread.
                    withContext(Dispatchers.IO) {
                        delay(300)
                        while (true) {
                            sendGift()
                            delay(300)
                        }
                    }
                }

                if (giftClickAnim == null && mActivity != null) {
                    giftClickAnim =
                        AnimationUtils.loadAnimation(mActivity!!, com.example.common.R.anim.anim_gift_click_1)
                }

                giftClickAnim?.let { anim -> v?.startAnimation(anim) }
            } else if (event != null && event.action == MotionEvent.ACTION_UP) {
                if (System.currentTimeMillis() - giftNumClickDownTime <= 500) {
                    sendGift()
                }
                autoSendJob?.cancel()
            } else if (event != null && event.action == MotionEvent.ACTION_CANCEL) {
                autoSendJob?.cancel()
            }
            true
        }

        mBinding?.viewOut?.click {
            dismiss()
        }

        mBinding?.tvNum?.click {
            showChooseGiftNum()
        }

        // The saved page is selected without animation before the change listener is attached, so
        // it does not trigger onPageSelected.
        mBinding?.viewPager?.setCurrentItem(GiftManager.lastPageInfo.first, false)

        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Snapshots lastPageInfo before calling chooseOne(position, 0, 0), then notifies
            // twice. The first event carries the old page triple and the second carries (position,
            // 0, 0).
            override fun onPageSelected(position: Int) {
                val last = GiftManager.lastPageInfo
                val info = Triple(last.first, last.second, last.third)
                GiftManager.chooseOne(position, 0, 0)
                Core.notifyEvent(
                    "GiftManager",
                    "onGiftChoose",
                    mapOf("onGiftChoose" to info)
                )
                val data = Triple(position, 0, 0)
                Core.notifyEvent(
                    "GiftManager",
                    "onGiftChoose",
                    mapOf("onGiftChoose" to data)
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        userAdapter = GiftUserAdapter()
        mBinding?.recyclerUser?.adapter = userAdapter
        userAdapter?.refresh(userLists)
        // A tap toggles that row through the adapter, then re-derives the all toggle.
        userAdapter?.setOnItemClickListener { _, position ->
            userAdapter?.onChangeSel(position)
            isChooseAll()
        }
        isChooseAll()

        // If everyone is already selected, unchecks all users except the host, who stays checked.
        // Otherwise checks everyone. Then flips the toggle.
        mBinding?.tvAll?.click {
            val isChoose = mBinding?.tvAll?.isSelected
            if (isChoose == true) {
                userLists.forEach { it.isChecked = it.isHost }
            } else {
                userLists.forEach { it.isChecked = true }
            }
            mBinding?.tvAll?.isSelected = isChoose != true
            userAdapter?.refresh(userLists)
        }


        mBinding?.imgBag?.click { changeBag() }
        mBinding?.imgBagBack?.click { changeBag() }
        // An empty or null result shows the empty placeholder and leaves any current bag fragment
        // in place. Otherwise the bag gifts are stored in GiftManager and a GiftListFragment for
        // bagIndex is placed into recycler_bag. commitAllowingStateLoss avoids the
        // IllegalStateException a plain commit throws if the result arrives after state was saved.
        mViewModel?.propListResult?.observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding?.bagEmpty?.empty(
                    com.example.common.R.mipmap.ic_gift_empty,
                    com.example.common.R.string.accountDynamicEmpty,
                    getPt(76),
                    getPt(76)
                )
                return@observe
            }

            GiftManager.setBagGift(GiftManager.setupBagGift(it))
            val list = GiftListFragment.newInstance(GiftManager.bagIndex)
            childFragmentManager.beginTransaction()
                .replace(R.id.recycler_bag, list)
                .commitAllowingStateLoss()

            mBinding?.bagEmpty?.gone()
        }

        // The bag panel starts hidden and is revealed only through changeBag.
        mBinding?.flBag?.visibility = View.GONE
        mBinding?.bagEmpty?.visibility = View.GONE

        CommonUtils.initTopRound(mBinding?.llBottom)
    }

    /**
     * The fixed tag is always used when this dialog is shown.
     */
    override fun show(manager: FragmentManager) {
        super.show(manager, "GiftDialog")
    }

    fun refreshGold(coin: String) {
        mBinding?.tvGold?.text = coin
    }

    /**
     * Posted to the UI thread because it can be reached from the IO send loop.
     */
    private fun showRecharge() {
        ThreadUtils.runOnUiThread {
            MessageDialog.Builder(mActivity)
                .setTitle(R.string.txt_insufficient_balance)
                .setMessage(R.string.tips_insufficient_balance)
                .setConfirm(R.string.txt_recharge)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: CommonDialog?) {
                        ARouterPath.toRecharge(true)
                    }
                })
                .show()
        }
    }

    /**
     * On confirm, opens RoomWebDialog on AppConfig.vip with "&top_height=0" appended, as a child
     * of this dialog.
     */
    private fun showVipPage() {
        MessageDialog.Builder(mActivity).setMessage(R.string.txt_vip_gift_tips)
            .setConfirm(R.string.txt_vip_gift_tips2)
            .setCancel(R.string.cancel)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: CommonDialog?) {
                    val roomDialog = RoomWebDialog.newInstance("0", AppConfig.vip + "&top_height=0", 4)
                    roomDialog.show(childFragmentManager)
                }
            })
            .show()
    }

    /**
     * Opens a popup with the allowed quantities of the chosen gift, and tvNum stays selected until
     * the popup closes. The comma-separated quantity string is reversed, so "1,10,99" is listed as
     * 99, 10, 1.
     */
    private fun showChooseGiftNum() {
        mBinding?.tvNum?.isSelected = true
        val giftNum = GiftManager.chooseOne ?: return
        val numList = giftNum.quantity.split(",").reversed()

        val view = LayoutInflater.from(mActivity).inflate(com.example.common.R.layout.layout_popup_gift_num, null)
        val popWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popWindow.apply {
            // A background drawable together with focusable and outside-touchable settings lets a
            // tap outside the popup dismiss it.
            setBackgroundDrawable(BitmapDrawable())
            isFocusable = true//设置窗口能够获得焦点
            isOutsideTouchable = true//能响应的外单击事件
            update()//刷新状态
            setOnDismissListener {
                mBinding?.tvNum?.isSelected = false
            }
        }
        val height = getNavigationBarHeight()
        // Anchored to the bottom-end corner of llBottom, 70pt from the end edge and 60pt plus the
        // navigation bar height up from the bottom.
        popWindow.showAtLocation(mBinding?.llBottom, Gravity.END or Gravity.BOTTOM, getPt(70), getPt(60) + height)


        val adapter = GiftNumAdapter()
        adapter.refresh(numList)
        // Picking a quantity writes it to the chosen gift's gift_num. It then raises onGiftChoose
        // with the current lastPageInfo, so onNotifyEvent and other listeners redraw the count.
        adapter.setOnItemClickListener { data, _ ->
            data?.let {
                popWindow.dismiss()
                mBinding?.tvNum?.text = data
                GiftManager.chooseOne?.gift_num = data.str2Int()
                Core.notifyEvent(
                    "GiftManager",
                    "onGiftChoose",
                    mapOf("onGiftChoose" to GiftManager.lastPageInfo)
                )
            }

        }

        val recycler: RecyclerView = view.findViewById(com.example.common.R.id.recycler)
        recycler.adapter = adapter
    }

    /**
     * Looks up the system navigation_bar_height dimen by name and returns 0 when the resource is
     * not defined.
     */
    fun getNavigationBarHeight(): Int {
        val resources: Resources = mActivity.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }


    /**
     * If the click animation is already visible and running, it restarts from frame 0 instead of
     * sliding in again. Otherwise it slides in from 82pt over 500 ms and plays. The listener in
     * initView slides it back out and hides it when it ends.
     */
    fun showGiftClick() {
        if (mBinding?.lottieClick?.visibility == View.VISIBLE &&
            mBinding?.lottieClick?.isAnimating == true
        ) {
            mBinding?.lottieClick?.frame = 0
            return
        }

        mBinding?.lottieClick?.apply {
            visibility = View.VISIBLE
            translationX(getPt(82).toFloat(), getPt(0).toFloat())?.setDuration(500)?.start()
        }

        mBinding?.lottieClick?.playAnimation()
    }


    /**
     * Checks run in this order: throttle, a chosen gift, at least one checked user, then, unless
     * back_type is 1, coin level, VIP level and balance. The cost covers every recipient. For
     * example, price 10 × gift_num 5 × 3 users needs 150 coins, so a balance of "120" opens the
     * recharge dialog instead.
     */
    fun sendGift() {
        if (CommonUtils.isFastClick(2, 150)) return

        val giftNum = GiftManager.chooseOne
        // A missing adapter is treated as no selection, which leads to the choose-user toast.
        val user = userAdapter?.getSelUser() ?: mutableListOf()

        if (giftNum == null) {
            shortToast(R.string.toast_choose_gift)
            return
        }

        if (user.isEmpty()) {
            shortToast(R.string.toast_choose_user)
            return
        }

        if (giftNum.back_type != 1) {
            if (AccountHelper.getUserInfo().coin_level < giftNum.lock_level) {
                shortToast(R.string.send_gift_lv_low_tips)
                return
            }

            if (AppConfig.curVipLevel < giftNum.gift_vip_level) {
                ThreadUtils.runOnUiThread { showVipPage() }
                return
            }

            if (AccountHelper.getUserInfo().coin.str2Long() < giftNum.price * giftNum.gift_num * user.size) {
                showRecharge()
                return
            }
        }


        LogUtils.d("GiftDialog" + "----send_gift--isLuckyGift-:" + giftNum.type)
        // For lucky gifts, the click animation plays only when CommonUtils.isFastClick(1, 2000)
        // returns false.
        if (CommonUtils.isLuckyGift(giftNum.type) && !CommonUtils.isFastClick(1, 2000)) {
            ThreadUtils.runOnUiThread {
                showGiftClick()
            }
        }

        listener?.giftSel(giftNum, user)
    }

    /**
     * Implemented by the host screen to perform the actual send.
     */
    interface OnGiftSendListener {
        fun giftSel(gift: GiftInfo, userId: List<LmUserInfo>)
    }


    /**
     * Only a charge for the signed-in user updates both the label and AccountHelper's cached gold.
     */
    @Subscribe
    fun onEvent(it: ChargeNotifyResult) {
        if (AccountHelper.isMe(it.userId.toString())) {
            mBinding?.tvGold?.text = it.gold.toString()
            AccountHelper.refresh(gold = it.gold.toString())
        }
    }

    /**
     * Any onGiftChoose payload hides the click animation and resyncs tvNum from
     * GiftManager.chooseOne. The value must be a Triple or the cast throws, and its numbers are
     * not read here.
     */
    override fun onNotifyEvent(key: String?, subKey: String?, param: MutableMap<String, Any?>?) {
        if (key == "GiftManager" && subKey == "onGiftChoose" && param != null) {
            param["onGiftChoose"]?.let {
                it as Triple<Int, Int, Int>
                val chooseOne = GiftManager.chooseOne
                mBinding?.lottieClick?.visibility = View.GONE
                chooseOne?.let { gift ->
                    mBinding?.tvNum?.visibility =
                        if (CommonUtils.isLuckyGift(gift.type)) View.VISIBLE else View.GONE
                    mBinding?.tvNum?.text = gift.gift_num.toString()
                }
            }
        }
    }

    /**
     * Switches between the gift pages and the bag panel. Entering the bag slides the pager out to
     * the left and the bag in from the right, showing flBag when its animation starts and hiding
     * the pager when its animation ends. It also requests the prop list and shows the empty
     * placeholder until the observer replaces it. Leaving mirrors these steps without a refetch.
     */
    fun changeBag() {
        if (!isBag) {
            val animRight: Animation = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.window_right_in)
            val animLeft: Animation = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.window_left_out)
            animRight.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBinding?.flBag?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            animLeft.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    mBinding?.viewPager?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            mBinding?.viewPager?.startAnimation(animLeft)
            mBinding?.flBag?.startAnimation(animRight)

            mBinding?.imgBagBack?.visibility = View.VISIBLE
            mBinding?.imgBag?.visibility = View.GONE
            mBinding?.tbIndicator?.visibility = View.GONE

            isBag = true
            mViewModel?.getPropsList()
            mBinding?.bagEmpty?.empty(
                com.example.common.R.mipmap.ic_gift_empty,
                com.example.common.R.string.accountDynamicEmpty,
                getPt(76),
                getPt(76)
            )
        } else {
            val animRight: Animation = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.window_left_in)
            val animLeft: Animation = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.window_right_out)
            animRight.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBinding?.viewPager?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            animLeft.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    mBinding?.flBag?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            mBinding?.viewPager?.startAnimation(animRight)
            mBinding?.flBag?.startAnimation(animLeft)

            mBinding?.imgBagBack?.visibility = View.GONE
            mBinding?.imgBag?.visibility = View.VISIBLE
            mBinding?.tbIndicator?.visibility = View.VISIBLE

            isBag = false
        }
    }

    /**
     * Refetches the props, which rebuilds the bag page in the observer set up in initView.
     */
    fun refreshBagList() {
        mViewModel?.getPropsList()
    }

    /**
     * Updates one bag gift's count in place, without refetching. A negative bagIndex means there
     * is no bag category. The bag's pages are scanned for the first gift with giftId, and
     * onGiftRefresh is raised with (bagIndex, page, slot). For example, a match at the third item
     * of the second page sends (bagIndex, 1, 2). If nothing matches, nothing happens.
     */
    fun refreshBagList(giftId: Int, giftNum: Int) {
        val bagIndex = GiftManager.bagIndex
        if (bagIndex < 0) return

        val bag = GiftManager.giftList[bagIndex]
        val list = bag.list
        if (list.isNullOrEmpty()) return
        list.forEachIndexed { index, giftInfos ->
            giftInfos.forEachIndexed { index2, giftInfo ->
                if (giftInfo.id == giftId) {
                    giftInfo.bag_num = giftNum.toLong()
                    LogUtils.d(
                        "TAG======",
                        "refreshBagList:修改背包数量 ---------------$bagIndex--$index--$index2"
                    )
                    Core.notifyEvent(
                        "GiftManager",
                        "onGiftRefresh",
                        mapOf("onGiftRefresh" to Triple(bagIndex, index, index2))
                    )
                    return
                }
            }
        }
    }

}
