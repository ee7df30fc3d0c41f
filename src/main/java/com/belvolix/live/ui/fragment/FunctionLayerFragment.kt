/*
 * Draws and drives the interactive layer over a live room's video: the chat list, audience strip,
 * gift combo button, red packet badge, PK view, multi-seat party layouts and the host's background
 * and task timers. Input arrives three ways: LiveEventBus socket channels observed in
 * initObserver, greenrobot @Subscribe handlers registered in initUIState, and Core events
 * delivered to onNotifyEvent. Each handler updates views, the lmUserMap of on-mic users, or calls
 * the msg_* and sendMsg helpers. Room type decides whether on-mic users go into one of partyView,
 * micPartyView and partyPlusView, created by initRoomUI, or into the single lineMicView. hostInfo
 * must be set before pull updates are applied, so earlier ones wait in last1213, and switchRoom
 * clears all per-room state before entering the next room.
 */
package com.belvolix.live.ui.fragment

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.ThemeManager
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.ToastUtil
import com.belvolix.core.utils.getGift80
import com.belvolix.core.utils.getH5Url
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.game.dialog.MarblesGameDialog
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.activity.LiveAudienceActivity
import com.belvolix.live.ui.activity.LiveCloseActivity
import com.belvolix.live.ui.activity.LiveEndActivity
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.activity.SetupBeautyActivity
import com.belvolix.live.ui.adapter.AudienceAdapter
import com.belvolix.live.ui.adapter.LiveChatAdapter2
import com.belvolix.live.ui.adapter.MyBannerAdapter2
import com.belvolix.live.ui.adapter.SoundEffectsAdapter
import com.belvolix.live.ui.bean.ChatTipsBean
import com.belvolix.live.ui.bean.MessageRedDoorMissBean
import com.belvolix.live.ui.bean.RoomSpecialGiftBean
import com.belvolix.live.ui.bean.SoundEffectBean
import com.belvolix.live.ui.bean.ToLiveRoomData
import com.belvolix.live.ui.dialog.FunGameListDialog
import com.belvolix.live.ui.dialog.GameListDialog
import com.belvolix.live.ui.dialog.InputRoomNoticeDialog
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.dialog.LiveMoreDialog
import com.belvolix.live.ui.dialog.MoreHostDialog
import com.belvolix.live.ui.dialog.OnlineUserDialog
import com.belvolix.live.ui.dialog.OpeartUserDialog
import com.belvolix.live.ui.dialog.PKDialog
import com.belvolix.live.ui.dialog.PKListDialog
import com.belvolix.live.ui.dialog.UserCardDialog
import com.belvolix.live.ui.redpack.dialog.RedPackListDialog
import com.belvolix.live.ui.redpack.dialog.RedPackOpenDialog
import com.belvolix.live.ui.redpack.dialog.RedPackResultDialog
import com.belvolix.live.ui.redpack.dialog.SendRedPackDialog
import com.belvolix.live.ui.utils.RoomSpecialGiftUtil
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.viewmodel.RoomViewModel
import com.belvolix.live.ui.widget.LineMicView
import com.belvolix.live.ui.widget.LiveBottomView
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.live.ui.widget.LivePkView
import com.belvolix.live.ui.widget.LuckyMoneyDoorView
import com.belvolix.live.ui.widget.MessageContainer
import com.belvolix.net.bean.SocketRoomPullUpdate
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.bean.api.result.UserApplyStreamInfo
import com.belvolix.net.bean.socket.AnchorDeviceChangeBean
import com.belvolix.net.bean.socket.AnchorRoomBackgroundChangeBean
import com.belvolix.net.bean.socket.ChargeNotifyResult
import com.belvolix.net.bean.socket.DanzhuGameResult
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.net.bean.socket.GetMgrListRes
import com.belvolix.net.bean.socket.LMActorAckRes
import com.belvolix.net.bean.socket.LMChangeStatusRes
import com.belvolix.net.bean.socket.LMCloseRes
import com.belvolix.net.bean.socket.LMGiveTokenRes
import com.belvolix.net.bean.socket.LMQueryListRes
import com.belvolix.net.bean.socket.LMReqBean
import com.belvolix.net.bean.socket.LMUpdatePullRes
import com.belvolix.net.bean.socket.LmUserCameraResp
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.LmUserUpdateGoldList
import com.belvolix.net.bean.socket.LmUserUpdatePullResp
import com.belvolix.net.bean.socket.LuckyMoneyResult
import com.belvolix.net.bean.socket.PKAnchorDataRes
import com.belvolix.net.bean.socket.PKBeginRes
import com.belvolix.net.bean.socket.PKCancelRes
import com.belvolix.net.bean.socket.PKEnterPunishRes
import com.belvolix.net.bean.socket.PKFrontUserRes
import com.belvolix.net.bean.socket.PKInvite
import com.belvolix.net.bean.socket.PKInviteAckRes
import com.belvolix.net.bean.socket.PKInviteListRes
import com.belvolix.net.bean.socket.PKInviteNotifyRes
import com.belvolix.net.bean.socket.PKMatchRes
import com.belvolix.net.bean.socket.PKUpdateGoldRes
import com.belvolix.net.bean.socket.PKcancelMatchRes
import com.belvolix.net.bean.socket.PkInviteDataEvent
import com.belvolix.net.bean.socket.ProChatReqBean
import com.belvolix.net.bean.socket.ProFollowRequest
import com.belvolix.net.bean.socket.ProtoGivePropRequest
import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedPCreateBean
import com.belvolix.net.bean.socket.ProtoRedPCreateRequest
import com.belvolix.net.bean.socket.ProtoRedPDrawReQuest
import com.belvolix.net.bean.socket.ProtoRedPDrawResult
import com.belvolix.net.bean.socket.ProtoRedPackQueryRequest
import com.belvolix.net.bean.socket.ProtoRedPackRequest
import com.belvolix.net.bean.socket.ProtoRedTzRequest
import com.belvolix.net.bean.socket.SendGift
import com.belvolix.net.bean.socket.VipConfigResp
import com.belvolix.net.bean.socket.VipNotifyResp
import com.belvolix.net.event.LiveCloseEvent
import com.belvolix.net.utils.AppSpanUtils
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.net.utils.TestLogUtils
import com.belvolix.rank.RoomRankHostDialog
import com.belvolix.rank.RoomRankUserDialog
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.common.app.AppActivity
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseDialogFragment
import com.example.common.config.ARouterPath
import com.example.common.config.CacheData
import com.example.common.dialog.GiftDialog
import com.example.common.dialog.RoomWebDialog
import com.example.common.event.CloseLiveAudienceEvent
import com.example.common.event.CloseMarblesGameEvent
import com.example.common.event.GetOfficialRedPackEvent
import com.example.common.event.RoomWebDialogDismissEvent
import com.example.common.event.WinInfoClickEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.GiftManager
import com.example.common.utils.HeadFrameUtils
import com.example.common.utils.PopupUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.common.utils.starCountdown
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.value.str2Long
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * description : 功能层框
 */
open class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {

    /**
     * The factory stores the room type under the "RoomType" argument, which initObserver reads
     * back with the same default of 1 before anything else uses roomType.
     */
    companion object {
        fun newInstance(type: Int = 1): FunctionLayerFragment {
            val args = Bundle().apply {
                putInt("RoomType", type)
            }
            val fragment = FunctionLayerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The binding inflater is handed to the base class, which inflates LayoutFunctionLayerBinding
     * and exposes it as mBind.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LayoutFunctionLayerBinding {
        return LayoutFunctionLayerBinding::inflate
    }

    /**
     * onMoreClick builds a new more dialog each time after cancelling this one; other handlers
     * test this reference for visibility before switching its mic or top-room state.
     */
    var moreDialog: LiveMoreDialog? = null
    private var giftDialog: GiftDialog? = null
    /**
     * The builder is kept so showRecharge can skip building a second recharge prompt while one is
     * still showing.
     */
    private var rechargeDialog: MessageDialog.Builder? = null
    private var gameListDialog: GameListDialog? = null
    private var onlineUserDialog: OnlineUserDialog? = null
    private var pkDialog: PKDialog? = null
    private var pkListDialog: PKListDialog? = null
    private var userCardDialog: UserCardDialog? = null
    var lineMicDialog: LineMicDialog? = null
    /**
     * Both callbacks are built once with this fragment, so repeated clicks on party and more reuse
     * the same listener objects.
     */
    private val onPartyClickCallback = PartyMicCallback(this)
    private val onMoreListenerCallback = LiveMoreClickListener(this)
    /**
     * Built lazily by the first red packet badge click or by showLuckyMoney when more than one
     * packet exists, then reused and refilled with setData.
     */
    private var redPackListDialog: RedPackListDialog.Builder? = null
    private var redPackOpenDialog: RedPackOpenDialog.Builder? = null

    /**
     * Flashes bgClickGift for 200 ms after each combo send; cancelled and replaced on each send so
     * overlapping sends do not hide the flash early.
     */
    private var autoSendBgJob: Job? = null
    /**
     * Runs sendGiftLoop on Dispatchers.IO while the combo button is held; cancelled on ACTION_UP,
     * ACTION_CANCEL and resetRoomInfo.
     */
    private var autoSendJob: Job? = null
    /**
     * The host's background timer started by checkPlaySdkType's neighbour checkBackJob in onStop
     * and cancelled in onResume.
     */
    private var changeBackJob: Job? = null
    /**
     * The red packet countdown on tvLmCountdown; each showLuckyMoney call cancels it before
     * possibly starting a new one.
     */
    private var countdownJob: Job? = null
    var msgTipsJob: Job? = null
    var taskGoldGetJob: Job? = null
    /**
     * Started at most once by waitUserJoinLine; later calls only add entries to waitJoinUserList
     * for the running loop to read.
     */
    var waitUserJoinJob: Job? = null

    /**
     * Post-incremented by setupGiftSendBean, so each SendGift built by this fragment carries a
     * distinct value starting at 0.
     */
    private var carryId = 0
    /**
     * Extra delay in milliseconds that addMessage accumulates while messages arrive less than 200
     * ms apart, and resets to 0 on the next immediate add.
     */
    private var d = 0L
    /**
     * Time of the last ACTION_DOWN on the combo button, compared on ACTION_UP to tell a tap of 500
     * ms or less from a hold.
     */
    private var giftNumClickDownTime = 0L
    /**
     * Set by the first closeLive call; every later call logs and returns, so a close that several
     * triggers request runs once.
     */
    private var hasCloseLive = false
    /**
     * Makes msgtipsWaitJob run once per room; switchRoom clears it so the next room can start its
     * own tips.
     */
    private var hasShowtipsMSG = false
    /**
     * Last PK invite list received with a type other than 1, handed to pkListDialog when it is
     * created or reopened from a chat item.
     */
    private var inviteInfo: PKInviteListRes? = null
    /**
     * Becomes true only when the mRoomSpecialGiftUtil lazy initializer runs.
     */
    private var isInitRoomSpecialGiftUtil = false
    var isOpenLive = false
    /**
     * Set when the host starts closing; startLiveResult clears it, so the delayed progress dialog
     * in closeLive is skipped if the close result has already arrived.
     */
    private var isShowColseDialog = false
    /**
     * Toggled by imgSoundExpand; true means the sound effect list is expanded and scrollable.
     */
    private var isSoundEffectsShow = false
    /**
     * Lets postStartLive send its start request once, even if the PUBLISHING state is reported
     * several times.
     */
    private var isStartLive = false
    /**
     * True between the chat container's down and up touches, exposed through isTouchOnMsg.
     */
    private var isTouchOnChatMsg = false
    /**
     * Read when the main video is attached to a party or PK layout, to decide whether the layout's
     * main cover should be hidden or loaded.
     */
    var isloadSuccess = false
    /**
     * A seat pull update that arrived while hostInfo was null; initRoomUI replays and clears it
     * after creating a multi-seat layout, and switchRoom drops it.
     */
    private var last1213: LmUserUpdatePullResp? = null
    /**
     * The host's latest mic apply list; the user-leave handler scans it to cancel or reject users
     * who leave while applying or seated.
     */
    var lineMicList: LMQueryListRes? = null
    private var lineMicView: LineMicView? = null
    var liveTime = 0L
    /**
     * The manager list from the channel_socket1012 stream when its type is 3; any other type goes
     * to localBanUserList.
     */
    private var localBanUserList: GetMgrListRes? = null
    private var localMrgUserList: GetMgrListRes? = null
    private var micPartyView: LiveMicPartyView? = null
    /**
     * Reset to 0 whenever moveToBottom scrolls to the newest message.
     */
    private var newMsgCount = 0
    var normalRedView: AnimView? = null
    var officalRedView: AnimView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var partyView: LivePartyView? = null
    var pkView: LivePkView? = null
    /**
     * Whether the last start-live result carried data; handlerStartLive starts the live only when
     * this and isInRoom are both true.
     */
    private var pushSuccess = false
    var rdvRedDoor: LuckyMoneyDoorView? = null
    private var scaleAnimal: ValueAnimator? = null
    var specialEffectFragment: SpecialEffectFragment? = null
    /**
     * Maps user id to the time waitUserJoinLine recorded it; removeWaitUser drops an entry when
     * that user's pull update arrives.
     */
    var waitJoinUserList: MutableMap<String, Long>? = null

    val chatMessageAdapter by lazy {
        LiveChatAdapter2()
    }

    //通用ViewModel
    val globalViewModel: GlobalViewModel by viewModels()

    //连击赠送的礼物
    private var lianjiGift: GiftInfo? = null

    //连击赠送的用户
    private var lianjiUser: MutableList<LmUserInfo>? = null
    var hostInfo: HostInfo? = null
    var streamInfo: ApplyLiveResult? = null

    /**
     * On-mic users keyed by user id string; isLineMicUser and therefore curRole are derived from
     * membership here. removeLineMic replaces the map with a filtered copy instead of removing in
     * place.
     */
    private var lmUserMap: MutableMap<String, LMActorAckRes> = mutableMapOf()

    /**
     * Lets the host's first own join event in a room stop PK matching once.
     */
    var isFirstEnterRoom = true

    // Tapping an audience avatar opens that user's card
    private val audienceAdapter by lazy {
        // isHost is read only once, on first access, so the adapter keeps whatever role was
        // current then.
        AudienceAdapter(isHost).apply {
            // The position is resolved against items at click time, so the card opens for whoever
            // is in that slot when tapped.
            setOnDebouncedItemClick { _, _, position ->
                showUserCard(items[position].userId.toString())
            }
        }
    }

    private var testIndex = 1

    /**
     * Created on first access with the flGiftSpecial container; because onDestroy and
     * resetRoomInfo both touch it, those calls create it if no special effect was ever shown.
     */
    val mRoomSpecialGiftUtil by lazy {
        isInitRoomSpecialGiftUtil = true
        RoomSpecialGiftUtil(requireActivity(), mBind.flGiftSpecial).apply {
            setListener { }
        }
    }

    /**
     * Scoped to the activity, so events sent here reach the activity and any other fragment that
     * obtains RoomViewModel from the same activity.
     */
    val vm: RoomViewModel by activityViewModels()

    private val listViewH = ArrayList<View>()

    private val aotoSendTime = 300L

    /**
     * Normal and official red packets are kept apart because each ProtoRedInfoRequest replaces
     * only one of the two lists, chosen by its is_official flag; showLuckyMoney merges both for
     * display.
     */
    private var localNormalRedArr: List<ProtoRedInfoRequest.Arr> = mutableListOf()

    private var localOfficialRedArr: List<ProtoRedInfoRequest.Arr> = mutableListOf()

    /**
     * Latest anchor task status; the input panel listener and the task click read it to decide
     * whether tvTaskGold shows and which parameters the task URL gets.
     */
    private var curTaskRewardInfo: AnchorTaskReveiceInfo? = null

    /**
     * Time the host last received a PK cancel.
     */
    private var lastPkEndTime = 0L

    /**
     * Formats elapsed milliseconds as hours, minutes and seconds for tvTime in startTimer.
     */
    val formatter by lazy {
        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    }

    /**
     * Once the list holds more than 200 entries, addMessage removes the entry at index 1 before
     * adding, so the first entry stays at the top.
     */
    private val maxMessageCount = 200

    /**
     * Current pull URL for this viewer, updated from the join event and the channel_socket1025
     * stream, and passed to getApplyStream when a mic token arrives.
     */
    var watchUrl = ""

    /**
     * Tip delays in seconds; msgtipsWaitJob waits for the largest of the four, which with these
     * values is buyVipTime, 26.
     */
    var followTipsTime = 20
    var buyVipTime = 26
    var chatTipsTime = 15
    var sendGiftTipsTime = 10

    /**
     * Host mic state read from the join and start-live events; initAnchorDeviceStatus applies it
     * to the host seat or imgMicSwitch.
     */
    private var curAnchorMicStatus = true

    private var listener: FunctionLayerListener? = null

    /**
     * Time of the last chat add, used by addMessage to detect bursts closer than 200 ms.
     */
    private var lastMsgTime = 0L

    /**
     * Receives every touch on ctlRoot; the touch listener returns false, so the root still handles
     * the event afterwards.
     */
    interface FunctionLayerListener {
        fun onTouchEvent(event: MotionEvent)
    }


    /**
     * Builds the gift and PK dialogs, registers for EventBus (unregistered in onDestroy), wires
     * every click and list, and shows host-only controls such as latency, host rank and sound
     * effects.
     */
    override fun initUIState() {
        super.initUIState()
        giftDialog = GiftDialog.newInstance(isHost)
        pkDialog = PKDialog().newInstance()
        // From here every @Subscribe method in this class receives events; onDestroy must
        // unregister or the bus keeps a reference to the destroyed fragment.
        EventBus.getDefault().register(this)
        initPKListener()
        RoomLogUtils.log("function  initState")
        RoomLogUtils.clear()
        GiftManager.chooseDefault()
        mBind.tvNotice.isVisible = isMicPartyRoom()
        if (isHost) {
            // Host only: a ticker firing every 1000 ms from the start, consumed by runTimer
            // together with a fresh LongRef counter in the fragment's lifecycle scope.
            val ticker = ticker(delayMillis = 1000, initialDelayMillis = 0)
            lifecycleScope.launch { runTimer(ticker, Ref.LongRef(), this@FunctionLayerFragment) }
            mBind.llLatency.isVisible = true
            mBind.tvRankHost.setOnClickListener {
                RoomRankHostDialog().show(childFragmentManager, "RoomRankHostDialog")
            }
            mBind.gpRankHost.isVisible = true
            mBind.llSoundEffects.isVisible = true
        } else {
            // Viewers see the more-hosts button in every room type except the mic party room.
            mBind.tvHostMore.isVisible = !isMicPartyRoom()
            mBind.llSoundEffects.isVisible = false
        }
        // The host edits the notice; a viewer requests it, and the reply reaches the
        // roomNoticeResult observer set up in initObserver.
        mBind.tvNotice.click {
            hostInfo?.let {
                if (this.isHost) {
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
            // Passes the audience activity's anchor list, or an empty list, plus whether this user
            // is on mic, so the dialog can refuse switching while seated.
            hostInfo?.let {
                MoreHostDialog.newInstance(
                    it.user_id,
                    (getLiveAudientceActivity()?.anchorList ?: mutableListOf()).toArrayList(),
                    isOnLineMic()
                ).show(childFragmentManager)
            }
        }

        //查看主播卡片
        mBind.ivFace.setOnClickListener {
            // An empty id is passed when hostInfo is null; from = 15 is forwarded to
            // UserCardDialog.getUserInfo.
            showUserCard(hostInfo?.user_id ?: "", from = 15)
        }

        //关注主播
        mBind.ivFollow.click {
            hostInfo?.let {
                // str2Int turns the host's string id into the integer sendFollow takes.
                sendFollow(it.user_id.str2Int())
            }
        }

        //查看用户排名
        mBind.tvRankUser.setOnClickListener {
            hostInfo?.let {
                RoomRankUserDialog().setHostId(it.user_id).setIsHost(isHost)
                    .show(childFragmentManager, "RoomRankUserDialog")
            }
        }

        // 聊天弹幕功能
        chatMessageAdapter.setupFontSize(CacheData.cur_font_size_num.get() ?: "14")
        mBind.rvMessageList.adapter = chatMessageAdapter
        // MessageContainer reports down and up; isTouchOnChatMsg stays true between them.
        mBind.llMsg.listener = object : MessageContainer.OnMyTouchListener {
            override fun onTouch(isUp: Boolean) {
                isTouchOnChatMsg = !isUp
            }
        }

        chatMessageAdapter.listener = object : LiveChatAdapter2.OnChildItemClickListener {
            override fun showUserCard(userId: String) {
                this@FunctionLayerFragment.showUserCard(userId)
            }

            override fun itemClick(t: ChatMsgInfo<*>, position: Int) {
                setupItemClickListener(t, position)
            }
        }

        // Adapter-level item clicks and child clicks both go to setupItemClickListener, which
        // chooses the action from the message's data type.
        chatMessageAdapter.setOnItemClickListener { adapter, view, position ->
            chatMessageAdapter.getItem(position)?.let {
                setupItemClickListener(it, position)
            }
        }

        // Tapping empty space hides the keyboard and collapses the bottom panel.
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
                autoSendJob?.cancel()
                giftNumClickDownTime = System.currentTimeMillis()
                autoSendJob = lifecycleScope.launch(Dispatchers.IO) {
                    sendGiftLoop()
                }
            } else if (event?.action == MotionEvent.ACTION_UP) {
                // a short tap sends the gift once
                if (System.currentTimeMillis() - giftNumClickDownTime <= 500) {
                    autoSendGift()
                }
                autoSendJob?.cancel()
            } else if (event?.action == MotionEvent.ACTION_CANCEL) {
                autoSendJob?.cancel()
            }
            true
        }

        //红包列表或红包详情
        mBind.ivRoomLm.setOnClickListener {
            // tvLmCount's tag holds the red packet count written by showLuckyMoney; null means no
            // packet list has been handled yet, and the click does nothing.
            val status = mBind.tvLmCount.tag
            if (status != null) {
                // Exactly one packet opens its details; 0 or several open the list dialog. With
                // one packet the image view's tag is the (id, official) pair set by
                // showLuckyMoney.
                if (status as Int == 1) {//有红包
                    val sent_id = it.tag as Pair<*, *>?
                    if (sent_id != null) {
                        getRedPackDetails(
                            (sent_id.first as Number).toInt(),
                            (sent_id.second as Number).toInt()
                        )
                    } else {
                        // Without a stored pair the details request falls back to id 0.
                        getRedPackDetails(0)
                    }
                } else {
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
            // When the combo animation ends, the combo group and its flash are hidden, the pulse
            // stops and the banner fades back in.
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
        this.giftDialog?.listener = object : GiftDialog.OnGiftSendListener {
            // Stores the chosen users as combo targets. Non-lucky gifts hide the combo controls
            // and show the banner. Lucky gifts keep a copy as the combo gift, fade the banner out,
            // show coins, icon and count, start the pulse and replay the animation. Either way one
            // send follows if any target exists.
            override fun giftSel(gift: GiftInfo, userList: List<LmUserInfo>) {
                LogUtils.d("----send_gift--giftSel-:${gift.type}")
                // The work is posted to the UI thread because it touches views and the combo state
                // that autoSendGift reads.
                ThreadUtils.runOnUiThread {
                    lianjiUser = userList.toMutableList()
                    if (!CommonUtils.isLuckyGift(gift.type)) {
                        LogUtils.d("----send_gift--    not    isLuckyGift-:${gift.type}")
                        mBind.giftclickGroup.isVisible = false
                        scaleAnimal?.cancel()
                        mBind.roomBanner.animate().alpha(1f).withStartAction {
                            mBind.roomBanner.isVisible = true
                        }.start()
                    } else {
                        LogUtils.d("----send_gift--isLuckyGift-:${gift.type}")
                        lianjiGift = gift.copy()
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
                    // lianjiUser was assigned two statements above, so it is non-null here.
                    val users = getSendGiftUserId(lianjiUser!!)
                    // An empty selection only toasts; lianjiUser is then empty too, so later combo
                    // presses also stop at the same check in autoSendGift.
                    if (users.isEmpty()) {
                        shortToast(R.string.toast_choose_user)
                        return@runOnUiThread
                    }
                    CommonUtils.vibrate()
                    // setupGiftSendBean requires a non-empty list because it reads the first entry
                    // as the primary receiver.
                    sendGift(setupGiftSendBean(users, gift.id, gift.gift_num, gift.back_type))
                }
            }
        }

        //新消息
        mBind.tvNewMsg.click {
            // Jumps to the newest message; with an empty list the position is -1.
            val pos = chatMessageAdapter.items.size - 1
            mBind.rvMessageList.layoutManager?.scrollToPosition(pos)
            mBind.tvNewMsg.isVisible = false
        }


        // Every touch on the root is forwarded to the listener before normal handling continues.
        mBind.ctlRoot.setOnTouchListener { v, event ->
            listener?.onTouchEvent(event!!)
            false
        }

        mBind.tvOnlineNum.click {
            showOnlineDialog()
        }

        globalViewModel.getBanner("2")
        globalViewModel.bannerResult.observe(this) { list: List<BannerInfo>? ->
            initRoomBanner(list!!)
        }
        // The task status result is both stored for later reads and used to place and show
        // tvTaskGold.
        globalViewModel.anchorTaskReceiveStatusResult.observe(this) {
            setCurTaskRewardInfo(it)
            setupAnchorTaskInfo(it)
        }
        initSoundEffects()
    }

    fun setListener(listener: FunctionLayerListener?) {
        this.listener = listener
    }

    /**
     * Lists four bundled sound files; the bean's position is passed to the engine with the file
     * name when an item is tapped.
     */
    fun initSoundEffects() {
        val adapter = SoundEffectsAdapter()
        var data = mutableListOf(
            SoundEffectBean(1, R.drawable.ic_sound_effects_1, "sound_effects_1.MP3"),
            SoundEffectBean(2, R.drawable.ic_sound_effects_2, "sound_effects_2.mp3"),
            SoundEffectBean(3, R.drawable.ic_sound_effects_3, "sound_effects_3.MP3"),
            SoundEffectBean(4, R.drawable.ic_sound_effects_4, "sound_effects_4.wav")
        )
        adapter.refresh(data)
        mBind.rvSoundEffects.adapter = adapter
        adapter.setOnItemClickListener { bean, _ ->
            // Plays the tapped effect on the active streaming engine
            bean ?: return@setOnItemClickListener
            if (AppConfig.isZegoMode()) {
                ZEGOEngine.playEffect(bean.position, bean.soundUrl)
            } else {
                AgoraEngine.playEffect(bean.position, bean.soundUrl)
            }
        }
        // Expanding grows the list height from getPt(38) to getPt(86) and lets it take touches;
        // collapsing scrolls back to the first item and shrinks it to getPt(40).
        mBind.imgSoundExpand.click {
            isSoundEffectsShow = !isSoundEffectsShow
            if (isSoundEffectsShow) {
                mBind.imgSoundExpand.setImageResource(R.drawable.ic_expand_white_1)
                mBind.rvSoundEffects.setOnTouchListener(null)
                CommonUtils.expandView(mBind.rvSoundEffects, getPt(38), getPt(86))
            } else {
                mBind.rvSoundEffects.scrollToPosition(0)
                mBind.imgSoundExpand.setImageResource(R.drawable.ic_expand_white_2)
                // Collapsed list swallows touches so it cannot be scrolled
                mBind.rvSoundEffects.setOnTouchListener { _, _ -> true }
                CommonUtils.expandView(mBind.rvSoundEffects, getPt(86), getPt(40))
            }
        }
    }
    /**
     * type 1 is the result of the start-live request: data in event.second marks the push as
     * successful and continues through handlerStartLive, while a missing result closes with code
     * 1. Any other type opens LiveCloseActivity after 200 ms with the elapsed time shown in
     * tvTime, stops publishing on the active engine and finishes.
     */
    @Subscribe
    fun startLiveResult(event: LiveCloseEvent) {
        isShowColseDialog = false
        // Clearing isShowColseDialog first stops the delayed progress dialog from closeLive
        // appearing after this result.
        hideDialog()
        var closeInfo = event.first
        if (closeInfo.type == 1) {
            pushSuccess = event.second != null
            if (pushSuccess) {
                handlerStartLive()
            } else {
                RoomLogUtils.log("调用开始直播 接口失败，直接关播_code:1")
                closeLive(1)
            }
        } else {
            // The 200 ms delay lets the progress dialog hide before the next screen opens.
            mBind?.root?.postDelayed({
                LiveCloseActivity.start(
                    requireActivity(), event.second, mBind.tvTime.text.toString(),
                    closeInfo.close_type, closeInfo.close_msg
                )
                if (AppConfig.isZegoMode()) {
                    ZEGOEngine.stopPublishing()
                } else {
                    AgoraEngine.stopPublishing()
                }
                finish()
            }, 200)
        }
    }

    fun getCurTaskRewardInfo(): AnchorTaskReveiceInfo? {
        return curTaskRewardInfo
    }

    fun setCurTaskRewardInfo(curTaskRewardInfo: AnchorTaskReveiceInfo?) {
        this.curTaskRewardInfo = curTaskRewardInfo
    }

    fun getListener(): FunctionLayerListener? {
        return listener
    }

    /**
     * The party views have getters and setters so other code can read or swap them; initRoomUI
     * checks these fields so that only one multi-seat layout exists at a time.
     */
    fun getPartyView(): LivePartyView? {
        return partyView
    }

    fun setPartyView(partyView: LivePartyView?) {
        this.partyView = partyView
    }

    fun getMicPartyView(): LiveMicPartyView? {
        return micPartyView
    }

    fun setMicPartyView(micPartyView: LiveMicPartyView?) {
        this.micPartyView = micPartyView
    }

    fun getPartyPlusView(): LivePartyPlusView? {
        return partyPlusView
    }

    fun setPartyPlusView(partyPlusView: LivePartyPlusView?) {
        this.partyPlusView = partyPlusView
    }

    /**
     * Maps a server mode to roomType: 1 becomes roomType_Party, the mic party and plus party
     * constants map to themselves, and every other value becomes 1.
     */
    fun initRoomType(type: Int) {
        if (type == 1) {
            roomType = roomType_Party
        } else if (type == roomType_Mic_Party) {
            roomType = roomType_Mic_Party
        } else if (type == roomType_Plus_Party) {
            roomType = roomType_Plus_Party
        } else {
            roomType = 1
        }
    }


    /**
     * 初始化UI
     */
    fun initRoomUI() {
        Log.d("TAG======", "initRoomUI: ============== 1111111111111111111")
        val roomBg = hostInfo?.room_bg ?: ""
        if (!isHost) {
            if (roomBg.isEmpty()) {
                getLiveAudientceActivity()?.changeRoomType(roomType)
            } else {
                getLiveAudientceActivity()?.changeRoomBackground(roomBg)
            }
        }

        // Returns before any sound start or seat layout, so a live room keeps only the main video.
        if (roomType == roomType_Live) {
            leftVideoView?.visibility = View.VISIBLE
            return
        }

        if (AppConfig.isZegoMode) {
            ZEGOEngine.startSound()
        } else {
            AgoraEngine.startSound()
        }

        vm.sendEvent(RoomEvent.HostStateChangeEvent(3))

        mBind.imgMicSwitch.visibility = View.GONE

        // Stream id from the audience activity; empty for the host, whose activity is not
        // LiveAudienceActivity.
        val sID = getLiveAudientceActivity()?.curStreamId ?: ""
        if (isPartyRoom()) {
            // A party layout is not created while a mic party or plus party layout exists.
            if (micPartyView != null || partyPlusView != null) return
            if (partyView == null) {
                partyView = LivePartyView(requireContext()).apply {
                    this.listener = object : LivePartyView.OnListener {
                        override fun showUserCard(index: Int, userId: String, isMicOpen: Boolean) {
                            if (isHost) {
                                if (index == -1) return
                                var dialog = OpeartUserDialog.newInstance(userId, index, isMicOpen)
                                // The Ref wrapper gives the listener a handle on the same dialog
                                // it belongs to, along with the seat's mic state at open time.
                                dialog.listener = SeatUserCardListener(Ref.ObjectRef<OpeartUserDialog>().apply { element = dialog }, this@FunctionLayerFragment, isMicOpen)
                                dialog.show(childFragmentManager)
                            } else {
                                this@FunctionLayerFragment.showUserCard(userId)
                            }
                        }

                        override fun switchMic(index: Int, isMe: Boolean, userId: String, isOpen: Boolean) {
                            LogUtils.d("TAG======", "switchMic: ============${index}====${userId}----${isOpen}")
                            // Only the local user's own seat reacts: the host toggles the anchor
                            // device, a guest sends a camera change with op_type 1, the value this
                            // file also uses for mic changes.
                            if (isMe && AccountHelper.isMe(userId)) {
                                if (userId == this@FunctionLayerFragment.hostInfo?.user_id) {
                                    msg_anchor_change_device_status(isOpen)
                                } else {
                                    msg_lm_camera_change(isOpen, 1)
                                }
                            }

                        }

                        override fun switchCamera(index: Int, userId: String, isOpen: Boolean) {
                            LogUtils.d("TAG======", "switchCamera: ============${index}====${userId}----${isOpen}")
                            if (AccountHelper.isMe(userId)) {
                                msg_lm_camera_change(isOpen)
                            }
                        }

                        override fun addMic(index: Int) {
                            // The host never applies for a seat; viewers first get microphone and
                            // camera permission, and the apply is sent from the granted callback.
                            if (isHost) return
                            PermissionHelper.requestPermissions(
                                requireActivity(),
                                arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA),
                                {
                                    lm_send_To_connect(AccountHelper.getUserId(), isPartyPlusRoom())
                                })
                        }

                    }
                }
                // The layout is told whether the room has a custom background, that is, a
                // non-empty room_bg.
                partyView?.setupBackgroundInfo(!(hostInfo?.room_bg.isNullOrEmpty()))
                getPFragment()?.addMutiMicLayout(partyView)
                try {
                    Log.d("TAG======", "initRoomUI: =======init party view")
                    // Attaching the main TextureView waits 200 ms after the layout is added; the
                    // try covers only posting the runnable, not the work inside it.
                    mBind.root.postDelayed({
                        Log.d("TAG======", "initRoomUI: =======init party view 22222222")
                        leftVideoView?.let {
                            partyView?.addMainVideo(it, isHost)
                            it.visibility = View.VISIBLE
                        }
                        // The main cover is hidden only if the stream has already loaded;
                        // otherwise the layout keeps it.
                        if (isloadSuccess) {
                            partyView?.hideMainCover()
                        }
                    }, 200)
                } catch (e: Exception) {
                    Log.d("TAG======", "initRoomUI: ==============$e")
                }
                hostInfo?.let {
                    partyView?.setupVideoInfo(it, sID)

                }
                // A seat update that arrived before hostInfo was set is applied now that the
                // layout exists, then cleared so it is not replayed.
                if (last1213 != null) {
                    last1213?.let { handler1213(it) }
                    last1213 = null
                }
            }
        } else if (isMicPartyRoom()) {
            // A mic party layout is not created while a party or plus party layout exists; unlike
            // the other two, it never receives the main TextureView.
            if (partyView != null || partyPlusView != null) return
            if (micPartyView == null) {
                micPartyView = LiveMicPartyView(requireContext())
                micPartyView?.setupBackgroundInfo(!(hostInfo?.room_bg.isNullOrEmpty()))
                micPartyView?.listener = object : LiveMicPartyView.OnListener {
                    override fun showUserCard(index: Int, userId: String, isMicOpen: Boolean) {
                        if (isHost) {
                            if (index == -1) return
                            var dialog = OpeartUserDialog.newInstance(userId, index, isMicOpen)
                            dialog.listener = SeatUserCardListener(Ref.ObjectRef<OpeartUserDialog>().apply { element = dialog }, this@FunctionLayerFragment, isMicOpen)
                            dialog.show(childFragmentManager)
                        } else {
                            this@FunctionLayerFragment.showUserCard(userId)
                        }
                    }

                    override fun addMic(index: Int) {
                        if (isHost) return
                        PermissionHelper.requestPermissions(
                            requireActivity(),
                            arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA),
                            {
                                lm_send_To_connect(AccountHelper.getUserId())
                            })
                    }

                    override fun switchMic(index: Int, isMe: Boolean, userId: String, isOpen: Boolean) {
                        if (isMe && AccountHelper.isMe(userId)) {
                            if (userId == hostInfo?.user_id) {
                                msg_anchor_change_device_status(isOpen)
                            } else {
                                msg_lm_camera_change(isOpen, 1)
                            }
                        }

                    }

                }
                getPFragment()?.addMutiMicLayout(micPartyView)

                hostInfo?.let {
                    micPartyView?.setupVideoInfo(it, sID)
                }
                if (last1213 != null) {
                    last1213?.let { handler1213(it) }
                    last1213 = null
                }
            }
        } else if (isPartyPlusRoom()) {

            // The plus party layout is created only when no seat layout of any type exists.
            if (micPartyView == null && partyView == null && partyPlusView == null) {
                partyPlusView = LivePartyPlusView(requireContext())
                partyPlusView?.setupBackgroundInfo(!(hostInfo?.room_bg.isNullOrEmpty()))
                partyPlusView?.listener = object : LivePartyPlusView.OnListener {
                    override fun showUserCard(index: Int, userId: String, isMicOpen: Boolean) {
                        if (isHost) {
                            if (index == -1) return
                            var dialog = OpeartUserDialog.newInstance(userId, index, isMicOpen)
                            dialog.listener = SeatUserCardListener(Ref.ObjectRef<OpeartUserDialog>().apply { element = dialog }, this@FunctionLayerFragment, isMicOpen)
                            dialog.show(childFragmentManager)
                        } else {
                            this@FunctionLayerFragment.showUserCard(userId)
                        }
                    }

                    override fun addMic(index: Int) {
                        if (isHost) return
                        PermissionHelper.requestPermissions(
                            requireActivity(),
                            arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA),
                            {
                                lm_send_To_connect(AccountHelper.getUserId(), isPartyPlusRoom())
                            })
                    }

                    override fun switchMic(index: Int, isMe: Boolean, userId: String, isOpen: Boolean) {
                        LogUtils.d("TAG======", "switchMic: ============${index}====${userId}----${isOpen}")
                        if (isMe && AccountHelper.isMe(userId)) {
                            if (userId == hostInfo?.user_id) {
                                msg_anchor_change_device_status(isOpen)
                            } else {
                                msg_lm_camera_change(isOpen, 1)
                            }
                        }

                    }

                    override fun switchCamera(index: Int, userId: String, isOpen: Boolean) {
                        LogUtils.d("TAG======", "switchCamera: ============${index}====${userId}----${isOpen}")
                        if (AccountHelper.isMe(userId)) {
                            msg_lm_camera_change(isOpen)
                        }
                    }

                }
                getPFragment()?.addMutiMicLayout(partyPlusView)

                // As for the party layout, the main video is moved into the plus party layout
                // after 200 ms.
                mBind.root.postDelayed({
                    leftVideoView?.let {
                        partyPlusView?.addMainVideo(it, isHost)
                        it.visibility = View.VISIBLE
                    }
                    if (isloadSuccess) {
                        partyPlusView?.hideMainCover()
                    }
                }, 200)

                hostInfo?.let {
                    partyPlusView?.setupVideoInfo(it, sID)
                }
                if (last1213 != null) {
                    last1213?.let { handler1213(it) }
                    last1213 = null
                }
            }


        }
    }
    /**
     * Shows the online dialog and, 200 ms later, requests page 1 of users and VIP users for type
     * 1, or the manager list for other types. The dialog pages through getOnlineUserList: 1 loads
     * users, 3 loads VIP users, and anything else reloads the manager list.
     */
    fun showOnlineDialog(type: Int = 1) {
        onlineUserDialog = OnlineUserDialog.newInstance(isHost, roomType, type)
        onlineUserDialog?.listener = object : OnlineUserDialog.OnListener {
            override fun showUserCard(userId: String) {
                this@FunctionLayerFragment.showUserCard(userId)
            }

            override fun getOnlineUserList(page: Int, type: Int) {
                when (type) {
                    1 -> {
                        getUserList2(page)
                    }
                    3 -> {
                        getVipUserList(page)
                    }
                    else -> {
                        // getMgrUserList(3, 1) asks for type 3, which the channel_socket1012
                        // observer stores as the manager list.
                        getMgrUserList(3, 1)
                    }
                }
            }

            // Removing a manager goes through addManager with type 2.
            override fun delManager(userId: String) {
                addManager(userId.str2Int(), 2)
            }

        }
        onlineUserDialog?.show(childFragmentManager)

        mBind.root.postDelayed({
            if (type == 1) {
                getUserList2(1)
                getVipUserList(1)
            } else {
                getMgrUserList(3, 1)
            }
        }, 200)
    }

    /**
     * Maps PK dialog actions to the msg_pk_* calls; agreeing sends ack 1 and ignoring sends ack 2
     * with the inviter's id as an Int.
     */
    fun initPKListener() {

        pkDialog?.listener = object : PKDialog.OnListener {
            override fun getFriendList() {
                LogUtils.d("TAG======", "msg_pk_getFriendList: ")
                msg_pk_getFriendList()
            }

            override fun agreePK(userId: String) {
                msg_pk_inviteAck(1, userId.str2Int())
            }

            override fun ignoredPK(userId: String) {
                msg_pk_inviteAck(2, userId.str2Int())
            }

            override fun startMatch() {
                msg_pk_startMatch()
            }

            override fun stopMatch() {
                msg_pk_stopMatch()
            }

            override fun stopPK() {
                msg_pk_stopPK()
            }

            override fun showUserInfo(userId: String) {
                showUserCard(userId)
            }

            override fun inviteUSer(userId: String) {
                msg_pk_inviteFriend(userId.str2Int())
            }

        }
    }


    private var
            lastActionTime = 0L


    /**
     * Sends one more of the combo gift to the stored users. Returns at once when
     * CommonUtils.isFastClick(291, 150L) is true, and does nothing without a stored gift and
     * target list. The balance check covers every target. Afterwards it may rewind the combo
     * animation, then flashes the button background for 200 ms.
     */
    fun autoSendGift() {
        if (CommonUtils.isFastClick(
                291,
                150L
            )

        ) {
            return
        }


        if (lianjiGift != null && lianjiUser != null) {
            val gift = lianjiGift!!
            val user = lianjiUser!!
            // Non-backpack gifts need enough coins for every selected user
            if (gift.back_type != 1 && AccountHelper.getUserInfo().coin.str2Long() < gift.price * gift.gift_num * user.size) {
                // The prompt is posted to the UI thread so that this method also works when called
                // off the main thread.
                ThreadUtils.runOnUiThread {
                    showRecharge()
                }
                return
            }
            val msgUser = getSendGiftUserId(user)
            if (msgUser.isEmpty()) {
                shortToast(R.string.toast_choose_user)
                return
            }

            sendGift(
                setupGiftSendBean(
                    msgUser,
                    gift.id,
                    gift.gift_num,
                    gift.back_type
                )
            )
        }


        // The combo animation rewinds to frame 0 whenever CommonUtils.isFastClick(273, 2000L)
        // returns false.
        if (!CommonUtils.isFastClick(
                273,
                2000L)
        ) {
            mBind.lottieGiftClick.frame = 0
        }


        // Briefly flash the gift button background
        autoSendBgJob?.cancel()
        // The previous flash is cancelled first, so the background turns off 200 ms after the
        // latest send rather than an earlier one.
        autoSendBgJob = lifecycleScope.launch {
            mBind.bgClickGift.visibility = View.VISIBLE
            delay(200)
            mBind.bgClickGift.visibility = View.GONE
        }

    }


    /**
     * Closing goes through RoomViewModel as CloseRoomEvent rather than acting here.
     */
    fun closeRoom() {
        vm.sendEvent(RoomEvent.CloseRoomEvent)
    }


    /**
     * Reads the room type from the arguments, builds the special effect fragment, wires the bottom
     * bar, and subscribes to the view model, Core events and every LiveEventBus socket channel
     * this fragment handles.
     */
    override fun initObserver() {
        super.initObserver()

        arguments?.let {
            roomType = it.getInt("RoomType", 1)
            LogUtils.d("TAG======", "initState: =============$roomType")
        }

        // Must follow the arguments read, because SpecialEffectFragment.newInstance receives
        // roomType.
        initGiftFragment()

        mBind.liveBottomView.setHostInfo(isHost)
        mBind.liveBottomView.setInputShowListener(object : LiveBottomView.onInputPanShowListener {
            // While the keyboard or emoji panel is open, tvTaskGold becomes INVISIBLE, keeping its
            // layout space, and the host's sound effects are hidden; on close the label returns
            // only if the stored task status is 1.
            override fun onInputPanShow(isKeyboardShow: Boolean, isEmojiShow: Boolean) {
                if (isKeyboardShow || isEmojiShow) {
                    mBind.tvTaskGold.setVisibility(View.INVISIBLE)
                    if (isHost) {
                        mBind.llSoundEffects.visibility = View.GONE
                    }
                } else {
                    if (curTaskRewardInfo != null && curTaskRewardInfo?.let { it.status } == 1) {
                        mBind.tvTaskGold.setVisibility(View.VISIBLE)
                    } else {
                        mBind.tvTaskGold.setVisibility(View.INVISIBLE)
                    }
                    if (isHost) {
                        mBind.llSoundEffects.visibility = View.VISIBLE
                    }
                }
            }

        })
        mBind.liveBottomView.setListener(object : LiveBottomView.BottomViewListener {
            override fun onImClick(msg: String, atUserId: String?) {
                sendChat(msg, atUserId)
            }

            override fun onGiftClick() {
                showGiftDialogDefault()
            }

            override fun onGameClick() {
                showGameDialog()
            }

            override fun onFreeGameClick() {
                hostInfo?.apply {
                    FunGameListDialog.newInstance(room_id, if (isHost) 1 else 0).show(childFragmentManager)
                }
            }

            override fun onRedPackClick() {
                SendRedPackDialog.Builder(requireContext()).show()
            }

            // The anchor task page gets role_type and task_type appended only when the stored
            // status is 1, for example "&role_type=2&task_type=5"; the user task page always gets
            // "&dyHeight=0".
            override fun onTaskClick(isAnchorTask: Boolean) {
                if (hostInfo == null) {
                    return
                }
                if (isAnchorTask) {
                    var utmParam = ""
                    if (null != curTaskRewardInfo) {
                        val info = curTaskRewardInfo
                        if (null != info && info.status == 1) {
                            utmParam = "&role_type=${info.role_type}&task_type=${info.task_type}"
                        }
                    }
                    showRoomWebDialog(AppConfig.anchorTaskcenter + utmParam, 3)
                } else {
                    showRoomWebDialog(AppConfig.taskcenter + "&dyHeight=0", 1)
                }
            }

            override fun onPkClick() {
                // PK cannot be opened while this user is on mic.
                if (isOnLineMic()) {
                    shortToast(R.string.txt_cur_is_online_mic)
                    return
                }
                pkDialog?.show(childFragmentManager)
            }

            override fun onPartyClick() {
                PermissionHelper.requestPermissions(
                    requireActivity(),
                    arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA), onPartyClickCallback
                )
            }

            override fun onMoreClick() {
                // Any earlier more dialog is cancelled before a new one is built with the current
                // role, room type and host id, defaulting to 0.
                moreDialog?.cancel()
                moreDialog = LiveMoreDialog().newInstance(
                    isHost, false,
                    false, roomType, (hostInfo?.user_id ?: "0").str2Int()
                ).apply {
                    setListener(onMoreListenerCallback)
                }
                moreDialog?.show(childFragmentManager)
            }

            override fun showMarblesGame() {
                showMarblesDialog()
            }
        })

        // A host with a positive room_id opens that room; otherwise a toast is shown instead of
        // navigating.
        globalViewModel.hostResult.observe(this) {
            if (it != null && it.room_id > 0) {
                LiveInfo().apply {
                    user_id = it.user_id
                    room_id = it.room_id.toString()
                    room_cover = it.room_cover
                    ARouterPath.toLiveRoom(requireContext(), this)
                }
            } else {
                ToastUtil.shortMessage(getString(R.string.you_are_currently_live_streaming))
            }
        }

        // Each notice result shows a popup anchored under tvNotice; the emitted value itself is
        // not read.
        liveViewModel.roomNoticeResult.observe(this) {
            PopupUtils.getRoomNoticePopup(
                "11111111111111122222", mBind.tvNotice,
                requireContext()
            )
        }

        // Collects vm.uiState while the fragment is at least CREATED.
        lifecycleScope.launch {
            collectRoomStates(this@FunctionLayerFragment, Lifecycle.State.CREATED, vm.uiState, this@FunctionLayerFragment)
        }

        RoomLogUtils.log("initObserver: ===========开始监听推流状态")
        // Registers for the two Core keys handled in onNotifyEvent; onDestroy unregisters through
        // Core.unRegisterEvent.
        Core.registerEvent("eventLiveStateChange", "eventPublishStateChange", this)
        Core.registerEvent("CoinManager", "REFRESH_GOLD_INFO", this)

        // Join events on channel_socket9001. With code 0 this updates rank totals, the user's own
        // pull URL, chat and audience for visible joiners, the reconnect mic check and the user's
        // own VIP and tips. Codes 1, 2, 4 and 7 close the audience screen, and 2 also signs out.
        // The online count is updated for every event.
        LiveEventBus
            .get<SocketRoomJoin>("channel_socket9001")
            .observe(this) {
                if (it.dukuCode == 0) {
                    try {
                        mBind.tvRankHost.text = CommonUtils.formatMoney(it.dukuGoldWater.toString())
                        mBind.tvRankUser.text = CommonUtils.formatMoney(it.dukuGoldWaterDay.toString())

                        if (AccountHelper.isMe(it.dukuUserId.toString())){
                            if(!it.dukuPullUrl.isNullOrEmpty()){
                                vm.sendEvent(RoomEvent.UpdatePullUrlEvent(it.dukuPullUrl))
                                updateWatchUrl(it.dukuPullUrl)
                            }
                        }

                        // Visible joiners are non-robot users who are not super, plus robots whose
                        // dukuIsRobotNotShow is not 1; a super user who is not a robot gets no
                        // message or audience entry.
                        if ((it.dukuIsRobot != 1 && it.dukuIs_super != 1) || (it.dukuIsRobot == 1 && it.dukuIsRobotNotShow != 1)) {
                            if (AccountHelper.isMe(it.dukuUserId.toString())) {
                                // The platform notice from AppConfig is used unless it is null or
                                // empty, in which case the built-in enter-room tip is used.
                                val tips = AppConfig.config?.platform_notice.takeUnless { s ->
                                    s.isNullOrEmpty()
                                } ?: resString(R.string.msg_chat_enter_room_tips)
                                addMessage(ChatMsgInfo(tips), true)
                                notifySelfGold(it.dukuUserId, it.dukuGold)
                                //做一下礼物列表的更新
                                if (GiftManager.getGiftVersionInfo() != it.duKuGiftVersion || GiftManager.getGiftAppVersionInfo() != AppUtils.getAppVersionName() || GiftManager.isEmpty()) {
                                    globalViewModel.giftList()
                                }
                            }

                            addMessage(ChatMsgInfo(it), AccountHelper.isMe(it.dukuUserId.toString()))

                            audienceAdapter.addItem(it)

                            mBind.tvOnlineNum.text = it.dukuUserNum.toString()
                        }
                        // A viewer whose own join event says duku_in_lm is 0 releases any seat, so
                        // a reconnect does not leave a stale seat.
                        if (it.duku_in_lm == 0 && !isHost) {
                            if (AccountHelper.isMe(it.dukuUserId.toString())) {
                                LogUtils.d(TAG, "重连，发现自己不在麦上了，就取消麦: ")
                                msg_cancel_lm()
                            }
                        }

                        if (AccountHelper.isMe(it.dukuUserId.toString())) {
                            AppConfig.curVipLevel = it.dukuVipLevel

                            if (!isHost) {
                                // Only a viewer's own join starts the tips timer and reads the
                                // anchor's mic state, with actor_mic_status 1 meaning on.
                                msgtipsWaitJob()
                                curAnchorMicStatus = it.actor_mic_status == 1
                                initAnchorDeviceStatus()

                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.d("TAG======", "${e.message}============")
                    }
                } else when (it.dukuCode) {
                    1 -> {
                        shortToast(R.string.toast_enter_room_error_2)
                        EventBus.getDefault().post(CloseLiveAudienceEvent())
                    }
                    2 -> {
                        AccountHelper.signOut(true, 3)
                        EventBus.getDefault().post(CloseLiveAudienceEvent())
                    }
                    4 -> {
                        shortToast(R.string.toast_enter_room_error_4)
                        EventBus.getDefault().post(CloseLiveAudienceEvent())
                    }
                    7 -> {
                        shortToast(R.string.toast_enter_room_error_7)
                        EventBus.getDefault().post(CloseLiveAudienceEvent())
                    }
                }
                //第一次进入房间 并且结束匹配
                if (isHost && it.dukuUserId.toString() == AppConfig.getSelfId() && isFirstEnterRoom) {
                    msg_pk_stopMatch()
                    isFirstEnterRoom = false
                }
                mBind.tvOnlineNum.text = it.dukuUserNum.toString()
            }

        LiveEventBus
            .get<SocketChatMsg>("channel_socket9002")
            .observe(this) {
                // A failed chat send shows the server's error text instead of a message.
                if (it.code == 0) {
                    addMessage(ChatMsgInfo(it), AccountHelper.isMe(it.send_user_id.toString()))
                    notifySelfGold(it.send_user_id, it.user_gold)
                } else {
                    shortToast(it.error_str)
                }
            }
        LiveEventBus
            .get<SocketRoomUserList>("channel_socket9005")
            .observe(this) {
                try {
                    // is_page 0 fills the audience strip; any other value is a page for the online
                    // dialog.
                    if (it.is_page == 0) {
                        audienceAdapter.submitList(it.dukuArr)
                    } else {
                        onlineUserDialog?.setupOnlineUser(it)
                    }
                } catch (e: Exception) {
                    LogUtils.d("TAG======", "initObserver e: ======${e.message}")
                }
            }

        LiveEventBus
            .get<SocketVipUserList>("channel_socket9006")
            .observe(this) {
                try {
                    onlineUserDialog?.setupOnlineVIPUser(it, false, 3)
                } catch (e: Exception) {
                    LogUtils.d("TAG======", "initObserver e: ======${e.message}")
                }
            }

        LiveEventBus
            .get<SocketSendGift>("channel_socket9009")
            .observe(this) {
                // Failed gift results only toast and stop here.
                if (it.dukuCode != 0) {
                    shortToast(it.dukuErrStr.toString())
                    return@observe
                }
                if (AccountHelper.isMe(it.dukuSUserId.toString())) {
                    TestLogUtils.log(
                        it.dukuCarryId,
                        it.dukuSUserId.toString(),
                        "_服务器管道时间戳:" + it.servicetime + "_服务器回包:" + "_info:carryId:" + it.dukuCarryId + "_sUserID:" + it.dukuSUserId + "_giftId:" + it.dukuGiftId + "+",
                        it.servicetime
                    )
                }
                // When the sender's consume level changed, the account is refreshed and
                // GiftManager is told to reload its data.
                if (it.dukuSUserId.toString() == AccountHelper.getUserId() && it.dukuConsumeLevel > 0 && AccountHelper.getUserInfo().coin_level != it.dukuConsumeLevel) {
                    AccountHelper.refresh(null, null, null, null, null, it.dukuConsumeLevel)
                    Core.notifyEvent("GiftManager", "onREFRESH_8_DATA", null)
                }
                // Chat lines are added only for non-lucky gifts whose receiver is the host.
                if (!CommonUtils.isLuckyGift(it.dukuGiftType) && hostInfo != null && hostInfo?.user_id == it.dukuDUserId.toString()) {
                    val me = AccountHelper.isMe(it.dukuSUserId.toString())
                    it.isToHost = it.dukuDUserId.toString() == hostInfo?.user_id
                    // With more than one head icon, one chat line is added per icon: each copy
                    // gets that icon's nickname and is flagged as to-host only when the icon's
                    // user is the receiver.
                    if (it.head_icons != null && it.head_icons!!.size > 1) {
                        for (headIcon in it.head_icons!!) {
                            val copySendGiftResult = it.copy()
                            copySendGiftResult.isToHost = it.dukuDUserId == headIcon.user_id
                            copySendGiftResult.dukuDNickName  = headIcon.nick_name
                            addMessage(ChatMsgInfo(copySendGiftResult), me)
                        }
                    } else {
                        addMessage(ChatMsgInfo(it), me)
                    }
                }
                notifySelfGold(it.dukuSUserId, it.dukuSGold)
                mBind.tvRankHost.text = CommonUtils.formatMoney(it.dukuGoldWater.toString())
                mBind.tvRankUser.text = CommonUtils.formatMoney(it.dukuGoldWaterDay.toString())
                // Seat animations: a gift with head icons plays on those seats; a gift without
                // them plays on the host's seat only when the host is the receiver. Only the
                // layout of the current room type is used.
                if (isPartyRoom()) {
                    if (!it.head_icons.isNullOrEmpty()) {
                        partyView?.playGiftAnimal(it.head_icons, getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    } else if (it.dukuDUserId.toString() == hostInfo?.user_id) {
                        partyView?.playHostGiftAnimal(getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    }
                }

                if (isMicPartyRoom()) {
                    if (!it.head_icons.isNullOrEmpty()) {
                        micPartyView?.playGiftAnimal(it.head_icons, getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    } else if (it.dukuDUserId.toString() == hostInfo?.user_id) {
                        micPartyView?.playHostGiftAnimal(getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    }
                }

                if (isPartyPlusRoom()) {
                    if (!it.head_icons.isNullOrEmpty()) {
                        partyPlusView?.playGiftAnimal(it.head_icons, getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    } else if (it.dukuDUserId.toString() == hostInfo?.user_id) {
                        partyPlusView?.playHostGiftAnimal(getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    }
                }
                // The sender's own backpack count is updated from dukuPropNum.
                if (AccountHelper.isMe(it.dukuSUserId.toString())) {
                    giftDialog?.refreshBagList(it.dukuGiftId, it.dukuPropNum)
                }
            }

        // Start-live events, viewers only. The first event marks the room open, stores the
        // background, matches the play SDK, posts the new pull URL and builds the room UI. A
        // repeat event is treated as a restart: the user's own seat is released and every layout
        // is torn down before rebuilding for the new mode. Both paths then apply the anchor mic
        // state.
        LiveEventBus
            .get<SocketStartDirect>("channel_socket1003")
            .observe(this) {
                if (!isHost) {
                    if (!isOpenLive) {
                        isOpenLive = true
                        hostInfo?.is_open = 1
                        hostInfo?.room_bg = it.background
                        checkPlaySdkType(it.plat_form)
                        //设置直播ui
                        vm.sendEvent(RoomEvent.HostStateChangeEvent(0))
                        val pullUpdate = SocketRoomPullUpdate(it.rtmp_pull, it.stream_key)
                        // Posting on channel_socket1025 also reaches the observer at the end of
                        // initObserver, which updates watchUrl for viewers.
                        LiveEventBus.get<SocketRoomPullUpdate>("channel_socket1025").post(pullUpdate)
                        initRoomType(it.mode)

                        initRoomUI()
                    } else {
                        LogUtils.d("TAG======", "重复收到开播指令，如果用户在麦上，就下麦${AccountHelper.getUserId()}——————${partyView}")
                        // On a repeat start the viewer drops any seat and removes its own entry
                        // from each layout before the reset.
                        msg_cancel_lm(AccountHelper.getUserId().str2Int())
                        partyView?.removeMicInfo(AccountHelper.getUserId())
                        micPartyView?.removeMicInfo(AccountHelper.getUserId())
                        partyPlusView?.removeMicInfo(AccountHelper.getUserId())
                        try {
                            resetPk()
                            resetLineMic()
                            resetParty()
                            resetMicParty()
                            resetPartyPlus()
                            initRoomType(it.mode)
                            lineMicDialog?.resetRoomType(roomType)
                            checkPlaySdkType(it.plat_form)
                            val pullUpdate = SocketRoomPullUpdate(it.rtmp_pull, it.stream_key)
                            LiveEventBus.get<SocketRoomPullUpdate>("channel_socket1025").post(pullUpdate)
                            if (roomType != roomType_Live) {
                                initRoomUI()
                            }
                        } catch (e: Exception) {
                            Log.d(TAG, "initObserver: onPlayerStateUpdate======$e")
                        }
                    }
                    curAnchorMicStatus = it.actor_mic_status == 1
                    initAnchorDeviceStatus()
                }
            }

        // Moderation results on channel_socket1007. For another user, type 1 updates the ban state
        // on an open user card. For the local user: type 4 with flag 1 and type 2 close the room,
        // type 1 toasts ban or unban by flag, and type 3 adds a manager change message. For
        // others: type 3 reloads the manager list, and type 2 makes the host drop that user's
        // seat.
        LiveEventBus
            .get<SocketEndLive>("channel_socket1007")
            .observe(this) {
                if (it.type == 1 && it.userId.toString() != AppConfig.getSelfId()) {
                    userCardDialog?.updateBanUserState(it.code == 0)
                }
                if (it.code == 0) {
                    if (it.userId.toString() == AppConfig.getSelfId()) {
                        when {
                            it.flag == 1 && it.type == 4 -> {
                                shortToast(R.string.you_has_be_block)
                                EventBus.getDefault().post(CloseLiveAudienceEvent())
                            }

                            it.type == 1 -> {
                                if (it.flag == 1) {
                                    shortToast(R.string.you_has_be_ban)
                                } else {
                                    shortToast(R.string.you_has_be_ban2)
                                }
                            }

                            it.type == 2 -> {
                                //关闭直播间，并提示"你已被踢出直播间"
                                shortToast(R.string.you_has_be_kick_room)
                                EventBus.getDefault().post(CloseLiveAudienceEvent())
                            }

                            it.type == 3 -> {
                                if (it.flag == 1) {
                                    addMessage(ChatMsgInfo(ThemeManager.getLocalString(com.example.common.R.string.txt_user_be_manager),true))
                                } else {
                                    addMessage(ChatMsgInfo(ThemeManager.getLocalString(com.example.common.R.string.txt_user_cancel_manager),true))
                                }
                            }
                        }
                    } else {
                        if (it.type == 3) {
                            getMgrUserList(3, 1)
                        }
                        if (it.type == 2 && isHost) {
                            LogUtils.d("TAG======", "initObserver: ==========用户被我踢了， 给他下麦${it.userId}")
                            msg_cancel_lm(it.userId)
                        }
                    }
                } else {
                    shortToast(it.errStr)
                }
            }

        // Follow results that involve the local user. On code 0 a viewer following or unfollowing
        // the host updates hostInfo and the follow button and removes every type 3 tip from chat.
        // A follow, type 1, adds a chat line, and an open card for the target reflects the new
        // state. Codes 4000 and 5000 only toast.
        LiveEventBus
            .get<SocketFollow>("channel_socket1008")
            .observe(this) {
                val sId = hostInfo?.user_id.orEmpty()
                if (AccountHelper.isMe(it.sUserId.toString()) || AccountHelper.isMe(it.dUserId.toString())) {
                    when (it.code) {
                        0 -> {
                            if (sId == it.dUserId.toString() && !isHost) {
                                hostInfo?.is_follow = it.type
                                mBind.ivFollow.visibility = if (it.type == 1) View.GONE else View.VISIBLE

                                //找到position
                                val data = chatMessageAdapter.items
                                // Iterating a copy lets removeAt change the adapter list during
                                // the loop; each index is looked up again with indexOf before
                                // removal.
                                data.toList().forEach {
                                    if (it.data is ChatTipsBean && (it.data as ChatTipsBean).type == 3) {
                                        val position = data.indexOf(it)
                                        if (position <= data.size - 1 && position >= 0) {
                                            chatMessageAdapter.removeAt(position)
                                        }
                                    }
                                }
                            }

                            if (AccountHelper.isMe(it.sUserId.toString()) || AccountHelper.isMe(it.dUserId.toString())) {
                                if (it.type == 1) {
                                    addMessage(ChatMsgInfo(it), AccountHelper.isMe(it.sUserId.toString()))
                                }
                            }

                            userCardDialog?.let { dialog ->
                                if (dialog.dialog?.isShowing == true && dialog.userId == it.dUserId.toString()) {
                                    dialog.setFollowed(it.type == 1)
                                }
                            }
                        }

                        4000 -> {
                            shortToast(getString(R.string.the_user_is_already_in_your_blacklist))
                        }

                        5000 -> {
                            shortToast(getString(R.string.you_has_be_block))
                        }

                    }
                }
            }

        // Manager lists, type 3, and other lists are stored apart, but the dialog is always fed
        // the manager list: tab index 2 for type 3 and 0 otherwise, or an empty state for that tab
        // when the manager list is null or empty.
        LiveEventBus
            .get<GetMgrListRes>("channel_socket1012")
            .observe(this) {
                if (it.type == 3) {
                    localMrgUserList = it
                } else {
                    localBanUserList = it
                }

                if (localMrgUserList != null && (localMrgUserList?.arrList?.isNotEmpty() == true)) {
                    onlineUserDialog?.setupOnlineUser(
                        OnlineUserDialog.setupUserListResult(localMrgUserList!!),
                        true,
                        if (it.type == 3) 2 else 0
                    )
                } else {
                    onlineUserDialog?.setEmptyData(if (it.type == 3) 2 else 0)
                }
            }

        // A leaving user is removed from the count, strip and dialog; if the host's apply list has
        // that user, a seated entry (status 1) is cancelled and any other entry is answered with
        // ack 2.
        LiveEventBus
            .get<SocketUserLeave>("channel_socket1014")
            .observe(this) {
                mBind.tvOnlineNum.text = it.userNum.toString()
                audienceAdapter.removeItem(it.userId)

                if (lineMicList != null && lineMicList?.arrs?.isNotEmpty() == true) {
                    lineMicList?.arrs?.forEach { item ->
                        if (item.userId == it.userId) {
                            if (item.status == 1) {
                                msg_cancel_lm(it.userId)
                            } else {
                                msg_lm_ack(it.userId, 2)
                            }
                        }
                    }
                }

                onlineUserDialog?.removeUser(it.userId)
            }

        LiveEventBus
            .get<SocketRealCall>("channel_socket1018")
            .observe(this) {
                // Types "3", "4" and "5" close the live with code 9 and the message; others show a
                // warning dialog with no action.
                when (it.type) {
                    "3", "4", "5" -> {
                        closeLive(9, it.message)
                    }

                    else -> {
                        showMsg(it.message)
                    }
                }
            }

        LiveEventBus
            .get<SocketOperatePrompt>("channel_socket1019")
            .observe(this) {
                addMessage(ChatMsgInfo(it.txt))
            }

        LiveEventBus
            .get<SocketFreezeUser>("channel_socket1021")
            .observe(this) {
                // Only the local user's freeze is handled: a toast, then sign-out with arguments
                // false and 4.
                if (it.userId.toString() == AppConfig.getSelfId()) {
                    shortToast("账户已被冻结")
                    AccountHelper.signOut(false, 4)
                }
            }

        LiveEventBus
            .get<SocketLiveTime>("channel_socket1023")
            .observe(this) {
                // Host only; the server time is in seconds, so 90 becomes 90000 ms.
                if (!isHost) {
                    return@observe
                }
                liveTime = it.time * 1000
            }


        LiveEventBus
            .get<SocketRoomPullUpdate>("channel_socket1025")
            .observe(this) {
                // Only viewers track the pull URL from this channel.
                if (isHost) {
                    return@observe
                }
                updateWatchUrl(it.url)
            }

    }

    /**
     * Syncs the mic switch in the line mic dialog; status 1 means on.
     */
    @Subscribe
    fun onEvent(it: LMChangeStatusRes){
        lineMicDialog?.setSwitchStatus(it.status==1)
    }

    /**
     * Only the host keeps the apply list; an empty list hides the apply tip, while a new apply
     * shows it in the LMReqBean handler.
     */
    @Subscribe
    fun onEvent(it: LMQueryListRes) {
        if (isHost) {
            lineMicList = it
            lineMicDialog?.setupApplyList(it)
            // 申请列表为空时隐藏提示
            if (lineMicList?.arrs.isNullOrEmpty()) {
                mBind.llLineApplyTips.visibility = View.GONE
            }
        }
    }

    /**
     * A successful apply reloads the apply list; a viewer's dialog moves to its waiting screen
     * with the host's details, and the host sees the apply tip and a chat entry.
     */
    @Subscribe
    fun onEvent(it: LMReqBean) {
        when (it.code) {
            0 -> {
                // 申请连麦
                msg_lm_get_list()
                if (!isHost) {
                    hostInfo?.let {
                        lineMicDialog?.toWaitAct(it.avatar, it.user_id, it.nickname)
                    }
                } else {
                    mBind.llLineApplyTips.visibility = View.VISIBLE
                    addMessage(ChatMsgInfo(it), true)
                }
            }
            else -> shortToast(it.errStr)
        }
    }

    /**
     * The host drops the user's seat and resets the dialog only on code 0. A viewer who is not
     * seated and is the target goes back to the apply screen. If the target is seated, the seat is
     * dropped, and when the target is the local user a toast depending on leave, beauty off,
     * dialog reset and live status 0 follow.
     */
    @Subscribe
    fun onEvent(it: LMCloseRes) {
        // it.leave = 2 主播踢人
        LogUtils.d("TAG======","取消连麦111——————")
        if (isHost) {
            if (it.code == 0) {
                readyToStopLineMic(it.userId.toString())
                lineMicDialog?.toDefault()
            }
        } else {
            // 第一个条件判断：未连麦状态（！isOnLineMic()） 第二个条件：是自己
            LogUtils.d("TAG======","取消连麦111——————" + isOnLineMic() + "----" + AccountHelper.isMe(it.userId.toString()))
            if (!isOnLineMic() && AccountHelper.isMe(it.userId.toString())) {
                LogUtils.d("TAG======", "initObserver: 退回到申请连麦状态")
                lineMicDialog?.toApply()
            }
            LogUtils.d("TAG======","断开连麦判断---"+it.userId)
            if (isLineMicUser(it.userId)) {
                readyToStopLineMic(it.userId.toString())


                    if (AccountHelper.isMe(it.userId.toString())) {
                        //it.leave = 2 主播踢人
                        if (it.leave == 2) {
                            shortToast(R.string.txt_disconnect_success_by_anchor)
                        } else {
                            //正常
                            shortToast(R.string.txt_disconnect_success)
                        }
                        vm.sendEvent(RoomEvent.BeautyChangeEvent(false)) //关闭美颜

                        lineMicDialog?.toDefault()
                        AppConfig.setCurLiveStatus(0)
                    }

            }
        }
    }

    /**
     * Status 1 is an accepted apply. The host records the user, sends a token with its own stream
     * key and mic position, seats the user, starts waiting for their stream and refreshes the gift
     * targets. A viewer records the user and, if it is the local user, sets live status 2. Other
     * statuses undo a seat or report the rejection.
     */
    @Subscribe
    fun onEvent(it: LMActorAckRes) {
        when (it.code) {
            0 -> {
                msg_lm_get_list()
                if (it.status == 1) {
                    //1 主播同意申请连麦
                    LogUtils.d("TAG======","主播回应消息，观众是否能收到 =====" + curRole + "==主播就发送token，观众就等指令" + isHost)
                    if (isHost) {//主播
                        addLineMic(it)
                        LogUtils.d("TAG======", "initObserver: ==赋值  lmActorAckRes22222222==")
                        LogUtils.d("TAG======", "响应回来了：" + it.userId + "----")
                        msg_lm_send_token(it.userId,
                            streamInfo?.stream_key.getSafeStr(), it.mic_pos)
                        val info = LmUserInfo()
                        info.userId = it.userId.toString()
                        info.userImg = it.imgHead.getSafeStr()
                        info.userName = it.nickName
                        info.userHeadImg = it.header_icon
                        info.streamKey = "streamId"
                        // Camera on is derived only from audioType 0, and mic on only from
                        // micro_status 1.
                        info.isCameraOpen = it.audioType == 0
                        info.isMicOpen = it.micro_status == 1
                        // The server mic position counts from 1 while seat indexes count from 0,
                        // so mic_pos 1 becomes index 0.
                        info.micIndex = (it.mic_pos - 1)
                        info.vipLvel = it.vip_level
                        info.circle_icon = it.circle_icon

                        readyToStartLineMic(info)
                        // Records the time the host accepted, for the wait loop that runs until
                        // removeWaitUser sees this user's pull update.
                        waitUserJoinLine(it.userId.toString())
                        onLmUserChange()

                        // 主播同意连麦
                        lineMicDialog?.toLineMic(it.imgHead.getSafeStr(), it.nickName.getSafeStr(),
                            it.userId.toString()
                        )
                    } else {
                        LogUtils.d("TAG======", "initObserver: ==观众  去赋值  lmActorAckRes==")
                        addLineMic(it)
                        // 观众
                        if (AccountHelper.isMe(it.userId.toString())){
                            AppConfig.setCurLiveStatus(2)
                            lineMicDialog?.toLineMic(it.imgHead.getSafeStr(), it.nickName.getSafeStr(),
                                it.userId.toString()
                            )
                        }
                    }
                } else {
                    if(isHost){
                        lineMicDialog?.toDefault()
                        LogUtils.d("TAG======", "initObserver: ====id: ===" + it.userId + "=============")
                        // A host-side ack for an already seated user means the seat was ended, not
                        // rejected.
                        if (isLineMicUser(it.userId)) {
                            // 主播的操作，不点同意，直接点取消
                            readyToStopLineMic(it.userId.toString())
                            shortToast(R.string.txt_disconnected)
                        }else{
                            // 主播拒绝了观众的申请连麦
                            if (it.status == 0) {
                                shortToast(R.string.txt_rejected)
                            }
                        }
                    }else{
                        if (isLineMicUser(it.userId)) {
                            LogUtils.d("TAG======", "initObserver: =连麦的用户  拒绝连麦了============")
                            readyToStopLineMic(it.userId.toString())
                        }else{
                            // 主播拒绝了观众的申请连麦
                            LogUtils.d("TAG======","观众收到="+ it.userId +"======= ====")
                            // The local viewer whose apply was refused stops any line mic view for
                            // itself and returns to the apply screen.
                            if(AccountHelper.isMe(it.userId.toString())) {
                                lineMicView?.stopLineMic(curRole,it.userId.toString())
                            }
                            if(AccountHelper.isMe(it.userId.toString())) {
                                lineMicDialog?.toApply()
                                shortToast(R.string.txt_anchor_refuse_line_mic_apply)
                            }
                        }
                    }
                }
            }
            else -> shortToast(it.errStr)
        }
    }

    /**
     * Single-guest rooms only; party rooms return at once. A viewer (role 3) records and shows the
     * guest; the host (role 1) attaches the guest's remote stream and stops waiting for them. A
     * seated user (role 2) does nothing here.
     */
    @Subscribe
    fun onEvent(it:LMUpdatePullRes){
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) return
            LogUtils.d("TAG======", "initObserver: -------lm_Update_pull------------")
        if(curRole == 3) {
            LogUtils.d("TAG======", "initObserver: ============观众， 拉到六 赋值")
            val res = LMActorAckRes().apply {
                userId = it.userId
            }
            addLineMic(res)
            val info = LmUserInfo()
            info.userId = it.userId.toString()
            info.userImg = it.userImg.getSafeStr()
            info.userName = it.nickName
            info.userHeadImg = it.header_icon
            info.streamKey = it.streamAddr.getSafeStr()
            info.isCameraOpen = it.audioType == 0
            info.isMicOpen = it.micro_status == 1
            readyToStartLineMic(info)
            onLmUserChange()
        }else if(curRole == 1){
            setupRemoteVideo(it)
            removeWaitUser(it.userId.toString())
        }
    }

    /**
     * Acts only when the token is for the local user and curRole is 2, which requires the earlier
     * ack to have added the user to lmUserMap; it then requests an apply stream with the watch
     * URL, token, mic position and room type.
     */
    @Subscribe
    fun onEvent(tokenInfo:LMGiveTokenRes){
        // 主播同意申请连麦，开始连麦，获取token
        LogUtils.d("TAG======","initObserver: ======lm_give_token:" + tokenInfo.userId + "--" + tokenInfo.token + "}")
        if (AccountHelper.isMe(tokenInfo.userId.toString())&&curRole==2) {
            LogUtils.d("TAG======","initObserver: ==============主播同意申请， 开始连麦操作， 去获取连麦的token:RoomName" +
                tokenInfo.roomName + "--" + tokenInfo.token + "}")
            hostInfo?.also {host->
                vm.getApplyStream(host.room_id.toString(),
                    host.user_id, watchUrl,
                    tokenInfo.token.getSafeStr(), tokenInfo.mic_pos,roomType)
            }
        }
    }

    /**
     * On code 0 every layout applies the change. For the local user the line mic dialog follows,
     * op_type 0 switches the engine camera, and the party layouts apply the change a second time.
     */
    @Subscribe
    fun onEvent(it: LmUserCameraResp) {
        when (it.code) {
            0 -> {
                // 连麦人的 麦 和视频操作
                lineMicCameraChange(it)

                if (AccountHelper.isMe(it.user_id.toString())) {
                    // 控制麦和打开关闭视频
                    lineMicDialog?.setupCamera(it.status == 1,it.op_type)
                    if (it.op_type == 0) {
                        if (AppConfig.isZegoMode()) {
                            ZEGOEngine.enableCamera(it.status == 1)
                        }else{
                            AgoraEngine.enableCamera(it.status == 1)
                        }
                    }
                    partyView?.changeMicOrCamera(it.user_id.toString(),it.status==1,it.op_type)
                    partyPlusView?.changeMicOrCamera(it.user_id.toString(),it.status==1,it.op_type)
                    micPartyView?.changeMicOrCamera(it.user_id.toString(),it.status==1,it.op_type)
                }
            }
            else -> shortToast(it.errStr)
        }
    }

    /**
     * Seat updates that arrive before hostInfo are held in last1213 and replayed by initRoomUI.
     */
    @Subscribe
    fun onEvent(it:LmUserUpdatePullResp){
        LogUtils.d("TAG======", "initObserver: -------lm_Update_pull-----" + curRole +"-- " + hostInfo?.is_open.toString() + "--")
        // 主播信息未就绪时先缓存，稍后处理
        if(hostInfo == null){
            last1213 = it
            return
        }else{
            handler1213(it)
        }
    }

    /**
     * Party rooms only. A viewer (role 3) records and seats every user and updates the host's
     * gold; a seated user does the same without the host gold update. The host attaches each
     * user's remote video and clears its wait entry. In Zego mode entries missing either stream
     * address are skipped; other engines keep them.
     */
    fun handler1213(it:LmUserUpdatePullResp){
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            if(curRole == 3){
                // 观众小窗口更新视频
                LogUtils.d("TAG======", "initObserver: ============观众， 拉到六 赋值")

                for (items in it.proto_lm_update_pull_res) {
                    // Zego 模式下缺少拉流地址的跳过
                    if (items.streamAddr.isNullOrEmpty() || items.user_stream_addr.isNullOrEmpty()) {
                        if (AppConfig.isZegoMode()) {
                            continue
                        }
                    }
                    val res = LMActorAckRes().apply {
                        userId = items.userId
                    }
                    addLineMic(res)
                    val info = LmUserInfo()
                    info.userId = items.userId.toString()
                    info.userImg = items.userImg.getSafeStr()
                    info.userName = items.nickName
                    info.userHeadImg = items.header_icon
                    info.streamKey = items.user_stream_addr.getSafeStr()
                    info.url = items.streamAddr.getSafeStr()
                    info.isCameraOpen = items.audioType == 0
                    info.isMicOpen = items.micro_status == 1
                    info.gold = items.lm_gold.toString()
                    // Server mic positions count from 1, so mic_pos 3 becomes seat index 2.
                    info.micIndex = (items.mic_pos - 1)
                    info.vipLvel = items.vip_level
                    info.circle_icon = items.circle_icon
                    readyToStartLineMic(info)
                }
                if(isPartyRoom()){
                    partyView?.updateHostGold(it.lm_gold.toString())
                }else if (isMicPartyRoom()){
                    micPartyView?.updateHostGold(it.lm_gold.toString())
                }else if (isPartyPlusRoom()){
                    partyPlusView?.updateHostGold(it.lm_gold.toString())
                }
                // The gift dialog gets the refreshed seat map once, after every entry is
                // processed.
                onLmUserChange()
            }else if(curRole == 1){
                for (items in it.proto_lm_update_pull_res) {
                    if (items.streamAddr.isNullOrEmpty() || items.user_stream_addr.isNullOrEmpty()) {
                        if (AppConfig.isZegoMode()) {
                            continue
                        }
                    }
                    setupRemoteVideo(items)
                    removeWaitUser(items.userId.toString())
                }
            }else{
                for (items in it.proto_lm_update_pull_res) {
                    // Zego 模式下缺少拉流地址的跳过
                    if (items.streamAddr.isNullOrEmpty() || items.user_stream_addr.isNullOrEmpty()) {
                        if (AppConfig.isZegoMode()) {
                            continue
                        }
                    }
                    val res = LMActorAckRes().apply {
                        userId = items.userId
                    }
                    addLineMic(res)
                    val info = LmUserInfo()
                    info.userId = items.userId.toString()
                    info.userImg = items.userImg.getSafeStr()
                    info.userName = items.nickName
                    info.userHeadImg = items.header_icon
                    info.url = items.streamAddr.getSafeStr()
                    info.streamKey = items.user_stream_addr.getSafeStr()
                    info.isCameraOpen = items.audioType == 0
                    info.isMicOpen = items.micro_status == 1
                    info.gold = items.lm_gold.toString()
                    info.micIndex = (items.mic_pos - 1)
                    info.vipLvel = items.vip_level
                    info.circle_icon = items.circle_icon
                    readyToStartLineMic(info)
                }
                onLmUserChange()
            }
        }
    }

    /**
     * Gold per seated user is passed to every existing party layout.
     */
    @Subscribe
    fun onEvent(it: LmUserUpdateGoldList) {
        partyView?.updateUserGold(it.proto_lm_user_update_gold)
        partyPlusView?.updateUserGold(it.proto_lm_user_update_gold)
        micPartyView?.updateUserGold(it.proto_lm_user_update_gold)
    }

    /**
     * Unless req_type is 5, the local user's VIP level is updated, to 0 for type 3, and gift data
     * reloads. Types 3 and 6 add no chat line. Privileges: pri_type 1 changes the seat background,
     * 2 recolours the host's name, and 3 stores the local user's top-room state and count. secret
     * 0 clears hiding in the audience strip, and the head frame is always refreshed.
     */
    @Subscribe
    fun onEvent(it: VipNotifyResp) {
        if (it.req_type != 5) {
            if (it.req_type == 3) {
                // 隐身操作，设置 vip 为普通用户
                if (AccountHelper.isMe(it.user_id.toString())) AppConfig.curVipLevel = 0
            } else {
                if (AccountHelper.isMe(it.user_id.toString())) AppConfig.curVipLevel =
                    it.vip_level
            }
            Core.notifyEvent("GiftManager", "onREFRESH_8_DATA", null)
        }
        if (it.req_type != 6 && it.req_type != 3) addMessage(ChatMsgInfo(it))
        if (it.vip_pri != null && !it.vip_pri.isNullOrEmpty()) {
            it.vip_pri!!.forEach { j ->
                if (j.pri_type == 1) { //改变麦位背景
                    partyView?.changeMicbackground(it.user_id.toString(), j.config)
                    partyPlusView?.changeMicbackground(it.user_id.toString(), j.config)
                } else if (j.pri_type == 2) { //改变昵称颜色
                    if (it.user_id.toString() == hostInfo?.user_id) { //更新主播名称颜色
                        mBind.tvNickname.setupColor(j.config)
                    }
                } else if (j.pri_type == 3) { //置顶房间
                    if (AccountHelper.isMe(it.user_id.toString())) {
                        AppConfig.hasTopRoom = j.status == 1
                        AppConfig.vipTopRoomCount = it.up_count
                        if (moreDialog != null && moreDialog!!.isVisible) {
                            moreDialog?.changeTopRoomState()
                        }
                    }
                }
            }
        }
        if (it.secret == 0) { //非隐身
            audienceAdapter.setupNoSecret(it.user_id.toString())
        }
        updateUserHeadFrame(it.head_img.getSafeStr(), it.user_id.toString())
    }

    //更新用户头像框
    fun updateUserHeadFrame(headFrame: String, userId: String) {
        if (userId == hostInfo?.user_id) {
            hostInfo?.headFrameImg = headFrame
            CommonUtils.playSvga(mBind.svgaAvatar, hostInfo?.headFrameImg)
        } else {
            audienceAdapter.setupHeadFrame(headFrame, userId)
            partyView?.updateUserHeadFrame(headFrame, userId)
            partyPlusView?.updateUserHeadFrame(headFrame, userId)
        }
    }

    /**
     * req_type 4 changes the seat background and 5 changes the head frame; other types are
     * ignored.
     */
    @Subscribe
    fun onEvent(it: VipConfigResp) {
        if (it.req_type == 4) {
            partyView?.changeMicbackground(it.user_id.toString(), it.config)
            partyPlusView?.changeMicbackground(it.user_id.toString(), it.config)
        } else if (it.req_type == 5) {
            updateUserHeadFrame(it.config.getSafeStr(), it.user_id.toString())
        }
    }

    /**
     * The host's engine mic follows mic_status 1. The open more dialog updates, and party rooms
     * switch seat -1, the index this file also gives the host when building gift targets, while a
     * live room shows imgMicSwitch when the mic is off.
     */
    @Subscribe
    fun onEvent(it: AnchorDeviceChangeBean) {
        if (isHost) {
            if (AppConfig.isZegoMode) {
                ZEGOEngine.enableMic(it.mic_status == 1)
            } else {
                AgoraEngine.enableMic(it.mic_status == 1)
            }
        }
        if (moreDialog != null && moreDialog!!.isVisible) {
            moreDialog?.switchMicStatus(it.mic_status == 1)
        }
        if (roomType != roomType_Live) {
            partyView?.switchMic(-1, it.mic_status == 1)
            partyPlusView?.switchMic(-1, it.mic_status == 1)
            micPartyView?.switchMic(-1, it.mic_status == 1)
        } else {
            mBind.imgMicSwitch.visibility = if (it.mic_status == 1) View.GONE else View.VISIBLE
        }
    }

    @Subscribe
    fun onEvent(it: AnchorRoomBackgroundChangeBean) {
        changeRoomBG(it.background)
    }

    /** 改变房间背景 */
    fun changeRoomBG(background: String? = "") {
        if (isHost) {
            getAnchorActivity()?.setBackgroundRes(roomType, background)
        } else {
            getLiveAudientceActivity()?.setBackgroundRes(roomType, background)
        }
        partyView?.setupBackgroundInfo(background?.isNotEmpty() == true)
        partyPlusView?.setupBackgroundInfo(background?.isNotEmpty() == true)
    }

    /**
     * Type 1 data goes to the PK dialog; any other type is stored in inviteInfo and given to the
     * list dialog if it exists.
     */
    @Subscribe
    fun onEvent(it: PkInviteDataEvent) {
        if (it.type == 1) {

            it.data?.let {
                pkDialog?.setFriendInviteInfo(it)
            }

        } else {

            it.data?.let {
                inviteInfo = it
                pkListDialog?.setFriendInviteInfo(it)
            }

        }
    }

    /**
     * An error code shows a PK error; the friend list is requested again in both cases.
     */
    @Subscribe
    fun onEvent(it: PKInvite) {
        if (it.code != 0) {
            showPKError(
                it.code,
                it.errStr ?: getString(R.string.txt_pk_invite_error)
            )
        }
        msg_pk_getFriendList()
    }

    // 邀请确认
    @Subscribe
    fun onEvent(it: PKInviteAckRes) {
        if (it.code == 0) {

            if (it.ack != 1) {
                msg_pk_getInvitedList()
            } else {
                msg_pk_getInvitedList()
                pkDialog?.dismiss()
            }

        } else {
            showPKError(
                it.code,
                getString(R.string.toast_txt_opearte_fair)
            )
        }
    }

    /**
     * Every cancel tears down the PK view; the host also records the end time and shows the
     * reason.
     */
    @Subscribe
    fun onEvent(it: PKCancelRes) {
        viewStopPK()
        pkDialog?.dismiss()

        if (isHost) {
            lastPkEndTime = System.currentTimeMillis()
            showPKStopReason(it.userId.toString(), it.reason)
        }

    }

    /**
     * Copies the begin event into a PKAnchorDataRes with pkStatus 1 and the full PK time left, so
     * both events share viewBeginPK.
     */
    @Subscribe
    fun onEvent(it: PKBeginRes) {
        LogUtils.d("TAG======", "initObserver: ==begin  pk =============")
        val res = PKAnchorDataRes()
        res.pkStatus = 1
        res.userId = it.userId
        res.userImg = it.userImg
        res.leftPKTime = it.PKTotalTime
        res.pKTheme = it.pKTheme
        res.dRoomStream = it.dRoomStream
        res.dUserId = it.dUserId
        res.dUserName = it.dUserName
        res.dUserImg = it.dUserImg
        res.pKLevel = it.pKLevel
        res.dPKLevel = it.dPKLevel
        res.d_stream_key = it.d_stream_key

        viewBeginPK(res)
    }

    @Subscribe
    fun onEvent(it: PKAnchorDataRes) {
        viewBeginPK(it)
    }

    @Subscribe
    fun onEvent(it: PKEnterPunishRes) {
        viewPunish(it)
    }

    @Subscribe
    fun onEvent(it: PKMatchRes) {

        if (it.code == 0) {
            pkDialog?.startMatch()
        } else {
            showPKError(
                it.code,
                getString(R.string.txt_start_match_req_fair)
            )
        }
    }

    @Subscribe
    fun onEvent(it: PKFrontUserRes) {
        updatepkFront5User(data = it)
    }

    @Subscribe
    fun onEvent(it: PKcancelMatchRes) {
        if (it.code == 0) {
            pkDialog?.cancelMatch()
        } else {
            shortToast(R.string.txt_start_match_cancel_fair)
        }
    }

    @Subscribe
    fun onEvent(it: PKUpdateGoldRes) {
        updatepkGoldProgress(data = it)
    }

    @Subscribe
    fun onEvent(it: PKInviteNotifyRes) {
        addMessage(ChatMsgInfo(it), true)
        msg_pk_getInvitedList()
    }

    //红包 功能
    /* 发红包广播 */
    @Subscribe
    fun onEvent(it: LuckyMoneyResult) {
        addMessage(ChatMsgInfo(it), true)
    }

    /* 显示红包 */
    @Subscribe
    fun onEvent(it: ProtoRedInfoRequest) {
        showLuckyMoney(it)
    }

    /* 红包广播 */
    @Subscribe
    fun onEvent(it: ProtoRedTzRequest) {
        sendRedpacketBoast(it)
    }

    /**
     * Only the local user's successful create shows the toast and refreshes the stored gold.
     */
    @Subscribe
    fun onEvent(body: ProtoRedPCreateRequest) {
        if (body.code == 0) {
            if (body.userId.toString() == AccountHelper.getUserId()) {
                shortToast(R.string.sent_successfully)
                AccountHelper.refresh(
                    gold = body.newGold.toString()
                )
            }
        } else {
            shortToast(body.errStr)
        }
    }

    @Subscribe
    fun onEvent(it: ProtoRedPackQueryRequest) {
        setQueryRedDetail(it)
    }

    @Subscribe
    fun onEvent(it: ProtoRedPDrawResult) {
        setRedDwaw(it)
    }

    /**
     * 显示红包
     * @param protoRedPackQueryRequest
     */
    private fun setQueryRedDetail(protoRedPackQueryRequest: ProtoRedPackQueryRequest) {
        if (redPackOpenDialog != null) {
            redPackOpenDialog?.dismiss()
        }
        if (protoRedPackQueryRequest.code == 0) {
            if (protoRedPackQueryRequest.status != 3) {
                redPackOpenDialog =
                    RedPackOpenDialog.Builder(requireContext())
                        .setStreamerId(hostInfo?.user_id.toString())
                        .setData(protoRedPackQueryRequest)
                redPackOpenDialog?.show()
            } else {
                RedPackResultDialog.Builder(requireContext())
                    .setData(protoRedPackQueryRequest)
                    .show()
            }
        } else {
            ToastUtil.shortMessage(protoRedPackQueryRequest.errStr)
        }
    }

    /**
     * A successful draw shows the result and refreshes the stored gold from newGold; a failure
     * only toasts.
     */
    private fun setRedDwaw(protoRedPDrawRequest: ProtoRedPDrawResult) {
        if (protoRedPDrawRequest.code == 0) {
            RedPackResultDialog.Builder(requireContext())
                .setData(protoRedPDrawRequest)
                .show()
            AccountHelper.refresh(
                gold = protoRedPDrawRequest.newGold.toString()
            )
        } else {
            shortToast(protoRedPDrawRequest.errStr)
        }

    }


    /**
     * Stamps each packet with an absolute target time, replaces the official or normal list, and
     * merges them with official packets first, each sorted undrawn first and then by earliest
     * target. It then sets badge visibility, count text and tag, the dialog contents, and the
     * countdown for the overall earliest undrawn packet.
     */
    private fun showLuckyMoney(luckyMoneyList: ProtoRedInfoRequest) {
        val curTime = System.currentTimeMillis()
        luckyMoneyList.arrs.forEach {
            // iTime is in seconds from now: iTime 30 at time T gives targetTime T + 30000.
            it.targetTime = curTime + it.iTime * 1000
        }

        if (luckyMoneyList.is_official == 1) {
            // Only entries flagged official 1 are kept from an official list.
            localOfficialRedArr = luckyMoneyList.arrs.filter { it.official == 1 }.toMutableList()
        } else {
            localNormalRedArr = luckyMoneyList.arrs
        }

        val redArr = arrayListOf<ProtoRedInfoRequest.Arr>()
        val normalRedArr = localNormalRedArr.sortedWith(
            compareBy<ProtoRedInfoRequest.Arr> { it.isHaveDraw }.thenBy { it.targetTime })
        val officialRedArr = localOfficialRedArr.sortedWith(
            compareBy<ProtoRedInfoRequest.Arr> { it.isHaveDraw }.thenBy { it.targetTime })
        redArr.addAll(officialRedArr)
        redArr.addAll(normalRedArr)
        /** 有红包显示红包 */
        if (redArr.isNotEmpty()) {
            mBind.gpLuckyMoney.visibility = View.VISIBLE
        } else {
            mBind.gpLuckyMoney.visibility = View.GONE
        }

        if (redArr.isEmpty()) {
            redPackListDialog?.dismiss()
        } else if (redArr.size == 1) {
            val info = redArr.first()
            mBind.ivRoomLm.tag = Pair(info.redPackId, info.official)
            if (redPackListDialog?.isShowing == true) {
                redPackListDialog?.setData(redArr)
            }
        } else {
            if (redPackListDialog == null) {
                redPackListDialog = RedPackListDialog.Builder(requireContext())
            }
            redPackListDialog?.setData(redArr)
        }
        mBind.tvLmCount.text = redArr.size.toString()
        mBind.tvLmCount.tag = redArr.size
        if (redArr.isNotEmpty()) {
            val redBean = redArr.sortedWith(compareBy<ProtoRedInfoRequest.Arr> {
                it.isHaveDraw
            }.thenBy {
                it.targetTime
            }).first()
            // Rounds the remaining time to the nearest second
            val curTimeDelayed = System.currentTimeMillis() - 500
            // Example: target T + 30000 checked at T + 200 gives (30000 - 200 + 500) / 1000 = 30
            // seconds.
            val time = ((redBean.targetTime - curTimeDelayed) / 1000).toInt()
            countdownJob?.cancel()
            // When no time is left, an undrawn packet shows the open prompt, and a drawn one shows
            // the opened text and image.
            if (time > 0) {
                countdownJob = mBind.tvLmCountdown.starCountdown(
                    this, time
                ) {
                    mBind.tvLmCountdown.setText(R.string.open_red_packet)
                }
                mBind.ivRoomLm.setImageResource(R.mipmap.ic_lucky_money)
            } else {
                if (redBean.isHaveDraw == 0) {
                    mBind.tvLmCountdown.setText(R.string.open_red_packet)
                    mBind.ivRoomLm.setImageResource(R.mipmap.ic_lucky_money)
                } else {
                    mBind.tvLmCountdown.setText(R.string.red_packe_opened)
                    mBind.ivRoomLm.setImageResource(R.mipmap.ic_lucky_money_open)
                }
            }
        }
    }

    /**
     * 发送红包口播
     */
    private fun sendRedpacketBoast(protoRedTzRequest: ProtoRedTzRequest) {
        val giveGiftDto = ProtoGivePropRequest()
        giveGiftDto.anchorId = protoRedTzRequest.anchorId //主播ID
        giveGiftDto.anchorName = protoRedTzRequest.anchorName
        giveGiftDto.sUserImg = protoRedTzRequest.sUserImg
        giveGiftDto.sUserNickName = protoRedTzRequest.sUserName
        giveGiftDto.sUserId = protoRedTzRequest.sUserId
        giveGiftDto.roomId = protoRedTzRequest.room_id
        giveGiftDto.room_pic = protoRedTzRequest.room_pic
        giveGiftDto.official = protoRedTzRequest.official
        giveGiftDto.red_packet_id = protoRedTzRequest.red_packet_id
        showRedDoorWebp(giveGiftDto)
    }

    /**
     * 红包开门
     */
    private fun showRedDoorWebp(protoGivePropRequest: ProtoGivePropRequest) {
        if (rdvRedDoor == null) {
            rdvRedDoor = LuckyMoneyDoorView(requireContext())
            mBind.flRedpacketDoor.addView(rdvRedDoor)
            val params = rdvRedDoor!!.layoutParams as FrameLayout.LayoutParams
            params.width = -1
            params.height = -2
            params.topMargin = getPt(94)
            params.leftMargin = getPt(15)
            params.rightMargin = getPt(15)
            rdvRedDoor!!.layoutParams = params
        }
        val bean = RoomSpecialGiftBean()
        bean.id = "redpacket_door_id"
        bean.protoGivePropRequest = protoGivePropRequest
        bean.specialPath = "redpacket.webp"
        mRoomSpecialGiftUtil.addSpecial(bean)
    }

    /**
     * For the publish-state key, a quality value tints ivLatency by level and shows the RTT in ms.
     * A NO_PUBLISH state with a non-zero error closes with code 1, and PUBLISHING calls
     * postStartLive when newTimeWay is on. Publish events return early, and only the CoinManager
     * key triggers a gold refresh.
     */
    override fun onNotifyEvent(key: String?, subKey: String?, params: Map<String, Any>?) {
        if ("eventLiveStateChange" == key && "eventPublishStateChange" == subKey) {
            if (params != null) {
                val quality = params["quality"]
                if (quality != null) {
                    val zegoPublishStreamQuality = quality as ZegoPublishStreamQuality
                    val drawable = mBind.ivLatency.drawable
                    var color = R.color.color_unknow
                    when (zegoPublishStreamQuality.level) {
                        ZegoStreamQualityLevel.EXCELLENT -> {
                            color = R.color.color_excellent
                        }

                        ZegoStreamQualityLevel.GOOD -> {
                            color = R.color.color_good
                        }

                        ZegoStreamQualityLevel.BAD -> {
                            color = R.color.color_bad
                        }

                        ZegoStreamQualityLevel.DIE -> {
                            color = R.color.color_die
                        }

                        else -> {}
                    }
                    // The isAdded check comes before requireActivity, which would throw on a
                    // detached fragment.
                    if (isAdded) {
                        drawable.setTint(
                            ContextCompat.getColor(
                                requireActivity(), color
                            )
                        )
                        mBind.tvLatency.text = "${zegoPublishStreamQuality.rtt} ms"
                    }
                }
                val state: Any? = params["state"]
                val errorCode = params["errorCode"]
                if (state != null) {
                    val publisherState = state as ZegoPublisherState
                    if (state == ZegoPublisherState.NO_PUBLISH) {
                        RoomLogUtils.log("onPublisherStateUpdate: ====>推流失败_code:$errorCode")
                        if (errorCode != 0) {
                            closeLive(1)
                        }
                    } else if (state == ZegoPublisherState.PUBLISH_REQUESTING) {
                        RoomLogUtils.log("onPublisherStateUpdate: 正在请求推流中")
                    } else if (state == ZegoPublisherState.PUBLISHING) {
                        RoomLogUtils.log("onPublisherStateUpdate: 正在推流中${lastStreamKey}===${streamInfo?.stream_key} ")
                        if (AppConfig.newTimeWay) {
                            postStartLive()
                        }
                    }
                }
                return
            }
        }
        if ("CoinManager" == key && "REFRESH_GOLD_INFO" == subKey) {
            getNewGoldInfo()
        }
    }


    /**
     * Stores the new gold for any charge notice, but shows it on the combo label only for the
     * local user.
     */
    @Subscribe
    fun onEvent(event: ChargeNotifyResult) {
        AccountHelper.refresh(
            null,
            null,
            null,
            event.gold.toString(),
            null,
            null
        )
        if (AccountHelper.isMe("${event.userId}")) {
            mBind.tvGiftGold.text = CommonUtils.formatMoney(event.gold.toString())
        }
    }

    /**
     * 领取官方红包
     */
    @Subscribe
    fun onEvent(event: GetOfficialRedPackEvent) {
        getRedPackDetails(event.redPacketId.toInt(), event.official)
    }

    /**
     * Reloads gifts, closes the gift dialog and resets the combo controls back to the banner.
     */
    override fun updateGift() {
        globalViewModel.giftList()
        giftDialog?.dismiss()
        mBind.giftclickGroup?.visibility = View.GONE
        mBind.roomBanner.visibility = View.VISIBLE
        scaleAnimal?.cancel()
    }


    /**
     * 显示用户卡片
     */
    fun showUserCard(id: String, mode: Int = 0, from: Int = 0) {
        hostInfo?.run {
            showDialog()
            //主播或管理员不显示举报按钮
            val report = if (isHost || this.is_open != 0) {
                false
            } else {
                true
            }
            //显示用户卡片弹框
            userCardDialog =
                UserCardDialog()
                    .newInstance(
                        id, mode, report, this.room_id.toString(), this.user_id
                    )
                    .setListener(object : UserCardDialog.OnListener {
                        override fun onFollowClick(id: String) {
                            sendFollow(id.str2Int())
                        }

                        override fun onBlock(id: String, block: Int, dialog: Dialog?) {
                            // block 0 means not yet blocked, so the action blocks (type 1) after a
                            // confirmation; otherwise it unblocks (type 0) at once.
                            val type = if (block == 0) 1 else 0
                            if (type == 1) {
                                MessageDialog.Builder(requireActivity())
                                    .setMessage(R.string.toast_add_blank_tips)
                                    .setConfirm(R.string.txt_add_blank)
                                    .setListener(BlockDialogListener(this@FunctionLayerFragment, id, Ref.IntRef().apply { element = type }, dialog))
                                    .show()
                            } else {
                                dialog?.dismiss()
                                globalViewModel.addBlack(id, type)
                            }
                        }

                        override fun onSendGift(id: String, avatar: String, nickname: String) {
                            if (GiftManager.loadGift) {
                                shortToast(R.string.txt_gift_is_refreshing)
                                return
                            }
                            userCardDialog?.dismiss()
                            onlineUserDialog?.dismiss() //隐藏在线用户列表
                            // The local isHost shadows the fragment's: it is true when the card's
                            // user is the room host, whose gift target gets seat index -1, and
                            // others get 0.
                            val isHost = id == hostInfo?.user_id

                            giftDialog?.setUserInfo(
                                LmUserInfo().apply {
                                    userId = id
                                    this.isHost = isHost
                                    micIndex = if (this.isHost) -1 else 0
                                    userName = nickname
                                    userImg = avatar
                                })
                            giftDialog?.show(childFragmentManager)
                        }

                        override fun atUser(id: String, nickName: String) {
                            userCardDialog?.dismiss()
                            onlineUserDialog?.dismiss() //隐藏在线用户列表
                            // The input opens 200 ms after the dialogs are dismissed, prefilled to
                            // mention this user.
                            mBind.liveBottomView.postDelayed({
                                mBind.liveBottomView.showInput(1, nickName, id)
                                mBind.liveBottomView.showKeyInput()
                            }, 200)
                        }

                        override fun kickUser(id: String) {
                            this@FunctionLayerFragment.kickUser(id.str2Int())
                        }

                        override fun addManager(id: String, type: Int) {
                            this@FunctionLayerFragment.addManager(id.str2Int(), type)
                        }

                        override fun banUser(id: String, type: Int) {
                            this@FunctionLayerFragment.banUser(id.str2Int(), type)
                        }

                        override fun onReport(id: String) {

                        }

                    })
            userCardDialog?.getUserInfo(from) {
                LogUtils.d("TAG======", "hanlderShowUserCard: =====${it}======")
                hideDialog()
                if (it) {
                    userCardDialog?.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * The local user's own messages always scroll to the end. Others scroll only if the item just
     * before the new last one was visible; otherwise the new message badge appears. Example: with
     * 10 items after an add, last visible index 8 scrolls to 9, and index 5 shows the badge.
     */
    fun moveToBottom(isMe: Boolean) {
        mBind.rvMessageList.run {
            val manager = this.layoutManager as LinearLayoutManager
            val findLastVisibleItemPosition = manager.findLastVisibleItemPosition()
            if (isMe) {
                manager.scrollToPosition(chatMessageAdapter.items.size - 1)
                newMsgCount = 0
                mBind.tvNewMsg.visibility = View.GONE
            } else {
                if (findLastVisibleItemPosition == chatMessageAdapter.items.size - 2) {
                    manager.scrollToPosition(chatMessageAdapter.items.size - 1)
                    newMsgCount = 0
                    mBind.tvNewMsg.visibility = View.GONE
                } else {
                    mBind.tvNewMsg.visibility = View.VISIBLE
                    mBind.tvNewMsg.text = ThemeManager.getLocalString(R.string.txt_new_live_chat_msg)
                }
            }
        }
    }

    /**
     * The base class runs first, then only the first call acts. The host sends the close message;
     * with newTimeWay it shows a progress dialog after 200 ms unless the result already arrived
     * and asks the server to close. Otherwise, after 200 ms it opens the close screen, stops
     * publishing and finishes. A viewer only closes for type 5, and otherwise opens the end screen
     * when hostInfo is set.
     */
    override fun closeLive(type: Int, msg: String) {
        super.closeLive(type, msg)
        RoomLogUtils.log("关闭直播请求: ====>${type}=${msg}====${hasCloseLive}")
        if (hasCloseLive) return
        hasCloseLive = true
        RoomLogUtils.log("关闭直播  ${type} ===${msg}")
        //关闭直播
        if (isHost) {
            isShowColseDialog = true
            sendCloseLiveMsg()
            if (AppConfig.newTimeWay) {
                mBind.root.postDelayed({
                    if (isShowColseDialog) {
                        showDialog()
                    }
                }, 200)
                liveViewModel.openCloseVideo(round_id, 2, streamInfo?.stream_key.getSafeStr(), true, type, msg)
            } else {
                mBind.root?.run {
                    this.postDelayed({
                        LiveCloseActivity.start(
                            requireActivity(),
                            streamInfo?.stream_key ?: "",
                            mBind.tvTime.text.toString(),
                            type,
                            msg,
                            round_id,
                            hostInfo?.user_id.getSafeStr()
                        )
                        if (AppConfig.isZegoMode()) {
                            ZEGOEngine.stopPublishing()
                        } else {
                            AgoraEngine.stopPublishing()
                        }
                        finish()
                    }, 200)
                }
            }
        } else {
            if (type == 5) {
                EventBus.getDefault().post(CloseLiveAudienceEvent())
            } else {
                hostInfo?.run {
                    LiveEndActivity.startThis(
                        requireActivity(),
                        this.avatar,
                        this.nickname,
                    )
                    EventBus.getDefault().post(CloseLiveAudienceEvent())
                }
            }
        }
    }

    /**
     * 启动计时
     */
    private fun startTimer() {
        var recLen = 0L
        val channel = ticker(1000, 0)
        lifecycleScope.launch {
            for (event in channel) {
                channel.run {
                    recLen += 1
                    mBind.tvTime.text = formatter.format(recLen * 1000)
                }
            }
        }
    }
    /**
     * Adds a message while spacing out bursts. Within 200 ms of the last add, the add waits 200 ms
     * and d grows by 200. Over the limit, index 1 is removed and the add waits d. Otherwise d
     * resets to 0 and the add happens now. Example: messages at 0, 50 and 120 ms are added at 0,
     * about 250 and about 320 ms, since lastMsgTime updates only when an add happens.
     */
    override fun addMessage(msg: ChatMsgInfo<*>, isMe: Boolean) {
        if (System.currentTimeMillis() - lastMsgTime < 200) {
            d += 200
            if (chatMessageAdapter.items.size > maxMessageCount) {
                chatMessageAdapter.removeAt(1)
            }
            lifecycleScope.launch {
                delay(200)
                chatMessageAdapter.add(msg)
                moveToBottom(isMe)
                lastMsgTime = System.currentTimeMillis()
            }
        } else {
            if (chatMessageAdapter.items.size > maxMessageCount) {
                chatMessageAdapter.removeAt(1)
                lifecycleScope.launch {
                    delay(d)
                    chatMessageAdapter.add(msg)
                    moveToBottom(isMe)
                    lastMsgTime = System.currentTimeMillis()
                }
            } else {
                d = 0
                chatMessageAdapter.add(msg)
                moveToBottom(isMe)
                lastMsgTime = System.currentTimeMillis()
            }
        }
    }


    /**
     * With the keyboard open, the bottom bar is padded by the keyboard height and the root drops
     * its bottom padding; on close, the system bar padding returns and the input collapses. Each
     * layout gets the keyboard state.
     */
    override fun handlerKeyboard(
        imeVisible: Boolean,
        imeHeight: Int,
        insets: WindowInsetsCompat,
        v: View
    ) {
        val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (imeVisible) {
            v.setPadding(systemBar.left, 0, systemBar.right, 0)
            mBind.liveBottomView.showPading(imeHeight, systemBar.bottom)
            partyView?.isKeybroadShow = true
            micPartyView?.isKeybroadShow = true
            partyPlusView?.isKeybroadShow = true
        } else {
            v.setPadding(systemBar.left, 0, systemBar.right, systemBar.bottom)
            mBind.liveBottomView.showPading(0,systemBar.bottom)
            partyView?.isKeybroadShow = false
            partyPlusView?.isKeybroadShow = false
            micPartyView?.isKeybroadShow = false
            mBind.liveBottomView.showInput(0)
        }
    }


    /**
     * Clears the SVGA animation in each audience row that still has a view; rows off screen return
     * null and are skipped.
     */
    fun clearSvga() {
        val itemCount = audienceAdapter.items.size

        for (i in 0..<itemCount) {
            val svgaAvatar =
                mBind.rvAudience.layoutManager?.findViewByPosition(i)?.findViewById<SVGAImageView>(
                    R.id.svga_avatar
                )
            svgaAvatar?.clear()
        }
    }

    /**
     * Unregisters from Core and EventBus, stops the pulse, the host's PK matching and PK dialog,
     * and closes the marbles game. It then clears head frames, audience animations, the task
     * countdown, the red packet views, the special effects and every dialog before the base class
     * is destroyed.
     */
    override fun onDestroy() {
        Core.unRegisterEvent(this)
        scaleAnimal?.cancel()
        if (isHost) msg_pk_stopMatch()
        pkDialog?.stopPK()
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(CloseMarblesGameEvent())

        HeadFrameUtils.clearData()
        (mBind.rvAudience.layoutManager as? LinearLayoutManager)?.let {
            for (i in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()) {
                val itemView =
                    it.findViewByPosition(i)
                itemView?.findViewById<SVGAImageView>(R.id.svga_avatar)?.clear()
            }
        }

        // 取消异步任务，防止内存泄漏
        taskGoldGetJob?.cancel()
        taskGoldGetJob = null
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
     * Calls onDestroy on each held dialog and drops the reference.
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

    /**
     * Skips when detached or when a recharge prompt is already showing.
     */
    private fun showRecharge() {
        if (activity == null) return
        val isShow = rechargeDialog?.isShowing ?: false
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

    /**
     * Confirm only dismisses; cancel does nothing here.
     */
    private class RechargeListener : MessageDialog.OnListener {
        override fun onConfirm(dialog: CommonDialog?) {
            dialog?.dismiss()
        }

        override fun onCancel(dialog: CommonDialog?) {
        }
    }
    /**
     * Built once: imgGift pulses 1 to 0.8 to 1 on both axes over 1600 ms, repeating forever in
     * reverse with a linear interpolator. Each call starts it again.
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

    /**
     * Codes 1 and 4 to 7 have their own messages; any other code shows the given text.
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

    /**
     * Reason 1 from the other side says they disconnected; reasons 0 and 2 say the PK ended.
     * Anything else shows nothing.
     */
    fun showPKStopReason(userId: String, code: Int) {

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
        pkView?.setupPkProgress(data.gold, data.dGold)
    }
    /**
     * 开始PK
     */
    fun viewBeginPK(data: PKAnchorDataRes) {
        LogUtils.d("TAG======", "viewBeginPK: " + data.d_stream_key)
        if (pkView != null) {
            return
        }
        try {


            if (pkView == null) {
                pkView = LivePkView(requireContext())
                pkView?.needLoadLeftCover(!isloadSuccess)
                pkView?.listener = object : LivePkView.OnListener {
                    override fun showUserCard(userId: String) {
                        this@FunctionLayerFragment.showUserCard(userId, 1)
                    }
                }
                getPFragment()?.addPkLayout(pkView)

            }

            vm.sendEvent(RoomEvent.HostStateChangeEvent(3))
            // Without a main video the method returns after creating the view, and later begin
            // events then stop at the check above.
            val leftVideoView = leftVideoView ?: return
            pkView?.startPk(leftVideoView, isHost, data)

            pkDialog?.startPk(
                data.dUserImg.getSafeStr(),
                data.dUserName.getSafeStr(),
                data.userId.toString()
            )

            if (isHost) {
                if (AppConfig.isZegoMode()) {
                    ZEGOEngine.startPk()
                } else {
                    AgoraEngine.startPk()
                }

                pkDialog?.dismiss()
                pkView?.setupRemoteView(data.d_stream_key?:"", data.dUserId)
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
            if (isHost) {
                LogUtils.d("TAG====", "viewStopPK: ==========pk结束")
                pkView?.stopRightStream()
            }
            pkView?.let {
                addLeftVideoView(it.getLeftView())
                LogUtils.d("TAG======", "addLeftVideoView: ===== ")
                it.stopPK()
                LogUtils.d("TAG======", "stopPK: ===== ")
                (it.parent as ViewGroup?)?.removeView(it)
                pkView = null
                getPFragment()?.addPkLayout(pkView)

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
            if (activity is PlayActivity) {
                return (activity as PlayActivity).getTextureView()
            } else if (activity is LiveAudienceActivity) {
                return (activity as LiveAudienceActivity).getTextureView()
            }
            return null
        }

    @Subscribe
    fun onEvent(event: MessageRedDoorMissBean) {
        rdvRedDoor?.showMissAnim()
    }

    /**
     * Refuses the current host's room and any switch while on mic. Without a room id, the anchor
     * is looked up and the hostResult observer navigates. Otherwise the room is found in the
     * anchor list by LiveInfo equality, or inserted at index 0, and opened at that position.
     */
    @Subscribe
    fun onEvent(event: ToLiveRoomData) {
        if (TextUtils.equals(hostInfo?.user_id, event.anchor_id)) {
            shortToast(R.string.you_are_already_in_this_live_stream_room)
            return
        }
        if (isOnLineMic()) {
            shortToast(R.string.txt_cur_is_online_mic)
            return
        }
        if (event.room_id.isNullOrEmpty()) {
            globalViewModel.getAnchorInfo(event.anchor_id)
            return
        }
        val item = LiveInfo().apply {
            user_id = event.anchor_id
            room_id = event.room_id.toString()
            room_cover = event.room_pic
        }

        val list = getLiveAudientceActivity()?.anchorList ?: arrayListOf()
        var listItems = list.toArrayList()
        var position = listItems.indexOf(item)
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

    /**
     * The view must have a parent, which is detached before it is added back to the host or
     * audience activity.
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
    val curRole: Int get() {
        // Computed on every read: 1 for the host, 2 for a viewer found in lmUserMap, 3 otherwise,
        // so it changes as soon as addLineMic or removeLineMic runs.
        return if (isHost)
            1
        else if (isOnLineMic())
            2
        else
            3
    }

    fun updateWatchUrl(url: String) {
        watchUrl = url
    }

    /**
     * 观众点空麦位申请上麦（1203）：语音派对房只开麦，其余派对房开摄像头和麦
     */
    fun lm_send_To_connect(userId: String, isPlus: Boolean = false) {
        // The camera flag is false only in mic party rooms; the mic flag is always true.
        msg_apply_lm(!isMicPartyRoom(), true)
    }

    /**
     * Creates the dialog only once. The isHost and room type passed in are the ones in effect at
     * the first call.
     */
    @Synchronized
    fun getLineMicDialog() {
        // The listener maps dialog actions to the line mic calls: agree sends ack 1 and reject ack
        // 0, and a host hang-up names the user while a viewer's sends 0.
        if (lineMicDialog == null) {
            lineMicDialog = LineMicDialog.newInstance(isHost, roomType)
            lineMicDialog?.listener = object : LineMicDialog.OnListener {
                override fun getList() {
                    msg_lm_get_list()
                }

                override fun changeLineMicSwitch(isOpen: Boolean) {
                    msg_lm_switch(if (isOpen) 1 else 0)
                }

                override fun hungup(userId: String) {
                    val uid = if (isHost) userId.str2Int() else 0
                    msg_cancel_lm(uid)
                }

                override fun cameraSwitch(isOpen: Boolean) {
                    msg_lm_camera_change(isOpen)
                }

                // On mic, beauty is applied to the live line mic view; otherwise the beauty setup
                // screen opens.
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

                // The engine mic changes locally first, then a change with op_type 1 tells the
                // room.
                override fun micSwitch(isOpen: Boolean) {
                    if (AppConfig.isZegoMode()) {
                        ZEGOEngine.enableMic(isOpen)
                    } else {
                        AgoraEngine.enableMic(isOpen)
                    }
                    msg_lm_camera_change(isOpen, 1)
                }
            }
        }
    }


    /**
     * Created once and handed to the parent fragment's line mic container; readyToStopLineMic and
     * resetLineMic clear it.
     */
    fun getLineMicView() {
        LogUtils.d("TAG======", "getLineMicView: ========" + lineMicView)
        if (lineMicView == null) {
            lineMicView = LineMicView(requireContext()).run {
                listener = object : LineMicView.OnListener {
                    override fun hungup(userId: String) {
                        // Hanging up asks for confirmation before cancelling that user's seat.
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
                }
                getPFragment()?.addLineMicLayout(this)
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
        // True only while the id is a key of lmUserMap.
        return (lmUserMap[userId] != null)
    }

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

    /**
     * Chat type 5 is sent with key 1055 and every other chat with 1002.
     */
    @Subscribe
    fun onEvent(event: ProChatReqBean) {
        val msgKey =
            if (event.chatType == 5) 1055 else 1002
        LogUtils.d(TAG, "onEvent: 领取红包 _ start" + event.cmdId)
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
        // A win is shown only while the marbles game button is visible and the win count is
        // positive.
        if (mBind.liveBottomView.isMarblesGameShow() && event.win_num > 0) {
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
        // Type 2 and any unknown type preselect the gift and open the gift dialog; 1 opens games
        // and 3 opens marbles.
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


    /**
     * The single-guest view hides while the keyboard is up.
     */
    override fun notifyKeyboardState(isShow: Boolean) {
        if (isShow) {
            lineMicView?.visibility = View.GONE
        } else {
            lineMicView?.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * Leaving the foreground starts the host's background timer; onResume cancels it.
     */
    override fun onStop() {
        super.onStop()
        checkBackJob()
    }


    override fun onResume() {
        super.onResume()
        //回到前台，取消后台计时
        if (isHost) {
            // Returning to the foreground cancels the timer and sends change_back with 2; the
            // timer sent 1 when it started.
            changeBackJob?.cancel()
            msg_anchor_change_back(2)
        }
        if (isHost && AccountHelper.showAnchorTask()) {
            globalViewModel.anchorTaskReceiveStatus()
        }
    }

    /**
     * 主播任务活动关闭，重新使用api接口
     */
    @Subscribe
    fun onRoomWebDismiss(event: RoomWebDialogDismissEvent) {
        if (isHost && AccountHelper.showAnchorTask()) {
            globalViewModel.anchorTaskReceiveStatus()
        }
    }

    /**
     * The limit comes from config, default 60, and is raised to at least 60 seconds. After 5 s the
     * loop sends change_back(1) once, then checks every 5 s. Example: with 60 it closes with code
     * 13 at about 65 s, when 13 times 5 exceeds 60.
     */
    fun checkBackJob() {
        var backOutMaxLiveTime = AppConfig.getConfig()?.app_backend_live_time ?: 60
        if (backOutMaxLiveTime < 60) {
            backOutMaxLiveTime = 60
        }
        /**
         * 主播后台时计时
         */
        changeBackJob?.cancel()
        if (isHost) {
            LogUtils.d("切换到了后台")
            changeBackJob = lifecycleScope.launch(Dispatchers.IO) {
                var backMinute = 1
                delay(5000)
                while (true) {
                    if (backMinute == 1) {
                        msg_anchor_change_back(1)
                    }

                    if (backMinute * 5 > backOutMaxLiveTime) {
                        RoomLogUtils.log("=切换后台${backOutMaxLiveTime}s 断开直播")
                        closeLive(13, ThemeManager.getLocalString(R.string.txt_anchor_live_along))
                        changeBackJob?.cancel()
                    }
                    backMinute++
                    delay(5000)
                }
            }
        }
    }

    /**
     * Does nothing without stream info.
     */
    fun sendCloseLiveMsg() {
        streamInfo?.let {
            sendCloseLive2(it.stream_key, it.live_round_id)
        }
    }

    fun getAnchorActivity(): PlayActivity? {
        return activity as? PlayActivity
    }

    private fun getLiveAudientceActivity(): LiveAudienceActivity? {
        return activity as? LiveAudienceActivity
    }

    /**
     * Party rooms: an already seated user only resyncs its own mic and seat info; otherwise the
     * local user switches its own seat to on-mic and others are added to seats. Single-guest rooms
     * create the line mic view if needed and start it for the current role.
     */
    @Synchronized
    fun readyToStartLineMic(lmUserInfo: LmUserInfo) {
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            if (partyView?.isOnMic(lmUserInfo.userId.getSafeStr()) == true ||
                micPartyView?.isOnMic(lmUserInfo.userId.getSafeStr()) == true ||
                partyPlusView?.isOnMic(lmUserInfo.userId.getSafeStr()) == true
            ) {
                LogUtils.d("TAG======", "当前用户已经上麦了: ==${lmUserInfo.userId}==${lmUserInfo.streamKey}===${lmUserInfo.url}=")
                if (AccountHelper.isMe(lmUserInfo.userId)) {
                    if (AppConfig.isZegoMode()) {
                        partyView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        partyPlusView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        micPartyView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        partyView?.updateUserInfo(lmUserInfo)
                        partyPlusView?.updateUserInfo(lmUserInfo)
                        ZEGOEngine.enableMic(lmUserInfo.isMicOpen, false)
                    } else {
                        partyView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        partyPlusView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        micPartyView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        partyView?.updateUserInfo(lmUserInfo)
                        partyPlusView?.updateUserInfo(lmUserInfo)
                        AgoraEngine.enableMic(lmUserInfo.isMicOpen, false)
                    }
                    lineMicDialog?.setupCamera(lmUserInfo.isMicOpen, 1)

                }
                return
            }
            if (AccountHelper.isMe(lmUserInfo.userId)) {
                LogUtils.d("TAG======", "readyToStartLineMic: ==自己上麦了=${lmUserInfo.micIndex}=")
                partyView?.changeToLineMic(lmUserInfo)
                partyPlusView?.changeToLineMic(lmUserInfo)
                micPartyView?.changeToLineMic(lmUserInfo)
            } else {
                LogUtils.d("TAG======", "readyToStartLineMic: ==别人上麦了==${lmUserInfo.micIndex}")
                partyView?.addMicInfo(lmUserInfo)
                partyPlusView?.addMicInfo(lmUserInfo)
                micPartyView?.addMicInfo(lmUserInfo)
            }
        } else {
            getLineMicView()
            lineMicView?.startLineMic(
                curRole,
                lmUserInfo.userId.getSafeStr(),
                lmUserInfo.userImg.getSafeStr(),
                lmUserInfo.streamKey.getSafeStr(),
                lmUserInfo.isCameraOpen
            )
        }
    }

    /**
     * Only single-guest rooms pass the stream token, room, URLs, main video and anchor stream key
     * to the line mic view.
     */
    fun readyToOnMic(userStream: UserApplyStreamInfo) {
        if (!isPartyRoom() && !isMicPartyRoom() && !isPartyPlusRoom()) {
            lineMicView?.setupLineMicConfig(
                userStream.token.getSafeStr(),
                userStream.room_id.getSafeStr(),
                userStream.url.getSafeStr(),
                userStream.stream_key.getSafeStr(),
                leftVideoView,
                userStream.anchor_stream_key.getSafeStr()
            )
        }
    }

    /**
     * Party rooms remove the user from every layout; for the local user they return it to audience
     * mode with the camera off. Single-guest rooms stop and drop the line mic view. Then the map,
     * the gift targets and any stored combo target for this user are cleared.
     */
    fun readyToStopLineMic(userId: String) {//移除连麦用户
        LogUtils.d(
            "TAG======",
            "取消连麦111—— ic——$userId——${roomType}---${partyView}---${micPartyView}---${partyPlusView}"
        )
        try {
            if (roomType != roomType_Live) {
                partyView?.removeMicInfo(userId)
                micPartyView?.removeMicInfo(userId)
                partyPlusView?.removeMicInfo(userId)

                if (AccountHelper.isMe(userId)) {
                    try {
                        partyView?.changeToAudience()
                        micPartyView?.changeToAudience()
                        partyPlusView?.changeToAudience()
                    } catch (_: Exception) {

                    }
                    lineMicDialog?.setupCamera(false, 0)
                    if (AppConfig.isZegoMode()) ZEGOEngine.enableCamera(false) else AgoraEngine.enableCamera(
                        false
                    )

                }
            } else {
                lineMicView?.stopLineMic(curRole, userId)
                lineMicView = null
                getPFragment()?.addLineMicLayout(lineMicView)

                if (AccountHelper.isMe(userId)) {
                    lineMicDialog?.setupCamera(false, 0)
                    if (AppConfig.isZegoMode()) ZEGOEngine.enableCamera(false) else AgoraEngine.enableCamera(
                        false
                    )
                }
            }
            removeLineMic(userId)
            onLmUserChange()
            lianjiUser?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val userInfo = iterator.next()
                    if (userInfo.userId == userId) {
                        iterator.remove()
                        break
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.d("TAG======", "readyToStopLineMic: ===error :${e.message}====")
        }
    }

    fun addLineMic(it: LMActorAckRes) {
        lmUserMap.put(it.userId.toString(), it)
    }

    /**
     * Replaces the map with a filtered copy rather than removing in place.
     */
    fun removeLineMic(userId: String) {
        lmUserMap = lmUserMap.filterNot {
            it.key == userId
        }.toMutableMap()
    }

    /**
     * Party rooms send the stream to every layout; single-guest rooms to the line mic view.
     */
    fun setupRemoteVideo(pullInfo: LMUpdatePullRes) {
        LogUtils.d(
            "TAG======",
            "setupRemoteVideo: =============${pullInfo.userId}===${pullInfo.user_stream_addr}"
        )
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            partyView?.setupRemoteVideo(pullInfo.userId.toString(), pullInfo.user_stream_addr.getSafeStr())
            partyPlusView?.setupRemoteVideo(pullInfo.userId.toString(), pullInfo.user_stream_addr.getSafeStr())
            micPartyView?.setupRemoteVideo(pullInfo.userId.toString(), pullInfo.user_stream_addr.getSafeStr())
        } else {
            lineMicView?.setupRemote(pullInfo.user_stream_addr.getSafeStr(), pullInfo.userId.toString())
        }
    }

    /**
     * Party layouts apply the change; op_type 1 for the local user also switches the engine mic.
     * Single-guest rooms only switch the camera view for a seated user.
     */
    fun lineMicCameraChange(it: LmUserCameraResp) {
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            partyView?.changeMicOrCamera(it.user_id.toString(), it.status == 1, it.op_type)
            partyPlusView?.changeMicOrCamera(it.user_id.toString(), it.status == 1, it.op_type)
            micPartyView?.changeMicOrCamera(it.user_id.toString(), it.status == 1, it.op_type)
            if (it.op_type==1 && AccountHelper.isMe(it.user_id.toString())) {
                if (AppConfig.isZegoMode()) ZEGOEngine.enableMic(it.status == 1, false) else AgoraEngine.enableMic(it.status == 1, false)
            }
        } else {
            if (isLineMicUser(it.user_id)) {
                lineMicView?.switchCamera(it.status == 1)
            }
        }
    }

    /**
     * A seated user confirms, then gives up the seat and leaves. Otherwise an open emoji panel is
     * collapsed first, and only a later close leaves the room.
     */
    fun closeLiveRoom() {
        if (isOnLineMic()) {
            val msg = ThemeManager.getLocalString(R.string.txt_room_is_line_mic)
            showCloseTip(msg) {
                msg_cancel_lm()
                EventBus.getDefault().post(CloseLiveAudienceEvent())
            }
        } else if (isBottomPanShow()) {
            hideBottomPan()
        } else if (isBottomPanShow()) {
            hideBottomPan()
        } else {
            closeRoom()
        }
    }

    /**
     * Same teardown as viewStopPK, but without stopping streams or the PK dialog.
     */
    fun resetPk() {
        pkView?.let {
            addLeftVideoView(it.getLeftView())
            LogUtils.d("TAG======", "addLeftVideoView: ===== ")
            it.stopPK()
            LogUtils.d("TAG======", "stopPK: ===== ")
            (it.parent as ViewGroup?)?.removeView(it)
            pkView = null
            getPFragment()?.addPkLayout(pkView)
        }
    }

    /**
     * Stops the line mic view with user id "0" and hands null to the parent.
     */
    fun resetLineMic() {
        lineMicView?.stopLineMic(curRole, "0")
        lineMicView = null
        getPFragment()?.addLineMicLayout(lineMicView)
    }

    /**
     * The main video is moved back out before the layout that contains it is removed, then party
     * playback stops on the active engine.
     */
    fun resetParty() {
        partyView?.let {
            addLeftVideoView(it.getLeftView())
            (it.parent as ViewGroup?)?.removeView(it)
            if (AppConfig.isZegoMode()) {
                ZEGOEngine.stopParty()
                ZEGOEngine.clearCDNPlayer()
            } else {
                AgoraEngine.stopParty()
            }
            partyView = null
            getPFragment()?.addMutiMicLayout(partyView)
        }
    }

    fun resetPartyPlus() {
        partyPlusView?.let {
            addLeftVideoView(it.getLeftView())
            (it.parent as ViewGroup?)?.removeView(it)
            if (AppConfig.isZegoMode()) {
                ZEGOEngine.stopParty()
                ZEGOEngine.clearCDNPlayer()
            } else {
                AgoraEngine.stopParty()
            }
            partyPlusView = null
            getPFragment()?.addMutiMicLayout(partyPlusView)
        }
    }
    /**
     * No main video is moved here, since initRoomUI never puts it into the mic party layout.
     */
    fun resetMicParty(){
        micPartyView?.let {
            (it.parent as ViewGroup?)?.removeView(it)
            if (AppConfig.isZegoMode()) {
                ZEGOEngine.stopParty()
                ZEGOEngine.clearCDNPlayer()
            } else {
                AgoraEngine.stopParty()
            }
            micPartyView = null
            getPFragment()?.addMutiMicLayout(micPartyView)
        }
    }

    /**
     * Tears down every PK, seat and line mic layout, empties lmUserMap, clears red packets,
     * effects and combo state, resets the header views and empties chat and audience lists.
     */
    fun resetRoomInfo() {
        resetPk()
        resetLineMic()
        resetParty()
        resetMicParty()
        resetPartyPlus()
        lmUserMap.clear()
        mBind.gpLuckyMoney.visibility = View.GONE
        rdvRedDoor?.release()
        officalRedView?.visibility = View.GONE
        mRoomSpecialGiftUtil.clear()

        autoSendJob?.cancel()
        autoSendBgJob?.cancel()
        mBind.giftclickGroup?.visibility = View.GONE
        mBind.roomBanner.visibility = View.VISIBLE
        mBind.roomBanner.alpha = 1f
        mBind.apply {
            ImageLoader.displayFace(ivFace, "")
            tvNickname.text = ""
            tvNickname.isSelected = true
            tvOnlineNum.text = ""
            tvRankUser.text = ""
            tvId.text = "ID:- -"
            CommonUtils.playSvga(mBind.svgaAvatar, "")
            ivFollow.visibility = View.GONE
            tvTime.text = ""
            liveBottomView.isGameShow(false)
            liveBottomView.showMarblesGame(false)
        }
        chatMessageAdapter.submitList(emptyList())
        audienceAdapter.clear()
    }


    /**
     * Resets the socket and room state, stops engine sound, hides the main video and clears
     * hostInfo, so seat updates arriving meanwhile are cached. It then clears the layouts,
     * effects, tips and red packet lists and enters the new room.
     */
    fun switchRoom(info: LiveInfo) {
        isInRoom = false
        isSocketOn = false
        hasShowtipsMSG = false
        lastRoomID = 0
        lastRoomID = info.room_id.str2Int()
        isSocketOn = false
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


        leftVideoView?.visibility = View.GONE
        hostInfo = null
        last1213 = null
        resetRoomInfo()
        specialEffectFragment?.resetRoomInfo()
        msgTipsJob?.cancel()

        localOfficialRedArr = ArrayList()
        localNormalRedArr = ArrayList()
        enterRoom(info.room_id.str2Int())
    }

    /**
     * Replaces whatever is in gift_fragment with a SpecialEffectFragment for the current room
     * type.
     */
    fun initGiftFragment() {
        val specialFrag = SpecialEffectFragment.newInstance(roomType)
        specialEffectFragment = specialFrag
        childFragmentManager.beginTransaction().apply {
            replace(R.id.gift_fragment, specialFrag, SpecialEffectFragment::class.java.simpleName)
            commit()
        }
    }


    fun onLmUserChange() {
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            // Takes the seat map from the first existing layout in party, mic party, plus party
            // order.
            val lmUserMap = partyView?.lmUserMap ?: micPartyView?.lmUserMap ?: partyPlusView?.lmUserMap
            lmUserMap?.run {
                giftDialog?.changeMicInfo(this)
            }
        }
    }

    /**
     * Each user becomes a MicoUser of seat index and integer id, in input order.
     */
    fun getSendGiftUserId(data: List<LmUserInfo>): List<SendGift.MicoUser> {
        val micUserIds = mutableListOf<SendGift.MicoUser>()
        data.forEach {
            micUserIds.add(SendGift.MicoUser(it.micIndex, it.userId.str2Int()))
        }
        return micUserIds
    }
    /**
     * Records the user's accept time and starts the shared wait loop only if none exists; later
     * users are only added to the map.
     */
    fun waitUserJoinLine(userId: String) {
        if (null == waitJoinUserList) {
            waitJoinUserList = mutableMapOf()
        }
        LogUtils.d("TAG======", "${userId}=用户加入连麦 等待3s 链接====${waitUserJoinJob}==")
        waitJoinUserList?.put(userId, System.currentTimeMillis())

        if (null == waitUserJoinJob)
            waitUserJoinJob = lifecycleScope.launch {
                val ticker = ticker(delayMillis = 1000, initialDelayMillis = 0)
                waitUserJoinLoop(ticker,this@FunctionLayerFragment,userId)
            }
    }

    fun removeWaitUser(userId: String) {
        LogUtils.d("TAG======", "${userId}=用户响应回来了，从列表移除掉======")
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

    /**
     * Skipped when the room is not open or the tips have already run. The wait is the largest of
     * the four delays, and 0 disables it; the loop receives a counter starting at 0 and the total.
     */
    fun msgtipsWaitJob() {
        if (hostInfo?.is_open == 0 || hasShowtipsMSG) return
        hasShowtipsMSG = true
        msgTipsJob?.cancel()
        val totalTimeNeedWait = maxOf(followTipsTime, chatTipsTime, sendGiftTipsTime, buyVipTime)
        if (totalTimeNeedWait == 0) {
            return
        }
        var execStageTime = 0
        val ticker = ticker(delayMillis = 1000, initialDelayMillis = 0)
        msgTipsJob = lifecycleScope.launch {
            MsgtipsWaitJobLoop(ticker, Ref.IntRef().apply { element = execStageTime }, this@FunctionLayerFragment, Ref.IntRef().apply { element = totalTimeNeedWait }).run()
        }
    }

    /**
     * The first user is the primary receiver, so the list must not be empty. Party rooms send type
     * 1 with every user; other rooms send type 0 to the first user only.
     */
    fun setupGiftSendBean(
        userIds: List<SendGift.MicoUser>,
        giftId: Int,
        giftNum: Int,
        isPackGift: Int
    ): SendGift {
        val carry = carryId++
        val timeStamp = System.currentTimeMillis()
        val gift =
            SendGift(userIds[0].user_id, giftId, giftNum, carry, isPackGift, timeStamp)
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            gift.send_type = 1
            gift.mico_user = userIds.toMutableList()
        } else {
            gift.send_type = 0
        }
        return gift
    }

    fun hideBottomPan() {
        mBind.liveBottomView.change2Normal()
    }

    fun isBottomPanShow() = mBind.liveBottomView.isShowEmotion()

    /**
     * Loops every 4000 ms, follows this fragment's lifecycle, opens the tapped banner's URL in the
     * web activity, and uses 4-pt indicator dots.
     */
    fun initRoomBanner(data: List<BannerInfo>) {
        mBind.roomBanner.run {
            setAdapter(MyBannerAdapter2(data.toMutableList()), true)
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


    /**
     * Host only; starts the live only after both the push result and room entry are confirmed.
     */
    override fun handlerStartLive() {
        LogUtils.d("TAG======", "handlerStartLive: ==========${pushSuccess}-----${isInRoom}")
        if (!isHost) return
        if (pushSuccess && isInRoom) {
            starLive(false, (streamInfo?.stream_key).getSafeStr(), hostInfo?.room_bg, hostInfo?.circle_icon)
        }
    }

    /**
     * Sends the open request once per fragment, guarded by isStartLive.
     */
    fun postStartLive() {
        Log.d("TAG======", "postStartLive: ==== ${isHost}---${isStartLive}")
        if (isHost && !isStartLive) {
            isStartLive = true
            liveViewModel.openCloseVideo(round_id, 1, (streamInfo?.stream_key).getSafeStr())
        }
    }

    /**
     * Centres the label over the task button: bias = (button centre - half label width) / (screen
     * width - label width). Example: screen 1080, label 200 and centre 540 give (540 - 100) / 880
     * = 0.5.
     */
    fun setupAnchorTaskLocation() {
        val lp = mBind.tvTaskGold.layoutParams as ConstraintLayout.LayoutParams
        val btn = mBind.liveBottomView.getAnchorTask()
        val targetX = btn.x + (btn.width / 2)
        val selfWidth = mBind.tvTaskGold.width
        val leftW = targetX - selfWidth / 2
        val useableW = ScreenUtils.getScreenWidth() - selfWidth
        val resultPos = (leftW) / useableW
        lp.horizontalBias = resultPos
        mBind.tvTaskGold.layoutParams = lp
    }

    /**
     * Status 1 shows the label over the task button, with a background for gold or bean rewards
     * and the remaining time, then starts a one-second countdown on IO; any other status hides it.
     */
    fun setupAnchorTaskInfo(taskInfo: AnchorTaskReveiceInfo?) {
        curTaskRewardInfo = taskInfo
        taskGoldGetJob?.cancel()
        if (null != curTaskRewardInfo && curTaskRewardInfo!!.status == 1) {
            setupAnchorTaskLocation()
            mBind.tvTaskGold.visibility = View.VISIBLE
            mBind.tvTaskGold.setBackgroundResource(if (curTaskRewardInfo!!.is_gold == true) R.drawable.bg_task_gold_3 else R.drawable.bg_task_bean_3)
            val formatted_time = curTaskRewardInfo!!.formatted_time
            val formatStr = CommonUtils.formatHHMMss(formatted_time)
            mBind.tvTaskGold.text = AppSpanUtils().append(formatStr.toString()).setForegroundColor(Color.parseColor("#FFF2FF00")).setBold().append(" Hilang").create()

            val ticker = ticker(delayMillis = 1000, initialDelayMillis = 0)
            taskGoldGetJob = lifecycleScope.launch(Dispatchers.IO) {
                AnchorTaskCountdown(ticker, Ref.LongRef(), Ref.LongRef().apply { element = formatted_time }, this@FunctionLayerFragment).run()
            }
        } else {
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

    /**
     * Chooses the action by the message's data type: PK invites open the invite list, mic applies
     * open the apply list, lucky money opens that packet, tips open input, the host gift or
     * follow, marbles wins open the game and VIP notices open the VIP page.
     */
    fun setupItemClickListener(t: ChatMsgInfo<*>, position: Int) {
        if (t.data is PKInviteNotifyRes) {
            // pk
            if (pkListDialog == null) {
                pkListDialog = PKListDialog().newInstance(inviteInfo)
                pkListDialog?.listener = object : PKListDialog.OnListener {
                    override fun getFriendList() {
                        msg_pk_getFriendList()
                    }

                    override fun agreePK(userId: String) {
                        //同意pk
                        msg_pk_inviteAck(1, userId.str2Int())
                    }

                    override fun ignoredPK(userId: String) {
                        //拒绝pk
                        msg_pk_inviteAck(2, userId.str2Int())
                    }

                    override fun startMatch() {
                        msg_pk_startMatch()
                    }

                    override fun stopMatch() {
                        msg_pk_stopMatch()
                    }

                    override fun stopPK() {
                        msg_pk_stopPK()
                    }

                    override fun showUserInfo(userId: String) {
                        showUserCard(userId)
                    }

                    override fun inviteUSer(userId: String) {
                        msg_pk_inviteFriend(userId.str2Int())
                    }

                }
            }
            pkListDialog?.setFriendInviteInfo(inviteInfo)
            pkListDialog?.show(childFragmentManager)

        } else if (t.data is LMReqBean) {
            //连麦申请
            getLineMicDialog()
            lineMicDialog?.setupApplyList(lineMicList)

            mBind.llLineApplyTips.visibility = View.GONE
            lineMicDialog?.show(childFragmentManager)
        } else if (t.data is LuckyMoneyResult) {
            //红包
            val publishResult = t.data as LuckyMoneyResult
            getRedPackDetails(publishResult.redId)
        } else if (t.data is ChatTipsBean) {
            //提示消息
            if ((t.data as ChatTipsBean).type == 1) {
                //引导输入发言
                mBind.liveBottomView.showInput(1)
                mBind.liveBottomView.showKeyInput()
            } else if ((t.data as ChatTipsBean).type == 2) {
                showGiftDialogToHost()
            } else if ((t.data as ChatTipsBean).type == 3) {
                //关注
                if (hostInfo != null) {
                    sendFollow(hostInfo!!.user_id.str2Int())
                }
                // The follow tip is removed from chat once tapped.
                chatMessageAdapter.removeAt(position)
            }
        } else if (t.data is DanzhuGameResult) {
            //小游戏参与：弹窗处理
            if (mBind.liveBottomView.isMarblesGameShow()) {
                hostInfo?.let {
                    MarblesGameDialog.newInstance(it.room_id, it.user_id)
                        .show(childFragmentManager)
                }
            }
        } else if (t.data is EnterRoomResult) {
            //进入房间
        } else if (t.data is VipNotifyResp) {
            showRoomWebDialog(AppConfig.vip + "&top_height=0", 4)
        }

    }

    /**
     * 游戏列表
     */
    fun showGameDialog() {

        if (mBind.liveBottomView.isGameBtnShow()) {
            hostInfo?.let {
                gameListDialog?.dismiss()
                gameListDialog = GameListDialog.newInstance(
                    it.room_id,
                    if (isHost) 1 else 0,
                    it.play_list_app_update_time,
                    it.play_list_app_cache_expire,
                )
                gameListDialog?.dismissListener = object : BaseDialogFragment.OnLifeListener {
                    override fun onShow() {
                    }

                    override fun onDismiss(byUser: Boolean) {
                        //清空对象
                        gameListDialog = null
                    }
                }
                gameListDialog?.show(childFragmentManager)
            }
        }
    }

    /**
     * 主播设备状态初始化
     */
    fun initAnchorDeviceStatus() {
        hostInfo?.takeIf { it.is_open == 1 }?.let {
            if (it.multi_mike_num == roomType_Party) {
                partyView?.switchMic(-1, curAnchorMicStatus)
            } else if (it.multi_mike_num == roomType_Plus_Party) {
                partyPlusView?.switchMic(-1, curAnchorMicStatus)
            } else if (it.multi_mike_num == roomType_Mic_Party) {
                micPartyView?.switchMic(-1, curAnchorMicStatus)
            } else {
                mBind.imgMicSwitch.visibility =
                    if (curAnchorMicStatus) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * 弹窗：弹珠小游戏
     */
    fun showMarblesDialog() {
        //弹窗处理
        if (mBind.liveBottomView.isMarblesGameShow()) {
            hostInfo?.let {
                //主播账号id
                val game = MarblesGameDialog.newInstance(it.room_id, it.user_id)
                game.show(childFragmentManager)
            }
        }
    }

    /**
     * 送礼弹窗打赏：主播
     */
    fun showGiftDialogToHost() {
        hostInfo?.let {
            val item = LmUserInfo()
            item.userId = it.user_id
            item.isHost = true
            item.userName = it.nickname
            item.userImg = getImgUrl(it.avatar)
            giftDialog?.setUserInfo(item)
            giftDialog?.show(childFragmentManager)
        }
    }

    /**
     * 送礼弹窗，参数根据房间类型来定(默认未加入麦序)
     */
    fun showGiftDialogDefault() {
        try {
            hostInfo?.let { host ->
                //礼物刷新中
                if (GiftManager.loadGift) {
                    shortToast(R.string.txt_gift_is_refreshing)
                    return
                }
                getNewGoldInfo()

                if (isPartyRoom()) {
                    //热力派对
                    partyView?.let { view ->
                        val selfLmUserInfo = view.getHostInfo1()
                            ?: view.getHostInfoByAnchor(host)
                        giftDialog?.setMicInfo(selfLmUserInfo, view.lmUserMap)
                        giftDialog?.show(childFragmentManager)
                    }
                } else if (isMicPartyRoom()) {
                    //互动派对
                    micPartyView?.let { view ->
                        val selfLmUserInfo = view.getHostInfo1()
                            ?: view.getHostInfoByAnchor(host)
                        giftDialog?.setMicInfo(selfLmUserInfo, view.lmUserMap)
                        giftDialog?.show(childFragmentManager)
                    }
                } else if (isPartyPlusRoom()) {
                    //至尊派对
                    partyPlusView?.let { view ->
                        val selfLmUserInfo = view.getHostInfo1()
                            ?: view.getHostInfoByAnchor(host)
                        giftDialog?.setMicInfo(selfLmUserInfo, view.lmUserMap)
                        giftDialog?.show(childFragmentManager)
                    }
                } else {
                    //其他房间：送给主播
                    showGiftDialogToHost()
                }
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "error:showGiftDialogDefault: ------------$e")
        }
    }

    override fun isFixStatusBar(): Boolean {
        return true
    }

    override fun notHandlerKeyboard(): Boolean {
        return false
    }

    /**
     * Needs hostInfo for the room id.
     */
    fun showRoomWebDialog(url: String, type: Int = 0) {
        hostInfo?.let {
            val dialog = RoomWebDialog.newInstance(it.room_id.toString(), url, type)
            dialog.show(childFragmentManager)
        }
    }

    //打开新界面时：强制关闭所有窗口，不关闭fragment
    override fun closeSocket() {
        super.closeSocket()
        specialEffectFragment?.forceClose()
    }

    /**
     * Platform 1 maps to mode 4 and anything else to 3; on a change both engines are destroyed
     * before the new mode is stored and the audience activity reinitialises playback.
     */
    private fun checkPlaySdkType(sdkMode: Int) {
        val mode = if (sdkMode == 1) 4 else 3
        if (AppConfig.curLiveSdkMode != mode) {
            //SDK 类型不一致，切换成新的
            Log.d("TAG======", "1003: -${mode}--当前播放器模式不一致，切换成新的")
            //先摧毁再初始化
            ZEGOEngine.audienceDestory()
            AgoraEngine.destory()
            AppConfig.setCurLiveSdkMode(mode)
            getLiveAudientceActivity()?.initPlaySDK()
        }
    }


    fun hanlderShowUserCard() {
    }
}
