package com.belvolix.live.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.getGift80
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.adapter.LiveChatAdapter2
import com.belvolix.live.ui.dialog.InputRoomNoticeDialog
import com.belvolix.live.ui.dialog.MoreHostDialog
import com.belvolix.live.ui.dialog.PKDialog
import com.belvolix.live.ui.redpack.dialog.RedPackListDialog
import com.belvolix.live.ui.widget.MessageContainer
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.rank.RoomRankHostDialog
import com.belvolix.rank.RoomRankUserDialog
import com.example.common.R
import com.example.common.app.AppActivity
import com.example.common.config.CacheData
import com.example.common.dialog.GiftDialog
import com.example.common.utils.CommonUtils
import com.example.common.utils.GiftManager
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class FunctionLayerFragment() : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>() , INotification {
    internal var hostInfo: HostInfo? = null

    var scaleAnimal: ValueAnimator? = null
    var lianjiUser: List<LmUserInfo>? = null
    private var autoSendJob: Job? = null
    private var d = 0L
    private var giftDialog: GiftDialog? = null
    private var giftNumClickDownTime = 0L
    private var redPackListDialog: RedPackListDialog.Builder? = null
    private var pkDialog: PKDialog? = null
    private var listener: FunctionLayerListener? = null

    override fun initUIState() {
        super.initUIState()
        giftDialog = GiftDialog.newInstance(isHost())
        pkDialog = PKDialog().newInstance()
        EventBus.getDefault().register(this)
        initPKListener()
        RoomLogUtils.log("function  initState")
        RoomLogUtils.clear()
        GiftManager.chooseDefault()
        // The notice entry is shown only in mic party rooms.
        mBind.tvNotice.isVisible = isMicPartyRoom()
        if (isHost()) {
            startTimer()
            mBind.llLatency.isVisible = true
            mBind.tvRankHost.setOnClickListener {
                RoomRankHostDialog().show(childFragmentManager, "RoomRankHostDialog")
            }
            mBind.gpRankHost.isVisible = true
            mBind.llSoundEffects.isVisible = true
        } else {
            // Audiences outside mic party rooms can browse other hosts.
            mBind.tvHostMore.isVisible = !isMicPartyRoom()
            mBind.llSoundEffects.isVisible = false
        }
        mBind.tvNotice.click {
            hostInfo?.let {
                // The host edits the notice, and everyone else fetches it.
                if (this.isHost()) {
                    InputRoomNoticeDialog.newInstance(it.room_id.toString()).show(childFragmentManager)
                } else {
                    liveViewModel.getMicPartyNotice(it.room_id.toString())
                }
            }
        }

        mBind.ivClose.click {
            closeLiveRoom()
        }

        //观众查看其他主播广场
        mBind.tvHostMore.click {
            hostInfo?.let {
                MoreHostDialog.newInstance(
                    it.user_id,
                    (liveAudientceActivity?.anchorList ?: mutableListOf()).toArrayList(),
                    isOnLineMic()
                ).show(childFragmentManager)
            }
        }

        //查看主播卡片
        mBind.ivFace.setOnClickListener {
            // Falls back to an empty user id while hostInfo is not set.
            showUserCard(hostInfo?.user_id ?: "", from = 15)
        }

        //关注主播
        mBind.ivFollow.click {
            hostInfo?.let {
                sendFollow(it.user_id.str2Int())
            }
        }

        //查看用户排名
        mBind.tvRankUser.setOnClickListener {
            hostInfo?.let {
                RoomRankUserDialog().setHostId(it.user_id).setIsHost(isHost())
                    .show(childFragmentManager, "RoomRankUserDialog")
            }
        }

        // 聊天弹幕功能
        chatMessageAdapter.setupFontSize(CacheData.cur_font_size_num.get() ?: "14")
        mBind.rvMessageList.adapter = chatMessageAdapter
        mBind.llMsg.setListener(object : MessageContainer.OnMyTouchListener {
            override fun onTouch(isUp: Boolean) {
                // Passes true while a finger is down on the message area.
                setTouchOnChatMsg(!isUp)
            }
        })

        chatMessageAdapter.setListener(object : LiveChatAdapter2.OnChildItemClickListener {
            override fun showUserCard(userId: String) {
                this@FunctionLayerFragment.showUserCard(userId)
            }

            override fun itemClick(t: ChatMsgInfo<*>, position: Int) {
                setupItemClickListener(t, position)
            }
        })

        // Taps on a whole row and taps on child views both go through setupItemClickListener.
        chatMessageAdapter.setOnItemClickListener { adapter, view, position ->
            chatMessageAdapter.getItem(position)?.let {
                setupItemClickListener(it, position)
            }
        }

        // Tapping empty space closes the keyboard and the bottom panel.
        mBind.root.setOnClickListener {
            hideKeyboard(it)
            hideBottomPan()
        }

        mBind.rvAudience.let {
            it.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            it.adapter = audienceAdapter
            it.addOnScrollListener(AudienceScrollListener())
        }

        //连击礼物
        mBind.lottieGiftClick.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // Cancel any loop left from an earlier press so only one auto-send loop runs at a
                // time.
                autoSendJob?.cancel()
                giftNumClickDownTime = System.currentTimeMillis()
                // The repeat loop runs on the IO dispatcher inside lifecycleScope, so it also
                // stops when the fragment's lifecycle is destroyed.
                autoSendJob = lifecycleScope.launch(Dispatchers.IO) {
                    autoSendLoop(this@FunctionLayerFragment)
                }
            } else if (event?.action == MotionEvent.ACTION_UP) {
                // a short tap sends the gift once
                if (System.currentTimeMillis() - giftNumClickDownTime <= 500) {
                    // A press of 300 ms sends one gift here. A press of 800 ms sends nothing extra
                    // on release; only the loop's sends count.
                    autoSendGift()
                }
                // Releasing always ends the loop, whether or not the tap sent a gift.
                autoSendJob?.cancel()
            }
            true
        }

        //红包列表或红包详情
        mBind.ivRoomLm.setOnClickListener {
            // A null tag on tvLmCount means nothing happens. Status 1 opens red-pack details; any
            // other value opens the list.
            val status = mBind.tvLmCount.tag
            if (status != null) {
                if (status as Int == 1) {//有红包
                    // ivRoomLm's tag may hold a pair of numbers that identifies the red pack.
                    // Without it, details are requested with 0.
                    val sent_id = it.tag as Pair<*, *>?
                    if (sent_id != null) {
                        getRedPackDetails(
                            (sent_id.first as Number).toInt(),
                            (sent_id.second as Number).toInt()
                        )
                    } else {
                        getRedPackDetails(0)
                    }
                } else {
                    // The list dialog builder is created on first use and reused after that.
                    if (redPackListDialog == null) {
                        redPackListDialog = RedPackListDialog.Builder(requireContext())
                    }
                    redPackListDialog?.show()
                }
            }
        }

        mBind.lottieGiftClick.setFailureListener {
            LogUtils.d("lottie----send_gift--setFailureListener-onResult:${it?.message}\n${it}")
        }

        mBind.lottieGiftClick.addAnimatorListener(object : Animator.AnimatorListener {
            // When the combo animation finishes, the panel and its scale animation are torn down
            // and the banner fades back in.
            override fun onAnimationEnd(animation: Animator) {
                mBind.giftclickGroup.isVisible = false
                scaleAnimal?.cancel()
                mBind.bgClickGift.isVisible = false
                mBind.roomBanner.animate().alpha(1f).withStartAction {
                    mBind.roomBanner.isVisible = true
                }.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        //发送礼物
        this.giftDialog?.setListener(object : GiftDialog.OnGiftSendListener {
            override fun giftSel(gift: GiftInfo, userList: List<LmUserInfo>) {
                LogUtils.d("----send_gift--giftSel-:${gift.type}")
                // All view changes and the send run on the UI thread, whatever thread giftSel is
                // called on.
                ThreadUtils.runOnUiThread {
                    lianjiUser = userList
                    // Only lucky gifts bring up the combo panel and hide the banner. Any other
                    // gift hides the panel and shows the banner again.
                    if (!CommonUtils.isLuckyGift(gift.type)) {
                        LogUtils.d("----send_gift--    not    isLuckyGift-:${gift.type}")
                        mBind.giftclickGroup.isVisible = false
                        scaleAnimal?.cancel()
                        mBind.roomBanner.animate().alpha(1f).withStartAction {
                            mBind.roomBanner.isVisible = true
                        }.start()
                    } else {
                        LogUtils.d("----send_gift--isLuckyGift-:${gift.type}")
                        // Passes a copy so the combo button keeps its own gift instance.
                        setLianjiGift(gift.copy())
                        mBind.giftclickGroup.isVisible = true
                        mBind.roomBanner.animate().alpha(0f).withEndAction {
                            mBind.roomBanner.isVisible = false
                        }.start()
                        mBind.tvGiftGold.text = CommonUtils.formatMoney(AccountHelper.getUserInfo().coin)
                        ImageLoader.display(
                            mBind.imgGift,
                            getGift80(gift.resource_paths.icon),
                            R.mipmap.ic_gift_place_holder,
                            R.mipmap.ic_gift_place_holder
                        )
                        getAnimal()
                        mBind.tvGiftNum.text = "x${gift.gift_num}"
                        mBind.lottieGiftClick.playAnimation()
                    }
                    // lianjiUser was just assigned userList, so the non-null assertion holds.
                    val users = getSendGiftUserId(lianjiUser!!)
                    // With no recipients the user gets a toast, and there is no vibration and no
                    // send.
                    if (users.isEmpty()) {
                        shortToast(R.string.toast_choose_user)
                        return@runOnUiThread
                    }
                    CommonUtils.vibrate()
                    sendGift(setupGiftSendBean(users, gift.id, gift.gift_num, gift.back_type))
                }
            }
        })

        //新消息
        mBind.tvNewMsg.click {
            val pos = chatMessageAdapter.items.size - 1
            mBind.rvMessageList.layoutManager?.scrollToPosition(pos)
            mBind.tvNewMsg.isVisible = false
        }


        // Returning false lets the touch keep its normal dispatch; the listener only observes it.
        mBind.ctlRoot.setOnTouchListener { v, event ->
            listener?.onTouchEvent(event!!)
            false
        }

        mBind.tvOnlineNum.click {
            showOnlineDialog()
        }

        // Requests banners of type "2". The observer below builds the room banner from the result.
        globalViewModel.getBanner("2")
        globalViewModel.bannerResult.observe(this) { list: List<BannerInfo>? ->
            initRoomBanner(list!!)
        }
        // The same task status feeds both the current reward info and the task display.
        globalViewModel.anchorTaskReceiveStatusResult.observe(this) {
            setCurTaskRewardInfo(it)
            setupAnchorTaskInfo(it)
        }
        initSoundEffects()
    }

    /**
     * Receives every touch that lands on ctlRoot.
     */
    interface FunctionLayerListener {
        fun onTouchEvent(event: MotionEvent)
    }

    fun setListener(listener: FunctionLayerListener) {
        this.listener = listener
    }

    companion object {
        /**
         * The room type travels in the "RoomType" argument and defaults to 1.
         */
        fun newInstance(type: Int = 1): FunctionLayerFragment {
            val bundle = Bundle()
            bundle.putInt("RoomType", type)
            val functionLayerFragment = FunctionLayerFragment()
            functionLayerFragment.arguments = bundle
            return functionLayerFragment
        }
    }
}
