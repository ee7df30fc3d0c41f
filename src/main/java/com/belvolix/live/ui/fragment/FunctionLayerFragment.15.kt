package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.getImgUrl
import com.belvolix.game.dialog.MarblesGameDialog
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.bean.ChatTipsBean
import com.belvolix.live.ui.dialog.GameListDialog
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.dialog.PKListDialog
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.DanzhuGameResult
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.net.bean.socket.LMQueryListRes
import com.belvolix.net.bean.socket.LMReqBean
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.LuckyMoneyResult
import com.belvolix.net.bean.socket.PKInviteListRes
import com.belvolix.net.bean.socket.PKInviteNotifyRes
import com.belvolix.net.bean.socket.VipNotifyResp
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.base.BaseDialogFragment
import com.example.common.dialog.GiftDialog
import com.example.common.dialog.RoomWebDialog
import com.example.common.utils.GiftManager
import com.example.common.utils.builder.shortToast
import com.example.framework.utils.function.value.str2Int

/**
 * 房间布局1层：UI消息显示 + 输入框弹窗 + 键盘收放
 */
open class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {
    private var gameListDialog: GameListDialog? = null
    private var lineMicList: LMQueryListRes? = null
    private var giftDialog: GiftDialog? = null
    private var partyView: LivePartyView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var micPartyView: LiveMicPartyView? = null
    private var specialEffectFragment: SpecialEffectFragment? = null


    //channel socket info
    private var hostInfo: HostInfo? = null
    private var inviteInfo: PKInviteListRes? = null
    var curAnchorMicStatus: Boolean = false

    private var lineMicDialog: LineMicDialog? = null
    private var pkListDialog: PKListDialog? = null


    interface FunctionLayerListener {
        fun onTouchEvent(event: MotionEvent)
    }

    fun setupItemClickListener(t: ChatMsgInfo<*>, position: Int) {
        if (t.data is PKInviteNotifyRes) {
            // pk
            if (pkListDialog == null) {
                // The PK dialog and its listener are created only on the first tap and reused
                // afterwards.
                pkListDialog = PKListDialog().newInstance(inviteInfo)
                pkListDialog?.setListener(object : PKListDialog.OnListener {
                    override fun getFriendList() {
                        msg_pk_getFriendList()
                    }

                    // Agree sends ack code 1 and ignore sends code 2, both with the userId
                    // converted through str2Int.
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

                })
            }
            // The dialog is reused, so inviteInfo is pushed again on every open. newInstance only
            // saw the value from the first tap.
            pkListDialog?.setFriendInviteInfo(inviteInfo)
            pkListDialog?.show(childFragmentManager)

        } else if (t.data is LMReqBean) {
            //连麦申请
            getLineMicDialog()
            lineMicDialog?.setupApplyList(lineMicList)

            // The apply-tips bar is hidden as soon as the line-mic dialog opens.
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
                // The follow tip is removed even when hostInfo is null and no follow is sent. The
                // position must still match the tapped row.
                chatMessageAdapter.removeAt(position)
            }
        } else if (t.data is DanzhuGameResult) {
            //小游戏参与：弹窗处理
            if (mBind.liveBottomView.isMarblesGameShow()) {
                hostInfo?.let {
                    // A dialog opens only when the bottom view reports the marbles game as shown
                    // and hostInfo is set.
                    MarblesGameDialog.newInstance(it.room_id, it.user_id)
                        .show(childFragmentManager)
                }
            }
        } else if (t.data is EnterRoomResult) {
            //进入房间
        } else if (t.data is VipNotifyResp) {
            // The parameter is joined with "&", so AppConfig.vip is expected to already carry a
            // query string.
            showRoomWebDialog(AppConfig.vip + "&top_height=0", 4)
        }

    }

    /**
     * 游戏列表
     */
    fun showGameDialog() {

        if (mBind.liveBottomView.isGameBtnShow()) {
            hostInfo?.let {
                // Any open game list is dismissed before a new one is built, so only one is ever
                // held in gameListDialog.
                gameListDialog?.dismiss()
                gameListDialog = GameListDialog.newInstance(
                    it.room_id,
                    if (isHost()) 1 else 0,
                    it.play_list_app_update_time,
                    it.play_list_app_cache_expire,
                )
                gameListDialog?.setDismissListener(object : BaseDialogFragment.OnLifeListener {
                    override fun onShow() {
                    }

                    // Clearing the field lets the next showGameDialog build a fresh dialog with
                    // the current hostInfo values.
                    override fun onDismiss(byUser: Boolean) {
                        //清空对象
                        gameListDialog = null
                    }
                })
                gameListDialog?.show(childFragmentManager)
            }
        }
    }

    /**
     * 主播设备状态初始化
     */
    fun initAnchorDeviceStatus() {
        // This only runs while is_open is 1. Otherwise the mic state is left untouched.
        hostInfo?.takeIf { it.is_open == 1 }?.let {
            if (it.multi_mike_num == getRoomType_Party()) {
                partyView?.switchMic(-1, curAnchorMicStatus)
            } else if (it.multi_mike_num == getRoomType_Plus_Party()) {
                partyPlusView?.switchMic(-1, curAnchorMicStatus)
            } else if (it.multi_mike_num == getRoomType_Mic_Party()) {
                micPartyView?.switchMic(-1, curAnchorMicStatus)
            } else {
                // In non-party rooms the mic-off icon is visible only while curAnchorMicStatus is
                // false.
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
            item.host = true
            item.userName = it.nickname
            item.userImg = getImgUrl(it.avatar)
            // Nothing shows if giftDialog is null. Both calls are skipped when hostInfo is null.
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
                    // This return leaves showGiftDialogDefault, not just the let block. While
                    // gifts are loading, getNewGoldInfo is skipped and no dialog opens.
                    return
                }
                getNewGoldInfo()

                if (isPartyRoom()) {
                    //热力派对
                    partyView?.let { view ->
                        val selfLmUserInfo = view.getHostInfo1()
                            ?: view.getHostInfoByAnchor(host)
                        // The sender's own seat info from getHostInfo1() is preferred.
                        // getHostInfoByAnchor(host) is used only when that is null.
                        giftDialog?.setMicInfo(selfLmUserInfo, view.getLmUserMap())
                        giftDialog?.show(childFragmentManager)
                    }
                } else if (isMicPartyRoom()) {
                    //互动派对
                    micPartyView?.let { view ->
                        val selfLmUserInfo = view.getHostInfo1()
                            ?: view.getHostInfoByAnchor(host)
                        giftDialog?.setMicInfo(selfLmUserInfo, view.getLmUserMap())
                        giftDialog?.show(childFragmentManager)
                    }
                } else if (isPartyPlusRoom()) {
                    //至尊派对
                    partyPlusView?.let { view ->
                        val selfLmUserInfo = view.getHostInfo1()
                            ?: view.getHostInfoByAnchor(host)
                        giftDialog?.setMicInfo(selfLmUserInfo, view.getLmUserMap())
                        giftDialog?.show(childFragmentManager)
                    }
                } else {
                    //其他房间：送给主播
                    showGiftDialogToHost()
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged at debug level, and the gift dialog simply doesn't
            // appear.
            LogUtils.d(TAG, "error:showGiftDialogDefault: ------------$e")
        }
    }

    override fun isFixStatusBar(): Boolean {
        return true
    }

    override fun notHandlerKeyboard(): Boolean {
        return false
    }

    fun showRoomWebDialog(url: String, type: Int = 0) {
        // Without hostInfo no web dialog opens. room_id is passed as a String.
        hostInfo?.let {
            val dialog = RoomWebDialog.newInstance(it.room_id.toString(), url, type)
            dialog.show(childFragmentManager)
        }
    }

    //打开新界面时：强制关闭所有窗口，不关闭fragment
    override fun closeSocket() {
        super.closeSocket()
        // The parent teardown runs first, then running effects are force-closed while the fragment
        // itself stays.
        specialEffectFragment?.forceClose()
    }

    private fun checkPlaySdkType(sdkMode: Int) {
        // sdkMode 1 selects mode 4 and any other value selects mode 3. The engines are rebuilt
        // only when this differs from AppConfig.curLiveSdkMode.
        val mode = if (sdkMode == 1) 4 else 3
        if (AppConfig.curLiveSdkMode != mode) {
            //SDK 类型不一致，切换成新的
            Log.d("TAG======", "1003: -${mode}--当前播放器模式不一致，切换成新的")
            //先摧毁再初始化
            ZEGOEngine.audienceDestory()
            AgoraEngine.destory()
            // The new mode is stored only after both engines are destroyed. A repeat call with the
            // same sdkMode then skips the teardown and the initPlaySDK call.
            AppConfig.setCurLiveSdkMode(mode)
            getLiveAudientceActivity()?.initPlaySDK()
        }
    }

    companion object {
        //type: 房间类型
        fun newInstance(
            type: Int = 1
        ): FunctionLayerFragment {
            val bundle = Bundle()
            // The room type is read back under the "RoomType" key. It defaults to 1 when no type
            // is passed.
            bundle.putInt("RoomType", type)
            val tabFrg = FunctionLayerFragment()
            tabFrg.arguments = bundle
            return tabFrg
        }
    }


    fun hanlderShowUserCard() {
    }
}
