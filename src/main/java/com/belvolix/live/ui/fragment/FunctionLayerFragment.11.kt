package com.belvolix.live.ui.fragment

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.TextureView
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.activity.LiveAudienceActivity
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.bean.MessageRedDoorMissBean
import com.belvolix.live.ui.bean.ToLiveRoomData
import com.belvolix.live.ui.dialog.GameListDialog
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.dialog.OnlineUserDialog
import com.belvolix.live.ui.dialog.PKDialog
import com.belvolix.live.ui.dialog.PKListDialog
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.widget.LivePkView
import com.belvolix.live.ui.widget.LuckyMoneyDoorView
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.PKAnchorDataRes
import com.belvolix.net.bean.socket.PKEnterPunishRes
import com.belvolix.net.bean.socket.PKFrontUserRes
import com.belvolix.net.bean.socket.PKUpdateGoldRes
import com.belvolix.net.bean.socket.ProFollowRequest
import com.belvolix.net.bean.socket.ProtoRedPCreateBean
import com.belvolix.net.utils.TestLogUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.app.MessageDialog
import com.example.common.config.ARouterPath
import com.example.common.dialog.GiftDialog
import com.example.common.event.CloseMarblesGameEvent
import com.example.common.utils.HeadFrameUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.toArrayList
import com.example.common.app.CommonDialog
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

// Part of the class FunctionLayerFragment: teardown on destroy,
// dialog and SVGA cleanup, recharge and message prompts, PK view handling, and event handlers.
// Members declared in other parts that this part uses:
//   constructor()
//   val globalViewModel: GlobalViewModel
//   private val audienceAdapter: AudienceAdapter
//   val mRoomSpecialGiftUtil: RoomSpecialGiftUtil
//   val vm: RoomViewModel
//   fun showUserCard(userId: String, type: Int, third Int parameter with a default)
//   fun addLeftVideoView(leftView: View)
//   val pFragment: PagerLayerFragment?
//   val isOnLineMic: Boolean
//   private val liveAudientceActivity: LiveAudienceActivity?
class FunctionLayerFragment :
    RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {
    var pkView: LivePkView? = null

    private var pkDialog: PKDialog? = null

    private var officalRedView: AnimView? = null
    private var isloadSuccess = false

    private var giftDialog: GiftDialog? = null
    var rechargeDialog: MessageDialog.Builder? = null
    private var onlineUserDialog: OnlineUserDialog? = null


    /**
     * Clears the SVGA avatar of every audience row. findViewByPosition returns null for rows not
     * laid out, so only attached rows are cleared, and an empty adapter skips the loop.
     */
    fun clearSvga() {
        val itemCount = audienceAdapter.getItems().size

        for (i in 0..<itemCount) {
            val svgaAvatar =
                mBind.rvAudience.layoutManager?.findViewByPosition(i)?.findViewById<SVGAImageView>(
                    R.id.svga_avatar
                )
            svgaAvatar?.clear()
        }
    }

    /**
     * Unregisters from Core and EventBus before the dialogs and views are dropped, so no late
     * event reaches a half-torn-down fragment. super.onDestroy runs only after all cleanup.
     */
    override fun onDestroy() {
        Core.unRegisterEvent(this)
        scaleAnimal?.cancel()
        // Only the host stops PK matching here.
        if (isHost()) msg_pk_stopMatch()
        pkDialog?.stopPK()
        // Unregistered before posting CloseMarblesGameEvent, so this fragment is no longer a
        // subscriber when that event goes out.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(CloseMarblesGameEvent())

        HeadFrameUtils.clearData()
        (mBind.rvAudience.layoutManager as? LinearLayoutManager)?.let {
            // With no laid-out rows both calls return NO_POSITION (-1), so the range holds only -1
            // and the lookup yields null.
            for (i in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()) {
                val itemView =
                    it.findViewByPosition(i)
                itemView?.findViewById<SVGAImageView>(R.id.svga_avatar)?.clear()
            }
        }

        // 取消异步任务，防止内存泄漏
        taskGoldGetJob?.cancel()
        taskGoldGetJob = null
        // Dropping the door view makes a later MessageRedDoorMissBean a no-op.
        rdvRedDoor = null
        officalRedView = null
        mRoomSpecialGiftUtil.onDestroy()
        clearSvga()
        clearAllDialog()
        TestLogUtils.releaseMsg()
        super.onDestroy()
        Log.d("TAG======", "onDestroy: =============")
        System.gc()
    }

    /**
     * Each dialog is destroyed and then nulled, so a second call does nothing.
     */
    fun clearAllDialog() {
        giftDialog?.onDestroy()
        giftDialog = null
        pkDialog?.onDestroy()
        pkDialog = null
        gameListDialog?.onDestroy()
        gameListDialog = null
        pkListDialog?.onDestroy()
        pkListDialog = null
        lineMicDialog?.onDestroy()
        lineMicDialog = null
        onlineUserDialog?.onDestroy()
        onlineUserDialog = null
    }

    private var gameListDialog: GameListDialog? = null
    private var pkListDialog: PKListDialog? = null
    private var lastActionTime: Long = 0L
    var lianjiUser: List<LmUserInfo>? = null

    private fun showRecharge() {
        // requireActivity() below would throw once the fragment is detached.
        if (activity == null) return
        val isShow = rechargeDialog?.isShowing ?: false
        // The builder is kept in rechargeDialog so a repeat call sees it still showing and does
        // not stack a second dialog.
        if (isShow) return
        rechargeDialog = MessageDialog.Builder(requireActivity())
            .setTitle(com.example.common.R.string.txt_insufficient_balance)
            .setMessage(com.example.common.R.string.tips_insufficient_balance)
            .setConfirm(com.example.common.R.string.txt_recharge)
            .setListener(RechargeListener())
        rechargeDialog?.show()
    }

    private fun showMsg(msg: String) {
        MessageDialog.Builder(requireActivity()).setMessage(msg)
            .setTitle(com.belvolix.live.R.string.txt_warning).setCancel(null)
            .setListener(MsgListener())
            .show()
    }

    private class MsgListener : MessageDialog.OnListener {
        override fun onConfirm(dialog: CommonDialog?) {
        }

        override fun onCancel(dialog: CommonDialog?) {
        }
    }

    private class RechargeListener : MessageDialog.OnListener {
        override fun onConfirm(dialog: CommonDialog?) {
            dialog?.dismiss()
        }

        override fun onCancel(dialog: CommonDialog?) {
        }
    }

    private var taskGoldGetJob: Job? = null
    var scaleAnimal: ValueAnimator? = null
    var lianjiGift: GiftInfo? = null
    /**
     * The animator is built once and reused. Each call restarts it. Scale goes 1 → 0.8 → 1 over
     * 1600 ms and repeats until onDestroy cancels it.
     */
    fun getAnimal() {

        if (null == scaleAnimal) {
            scaleAnimal = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
            )
            scaleAnimal?.duration = 1600
            scaleAnimal?.repeatCount = ValueAnimator.INFINITE
            scaleAnimal?.repeatMode = ValueAnimator.REVERSE
            scaleAnimal?.interpolator = LinearInterpolator()

            scaleAnimal?.addUpdateListener {
                with(mBind.imgGift) {
                    scaleX = it.getAnimatedValue("scaleX") as Float
                    scaleY = it.getAnimatedValue("scaleY") as Float
                }
            }
        }
        scaleAnimal?.start()
    }

    var lineMicDialog: LineMicDialog? = null

    /**
     * Codes 1 and 4–7 map to local strings. Any other code shows the server's msg as given.
     */
    fun showPKError(code: Int, msg: String) {
        when (code) {
            1 -> {
                shortToast(com.belvolix.live.R.string.txt_pk_friend_error_1)
            }

            4 -> {
                shortToast(com.belvolix.live.R.string.txt_pk_friend_error_4)
            }

            5 -> {
                shortToast(com.belvolix.live.R.string.txt_pk_friend_error_5)
            }

            6 -> {
                shortToast(com.belvolix.live.R.string.txt_pk_friend_error_6)
            }

            7 -> {
                shortToast(com.belvolix.live.R.string.txt_pk_friend_error_7)
            }

            else -> {
                shortToast(msg)
            }
        }
    }

    fun showPKStopReason(userId: String, code: Int) {

        // Code 1 toasts only when the other side ended the PK. If the current user ended it,
        // nothing is shown. Codes other than 0, 1 and 2 are silent.
        if (code == 1 && !AccountHelper.isMe(userId)) {
            //对方主动结束
            shortToast(com.belvolix.live.R.string.the_other_party_has_disconnected)
        } else if (code == 0 || code == 2) {
            //pk时间结束
            shortToast(com.belvolix.live.R.string.pk_has_ended)
        }


    }


    fun updatepkFront5User(data: PKFrontUserRes) {
        pkView?.updateFrontUser(data)
    }

    fun updatepkGoldProgress(data: PKUpdateGoldRes) {
        pkView?.setupPkProgress(data.getGold(), data.getDGold())
    }

    var rdvRedDoor: LuckyMoneyDoorView? = null
    /**
     * 开始PK
     */
    fun viewBeginPK(data: PKAnchorDataRes) {
        LogUtils.d("TAG======", "viewBeginPK: " + data.getD_stream_key())
        // A second begin message while a PK view exists is ignored, so only one LivePkView is ever
        // added.
        if (pkView != null) {
            return
        }
        try {


            if (pkView == null) {
                pkView = LivePkView(requireContext())
                // The left cover is requested only while isloadSuccess is still false.
                pkView?.needLoadLeftCover(!isloadSuccess)
                pkView?.setListener(object : LivePkView.OnListener {
                    override fun showUserCard(userId: String) {
                        this@FunctionLayerFragment.showUserCard(userId, 1)
                    }
                })
                pFragment?.addPkLayout(pkView)

            }

            // This state event is sent even when no texture view is found on the next line. In
            // that case startPk and the dialog update are skipped.
            vm.sendEvent(RoomEvent.HostStateChangeEvent(3))
            val leftVideoView = leftVideoView ?: return
            pkView?.startPk(leftVideoView, isHost(), data)

            pkDialog?.startPk(
                data.getDUserImg().getSafeStr(),
                data.getDUserName().getSafeStr(),
                data.getUserId().toString()
            )

            // Only the host starts PK in the streaming engine, which AppConfig.isZegoMode()
            // selects. Only the host binds the remote stream, and a null stream key is passed as
            // "".
            if (isHost()) {
                if (AppConfig.isZegoMode()) {
                    ZEGOEngine.startPk()
                } else {
                    AgoraEngine.startPk()
                }

                pkDialog?.dismiss()
                pkView?.setupRemoteView(data.getD_stream_key()?:"", data.getDUserId())
            }
        } catch (e: java.lang.Exception) {
            LogUtils.d("TAG======", "view pk开始 " + e.message)
        }
    }

    /**
     * 接收到惩罚
     */
    fun viewPunish(data: PKEnterPunishRes) {
        pkView?.pkPunish(data)
    }

    /**
     * 结束PK
     */
    fun viewStopPK() {
        try {
            // Only the host stops the right-hand stream.
            if (isHost()) {
                LogUtils.d("TAG====", "viewStopPK: ==========pk结束")
                pkView?.stopRightStream()
            }
            pkView?.let {
                // The left video view is handed back before stopPK and before the PK view leaves
                // its parent.
                addLeftVideoView(it.getLeftView())
                LogUtils.d("TAG======", "addLeftVideoView: ===== ")
                it.stopPK()
                LogUtils.d("TAG======", "stopPK: ===== ")
                (it.parent as ViewGroup?)?.removeView(it)
                // Clearing pkView lets the next viewBeginPK build a fresh view, and addPkLayout
                // now receives null.
                pkView = null
                pFragment?.addPkLayout(pkView)

            }
            pkDialog?.stopPK()
        } catch (e: java.lang.Exception) {
            LogUtils.d("TAG======", "viewStopPK: =====" + e.message)
        }
    }

    /**
     * 左边主视图
     */
    private val leftVideoView: TextureView?
        get() {
            // Only PlayActivity and LiveAudienceActivity provide a texture view. Any other host
            // activity gives null, and viewBeginPK then stops early.
            if (activity is PlayActivity) {
                return (activity as PlayActivity).textureView
            } else if (activity is LiveAudienceActivity) {
                return (activity as LiveAudienceActivity).textureView
            }
            return null
        }

    companion object {
        /**
         * @param type 房间类型, 默认值为1
         */
        fun newInstance(type: Int = 1): FunctionLayerFragment {
            return FunctionLayerFragment().apply {
                arguments = Bundle().apply {
                    putInt("RoomType", type)
                }
            }
        }
    }

    var hostInfo: HostInfo? = null

    @Subscribe
    fun onEvent(event: MessageRedDoorMissBean) {
        rdvRedDoor?.showMissAnim()
    }

    @Subscribe
    fun onEvent(event: ToLiveRoomData) {
        // The checks run in this order: the same anchor, then an active mic link, then a missing
        // room id. Only a request with a room id navigates.
        if (TextUtils.equals(hostInfo?.getUser_id(), event.getAnchor_id())) {
            shortToast(R.string.you_are_already_in_this_live_stream_room)
            return
        }
        if (isOnLineMic) {
            shortToast(R.string.txt_cur_is_online_mic)
            return
        }
        if (event.getRoom_id().isNullOrEmpty()) {
            // Without a room id, only the anchor info is fetched here.
            globalViewModel.getAnchorInfo(event.getAnchor_id())
            return
        }
        val item = LiveInfo().apply {
            setUser_id(event.getAnchor_id())
            setRoom_id(event.getRoom_id().toString())
            setRoom_cover(event.getRoom_pic())
        }

        val list = liveAudientceActivity?.getAnchorList() ?: arrayListOf()
        var listItems = list.toArrayList()
        var position = listItems.indexOf(item)
        // When the room is not found in the list, it is inserted at the head and the room opens at
        // position 0.
        if (position == -1) {
            position = 0
            listItems.add(position, item)
        }

        ARouterPath.toLiveRoom(requireContext(), item, listItems, position)
    }


    @Subscribe
    fun onEvent(event: ProtoRedPCreateBean) {
        // 发送创建红包消息
        sendMsg(2203, event)
    }

    @Subscribe
    fun onEvent(event: ProFollowRequest) {
        sendFollow(event.getDUserId())
    }
}
