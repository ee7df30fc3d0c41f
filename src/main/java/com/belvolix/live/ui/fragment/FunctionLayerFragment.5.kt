package com.belvolix.live.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.interfaces.INotification
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.dialog.PKDialog
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.SendGift
import com.example.common.R
import com.example.common.app.AppActivity
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.value.str2Long
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {

    var specialEffectFragment: SpecialEffectFragment? = null

    private var lianjiGift: GiftInfo? = null
    private var lianjiUser: List<LmUserInfo>? = null
    private var pkDialog: PKDialog? = null

    fun initPKListener() {

        pkDialog?.setListener(object : PKDialog.OnListener {
            override fun getFriendList() {
                LogUtils.d("TAG======", "msg_pk_getFriendList: ")
                msg_pk_getFriendList()
            }

            override fun agreePK(userId: String) {
                // An ack of 1 accepts the invite and 2 ignores it. The userId is passed through
                // str2Int.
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

        })
    }

    var
            giftNumClickDownTime = 0L

    var
            autoSendJob: Job? = null
    var
            autoSendBgJob: Job? = null
    val
            aotoSendTime = 0L




    private var
            lastActionTime = 0L


    fun autoSendGift() {
        if (CommonUtils.isFastClick(
                291,
                150L
            )

        ) {
            return
        }


        // Nothing is sent unless both lianjiGift and lianjiUser are set, but the click animation
        // and background flash below still run.
        if (lianjiGift != null && lianjiUser != null) {
            val gift = lianjiGift!!
            val user = lianjiUser!!
            // Non-backpack gifts need enough coins for every selected user
            if (gift.back_type != 1 && AccountHelper.getUserInfo().coin.str2Long() < gift.price * gift.gift_num * user.size) {
                // Example: price 10, gift_num 5 and 3 users need 150 coins. Returning here also
                // skips the click animation and flash.
                ThreadUtils.runOnUiThread {
                    showRecharge()
                }
                return
            }
            val msgUser = getSendGiftUserId(user)
            // An empty recipient list stops the send with a toast, so no empty gift message goes
            // out.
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


        // The animation restarts from frame 0 only when this separate 2000 ms check does not
        // report a fast click, so rapid taps keep the current playback going.
        if (!CommonUtils.isFastClick(
                273,
                2000L)
        ) {
            mBind.lottieGiftClick.frame = 0
        }


        // Briefly flash the gift button background
        autoSendBgJob?.cancel()
        // The previous job is cancelled first so its delayed GONE cannot hide this new flash
        // early.
        autoSendBgJob = lifecycleScope.launch {
            mBind.bgClickGift.visibility = View.VISIBLE
            delay(200)
            mBind.bgClickGift.visibility = View.GONE
        }

    }


    fun closeRoom() {
        vm.sendEvent(RoomEvent.CloseRoomEvent)
    }


}
