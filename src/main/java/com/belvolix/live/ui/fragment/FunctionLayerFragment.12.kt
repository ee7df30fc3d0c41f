package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.interfaces.INotification
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.activity.LiveAudienceActivity
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.activity.SetupBeautyActivity
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.widget.LineMicView
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.DanzhuGameResult
import com.belvolix.net.bean.socket.LMActorAckRes
import com.belvolix.net.bean.socket.ProChatReqBean
import com.belvolix.net.bean.socket.ProtoRedPDrawReQuest
import com.belvolix.net.bean.socket.ProtoRedPackRequest
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.event.RoomWebDialogDismissEvent
import com.example.common.event.WinInfoClickEvent
import com.example.common.utils.GiftManager
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * Room layer fragment that runs line-mic (co-host) control, the host's background timer and the
 * chat, red-pack and win-info event handling.
 */
class FunctionLayerFragment :
    RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(), INotification {
    companion object {
        /**
         * Stores the room type under "RoomType"; it is 1 when no type is given.
         */
        fun newInstance(type: Int = 1): FunctionLayerFragment {
            val fragment = FunctionLayerFragment()
            val bundle = Bundle()
            bundle.putInt("RoomType", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var lastActionTime: Long = 0L


    private var lineMicDialog: LineMicDialog? = null

    private var lineMicView: LineMicView? = null

    private var lmUserMap: MutableMap<String, LMActorAckRes> = mutableMapOf()

    /**
     * 推流信息
     */
    private var streamInfo: ApplyLiveResult? = null

    /**
     * A View can have only one parent, so it is detached before being handed on. Precondition:
     * leftView must have a parent, or the cast throws. With any other activity the view ends up
     * detached.
     */
    fun addLeftVideoView(leftView: View) {
        (leftView.parent as ViewGroup).removeView(leftView)
        when (activity) {
            is PlayActivity -> {
                (activity as PlayActivity).addTextureView(leftView)
            }
            is LiveAudienceActivity -> {
                (activity as LiveAudienceActivity).addTextureView(leftView)

            }
        }
    }

    /**
     * Returns null when the activity is neither PlayActivity nor LiveAudienceActivity.
     */
    fun getFirstView(): View? {
        when (activity) {
            is PlayActivity -> {
                return (activity as PlayActivity).getFirstView()
            }
            is LiveAudienceActivity -> {
                return (activity as LiveAudienceActivity).getFirstView()

            }
        }
        return null
    }

    /**
     * 获取当前的角色
     * 1=主播，2=上麦用户 3= 观众
     */
    fun getCurRole(): Int {
        // The host check comes first, so a host is reported as 1 even if its id is in lmUserMap.
        return if (isHost())
            1
        else if (isOnLineMic())
            2
        else
            3
    }

    var watchUrl: String = ""

    fun updateWatchUrl(url: String) {
        watchUrl = url
    }

    /**
     * Creates the dialog only once. The isHost() and room type passed in are the ones in effect at
     * the first call.
     */
    @Synchronized
    fun getLineMicDialog() {
        if (lineMicDialog == null) {
            lineMicDialog = LineMicDialog.newInstance(isHost(), getRoomType())
            lineMicDialog?.setListener(object : LineMicDialog.OnListener {
                override fun getList() {
                    msg_lm_get_list()
                }

                override fun changeLineMicSwitch(isOpen: Boolean) {
                    msg_lm_switch(if (isOpen) 1 else 0)
                }

                override fun hungup(userId: String) {
                    // A non-host always sends 0 here, whatever userId is given.
                    val uid = if (isHost()) userId.str2Int() else 0
                    msg_cancel_lm(uid)
                }

                override fun cameraSwitch(isOpen: Boolean) {
                    msg_lm_camera_change(isOpen)
                }

                override fun showBeauty() {
                    if (isOnLineMic()) {
                        lineMicView?.changeToBeautyMode(true)
                        vm.sendEvent(RoomEvent.BeautyChangeEvent(true))
                    } else {
                        SetupBeautyActivity.startThis(requireActivity())
                    }
                }

                override fun applyLineMic(isOpen: Boolean, isMicOpen: Boolean) {
                    msg_apply_lm(isOpen, isMicOpen)
                }

                override fun cancelApply() {
                    msg_cancel_lm()
                }

                override fun agree(userId: String) {
                    msg_lm_ack(userId.str2Int(), 1)
                }

                override fun reject(userId: String) {
                    msg_lm_ack(userId.str2Int(), 0)
                }

                override fun showUserCard(userId: String) {
                    this@FunctionLayerFragment.showUserCard(userId)

                }

                // Switches the mic on the engine chosen by AppConfig.isZegoMode(), then reports
                // the change with a second argument of 1.
                override fun micSwitch(isOpen: Boolean) {
                    if (AppConfig.isZegoMode()) {
                        ZEGOEngine.enableMic(isOpen)
                    } else {
                        AgoraEngine.enableMic(isOpen)
                    }
                    msg_lm_camera_change(isOpen, 1)
                }
            })
        }
    }


    /**
     * Created lazily and only once. This method is not synchronized, unlike getLineMicDialog.
     */
    fun getLineMicView() {
        LogUtils.d("TAG======", "getLineMicView: ========" + lineMicView)
        if (lineMicView == null) {
            lineMicView = LineMicView(requireContext()).run {
                setListener(object : LineMicView.OnListener {
                    override fun hungup(userId: String) {
                        // Hanging up asks for confirmation first; cancelling just dismisses the
                        // dialog.
                        showLineMicMsg(ThemeManager.getLocalString(R.string.txt_line_mic_close_tips2)) {
                            msg_cancel_lm(userId.str2Int())
                        }
                    }

                    override fun cameraSwitch(isOpen: Boolean) {
                        if (AppConfig.isZegoMode()) {
                            ZEGOEngine.enableCamera(isOpen)
                        } else {
                            AgoraEngine.enableCamera(isOpen)
                        }
                        msg_lm_camera_change(isOpen)
                    }

                    override fun closeBeauty() {
                        vm.sendEvent(RoomEvent.BeautyChangeEvent(false))
                    }

                    override fun showUserCard(user: String) {
                        this@FunctionLayerFragment.showUserCard(user)
                    }
                })
                // The view is attached only when the parent is a PagerLayerFragment; otherwise it
                // is kept but never added.
                getPFragment()?.addLineMicLayout(this)
                // run returns the view itself, so lineMicView holds the LineMicView.
                this
            }
        }
    }

    fun getPFragment(): PagerLayerFragment? {
        return parentFragment as? PagerLayerFragment
    }

    /**
     * 消息提示
     */
    fun showLineMicMsg(msg: String, callBack: () -> Unit) {
        MessageDialog.Builder(requireActivity()).setMessage(msg)
            .setTitle(R.string.txt_reminder).setCancel(R.string.cancel)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: CommonDialog?) {
                    callBack()
                }

                override fun onCancel(dialog: CommonDialog?) {
                    dialog?.dismiss()
                }
            }).show()
    }

    /**
     * 判断当前用户是否已经上麦
     */
    fun isOnLineMic(): Boolean {
        return isLineMicUser(AccountHelper.getUserId())
    }

    /**
     * 判断用户是否已经上麦
     */
    fun isLineMicUser(userId: Int): Boolean {
        return isLineMicUser(userId.toString())
    }

    /**
     * 判断用户是否已经上麦
     */
    fun isLineMicUser(userId: String): Boolean {
        // Keys are user ids as strings. The Int overload converts to a string, so both overloads
        // hit the same entries.
        return (lmUserMap[userId] != null)
    }

    /**
     * 是否点击了消息
     */
    var isTouchOnChatMsg = false

    fun isTouchOnMsg(): Boolean {
        return isTouchOnChatMsg
    }

    private fun showCloseTip(
        msg: String = ThemeManager.getLocalString(R.string.sure_close_live),
        callBack: () -> Unit
    ) {
        MessageDialog.Builder(requireContext()).setMessage(msg)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: CommonDialog?) {
                    callBack()
                }

                override fun onCancel(dialog: CommonDialog?) {
                    dialog?.dismiss()
                }

            }).show()
    }

    @Subscribe
    fun onEvent(event: ProChatReqBean) {
        val msgKey =
            if (event.chatType == 5) 1055 else 1002
        LogUtils.d(getTAG(), "onEvent: 领取红包 _ start" + event.cmdId)
        sendMsg(
            msgKey,
            event
        )
    }

    @Subscribe
    fun onEvent(event: ProtoRedPDrawReQuest) {
        sendMsg(
            2202,
            event
        )
    }

    /**
     * 选择红包消息的点击事件
     */
    @Subscribe
    fun onEvent(event: ProtoRedPackRequest) {
        getRedPackDetails(event.redPackId, event.official)
    }

    /**
     * 弹珠游戏获奖消息
     */
    @Subscribe
    fun onEvent(event: DanzhuGameResult) {
        // Results are ignored unless the marbles game is showing and win_num is positive.
        if (mBind.liveBottomView.isMarblesGameShow && event.win_num > 0) {
            addMessage(ChatMsgInfo(event))
        }
    }

    /**
     * 游戏获奖信息点击事件
     *
     * @param event type：1 = 游戏，2 = 礼物，3 = 弹珠
     */
    @Subscribe
    fun onEvent(event: WinInfoClickEvent) {
        // Type 2 and any unknown type both open the gift dialog with event.giftId preselected.
        if (event.type == 2) {
            GiftManager.setupDefaultChooseGift(event.giftId)
            showGiftDialogDefault()
        } else if (event.type == 1) {
            showGameDialog()
        } else if (event.type == 3) {
            showMarblesDialog()
        } else {
            GiftManager.setupDefaultChooseGift(event.giftId)
            showGiftDialogDefault()
        }
    }


    override fun notifyKeyboardState(isShow: Boolean) {
        // The line-mic view is hidden while the keyboard is up.
        if (isShow) {
            lineMicView?.visibility = View.GONE
        } else {
            lineMicView?.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    var changeBackJob: Job? = null
    override fun onStop() {
        super.onStop()
        // Leaving the foreground starts the host's background timer.
        checkBackJob()
    }


    override fun onResume() {
        super.onResume()
        //回到前台，取消后台计时
        if (isHost()) {
            // Stops the timer and sends state 2, even if state 1 was never sent because the host
            // came back within 5 s.
            changeBackJob?.cancel()
            msg_anchor_change_back(2)
        }
        if (isHost() && AccountHelper.showAnchorTask()) {
            globalViewModel.anchorTaskReceiveStatus()
        }
    }

    /**
     * 主播任务活动关闭，重新使用api接口
     */
    @Subscribe
    fun onRoomWebDismiss(event: RoomWebDialogDismissEvent) {
        if (isHost() && AccountHelper.showAnchorTask()) {
            globalViewModel.anchorTaskReceiveStatus()
        }
    }

    fun checkBackJob() {
        // The limit is in seconds and never below 60, even if the config is missing or gives less.
        var backOutMaxLiveTime = AppConfig.getConfig()?.app_backend_live_time ?: 60
        if (backOutMaxLiveTime < 60) {
            backOutMaxLiveTime = 60
        }
        /**
         * 主播后台时计时
         */
        changeBackJob?.cancel()
        if (isHost()) {
            LogUtils.d("切换到了后台")
            changeBackJob = lifecycleScope.launch(Dispatchers.IO) {
                // Counts 5-second ticks, not minutes. Tick n is checked at about n*5 s.
                var backMinute = 1
                delay(5000)
                while (true) {
                    if (backMinute == 1) {
                        // State 1 is sent once, on the first tick, 5 s after the app went to the
                        // background.
                        msg_anchor_change_back(1)
                    }

                    // With a limit of 60 this fires at tick 13, about 65 s after the app went to
                    // the background.
                    if (backMinute * 5 > backOutMaxLiveTime) {
                        RoomLogUtils.log("=切换后台${backOutMaxLiveTime}s 断开直播")
                        closeLive(13, ThemeManager.getLocalString(R.string.txt_anchor_live_along))
                        // Cancelling itself takes effect at the next delay, so backMinute++ still
                        // runs once.
                        changeBackJob?.cancel()
                    }
                    backMinute++
                    delay(5000)
                }
            }
        }
    }

    fun sendCloseLiveMsg() {
        // Does nothing while no stream info is set.
        streamInfo?.let {
            sendCloseLive2(it.stream_key, it.live_round_id)
        }
    }

    private fun getAnchorActivity(): PlayActivity? {
        return activity as? PlayActivity
    }

    private fun getLiveAudientceActivity(): LiveAudienceActivity? {
        return activity as? LiveAudienceActivity
    }
}
