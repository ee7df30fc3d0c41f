/*
 * Shows the visual effects of a live room and reports the user's own gold changes. Socket events
 * arrive on LiveEventBus channels and are routed by type: ordinary gifts go either to the
 * three-lane runway or to GiftManager's full-screen player, lucky, luxury and game results go to
 * the danmu helper, and room entries feed the VIP banner and mount animation helpers.
 * GiftManager's start and end callbacks show and fade the luxury sender panel, whose recipient
 * avatar row may auto-scroll. The observers use the runway util and the `danmu` helper created in
 * initUIState, and once `isClose` is set every observer drops its events.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getGift80
import com.belvolix.core.utils.getHead60
import com.belvolix.gift.DanmuHelper
import com.belvolix.gift.new1.GiftPaodaoSendGiftUtil
import com.belvolix.live.databinding.FragmentSpecialEffectBinding
import com.belvolix.live.databinding.LayoutEnterRoomVipBinding
import com.belvolix.live.databinding.LayoutLuxurySendBinding
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.adapter.LuxuryGiftUserAdapter
import com.belvolix.live.ui.utils.EnterRoomHelper
import com.belvolix.live.ui.utils.VipEnterRoomHelper
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.socket.ChargeNotifyResult
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.net.bean.socket.GameBroadcasResult
import com.belvolix.net.bean.socket.LuckyWinResult
import com.belvolix.net.bean.socket.LuxuryGiftResult
import com.belvolix.net.bean.socket.SendGiftResult
import com.example.common.app.AppActivity
import com.example.common.app.AppFragment
import com.example.common.config.CacheData
import com.example.common.utils.GiftManager
import com.example.common.utils.function.getPt
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.alpha
import com.example.framework.utils.function.view.visible
import com.example.glide.ImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SpecialEffectFragment : AppFragment<AppActivity<*>, FragmentSpecialEffectBinding>() {

    /**
     * Both bindings stay null until their ViewStub is first inflated, in showEnterRoom and
     * showLuxurySend.
     */
    var mEnterRoomBin: LayoutEnterRoomVipBinding? = null
    var mLuxurySendBind: LayoutLuxurySendBinding? = null
    var roomSendGiftUtil: GiftPaodaoSendGiftUtil? = null

    /**
     * Counts how far autoScroll has asked the list to move, not the measured offset. It is reset
     * to 0 each time a scroll starts.
     */
    var curScrollLength = 0f
    var scrollJob: Job? = null
    var roomType = 1
    /**
     * Once forceClose sets this flag, every socket observer returns early. Nothing in this class
     * clears it again.
     */
    var isClose = false
    /**
     * autoScroll only starts when the estimated avatar row width is greater than this limit.
     */
    val max_gift_width = getPt(90)
    var peer_scroll = getPt(5)

    private lateinit var danmu: DanmuHelper

    companion object {
        /**
         * The type is stored under "roomType", and initUIState reads it back with a default of 1.
         */
        fun newInstance(type: Int): SpecialEffectFragment {
            val args = Bundle()
            args.putInt("roomType", type)
            val fragment = SpecialEffectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentSpecialEffectBinding {
        return FragmentSpecialEffectBinding::inflate
    }

    override fun notifyKeyboardState(isShow: Boolean) {

    }

    override fun initUIState() {
        super.initUIState()
        val args = arguments
        if (args != null) {
            roomType = args.getInt("roomType", 1);
        }
        roomSendGiftUtil = GiftPaodaoSendGiftUtil(requireActivity(), mBind.rgvGift1, mBind.rgvGift2, mBind.rgvGift3)
        //弹幕初始化
        danmu = DanmuHelper(requireActivity(), mBind.rootDanmu)
    }

    /**
     * Makes sure setupPlayView runs only on the first onResume of this instance, even though
     * onResume repeats after each pause.
     */
    var hasInitGift = false

    override fun onResume() {
        super.onResume()
        if (!hasInitGift) {
            GiftManager.setupPlayView(mBind.svga, mBind.animView, this, mBind.alphaVideo)
            hasInitGift = true
        }
    }

    override fun initObserver() {
        // Assigning the listener replaces any earlier one. Both callbacks switch to the UI thread
        // because they change the luxury panel's views.
        GiftManager.listener = object :GiftManager.OnPlayEndListener{
            override fun playEnd() {
                LogUtils.d("TAG====", "playEnd: ============")
                ThreadUtils.runOnUiThread {
                    dismissLuxurySend()
                }
            }

            override fun playStart(gift: GiftInfo) {
                LogUtils.d("TAG====", "playStart: ============")
                ThreadUtils.runOnUiThread {
                    try {
                        showLuxurySend(gift)
                    } catch (e: Exception) {
                        LogUtils.d("TAG====", "playStart: ============e:" + e.message)
                    }
                }
            }
        }
        //收到礼物
        LiveEventBus.get<SendGiftResult>("channel_socket9009").observe(this) { sendGiftResult ->
            if (isClose) {
                return@observe
            }
            // Any result with a nonzero dukuCode is ignored entirely, so no gold is reported for
            // it.
            if (sendGiftResult.dukuCode != 0) {
                return@observe
            }
            if (isLuckyGift(sendGiftResult)) {//跑道礼物
                // Runway gifts are dropped, not queued, while isOnBack is true.
                if (!isOnBack) {
                    lifecycleScope.launch {
                        roomSendGiftUtil?.addGiftMessage(sendGiftResult)
                    }
                }
            } else {
                // With gift effects off no animation is queued, but gold is still reported.
                if (!CacheData.giftEffectOpen.get()) {
                    notifySelfGold(sendGiftResult.dukuSUserId, sendGiftResult.dukuSGold)
                    return@observe
                }
                // Gifts whose id is unknown, or whose webp path is empty, are not played, but gold
                // is still reported below.
                GiftManager.findGiftById(sendGiftResult.dukuGiftId)?.let {
                    if (it.resource_paths.webp.isNotEmpty()) {
                        it.sendNickName = sendGiftResult.dukuSNickName
                        it.getNickName = sendGiftResult.dukuDNickName
                        it.sendUserPhoto= sendGiftResult.dukuSPhoto
                        it.head_icons = sendGiftResult.head_icons ?: arrayListOf()
                        GiftManager.addGift(it)
                    }
                }
            }
            // The effects-off branch returns before reaching this line, so gold is reported
            // exactly once on either path.
            notifySelfGold(sendGiftResult.dukuSUserId, sendGiftResult.dukuSGold)
        }

        //收到幸运礼物信息
        LiveEventBus.get<LuckyWinResult>("channel_socket1011").observe(this) { gift ->
            if (isClose) {
                return@observe
            }
            // Only broadcast wins reach the danmu. Gold is reported for every lucky result.
            if (gift.isBoastcast == 1) {
                danmu.receiveLucky(gift)
            }

            notifySelfGold(gift.userId, gift.gold)
        }

        //收到豪华礼物信息
        LiveEventBus.get<LuxuryGiftResult>("channel_socket1013").observe(this) {
            if (isClose) {
                return@observe
            }
            val nickNames = it.nick_name_list
            // With more than one recipient, one danmu item is posted per name. For example, 3
            // names give 3 items. A null list or a single name posts the event once, unchanged.
            if (nickNames != null && nickNames.isNotEmpty() && nickNames.size > 1) {
                for (name in nickNames) {
                     // Each copy gets its own dNickName, so the event object shared by observers
                     // keeps its fields.
                     val luxuryResult:LuxuryGiftResult = it.copy()
                     luxuryResult.dNickName = name
                     danmu.receiveLuxury(luxuryResult)
                }
            } else {
                danmu.receiveLuxury(it)
            }
        }

        //收到游戏中奖礼物信息
        LiveEventBus.get<GameBroadcasResult>("channel_socket1059").observe(this) {
            if (isClose) {
                return@observe
            }
            // A game win is shown only when the user's coin_level reaches the configured
            // game_center_level. A missing config counts as level 0.
            if (AccountHelper.getUserInfo().coin_level >= (AppConfig.getConfig()?.game_center_level?:0)) {
                danmu.receiveGame(it)
            }
        }
        LiveEventBus.get<EnterRoomResult>("channel_socket9001").observe(this) {
            if (isClose) {
                return@observe
            }
            showEnterRoom(it)

        }
    }

    fun forceClose() {
        isClose = true//强制关闭特效
    }

    // 类型 2、8 只有 is_danzhu 为 1 才走跑道，其他类型都走跑道
    private fun isLuckyGift(gift: SendGiftResult): Boolean {
        if (gift.dukuGiftType == 2 || gift.dukuGiftType == 8) {
            val giftData = GiftManager.findGiftById(gift.dukuGiftId)
            return giftData?.is_danzhu == 1;
        }
        return true
    }


    fun showLuxurySend(gift: GiftInfo) {
        if (null == mLuxurySendBind) {
            // The null check on the binding matters because the stub can be inflated only once.
            mLuxurySendBind = DataBindingUtil.bind(mBind.vsLuxurySend.viewStub!!.inflate())
        }
        mLuxurySendBind?.let { sendBinding ->
            ImageLoader.displayFace(sendBinding.imgLuxuryHead, getHead60(gift.sendUserPhoto))
            ImageLoader.display(sendBinding.imgLuxuryGiftSend, getGift80(gift.resource_paths.icon), com.example.common.R.mipmap.ic_gift_place_holder, com.example.common.R.mipmap.ic_gift_place_holder)
            sendBinding.tvLuxuryNameSend.text = gift.sendNickName
            // With more than one head icon, the recipients are shown as an avatar list. Otherwise
            // the single getNickName text is shown.
            if (gift.head_icons.size > 1) {
                var adapter = LuxuryGiftUserAdapter()
                adapter.refresh(gift.head_icons)
                // Consuming every touch stops users from dragging the list, so only autoScroll
                // moves it.
                sendBinding.recyclerView.setOnTouchListener { v,event ->
                    return@setOnTouchListener true
                }
                sendBinding.recyclerView.setAdapter(adapter)
                sendBinding.recyclerView.setVisibility(View.VISIBLE)
                sendBinding.tvLuxuryNameGet.setVisibility(View.GONE)
            } else {
                sendBinding.tvLuxuryNameGet.setText(gift.getNickName)
                sendBinding.recyclerView.setVisibility(View.GONE)
                sendBinding.tvLuxuryNameGet.setVisibility(View.VISIBLE)
            }
            sendBinding.tvLuxuryGiftName.text = gift.title
            sendBinding.ctlLuxyrySend.visible()
            sendBinding.ctlLuxyrySend.alpha(0f, 1f, 500)
            // Cancelling the previous job first keeps two loops from scrolling the same list.
            scrollJob?.cancel()
            autoScroll(sendBinding.recyclerView)
        }
    }

    /**
     * Estimates the row width as itemCount times getPt(16) and scrolls only if that exceeds
     * max_gift_width. For example, 6 items give 96pt, which is over 90, so it scrolls, while 5
     * items give 80pt, so nothing happens. Every 30 ms it moves forward by peer_scroll until
     * curScrollLength reaches the width plus getPt(20). After that it moves back by peer_scroll on
     * each tick, because the counter keeps growing. The loop runs until the job is cancelled or
     * the lifecycle scope ends.
     */
    fun autoScroll(recycler: RecyclerView) {
        curScrollLength = 0f
        val recyclerSize: Int = recycler.adapter?.getItemCount() ?: 0
        val curWidth = recyclerSize * getPt(16)
        if (curWidth > max_gift_width) {
            scrollJob = lifecycleScope.launch {
                while (true) {
                    Log.d(TAG, "autoScroll: ========")
                    withContext(Dispatchers.Main) {
                        val couldScrollWidth = curScrollLength
                        if (couldScrollWidth < (curWidth + getPt(20))) {
                            recycler.smoothScrollBy(peer_scroll, 0)
                        } else {
                            recycler.smoothScrollBy(-peer_scroll, 0)
                        }
                    }
                    // The counter grows by the same step whichever direction was just scrolled.
                    curScrollLength += peer_scroll
                    delay(30)
                }
            }
        }
    }


    fun showEnterRoom(roomUser: EnterRoomResult) {
        Log.d(TAG, "showEnterRoom: ========show----" + roomUser.dukuVipLevel)
        // The VIP banner and the mount animation below are decided independently, so one entry can
        // trigger both.
        if (roomUser.dukuVipLevel > 0) {
            try {
                if (null == mEnterRoomBin) {
                    mEnterRoomBin = DataBindingUtil.bind(mBind.vsEnterRoomVip.viewStub!!.inflate())
                    // The helper is bound to the inflated root only once, on the first VIP entry.
                    VipEnterRoomHelper.setupView(mBind.vsEnterRoomVip.root)
                }
                VipEnterRoomHelper.addEnterUser(roomUser)
            } catch (e: Exception) {
                Log.d(TAG, "showEnterRoom: ========" + e)
            }
        }
        if (roomUser.dukuCode == 0) {
            if (!roomUser.dukuCar_animate.isNullOrEmpty()) {
                var isOpen: Boolean = CacheData.carsEffectOpen.get()
                LogUtils.d("EnterRoomHelper", "showEnterRoom: === ===" + isOpen + "=")
                Log.d("TAG--111", "EnterRoomHelper222222" )
                if (isOpen) {
                    // setupView is called again for every qualifying entry, not once.
                    EnterRoomHelper.setupView(mBind.svgaMount, mBind.animViewMount, this, mBind.carAlphaVideo)
                    // An entry is skipped only when this is the host screen and the entering user
                    // is the current account. Viewers still see their own mount.
                    if (!isHost() || !AccountHelper.isMe(roomUser.dukuUserId.toString())) {
                        EnterRoomHelper.addEnterUser(roomUser)
                    }
                }
            }
        }
    }

    /**
     * The fade runs only if the panel is visible, but the scroll job is cancelled either way.
     */
    fun dismissLuxurySend() {
        mLuxurySendBind?.let { sendBinding ->
            if (sendBinding.ctlLuxyrySend.visibility == View.VISIBLE) {
                sendBinding.ctlLuxyrySend.alpha(1f, 0f, 500)
            }
            scrollJob?.cancel()
        }
    }

    /**
     * Helper views are released before super.onDestroy, while mBind is still usable.
     */
    override fun onDestroy() {
        LogUtils.d("EnterRoomHelper", "onDestroy: ===============")
        GiftManager.releaseView(mBind.animView)
        EnterRoomHelper.releaseView(mBind.animViewMount)
        mEnterRoomBin?.let { VipEnterRoomHelper.releaseView(it.root) }
        danmu.onDestroy()
        super.onDestroy()
    }

    /**
     * Posts a ChargeNotifyResult only when the sender is this account, matched by string form, and
     * gold is positive.
     */
    private fun notifySelfGold(userId: Int, gold: Long) {
        if (userId.toString().equals(AppConfig.getSelfId()) && gold > 0) {
            EventBus.getDefault()
                .post(ChargeNotifyResult(0, AppConfig.getSelfId().toInt(), gold))
        }
    }

    /**
     * Counts as host only when the hosting activity is PlayActivity.
     */
    fun isHost(): Boolean {
        return requireActivity() is PlayActivity
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Always clears the runway and sets roomType. The enter, gift and VIP helpers are reset only
     * when isHostInfo is false. Any exception is logged and swallowed.
     */
    fun resetRoomInfo(isHostInfo: Boolean = false, roomtype: Int = 1) {
        try {
            roomSendGiftUtil?.clearData()
            if (mLuxurySendBind?.ctlLuxyrySend?.visibility == View.VISIBLE) {

            }

            if (!isHostInfo) {
                EnterRoomHelper.resetView()
                GiftManager.resetView()
                VipEnterRoomHelper.resetView()
            }
            roomType = roomtype
            // The check lets this run before initUIState has created `danmu`.
            if (this@SpecialEffectFragment::danmu.isInitialized) {
                danmu.clear()
            }
        }catch (e:Exception){
            Log.d(TAG, "resetRoomInfo: ---------e:"+e)
        }
    }

    /**
     * Both test methods send default-constructed results to the danmu and need `danmu` to be
     * initialized already.
     */
    fun testLuxuryInfo() {
        val result = LuxuryGiftResult()
        danmu.receiveLuxury(result)
    }

    fun testGameInfo() {
        val result = GameBroadcasResult()
        danmu.receiveGame(result)
    }


}
