package com.belvolix.live.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.belvolix.core.interfaces.INotification
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.adapter.AudienceAdapter
import com.belvolix.live.ui.adapter.LiveChatAdapter2
import com.belvolix.live.ui.dialog.GameListDialog
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.dialog.LiveMoreDialog
import com.belvolix.live.ui.dialog.OnlineUserDialog
import com.belvolix.live.ui.dialog.PKDialog
import com.belvolix.live.ui.dialog.PKListDialog
import com.belvolix.live.ui.dialog.UserCardDialog
import com.belvolix.live.ui.redpack.dialog.RedPackListDialog
import com.belvolix.live.ui.redpack.dialog.RedPackOpenDialog
import com.belvolix.live.ui.utils.RoomSpecialGiftUtil
import com.belvolix.live.ui.viewmodel.RoomViewModel
import com.belvolix.live.ui.widget.LineMicView
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.live.ui.widget.LivePkView
import com.belvolix.live.ui.widget.LuckyMoneyDoorView
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.GetMgrListRes
import com.belvolix.net.bean.socket.LMActorAckRes
import com.belvolix.net.bean.socket.LMQueryListRes
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.LmUserUpdatePullResp
import com.belvolix.net.bean.socket.PKInviteListRes
import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.example.common.app.AppActivity
import com.example.common.app.MessageDialog
import com.example.common.dialog.GiftDialog
import com.example.common.viewmodel.GlobalViewModel
import com.tencent.qgame.animplayer.AnimView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job

open class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {

    companion object {
        /**
         * The room type goes into the arguments bundle under "RoomType", so it survives fragment
         * re-creation. It defaults to 1 when the caller passes nothing.
         */
        fun newInstance(type: Int = 1): FunctionLayerFragment {
            val args = Bundle().apply {
                putInt("RoomType", type)
            }
            val fragment = FunctionLayerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LayoutFunctionLayerBinding {
        return LayoutFunctionLayerBinding::inflate
    }

    var moreDialog: LiveMoreDialog? = null
    private var giftDialog: GiftDialog? = null
    private var rechargeDialog: MessageDialog.Builder? = null
    private var gameListDialog: GameListDialog? = null
    private var onlineUserDialog: OnlineUserDialog? = null
    private var pkDialog: PKDialog? = null
    private var pkListDialog: PKListDialog? = null
    private var userCardDialog: UserCardDialog? = null
    var lineMicDialog: LineMicDialog? = null
    private var redPackListDialog: RedPackListDialog.Builder? = null
    private var redPackOpenDialog: RedPackOpenDialog.Builder? = null

    private var autoSendBgJob: Job? = null
    private var autoSendJob: Job? = null
    private var changeBackJob: Job? = null
    private var countdownJob: Job? = null
    private var msgTipsJob: Job? = null
    private var taskGoldGetJob: Job? = null
    private var waitUserJoinJob: Job? = null

    private var carryId = 0
    private var d = 0L
    private var giftNumClickDownTime = 0L
    private var hasCloseLive = false
    private var hasShowtipsMSG = false
    private var inviteInfo: PKInviteListRes? = null
    private var isInitRoomSpecialGiftUtil = false
    var isOpenLive = false
    private var isShowColseDialog = false
    private var isSoundEffectsShow = false
    private var isStartLive = false
    private var isTouchOnChatMsg = false
    var isloadSuccess = false
    private var last1213: LmUserUpdatePullResp? = null
    var lineMicList: LMQueryListRes? = null
    private var lineMicView: LineMicView? = null
    var liveTime = 0L
    private var localBanUserList: GetMgrListRes? = null
    private var localMrgUserList: GetMgrListRes? = null
    private var micPartyView: LiveMicPartyView? = null
    private var newMsgCount = 0
    var normalRedView: AnimView? = null
    var officalRedView: AnimView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var partyView: LivePartyView? = null
    private var pkView: LivePkView? = null
    private var pushSuccess = false
    var rdvRedDoor: LuckyMoneyDoorView? = null
    private var scaleAnimal: ValueAnimator? = null
    private var specialEffectFragment: SpecialEffectFragment? = null
    private var waitJoinUserList: Map<String, Long>? = null

    /**
     * Created on first access and then reused for the life of the fragment.
     */
    val chatMessageAdapter by lazy {
        LiveChatAdapter2()
    }

    //通用ViewModel
    val globalViewModel: GlobalViewModel by viewModels()

    //连击赠送的礼物
    private var lianjiGift: GiftInfo? = null

    //连击赠送的用户
    private var lianjiUser: List<LmUserInfo>? = null
    var hostInfo: HostInfo? = null
    var streamInfo: ApplyLiveResult? = null

    /**
     * Declared as a read-only Map, so callers replace the whole map rather than editing entries
     * through this reference.
     */
    private var lmUserMap: Map<String, LMActorAckRes> = mutableMapOf()

    var isFirstEnterRoom = true

    // Tapping an audience avatar opens that user's card
    private val audienceAdapter by lazy {
        // isHost() is read only once, on first access, so the adapter keeps whatever role was
        // current then.
        AudienceAdapter(isHost()).apply {
            setOnDebouncedItemClick { _, _, position ->
                showUserCard(items[position].userId.toString())
            }
        }
    }

    private var testIndex = 1

    val mRoomSpecialGiftUtil by lazy {
        // The flag flips to true only when this lazy block first runs, so other code can check
        // whether the util exists without reading mRoomSpecialGiftUtil, since reading it would
        // create it. The first read needs the fragment attached (requireActivity() throws
        // otherwise) and mBind available.
        isInitRoomSpecialGiftUtil = true
        RoomSpecialGiftUtil(requireActivity(), mBind.flGiftSpecial).apply {
            setListener { }
        }
    }

    /**
     * Shared at activity scope, so other fragments of the same activity get this same
     * RoomViewModel instance.
     */
    val vm: RoomViewModel by activityViewModels()

    private val listViewH = ArrayList<View>()

    private val aotoSendTime = 300L

    private var localNormalRedArr: List<ProtoRedInfoRequest.Arr> = mutableListOf()

    private var localOfficialRedArr: List<ProtoRedInfoRequest.Arr> = mutableListOf()

    private var curTaskRewardInfo: AnchorTaskReveiceInfo? = null

    private var lastPkEndTime = 0L

    /**
     * Built lazily with the default locale at first use, and formats 24-hour time, e.g. 13:05:09.
     * SimpleDateFormat holds mutable state, so this instance must not be used from more than one
     * thread at once.
     */
    private val formatter by lazy {
        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    }

    private val maxMessageCount = 200

    private var watchUrl = ""

    var followTipsTime = 20
    var buyVipTime = 26
    var chatTipsTime = 15
    var sendGiftTipsTime = 10

    private var curAnchorMicStatus = true

    private var listener: FunctionLayerListener? = null

    private var lastMsgTime = 0L

    /**
     * Receives the raw MotionEvent, so the implementer handles every action type itself.
     */
    interface FunctionLayerListener {
        fun onTouchEvent(event: MotionEvent)
    }

}
