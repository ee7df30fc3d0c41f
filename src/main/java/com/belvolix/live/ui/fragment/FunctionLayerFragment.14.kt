package com.belvolix.live.ui.fragment

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.getH5Url
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.adapter.MyBannerAdapter2
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.bean.socket.LMActorAckRes
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.LmUserUpdatePullResp
import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.SendGift
import com.belvolix.net.utils.AppSpanUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.config.ARouterPath
import com.example.common.dialog.GiftDialog
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.value.str2Int
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ticker

/**
 * Implements INotification. switchRoom() resets per-room state here, so the fields below must be
 * cleared there when a new room is entered.
 */
class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(), INotification {
    var streamInfo: ApplyLiveResult? = null
    var hostInfo: HostInfo? = null
    var isStartLive = false
    private var last1213: LmUserUpdatePullResp? = null

    private var micPartyView: LiveMicPartyView? = null
    private var partyView: LivePartyView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var pushSuccess = false

    //本地普通红包和官方红包
    private var localNormalRedArr: MutableList<ProtoRedInfoRequest.Arr>? = null
    private var localOfficialRedArr: MutableList<ProtoRedInfoRequest.Arr>? = null
    private var specialEffectFragment: SpecialEffectFragment? = null
    private var carryId: Int = 0

    //当前任务
    private var curTaskRewardInfo: AnchorTaskReveiceInfo? = null




    private var giftDialog: GiftDialog? = null




    /**
     * Step order matters: room flags, socket and cached room data are cleared before enterRoom()
     * runs, so nothing from the old room leaks into the new one.
     */
    fun switchRoom(info: LiveInfo) {
        setInRoom(false)
        setSocketOn(false)
        hasShowtipsMSG = false
        setLastRoomID(0)
        setLastRoomID(info.room_id.str2Int())
        setSocketOn(false)
        socketHelper.restart()
        mBind.tvNewMsg.visibility = View.GONE
        roomType = 1
        giftDialog?.resetSelectMode()
        giftDialog?.resetUserInfo()
        if (AppConfig.isZegoMode) {
            ZEGOEngine.stopSound()
        } else {
            AgoraEngine.stopSound()
        }


        getLeftVideoView()?.visibility = View.GONE
        hostInfo = null
        last1213 = null
        resetRoomInfo()
        specialEffectFragment?.resetRoomInfo()
        // hasShowtipsMSG was reset above, so msgtipsWaitJob() can run again for the new room.
        msgTipsJob?.cancel()

        // New empty lists, not null, so red packets for the new room start from nothing.
        localOfficialRedArr = ArrayList()
        localNormalRedArr = ArrayList()
        enterRoom(info.room_id.str2Int())
    }

    fun initGiftFragment() {
        // roomType is read when the fragment is created. The same tag lets replace() swap out any
        // earlier instance.
        val specialFrag = SpecialEffectFragment.newInstance(roomType)
        specialEffectFragment = specialFrag
        childFragmentManager.beginTransaction().apply {
            replace(R.id.gift_fragment, specialFrag, SpecialEffectFragment::class.java.simpleName)
            commit()
        }
    }

    private var lmUserMap: Map<String, LMActorAckRes>? = null


    fun onLmUserChange() {
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            // Uses the first non-null map among the party views.
            val lmUserMap = partyView?.lmUserMap ?: micPartyView?.lmUserMap ?: partyPlusView?.lmUserMap
            lmUserMap?.run {
                giftDialog?.changeMicInfo(this)
            }
        }
    }

    fun getSendGiftUserId(data: List<LmUserInfo>): List<SendGift.MicoUser> {
        val micUserIds = mutableListOf<SendGift.MicoUser>()
        data.forEach {
            micUserIds.add(SendGift.MicoUser(it.micIndex, it.userId.str2Int()))
        }
        return micUserIds
    }

    var waitJoinUserList: MutableMap<String, Long>? = null
    var waitUserJoinJob: Job? = null
    fun waitUserJoinLine(userId: String) {
        if (null == waitJoinUserList) {
            waitJoinUserList = mutableMapOf()
        }
        LogUtils.d("TAG======", "${userId}=用户加入连麦 等待3s 链接====${waitUserJoinJob}==")
        // A user who joins again overwrites the earlier timestamp. Only one loop job is started,
        // and later users share it.
        waitJoinUserList?.put(userId, System.currentTimeMillis())

        val ticker = ticker(delayMillis = 1000, initialDelayMillis = 0)
        if (null == waitUserJoinJob)
            waitUserJoinJob = lifecycleScope.launch {
                waitUserJoinLoop(ticker,this@FunctionLayerFragment,userId)
            }
    }

    fun removeWaitUser(userId: String) {
        LogUtils.d("TAG======", "${userId}=用户响应回来了，从列表移除掉======")
        // Removes only the entry for userId. Does nothing when the map is null or has no such
        // user.
        waitJoinUserList?.let {
            if (it.isNotEmpty()) {
                val mit = it.entries.iterator()
                while (mit.hasNext()) {
                    val entry = mit.next()
                    if (userId == entry.key) {
                        mit.remove()
                    }
                }
            }
        }


    }


    //用于提示的时间
    private var followTipsTime = 0
    private var buyVipTime = 0
    private var chatTipsTime = 0
    private var sendGiftTipsTime = 0
    var msgTipsJob: Job? = null

    fun msgtipsWaitJob() {
        // A null hostInfo passes this check, because null is not equal to 0. The flag is set
        // before the zero-wait return, so tips run at most once per room.
        if (hostInfo?.is_open() == 0 || hasShowtipsMSG) return
        hasShowtipsMSG = true
        msgTipsJob?.cancel()
        // The wait is the longest stage. For example, follow 10 and chat 30 give 30, counted by a
        // ticker every 1000 ms starting at once.
        val totalTimeNeedWait = maxOf(followTipsTime, chatTipsTime, sendGiftTipsTime, buyVipTime)
        if (totalTimeNeedWait == 0) {
            return
        }
        var execStageTime = 0
        val ticker = ticker(delayMillis = 1000, initialDelayMillis = 0)
        msgTipsJob = lifecycleScope.launch {
            msgtipsWaitLoop(ticker,execStageTime,this@FunctionLayerFragment,totalTimeNeedWait)
        }
    }

    fun setupGiftSendBean(
        userIds: List<SendGift.MicoUser>,
        giftId: Int,
        giftNum: Int,
        isPackGift: Int
    ): SendGift {
        // Post-increment, so the first gift carries 0 and each later gift goes up by one.
        val carry = carryId++
        val timeStamp = System.currentTimeMillis()
        val gift =
            SendGift(userIds[0].user_id, giftId, giftNum, carry, isPackGift, timeStamp)
        // Party rooms send to every mic user (send_type 1). Other rooms send only to the first
        // user (send_type 0).
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            gift.send_type = 1
            gift.mico_user = userIds
        } else {
            gift.send_type = 0
        }
        return gift
    }

    fun hideBottomPan() {
        mBind.liveBottomView.change2Normal()
    }

    fun isBottomPanShow() = mBind.liveBottomView.isShowEmotion

    fun initRoomBanner(data: List<BannerInfo>) {
        mBind.roomBanner.run {
            setAdapter(MyBannerAdapter2(data), true)
            this.setLoopTime(4000)
            addBannerLifecycleObserver(this@FunctionLayerFragment)
            setOnBannerListener { data, _ ->
                ARouterPath.toWebActivity(getH5Url((data as BannerInfo).url))
            }
            setIndicator(mBind.circleIndicator, false)
            setIndicatorNormalColor(Color.parseColor("#66FFFFFF"))
            setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
            setIndicatorSpace(getPt(4))
            setIndicatorWidth(getPt(4), getPt(4))
            start()
        }
    }


    override fun handlerStartLive() {
        LogUtils.d("TAG======", "handlerStartLive: ==========${pushSuccess}-----${isInRoom()}")
        if (!isHost()) return
        // Live starts only for the host, and only once the push has succeeded and the room is
        // joined.
        if (pushSuccess && isInRoom()) {
            starLive(false, (streamInfo?.stream_key).getSafeStr(), hostInfo?.room_bg, hostInfo?.circle_icon)
        }
    }

    fun postStartLive() {
        Log.d("TAG======", "postStartLive: ==== ${isHost()}---${isStartLive}")
        // isStartLive makes the open-video request go out only once.
        if (isHost() && !isStartLive) {
            isStartLive = true
            liveViewModel.openCloseVideo(getRound_id(), 1, (streamInfo?.stream_key).getSafeStr())
        }
    }

    var taskGoldGetJob: Job? = null

    fun setupAnchorTaskLocation() {
        val lp = mBind.tvTaskGold.layoutParams as ConstraintLayout.LayoutParams
        val btn = mBind.liveBottomView.anchorTask
        // Widths are Ints, so /2 truncates. Both views must be laid out already, or their widths
        // read as 0.
        val targetX = btn.x + (btn.width / 2)
        val selfWidth = mBind.tvTaskGold.width
        val leftW = targetX - selfWidth / 2
        val useableW = ScreenUtils.getScreenWidth() - selfWidth
        // For example, screen 1080, button x 800 and width 100 give target 850. A label 200 wide
        // gives left 750 and usable width 880, so the bias is about 0.852.
        val resultPos = (leftW) / useableW
        lp.horizontalBias = resultPos
        mBind.tvTaskGold.layoutParams = lp
    }

    fun setupAnchorTaskInfo(taskInfo: AnchorTaskReveiceInfo?) {
        curTaskRewardInfo = taskInfo
        // Cancels any earlier countdown so two loops never run at once.
        taskGoldGetJob?.cancel()
        if (null != curTaskRewardInfo && curTaskRewardInfo!!.status == 1) {
            setupAnchorTaskLocation()
            mBind.tvTaskGold.visibility = View.VISIBLE
            mBind.tvTaskGold.setBackgroundResource(if (curTaskRewardInfo!!.is_gold() == true) R.drawable.bg_task_gold_3 else R.drawable.bg_task_bean_3)
            val formatted_time = curTaskRewardInfo!!.formatted_time
            val formatStr = CommonUtils.formatHHMMss(formatted_time)
            mBind.tvTaskGold.text = AppSpanUtils().append(formatStr.toString()).setForegroundColor(Color.parseColor("#FFF2FF00")).setBold().append(" Hilang").create()

            val ticker = ticker(delayMillis = 1000, initialDelayMillis = 0)
            taskGoldGetJob = lifecycleScope.launch(Dispatchers.IO) {
                anchorTaskGoldLoop(ticker,formatted_time,this@FunctionLayerFragment)
            }
        } else {
            // INVISIBLE keeps the label's layout space, so later position math still works.
            mBind.tvTaskGold.visibility = View.INVISIBLE
        }
    }

    fun testSendGift() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
               testSendGiftInner(this@FunctionLayerFragment)
            }
        }
    }

    var hasShowtipsMSG = false
}
