/*
 * Shows a host seat and ten numbered guest seats for a live audio party, and keeps what they
 * display in step with the stream engine. Host data lives in hostInfo, and guests live in
 * lmUserMap keyed by seat index 0 to 9, which also indexes micViewArray. addMicInfo, removeMicInfo
 * and clearMicInfo change the map and then redraw the seat through setupMicInfo. Sound levels from
 * EventBus toggle a speaking animation per seat, and gift, gold and mic updates find seats by user
 * id. isAudience decides how a seated user's stream is started, while changeToLineMic and
 * changeToAudience flip it and restart the streams; taps are hit-tested and reported through
 * OnListener.
 */
package com.belvolix.live.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.utils.getGift80
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutAudioPartyBinding
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.LmUserUpdateGold
import com.belvolix.net.bean.socket.SendGiftResult
import com.belvolix.streaming.ZEGOEngine
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.getOrFalse
import com.example.glide.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class LiveMicPartyView : ConstraintLayout {

    /**
     * Receives the results of the hit-testing in handlerTouch. index is -1 for the host area and 0
     * to 9 for guest seats. In this view addMic fires only for an empty seat, and switchMic fires
     * only when the current user taps their own mic control, so its isMe argument is always true
     * here.
     */
    interface OnListener {
        fun showUserCard(index: Int, userId: String, isMicOpen: Boolean)
        fun switchMic(index: Int, isMe: Boolean, userId: String, isOpen: Boolean)
        fun addMic(index: Int)
    }


    /**
     * Inflated with this view as parent and attached to it. In Kotlin, property initializers run
     * before secondary constructor bodies, so the binding already exists when each constructor
     * calls init().
     */
    private val mBind =
        LayoutAudioPartyBinding.inflate(LayoutInflater.from(getContext()), this, true)


    var listener: OnListener? = null

    /**
     * Appended to a stream key to form the id passed to startCdnStream. onReceive also accepts ids
     * with this suffix, so levels reported for either form of a stream drive the same seat.
     */
    var cdn_suffix = "_cdn"
    /**
     * Null until setupVideoInfo or getHostInfoByAnchor runs. Most uses go through ?., so host
     * updates are silently skipped while it is null.
     */
    var hostInfo: LmUserInfo? = null


    /**
     * init replaces this with the ten seat roots in order, so position i is seat i. Other methods
     * index it directly with lmUserMap keys.
     */
    var micViewArray: MutableList<View> =
        arrayListOf()

    /**
     * Starts true, and only changeToLineMic and changeToAudience change it. setupMicInfo reads it
     * to choose between a CDN stream and setRemoteStream for a newly seated user.
     */
    var isAudience = true


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Keyed by LmUserInfo.micIndex through addMicInfo, so each seat holds at most one user and a
     * later add to the same index replaces the earlier one. micViewArray is indexed directly with
     * these keys elsewhere, so they are expected to stay within 0 to 9.
     */
    var lmUserMap: MutableMap<Int, LmUserInfo> = mutableMapOf()

    var micIndexArray: MutableList<Int> = mutableListOf(0, 1, 2, 3, 4)

    /**
     * Receives stream-id to sound-level maps from EventBus; a level above
     * ZEGOEngine.getMin_sound_level() shows the speaking animation and anything else hides it.
     */
    @Subscribe
    fun onReceive(event: java.util.HashMap<String, Float>) {
        for ((streamId, sound) in event) {
            for ((index, userinfo) in lmUserMap) {

                // A seat matches when the event id equals its stream key, that key plus
                // cdn_suffix, or the literal "mine" when the seat belongs to the current user.
                if (streamId == userinfo.streamKey || streamId == userinfo.streamKey + cdn_suffix || streamId == "mine" && AccountHelper.isMe(
                        userinfo.userId
                    )
                ) {
                    // Seats whose mic is closed are skipped, so a muted seat never shows the
                    // speaking animation even while levels keep arriving.
                    if (userinfo.isMicOpen) {
                        val img = micViewArray[index].findViewById<LottieAnimationView>(R.id.img_mic_switch_1)
                        if (sound > ZEGOEngine.getMin_sound_level()) {
                            img.visibility = VISIBLE
                            img.setAnimation(R.raw.ic_mic_anim_party)
                            img.playAnimation()

                        } else {
                            img.cancelAnimation()
                            img.visibility = GONE

                        }
                    }
                }
            }

                // The host check runs once per event entry, outside the seat loop. Unlike the
                // guest check, it ignores isMicOpen and drives the host's own animation view.
                if (streamId == hostInfo?.streamKey || streamId == hostInfo?.streamKey + cdn_suffix || streamId == "mine" && AccountHelper.isMe(
                        hostInfo?.userId
                    )
                ) {

                    val img = mBind.imgMicSwitch1

                    if (sound > ZEGOEngine.getMin_sound_level()) {
                        img.visibility = VISIBLE
                        img.setAnimation(R.raw.ic_mic_anim_party)
                        img.playAnimation()
                    } else {
                        img.cancelAnimation()
                        img.visibility = GONE
                    }
                }

        }
    }

    private fun init() {
        EventBus.getDefault().register(this)
        // Making the view clickable lets super.onTouchEvent consume ACTION_DOWN, which the custom
        // tap detection in onTouchEvent needs in order to receive the matching ACTION_UP.
        isEnabled = true
        isClickable = true

        val layout1 = mBind.layout1.root
        val layout2 = mBind.layout2.root
        val layout3 = mBind.layout3.root
        val layout4 = mBind.layout4.root
        val layout5 = mBind.layout5.root
        val layout6 = mBind.layout6.root
        val layout7 = mBind.layout7.root
        val layout8 = mBind.layout8.root
        val layout9 = mBind.layout9.root
        val layout10 = mBind.layout10.root

        // The list order defines the seat numbering: element 0 is layout1 and element 9 is
        // layout10.
        micViewArray = mutableListOf(
            layout1,
            layout2,
            layout3,
            layout4,
            layout5,
            layout6,
            layout7,
            layout8,
            layout9,
            layout10
        )


        // These labels show on empty seats; setupMicInfo hides tvIndex once a user occupies the
        // seat.
        mBind.layout1.tvIndex.text = "1"
        mBind.layout2.tvIndex.text = "2"
        mBind.layout3.tvIndex.text = "3"
        mBind.layout4.tvIndex.text = "4"
        mBind.layout5.tvIndex.text = "5"
        mBind.layout6.tvIndex.text = "6"
        mBind.layout7.tvIndex.text = "7"
        mBind.layout8.tvIndex.text = "8"
        mBind.layout9.tvIndex.text = "9"
        mBind.layout10.tvIndex.text = "10"
    }

    fun getHostInfo1(): LmUserInfo? {
        // Forcing micIndex to -1 means that passing the returned host to addMicInfo is ignored
        // instead of placing the host in a seat.
        hostInfo?.micIndex = -1
        return hostInfo
    }

    fun getHostInfoByAnchor(anchor: HostInfo): LmUserInfo {
        // Replaces any earlier host object, so a streamKey or isMicOpen set before is lost. Unlike
        // setupVideoInfo, this touches no views and sets no stream key.
        hostInfo = LmUserInfo().apply { micIndex = -1 }
        hostInfo?.apply {
            userId = anchor.user_id
            userName = anchor.nickname
            userImg = anchor.avatar
            gold = anchor.gold
            userHeadImg = anchor.headFrameImg
            url = anchor.watch_url
        }

        return this.hostInfo!!
    }

    fun testHostInfoNull() {
        hostInfo = null
    }

    /**
     * Fills the host labels and images, then rebuilds hostInfo with the given stream id and the
     * mic marked open. micIndex is not set here.
     */
    fun setupVideoInfo(
        anchor: HostInfo,
        streamId: String
    ) {
        mBind.apply {
            tvHostGold.text = CommonUtils.formatMoney("${anchor.gold}")
            tvHostName.text = anchor.nickname
            ImageLoader.displayFace(imgHost, getImgUrl(anchor.avatar))
            CommonUtils.playSvga(svgaHost, anchor.headFrameImg)

            hostInfo = LmUserInfo().apply {
                userId = anchor.user_id
                userName = anchor.nickname
                userImg = anchor.avatar
                gold = anchor.gold
                userHeadImg = anchor.headFrameImg
                url = anchor.watch_url
                this.streamKey = streamId
                isMicOpen = true
            }

        }
    }

    /**
     * Only updates the stored key and url, which changeToAudience and onReceive read later. No
     * stream call is made, and nothing happens when hostInfo is null.
     */
    fun refreshHostInfo( streamKey: String,
                         url: String){
        hostInfo?.streamKey = streamKey
        hostInfo?.url = url
    }

    /**
     * Also stores the new gold on hostInfo. updateUserGold, by contrast, changes only the label
     * text.
     */
    fun updateHostGold(gold: String) {
        mBind.tvHostGold.text = CommonUtils.formatMoney(gold)
        hostInfo?.gold = gold
    }


    /**
     * A shared throttle for playGiftAnimal and playHostGiftAnimal. For example, after an accepted
     * call at t=1000, a call at 1500 is dropped (500 < 700) and a call at 1700 is accepted.
     */
    var lastGiftAnimTime = 0L
    /**
     * A recipient whose id matches the host uses the host gift view, and its guest seats are not
     * checked. Any other id animates every seat holding that user. The throttle stamp is updated
     * after the loop even when no recipient matched, but not when the list is null.
     */
    fun playGiftAnimal(head_icons: List<SendGiftResult.HeadIcons>?, giftUrl: String, giftNum: String) {
        if (System.currentTimeMillis() - lastGiftAnimTime < 700L) {
            return
        }
        if (head_icons == null) {
            return
        }
        for (icon in head_icons) {
            if ("${icon.user_id}" == hostInfo?.userId) {
                ImageLoader.display(mBind.imgGift, getGift80(giftUrl))
                getGiftPlayAnimal(mBind.imgGift, true)
            } else {
                for (item in lmUserMap) {
                    if (item.value.userId == "${icon.user_id}") {
                        val img =
                            micViewArray[item.key].findViewById<ImageView>(R.id.img_gift)
                        ImageLoader.display(img, getGift80(giftUrl))
                        getGiftPlayAnimal(img, false)
                    }
                }
            }
        }

        lastGiftAnimTime = System.currentTimeMillis()
    }




    /**
     * Uses the same 700 ms throttle and stamp as playGiftAnimal, so a host gift and a seat gift
     * close together share one window.
     */
    fun playHostGiftAnimal(giftUrl: String, giftNum: String) {
        if (System.currentTimeMillis() - lastGiftAnimTime < 700L) {
            return
        }
        ImageLoader.display(mBind.imgGift, getGift80(giftUrl))
        getGiftPlayAnimal(mBind.imgGift, true)
        lastGiftAnimTime = System.currentTimeMillis()
    }

    /**
     * Cancels whatever animation the view is running, then starts a fresh party_gift_animal_left.
     * The listener shows the view when the animation starts and hides it when it ends.
     */
    fun getGiftPlayAnimal(view: View, isHost: Boolean) {
        val cancel = view.getAnimation()
        cancel?.cancel()

        val loadAnimation = AnimationUtils.loadAnimation(context, R.anim.party_gift_animal_left)
        view.startAnimation(loadAnimation)

        loadAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

                ThreadUtils.runOnUiThread {
                    view.visibility = VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation?) {

                ThreadUtils.runOnUiThread {
                    view.visibility = GONE
                }

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

    }


    /**
     * Synchronized on this view, like setupRemoteVideo, so the two cannot interleave on the
     * lmUserMap entries.
     */
    @Synchronized
    fun changeToLineMic(lmUserInfo: LmUserInfo) {
        try {
            // Must be set before addMicInfo below, so that setupMicInfo takes the setRemoteStream
            // branch for the new seat rather than the CDN one.
            isAudience = false

            //第一个任务：停止cdn拉流
            LogUtils.d("TAG======", "停止cdn拉流")
            ZEGOEngine.clearCDNPlayer()
            //第二个任务，拉取所有麦序上的人员的流
            //先拉主播流（主播的主流位置）
            LogUtils.d(
                "TAG======",
                "changeToLineMic: ==========拉主播的流：" + lmUserInfo.anchorStreamKey.getSafeStr()
            )
            // The host key is replaced with anchorStreamKey before that stream is started, so
            // changeToAudience later stops and restarts the same key.
            hostInfo?.streamKey = lmUserInfo.anchorStreamKey.getSafeStr()
            ZEGOEngine.setRemoteStream(lmUserInfo.anchorStreamKey.getSafeStr())
            addMicInfo(lmUserInfo)
            //再拉取麦序上的人的流
            for ((index, userinfo) in lmUserMap) {

                // The current user's seat is published through startMicParty with its push url,
                // key and mic state, while every other seat is started with setRemoteStream.
                if (!AccountHelper.isMe(userinfo.userId.getSafeStr())) {
                    LogUtils.d(
                        "TAG======",
                        "changeToLineMic:  =====拉其他用户的流：" + userinfo.streamKey.getSafeStr() + "===" + index
                    )
                    ZEGOEngine.setRemoteStream(userinfo.streamKey.getSafeStr())
                } else {
                    LogUtils.d(
                        "TAG======",
                        "自己这一位置 需要推流上去：" + userinfo.streamKey.getSafeStr()
                    )
                    ZEGOEngine.startMicParty(
                        userinfo.pushUrl.getSafeStr(),
                        userinfo.streamKey.getSafeStr(),
                        userinfo.isMicOpen
                    )
                }

            }

        } catch (e: Exception) {
            // Any exception is only logged. The steps already run stay in effect, including
            // isAudience = false.
            LogUtils.d("TAG======", "changeToLineMic:====" + e.message + " ")
        }
    }

    /**
     * Reverses changeToLineMic without synchronization. The host and each other seated user are
     * stopped by stream key and restarted as key + cdn_suffix with their url. The current user's
     * seat keeps its map entry, and its own stream ends only through stopParty at the end.
     */
    fun changeToAudience() {
        isAudience = true
        //第一个任务，停止所有RTC拉流
        LogUtils.d(
            "TAG======",
            "changeToAudience: ====停止 主播的流" + (hostInfo?.streamKey).getSafeStr()
        )
        ZEGOEngine.stopPlayStream((hostInfo?.streamKey).getSafeStr())
        ZEGOEngine.startCdnStream(
            (hostInfo?.streamKey).getSafeStr() + cdn_suffix,
            (hostInfo?.url).getSafeStr()
        )
        LogUtils.d(
            "TAG======",
            "changeToAudience: ====停止 所有麦上的人的RTC拉流， 重新拉cdn流" + lmUserMap.size
        )
        for ((index, userinfo) in lmUserMap) {
            if (!AccountHelper.isMe(userinfo.userId)) {
                ZEGOEngine.stopPlayStream(userinfo.streamKey.getSafeStr())
                // Clears the speaking animation because levels for the stopped stream may no
                // longer arrive to hide it.
                stopVoiceAnim(index)
                ZEGOEngine.startCdnStream(
                    userinfo.streamKey.getSafeStr() + cdn_suffix,
                    userinfo.url.getSafeStr()
                )

            } else {
                LogUtils.d("TAG======", "自己， 不去拉流，不去停流")
            }
        }


        LogUtils.d("TAG======", "changeToAudience: ====停止 推流啦" + AccountHelper.getUserId())
        ZEGOEngine.stopParty()
    }

    /**
     * index must be a valid position in micViewArray; otherwise the list access throws
     * IndexOutOfBoundsException.
     */
    fun stopVoiceAnim(index: Int) {
        val img = micViewArray[index].findViewById<LottieAnimationView>(R.id.img_mic_switch_1)
        img.cancelAnimation()
        img.visibility = GONE
    }

    /**
     * Scans only lmUserMap, so the host is never reported as on a mic.
     */
    fun isOnMic(userId: String): Boolean {
        for (userinfo in lmUserMap) {
            if (userinfo.value.userId == userId) {
                return true
            }
        }
        return false
    }

    fun addMicInfo(userinfo: LmUserInfo) {
        // -1 marks the host, which is never placed in a seat. For example, micIndex 3 replaces
        // lmUserMap[3] and redraws the seat labelled "4".
        if (userinfo.micIndex == -1) return
        LogUtils.d(
            "TAG======",
            "addMicInfo: ==========" + userinfo.userId + "---" + userinfo.streamKey
        )
        lmUserMap[userinfo.micIndex] = userinfo
        setupMicInfo(userinfo.micIndex, userinfo)
    }

    /**
     * Removing through the iterator lets entries be dropped during the loop without a
     * ConcurrentModificationException. The loop continues, so every seat held by that user is
     * cleared.
     */
    fun removeMicInfo(userId: String) {
        val iterator = lmUserMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.userId == userId) {
                //第一个任务，移除麦上人员
                iterator.remove()
                setupMicInfo(entry.key, null)
                LogUtils.d(
                    "TAG======",
                    "removeMicInfo: =========用户下麦，停止拉流" + entry.value.streamKey.getSafeStr()
                )
                if (!AccountHelper.isMe(entry.value.userId)) {
                    //停止拉流
                    ZEGOEngine.stopPlayStream(entry.value.streamKey.getSafeStr())
                } else {
                    LogUtils.d(
                        "TAG======",
                        "removeMicInfo: =========自己下麦， 不用停拉流了"
                    )
                }


            }
        }
    }

    /**
     * Empties every seat with the same per-entry steps as removeMicInfo, so the current user's own
     * stream is left running.
     */
    fun clearMicInfo() {
        val iterator = lmUserMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            iterator.remove()
            setupMicInfo(entry.key, null)
            LogUtils.d(
                "TAG======",
                "removeMicInfo: =========用户下麦，停止拉流" + entry.value.streamKey.getSafeStr()
            )
            if (!AccountHelper.isMe(entry.value.userId)) {
                //停止拉流
                ZEGOEngine.stopPlayStream(entry.value.streamKey.getSafeStr())
            } else {
                LogUtils.d("TAG======", "removeMicInfo: =========自己下麦， 不用停拉流了")
            }

        }
    }

    fun setupMicInfo(index: Int, userinfo: LmUserInfo?) {
        //麦上窗口的数量是十个
        Log.d("TAG___123", "setupMicInfo: _当前麦__$index")
        // Out-of-range indexes return before any view work, so a map entry with such a key is
        // stored but never drawn.
        if (index < 0 || index >= micViewArray.size) return
        val micView = micViewArray[index]
        val imgGift = micView.findViewById<ImageView>(R.id.img_gift)
        val imgMicSwitch1 = micView.findViewById<LottieAnimationView>(R.id.img_mic_switch_1)
        val imgMicSwitch = micView.findViewById<ImageView>(R.id.img_mic_switch)
        val imgMic = micView.findViewById<ImageView>(R.id.img_mic)
        val imgHead = micView.findViewById<ImageView>(R.id.img_head)
        val svga = micView.findViewById<SVGAImageView>(R.id.svga)
        val tvNo = micView.findViewById<TextView>(R.id.tv_no)
        val tvIndex = micView.findViewById<TextView>(R.id.tv_index)
        val tvName = micView.findViewById<TextView>(R.id.tv_name)
        val tvGold = micView.findViewById<TextView>(R.id.tv_gold)
        val groupMic = micView.findViewById<Group>(R.id.group_mic)
        val groupUser = micView.findViewById<Group>(R.id.group_mic)

        // The speaking animation is cleared on every redraw, whether or not the seat is being
        // emptied.
        stopVoiceAnim(index)
        // Seat numbers are one-based: index 0 shows "1".
        tvNo.text = "${index + 1}"
        if (userinfo == null) {
            groupUser.visibility = GONE
            tvIndex.visibility = VISIBLE
        } else {
            groupUser.visibility = VISIBLE
            tvIndex.visibility = GONE
            ImageLoader.displayFace(imgHead, getImgUrl(userinfo.userImg.getSafeStr()))
            CommonUtils.playSvga(svga, userinfo.userHeadImg)
            tvName.text = userinfo.userName
            tvNo.setBackgroundResource(R.drawable.bg_audio_no_blue)
            tvGold.text = CommonUtils.formatMoney(userinfo.gold.getSafeStr())
            imgMicSwitch1.visibility = GONE
            imgMicSwitch.setImageResource(
                if (userinfo.isMicOpen) R.mipmap.ic_room_party_mic_open else R.mipmap.ic_room_party_mic_close
            )

            // The current user's mic icon always stays visible so they can tap it. For other
            // users, the icon appears only while their mic is closed.
            if (AccountHelper.isMe(userinfo.userId)) {
                imgMicSwitch.visibility = VISIBLE
            } else {
                imgMicSwitch.visibility = if (userinfo.isMicOpen) GONE else VISIBLE
            }

            // A seat whose key is the literal "streamId" starts no stream here. setupRemoteVideo
            // later replaces such a key and starts the stream.
            if (userinfo.streamKey.getSafeStr() == "streamId") {
                //上麦了，但流还没有，可能需要先显示麦上的人，然后再拉流

            } else {
                LogUtils.d(
                    "TAG======",
                    "setupMicInfo: =============有人上麦了， 我是主播还是观众" + isAudience + "--" + userinfo.streamKey
                )
                if (AccountHelper.isMe(userinfo.userId)) {
                    //是自己，自己就不去拉流了 走startMicParty一条龙了
                    LogUtils.d("TAG======", "当前设置的是我自己， 就不去拉流了")
                    return
                }
                // With key "abc", an audience member calls startCdnStream("abc" + cdn_suffix,
                // url), while a user on a mic calls setRemoteStream("abc").
                if (isAudience) {
                    //拉cdn流
                    ZEGOEngine.startCdnStream(
                        userinfo.streamKey.getSafeStr() + cdn_suffix,
                        userinfo.url.getSafeStr()
                    )
                } else {
                    // 拉rtc流
                    ZEGOEngine.setRemoteStream(userinfo.streamKey.getSafeStr())
                }
            }

        }
    }


    @Synchronized
    fun setupRemoteVideo(userId: String, streamKey: String) {
        // Only entries whose key is still the literal "streamId" are updated, so a second call for
        // the same user with another key does nothing. isAudience is not consulted here.
        for ((index, userinfo) in lmUserMap) {
            if (userinfo.userId == userId && userinfo.streamKey == "streamId") {
                LogUtils.d(
                    "TAG======",
                    "setupRemoteVideo: ===========主播去拉用户的流" + userinfo.userId + "---" + userId + "---" + streamKey
                )
                userinfo.streamKey = streamKey
                ZEGOEngine.setRemoteStream(streamKey)
            }
        }
    }


    /**
     *  改变 麦上  摄像头或麦克风的状态
     */
    fun changeMicOrCamera(userId: String, isOpen: Boolean, type: Int) {
        // Type 0 is ignored and any other type toggles the mic display. Only guest seats are
        // searched, so the host is never changed by this method.
        for ((index, userInfo) in lmUserMap) {
            if (userInfo.userId == userId && type != 0) {
                switchMic(index, isOpen)
            }
        }
    }

    fun switchMic(index: Int, isOpen: Boolean) {
        //麦上窗口的数量是十个，-1 表示主播位置
        Log.d("TAG___123", "setupMicInfo: _当前麦__$index")
        // -1 selects the host area (ctlMain and hostInfo); any other value outside 0 to 9 returns
        // with no change.
        if (!(index >= 0 && index < micViewArray.size || index == -1)) return
        val micView = if (index == -1) mBind.ctlMain else micViewArray[index]
        val userinfo = if (index == -1) hostInfo else lmUserMap[index]
        // The stored state is updated before the icon is drawn, because the icon resource below is
        // read from userinfo rather than from isOpen.
        userinfo?.isMicOpen = isOpen

        val imgMicSwitch = micView.findViewById<ImageView>(R.id.img_mic_switch)
        // Closing a mic stops its speaking animation right away. Opening it does not start one;
        // onReceive does that when the next level above the threshold arrives.
        if (!isOpen) {
            if (index == -1) {
                mBind.imgMicSwitch1.cancelAnimation()
                mBind.imgMicSwitch1.visibility = GONE
            } else {
                stopVoiceAnim(index)
            }
        }
        imgMicSwitch.setImageResource(
            if (userinfo != null && userinfo.isMicOpen) R.mipmap.ic_room_party_mic_open else R.mipmap.ic_room_party_mic_close
        )
        if (AccountHelper.isMe(userinfo?.userId)) {
            imgMicSwitch.visibility = VISIBLE
        } else {
            imgMicSwitch.visibility = if (isOpen) GONE else VISIBLE
        }
    }


    fun updateUserGold(golds: List<LmUserUpdateGold>) {
        for (gold in golds) {
            // Ids are compared as strings. For a guest, only the first seat holding that user is
            // updated, and only the label changes, not the stored gold.
            if ("${gold.user_id}" == hostInfo?.userId) {
                mBind.tvHostGold.text = CommonUtils.formatMoney("${gold.new_gold}")
            } else {
                for (userInfo in lmUserMap) {
                    if (userInfo.value.userId == "${gold.user_id}") {
                        micViewArray[userInfo.key].findViewById<TextView>(R.id.tv_gold).text =
                            CommonUtils.formatMoney("${gold.new_gold}")
                        break
                    }
                }
            }
        }
    }


    /**
     * Tap-detection state recorded on ACTION_DOWN and compared on ACTION_UP.
     */
    var lastDownTime = 0L
    var lastX = 0f
    var lastY = 0f
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event?.action == MotionEvent.ACTION_DOWN) {
            lastDownTime = System.currentTimeMillis()
            lastX = event.rawX
            lastY = event.rawY
        }

        if (event?.action == MotionEvent.ACTION_UP) {
            // A tap is an ACTION_UP within 800 ms of the down and less than 50 px away on each
            // axis. For example, a down at (100,200) with an up at (130,240) counts, while an up
            // at (100,260) does not (60 ≥ 50).
            if (System.currentTimeMillis() - lastDownTime < 800) {
                if (abs(event.rawX - lastX) < 50 && abs(event.rawY - lastY) < 50) {
                    handlerTouch(event)
                }
            }
        }

        // super's result is always returned, so normal click handling still runs alongside the
        // hit-testing.
        return super.onTouchEvent(event)
    }

    /**
     * While true, handlerTouch ignores taps; it is only read here and set from outside.
     */
    var isKeybroadShow = false
    /**
     * Raw screen coordinates are compared with each view's global visible rectangle. The host area
     * is tried first, then seats 0 to 9 in order, and the first hit wins.
     */
    private fun handlerTouch(event: MotionEvent?) {

        if (isKeybroadShow) {
            return
        }

        val clickX = (event?.rawX ?: 0f).toInt()
        val clickY = (event?.rawY ?: 0f).toInt()
        if (clickMain(clickX, clickY)) {
            return
        }
        if (onUserClick(clickX, clickY, 0, mBind.layout1.root as ViewGroup, lmUserMap[0])) return

        if (onUserClick(clickX, clickY, 1, mBind.layout2.root as ViewGroup, lmUserMap[1])) return
        if (onUserClick(clickX, clickY, 2, mBind.layout3.root as ViewGroup, lmUserMap[2])) return

        if (onUserClick(clickX, clickY, 3, mBind.layout4.root as ViewGroup, lmUserMap[3])) return

        if (onUserClick(clickX, clickY, 4, mBind.layout5.root as ViewGroup, lmUserMap[4])) return

        if (onUserClick(clickX, clickY, 5, mBind.layout6.root as ViewGroup, lmUserMap[5])) return
        if (onUserClick(clickX, clickY, 6, mBind.layout7.root as ViewGroup, lmUserMap[6])) return

        if (onUserClick(clickX, clickY, 7, mBind.layout8.root as ViewGroup, lmUserMap[7])) return

        if (onUserClick(clickX, clickY, 8, mBind.layout9.root as ViewGroup, lmUserMap[8])) return

        if (onUserClick(clickX, clickY, 9, mBind.layout10.root as ViewGroup, lmUserMap[9])) return
    }


    private fun clickMain(clickX: Int, clickY: Int): Boolean {
        val rect = Rect()
        mBind.ctlMain.getGlobalVisibleRect(rect)
        // A tap anywhere inside ctlMain opens the host card with index -1, so these seats are
        // never tested for that tap.
        if (rect.contains(clickX, clickY)) {
            listener?.showUserCard(
                -1,
                (hostInfo?.userId).getSafeStr(),
                (hostInfo?.isMicOpen).getOrFalse()
            )
            return true
        }
        return false
    }

    private fun onUserClick(
        clickX: Int,
        clickY: Int,
        index: Int,
        layout: ViewGroup,
        userinfo: LmUserInfo?
    ): Boolean {
        // The local names are crossed: imgMicSwitch holds R.id.img_mic and imgMic holds
        // R.id.img_mic_switch.
        val imgMicSwitch = layout.findViewById<View>(R.id.img_mic)
        val imgMic = layout.findViewById<View>(R.id.img_mic_switch)

        val rect1 = Rect()
        imgMicSwitch.getGlobalVisibleRect(rect1)

        val rect2 = Rect()
        imgMic.getGlobalVisibleRect(rect2)

        val rect3 = Rect()
        layout.getGlobalVisibleRect(rect3)

        // On an empty seat, only a tap on the visible img_mic view counts, and it asks to take
        // that seat. A tap anywhere else on the seat falls through as unhandled.
        if (userinfo == null) {
            if (rect1.contains(clickX, clickY) && imgMicSwitch.visibility == VISIBLE) {
                listener?.addMic(index)
                return true
            }
            return false
        }
        // Only the current user can toggle their own mic. This rule is checked before the
        // whole-seat rectangle, so a tap on the control never also opens the user card.
        if (rect2.contains(clickX, clickY) && imgMic.visibility == VISIBLE
            && AccountHelper.isMe(userinfo.userId)
        ) {
            userinfo.apply {
                // The state flips locally first, so an open mic becomes closed, isSelected becomes
                // true, and switchMic reports false.
                isMicOpen = !isMicOpen
                imgMic.isSelected = !isMicOpen
            }

            listener?.switchMic(index, true, "${userinfo.userId}", userinfo.isMicOpen)
            return true
        }
        if (rect3.contains(clickX, clickY)) {
            listener?.showUserCard(index, "${userinfo.userId}", userinfo.isMicOpen)
            return true
        }
        return false
    }

    var hasBackground = false
    fun setupBackgroundInfo(hasback: Boolean = true) {
        hasBackground = hasback
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has already registered this view, so the check avoids registering twice. It
        // re-registers only after a detach and reattach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Once detached, sound-level events stop reaching this view until it is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Pairs with the register calls in init and onAttachedToWindow.
        EventBus.getDefault().unregister(this)

    }
}
