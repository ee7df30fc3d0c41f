package com.belvolix.live.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.activity.LiveCloseActivity
import com.belvolix.live.ui.activity.LiveEndActivity
import com.belvolix.live.ui.dialog.OnlineUserDialog
import com.belvolix.live.ui.dialog.UserCardDialog
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.dialog.GiftDialog
import com.example.common.event.CloseLiveAudienceEvent
import com.example.common.utils.GiftManager
import com.example.common.utils.builder.shortToast
import com.example.framework.utils.function.value.str2Int
import java.text.SimpleDateFormat
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class FunctionLayerFragment :
    RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {

    internal var hostInfo: HostInfo? = null //主播资料
    internal var streamInfo: ApplyLiveResult? = null //流信息
    var userCardDialog: UserCardDialog? = null//用户卡片
        private set
    private var giftDialog: GiftDialog? = null
    private var onlineUserDialog: OnlineUserDialog? = null
    private var partyView: LivePartyView? = null
    private var micPartyView: LiveMicPartyView? = null
    private var partyPlusView: LivePartyPlusView? = null
    internal val formatter by lazy { SimpleDateFormat() } //时间 扣费时间格式化器


    companion object {
        /**
         * The room type is stored under "RoomType" and defaults to 1.
         */
        fun newInstance(type: Int = 1): FunctionLayerFragment {
            return FunctionLayerFragment().apply {
                arguments = Bundle().apply {
                    putInt("RoomType", type)
                }
            }
        }
    }
    private val maxMessageCount: Int
    var d: Long = 0
    var newMsgCount = 0
    var hasCloseLive = false
    private var isShowColseDialog = false
    /**
     * 显示用户卡片
     */
    private fun showUserCard(id: String, mode: Int, enterWay: Int) {
        hostInfo?.run {
            showDialog()
            //主播或管理员不显示举报按钮
            val report = if (isHost() || this.is_open != 0) {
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
                            // block 0 means the user is not yet blocked, so type 1 adds to the
                            // blacklist after a confirmation, and type 0 removes at once.
                            val type = if (block == 0) 1 else 0
                            if (type == 1) {
                                MessageDialog.Builder(requireActivity())
                                    .setMessage(R.string.toast_add_blank_tips)
                                    .setConfirm(R.string.txt_add_blank)
                                    .setListener(object :
                                        MessageDialog.OnListener {
                                        override fun onConfirm(messageDialog: CommonDialog?) {
                                            messageDialog?.dismiss()
                                            dialog?.dismiss()
                                            globalViewModel.addBlack(id, type)
                                        }

                                        override fun onCancel(dialog: CommonDialog?) {
                                            dialog?.dismiss()
                                        }
                                    })
                                    .show()
                            } else {
                                dialog?.dismiss()
                                globalViewModel.addBlack(id, type)
                            }
                        }

                        override fun onSendGift(id: String, avatar: String, nickname: String) {
                            // No gift dialog while the gift list is reloading; the card stays open
                            // in that case.
                            if (GiftManager.loadGift) {
                                shortToast(R.string.txt_gift_is_refreshing)
                                return
                            }
                            userCardDialog?.dismiss()
                            onlineUserDialog?.dismiss() //隐藏在线用户列表
                            val isHost = id == hostInfo?.user_id

                            giftDialog?.userInfo =
                                LmUserInfo().apply {
                                    userId = id
                                    this.isHost = isHost
                                    // Host gets micIndex -1, everyone else 0.
                                    micIndex = if (this.isHost) -1 else 0
                                    userName = nickname
                                    userImg = avatar
                                }
                            giftDialog?.show(childFragmentManager)
                        }

                        override fun atUser(id: String, nickName: String) {
                            userCardDialog?.dismiss()
                            onlineUserDialog?.dismiss() //隐藏在线用户列表
                            // Waits 200 ms after dismissing the dialogs before opening the input
                            // with the @ nickname filled in.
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
            userCardDialog?.getUserInfo(enterWay) {
                LogUtils.d("TAG======", "hanlderShowUserCard: =====${it}======")
                hideDialog()
                if (it) {
                    userCardDialog?.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Called after the new message is added. Unless it is our own message, auto-scroll only
     * happens if the reader was at the previous last item; e.g. 10 items, last visible index 8,
     * scroll to 9. Otherwise the new message hint is shown.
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

    override fun closeLive(type: Int, msg: String) {
        // super runs on every call; the rest runs only once because of hasCloseLive.
        super.closeLive(type, msg)
        RoomLogUtils.log("关闭直播请求: ====>${type}=${msg}====${hasCloseLive}")
        if (hasCloseLive) return
        hasCloseLive = true
        RoomLogUtils.log("关闭直播  ${type} ===${msg}")
        //关闭直播
        if (isHost()) {
            // The loading dialog appears only if this flag is still set 200 ms later.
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
                // After 200 ms: open the close screen with the current elapsed time text, stop
                // publishing on the active engine, then finish.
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
            // Type 5 closes the audience side without the live end screen.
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
        // Ticks every 1000 ms with no initial delay, so the first tick shows 1 s. The loop runs in
        // lifecycleScope.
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
    var lastMsgTime = 0L
    /**
     * Messages arriving within 200 ms of the last shown one are added 200 ms later, and d grows by
     * 200 each time. e.g. three quick messages give d = 600.
     */
    override fun addMessage(msg: ChatMsgInfo<*>, isMe: Boolean) {
        if (System.currentTimeMillis() - lastMsgTime < 200) {
            d += 200
            // Trimming removes index 1, so the item at index 0 is never dropped here.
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
                // While the list is full, the add waits for the accumulated delay d. d is reset to
                // 0 only by a non-full, non-rapid add.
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


    override fun handlerKeyboard(
        imeVisible: Boolean,
        imeHeight: Int,
        insets: WindowInsetsCompat,
        v: View
    ) {
        val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // With the keyboard up, bottom padding is dropped and the bottom view is padded by the
        // keyboard height instead.
        if (imeVisible) {
            v.setPadding(systemBar.left, 0, systemBar.right, 0)
            mBind.liveBottomView.showPading(imeHeight, systemBar.bottom)
            partyView?.setKeybroadShow(true)
            micPartyView?.setKeybroadShow(true)
            partyPlusView?.setKeybroadShow(true)
        } else {
            // Keyboard hidden: restore system bar bottom padding and return the input to mode 0.
            v.setPadding(systemBar.left, 0, systemBar.right, systemBar.bottom)
            mBind.liveBottomView.showPading(0,systemBar.bottom)
            partyView?.setKeybroadShow(false)
            partyPlusView?.setKeybroadShow(false)
            micPartyView?.setKeybroadShow(false)
            mBind.liveBottomView.showInput(0)
        }
    }
}
