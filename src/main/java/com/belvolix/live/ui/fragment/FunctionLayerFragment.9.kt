package com.belvolix.live.ui.fragment

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belvolix.core.AppConfig
import com.belvolix.core.interfaces.INotification
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.bean.RoomSpecialGiftBean
import com.belvolix.live.ui.dialog.UserCardDialog
import com.belvolix.live.ui.redpack.dialog.RedPackListDialog
import com.belvolix.live.ui.widget.LuckyMoneyDoorView
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.socket.ChargeNotifyResult
import com.belvolix.net.bean.socket.ProtoGivePropRequest
import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedTzRequest
import com.belvolix.net.utils.RoomLogUtils
import com.example.common.app.AppActivity
import com.example.common.dialog.GiftDialog
import com.example.common.event.GetOfficialRedPackEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.common.utils.helper.AccountHelper
import com.example.common.utils.starCountdown
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe

class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {

    private lateinit var rdvRedDoor: LuckyMoneyDoorView
    private var scaleAnimal: ValueAnimator? = null
    private var giftDialog: GiftDialog? = null
    var userCardDialog: UserCardDialog? = null
    var streamInfo: ApplyLiveResult? = null
    private var redPackListDialog: RedPackListDialog.Builder? = null
    private var countdownJob: Job? = null

    private var localNormalRedArr: List<ProtoRedInfoRequest.Arr> = mutableListOf()


    private var localOfficialRedArr: List<ProtoRedInfoRequest.Arr> = mutableListOf()


    private fun showLuckyMoney(luckyMoneyList: ProtoRedInfoRequest) {
        val curTime = System.currentTimeMillis()
        luckyMoneyList.arrs.forEach {
            // iTime is in seconds and becomes an absolute ms deadline, e.g. iTime 30 fetched at
            // 1,000,000 ms gives targetTime 1,030,000.
            it.targetTime = curTime + it.iTime * 1000
        }

        // Each push replaces only its own list, official or normal, so the other list from an
        // earlier push survives and both are merged below.
        if (luckyMoneyList.is_official == 1) {
            localOfficialRedArr = luckyMoneyList.arrs.filter { it.official == 1 }.toMutableList()
        } else {
            localNormalRedArr = luckyMoneyList.arrs
        }

        val redArr = arrayListOf<ProtoRedInfoRequest.Arr>()
        // isHaveDraw 0 (not yet opened) sorts before opened packets, then the earliest deadline
        // comes first.
        val normalRedArr = localNormalRedArr.sortedWith(
            compareBy<ProtoRedInfoRequest.Arr> { it.isHaveDraw }.thenBy { it.targetTime })
        val officialRedArr = localOfficialRedArr.sortedWith(
            compareBy<ProtoRedInfoRequest.Arr> { it.isHaveDraw }.thenBy { it.targetTime })
        // Official packets are always listed ahead of normal ones.
        redArr.addAll(officialRedArr)
        redArr.addAll(normalRedArr)
        /** 有红包显示红包 */
        if (redArr.isNotEmpty()) {
            mBind.gpLuckyMoney.visibility = View.VISIBLE
        } else {
            mBind.gpLuckyMoney.visibility = View.GONE
        }

        // With no packets left, any open list dialog is closed.
        if (redArr.isEmpty()) {
            redPackListDialog?.dismiss()
        } else if (redArr.size == 1) {
            val info = redArr.first()
            // With a single packet, its id and official flag are kept on the icon instead of in
            // the list dialog.
            mBind.ivRoomLm.tag = Pair(info.redPackId, info.official)
            // The dialog is only refreshed here if already showing; it is never created for one
            // packet.
            if (redPackListDialog?.isShowing == true) {
                redPackListDialog?.setData(redArr)
            }
        } else {
            // The list dialog is built lazily the first time more than one packet exists, then
            // reused.
            if (redPackListDialog == null) {
                redPackListDialog = RedPackListDialog.Builder(requireContext())
            }
            redPackListDialog?.setData(redArr)
        }
        mBind.tvLmCount.text = redArr.size.toString()
        // The tag keeps the count as an Int next to its text form.
        mBind.tvLmCount.tag = redArr.size
        if (redArr.isNotEmpty()) {
            // The merged list is re-sorted so the countdown follows the earliest unopened packet
            // of either kind, not the first official one.
            val redBean = redArr.sortedWith(compareBy<ProtoRedInfoRequest.Arr> {
                it.isHaveDraw
            }.thenBy {
                it.targetTime
            }).first()
            // Rounds the remaining time to the nearest second
            val curTimeDelayed = System.currentTimeMillis() - 500
            // Example: 2,400 ms left gives (2,400 + 500) / 1000 = 2 s; 2,600 ms left gives 3 s.
            val time = ((redBean.targetTime - curTimeDelayed) / 1000).toInt()
            // Any running countdown is cancelled first so two jobs never write to the same text
            // view.
            countdownJob?.cancel()
            // Below half a second left, the final label is shown at once without a countdown.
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
        // The door view is created once and reused; width -1 is MATCH_PARENT and height -2 is
        // WRAP_CONTENT.
        if (!(::rdvRedDoor.isInitialized)) {
            rdvRedDoor = LuckyMoneyDoorView(requireContext())
            mBind.flRedpacketDoor.addView(rdvRedDoor)
            // This cast holds only while flRedpacketDoor is a FrameLayout.
            val params = rdvRedDoor.layoutParams as FrameLayout.LayoutParams
            params.width = -1
            params.height = -2
            params.topMargin = getPt(94)
            params.leftMargin = getPt(15)
            params.rightMargin = getPt(15)
            rdvRedDoor.layoutParams = params
        }
        val bean = RoomSpecialGiftBean()
        bean.id = "redpacket_door_id"
        bean.protoGivePropRequest = protoGivePropRequest
        bean.specialPath = "redpacket.webp"
        mRoomSpecialGiftUtil.addSpecial(bean)
    }

    override fun onNotifyEvent(key: String?, subKey: String?, params: Map<String, Any>?) {
        if ("eventLiveStateChange" == key && "eventPublishStateChange" == subKey) {
            if (params != null) {
                val quality = params["quality"]
                if (quality != null) {
                    // Throws ClassCastException if "quality" holds any other type.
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
                    // requireActivity throws once detached, so tint and latency text are applied
                    // only while added.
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
                        // Only an errorCode equal to Int 0 keeps the room open; a missing code
                        // also closes it.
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
                // A handled publish event returns here, so the coin check below is skipped.
                return
            }
        }
        if ("CoinManager" == key && "REFRESH_GOLD_INFO" == subKey) {
            getNewGoldInfo()
        }
    }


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
        // Gold is refreshed for every charge notice, but the label changes only for the current
        // user.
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
     * Reloads gifts and resets the gift UI: dialog closed, click group hidden, banner shown, scale
     * animation stopped.
     */
    override fun updateGift() {
        globalViewModel.giftList()
        giftDialog?.dismiss()
        mBind.giftclickGroup?.visibility = View.GONE
        mBind.roomBanner.visibility = View.VISIBLE
        scaleAnimal?.cancel()
    }


}
