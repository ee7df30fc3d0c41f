/*
 * Renders a host area plus five guest seats for a live party room and keeps them in step with the
 * streaming engines. Seat occupants are held in lmUserMap, keyed by seat index 0–4, which also
 * indexes micViewArray. The host is held separately in hostInfo and is addressed as index -1.
 * Socket updates arrive as public calls and engine updates as EventBus events; each one updates
 * the stored LmUserInfo, redraws the matching seat or the main area, and starts or stops playback
 * through ZEGOEngine or AgoraEngine according to AppConfig.isZegoMode. isAudience selects CDN or
 * direct playback, and taps are hit-tested and passed to OnListener.
 */
package com.belvolix.live.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getGift80
import com.belvolix.core.utils.getHead100
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutRoomPartyBinding
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.LmUserUpdateGold
import com.belvolix.net.bean.socket.SendGiftResult
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.common.widget.NumberTimesView
import com.example.framework.utils.function.value.getOrFalse
import com.example.framework.utils.function.value.str2Int
import com.example.glide.ImageLoader
import com.opensource.svgaplayer.SVGAImageView

import im.zego.zegoexpress.constants.ZegoPlayerState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import kotlin.math.abs

/**
 * Every constructor runs init after all property initializers, so mBind, lmUserMap and
 * micIndexArray already exist when init reads the binding and replaces micViewArray.
 */
class LivePartyView : ConstraintLayout {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view. Every seat lookup goes through flMic1–flMic5 or flMain on this binding.
     */
    private val mBind: LayoutRoomPartyBinding =
        LayoutRoomPartyBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * While true, handlerTouch ignores every tap. Nothing in this class sets it.
     */
    var isKeybroadShow = false
    /**
     * The host entry, kept out of lmUserMap. getHostInfoByAnchor and setupVideoInfo replace it
     * with a new object, and changeToLineMic rewrites its streamKey.
     */
    var hostInfo: LmUserInfo? = null

    /**
     * Appended to a stream key to form the CDN key, both for playback and for matching events. For
     * example, key "abc" also matches "abc_cdn".
     */
    var cdn_suffix = "_cdn"

    /**
     * Seat containers in index order. The empty initial list is replaced in init, and
     * micViewArray[entry.key] requires keys in 0–4.
     */
    var micViewArray: MutableList<View> = mutableListOf()
    /**
     * While true, setupMicInfo plays other users' seats from CDN. While false, it uses
     * setRemoteStream. changeToLineMic clears the flag and changeToAudience sets it.
     */
    var isAudience: Boolean = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    /**
     * Holds occupied seats only, so an absent key means an empty seat. Values are changed in place
     * by switchMic, switchCamera, setupRemoteVideo and the other update methods.
     */
    var lmUserMap: MutableMap<Int, LmUserInfo> = mutableMapOf()

    //麦位索引
    var micIndexArray: MutableList<Int> = mutableListOf(0, 1, 2, 3, 4)

    /**
     * The Pair's first element is matched against stream key, CDN key or user id. The
     * ZegoPlayerState itself is never read, so any state reported for a matching key counts.
     */
    @Subscribe
    fun onReceive(event: Pair<String, ZegoPlayerState>) {
        // Bus events may be posted from another thread, so all view changes are moved to the UI
        // thread.
        ThreadUtils.runOnUiThread {
            //更新主播画面是否打开相机
            if (event.first == hostInfo?.streamKey || event.first == hostInfo?.streamKey + cdn_suffix
                || event.first == hostInfo?.userId
            ) {
                // A host match only hides the main cover. In that case no seat is checked.
                mBind.imgCoverMain.visibility = GONE
            } else {
                // For each seat whose key matches and whose camera is open, the video view is
                // swapped in for the cover. Seats with the camera off keep their avatar.
                for (entry in lmUserMap.iterator()) {
                    val `object` = entry.value
                    if (`object`.streamKey == event.first || (`object`.streamKey + cdn_suffix) == event.first || `object`.userId == event.first) {
                        if (`object`.isCameraOpen) {
                            micViewArray[entry.key].findViewById<View>(R.id.tv_video).visibility = VISIBLE
                            micViewArray[entry.key].findViewById<View>(R.id.img_cover).visibility = GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Sound levels keyed by stream key, CDN stream key or user id. Above
     * ZEGOEngine.getMin_sound_level() the speaking animation plays. Otherwise the static open-mic icon
     * is shown. Users whose mic is closed are left unchanged.
     */
    @Subscribe
    fun onReceive(result: HashMap<String, Float>) {
        ThreadUtils.runOnUiThread {
            // One key can match several seats and also the host. Each match is updated
            // independently.
            for (key in result.keys) {
                val value = result[key]
                for (entry in lmUserMap.iterator()) {
                    val `object` = entry.value
                    if (key == `object`.streamKey || key == (`object`.streamKey + cdn_suffix) || key == `object`.userId) {
                        if (`object`.isMicOpen) {
                            val imgMic = micViewArray[entry.key].findViewById<LottieAnimationView>(R.id.img_mic_switch_1)
                            // value!! requires that the map holds no null values.
                            if (value!! > ZEGOEngine.getMin_sound_level()) {
                                imgMic.setAnimation(R.raw.ic_mic_anim_party)
                                imgMic.playAnimation()
                            } else {
                                imgMic.cancelAnimation()
                                imgMic.setImageResource(R.mipmap.ic_room_party_mic_open)
                            }
                        }
                    }
                }


                // Checked even after a seat matched, so a key shared by the host and a seat
                // updates both icons.
                if (key == hostInfo?.streamKey || key == hostInfo?.streamKey + cdn_suffix
                    || key == hostInfo?.userId
                ) {
                    if (hostInfo?.isMicOpen == true) {
                        if (value!! > ZEGOEngine.getMin_sound_level()) {
                            mBind.imgMicSwitch1.setAnimation(R.raw.ic_mic_anim_party)
                            mBind.imgMicSwitch1.playAnimation()
                        } else {
                            mBind.imgMicSwitch1.cancelAnimation()
                            mBind.imgMicSwitch1.setImageResource(R.mipmap.ic_room_party_mic_open)
                        }
                    }

                }
            }

        }
    }

    /**
     * Registers in the constructor, and again in onAttachedToWindow after a detach. The only
     * unregister is in onDetachedFromWindow.
     */
    private fun init() {
        // Registration happens before any layout or host data exists, so events can arrive while
        // hostInfo is null. The handlers use safe calls on it.
        EventBus.getDefault().register(this)
        setEnabled(true)
        // Making the view clickable lets super.onTouchEvent claim the DOWN event, so the matching
        // UP event also reaches this view for tap detection.
        setClickable(true)
        // The order must match the seat index, because the when blocks in setupMicInfo,
        // switchCamera and updateUserHeadFrame map 0–3 to flMic1–flMic4 and map anything else to
        // flMic5.
        micViewArray =
            mutableListOf(
                mBind.flMic1,
                mBind.flMic2,
                mBind.flMic3,
                mBind.flMic4,
                mBind.flMic5
            )
    }

    /**
     * Forces micIndex to -1 on the stored host before returning it. Returns null if no host has
     * been set.
     */
    fun getHostInfo1(): LmUserInfo? {
        hostInfo?.micIndex = -1
        return hostInfo
    }


    /**
     * Replaces any previous host with a new entry built from the anchor and refreshes the main
     * gold and name labels. Unlike setupVideoInfo, this method sets micIndex to -1. It leaves
     * streamKey, mic state and circle icon unset.
     */
    fun getHostInfoByAnchor(anchor: HostInfo): LmUserInfo {
        mBind.tvGoldMain.text =
            CommonUtils.formatMoney("" + anchor.gold)
        mBind.tvUserNameMain.text = anchor.nickname
        this.hostInfo = LmUserInfo()
        this.hostInfo!!.micIndex = -1
        this.hostInfo?.let {
            it.userId = anchor.user_id
            it.userName = anchor.nickname
            it.userImg = anchor.avatar
            it.gold = anchor.gold
            it.userHeadImg = anchor.headFrameImg
            it.url = anchor.watch_url
        }

        return this.hostInfo!!
    }

    /**
     * Moves the video view into flMain at child index 0. The view is first detached from any
     * previous parent, because a view can have only one parent. getLeftView, changeToLineMic and
     * changeToAudience later read child 0 back.
     */
    fun addMainVideo(view: View, isHost: Boolean) {
        (view.parent as ViewGroup?)?.removeView(view)
        mBind.flMain.addView(view, 0)
        mBind.imgGoldMain.visibility = VISIBLE
        mBind.tvGoldMain.visibility = VISIBLE
        mBind.tvUserNameMain.visibility = VISIBLE
        mBind.tvHostTag.visibility = VISIBLE
        // For the host, the cover is hidden and the clickable mic toggle is shown. Viewers get the
        // cover and the read-only mic icon; a player-state event for the host later hides the
        // cover.
        mBind.imgCoverMain.visibility = if (isHost) GONE else VISIBLE
        mBind.imgMicSwitchMe.visibility = if (isHost) VISIBLE else GONE
        mBind.imgMicSwitch1.visibility = if (isHost) GONE else VISIBLE
        // Selected means muted. The value is false when no host has been set.
        mBind.imgMicSwitch1.isSelected = hostInfo != null && !hostInfo!!.isMicOpen
    }

    fun hideMainCover() {
        mBind.imgCoverMain.visibility = GONE
    }

    //接收播放地址
    fun setupVideoInfo(anchor: HostInfo, streamId: String) {
        // Replaces hostInfo with a new entry whose stream key is streamId and whose mic is marked
        // open. micIndex is not set here.
        mBind.tvGoldMain.text =
            CommonUtils.formatMoney("" + anchor.gold)
        mBind.tvUserNameMain.text = anchor.nickname
        this.hostInfo = LmUserInfo()
        this.hostInfo?.let {
            it.userId = anchor.user_id
            it.userName = anchor.nickname
            it.userImg = anchor.avatar
            it.gold = anchor.gold
            it.userHeadImg = anchor.headFrameImg
            it.url = anchor.watch_url
            it.streamKey = streamId
            it.isMicOpen = true
            it.vipLvel = anchor.anchor_vip_level
            it.circle_icon = anchor.circle_icon
            // Runs inside let, after hostInfo holds the new user id, so changeMicbackground
            // matches it and draws the main-area ring. It also restyles any seat held by the same
            // user.
            changeMicbackground(anchor.user_id, anchor.circle_icon)
        }
    }

    //更新主播金币
    fun updateHostGold(gold: String) {
        // The label shows the formatted value, but the raw string is stored on hostInfo.
        mBind.tvGoldMain.text = CommonUtils.formatMoney(gold)
        hostInfo?.gold = gold
    }


    //礼物动画
    var lastGiftAnimTime = 0L
    /**
     * Shows a gift badge on each recipient: the main gift views for the host, or the gift views of
     * the matching seat. A call within 700 ms of the last accepted call is dropped. For example, a
     * call at t=1000 after one at t=500 does nothing and leaves the timestamp at 500.
     */
    fun playGiftAnimal(head_icons: List<SendGiftResult.HeadIcons>?, giftUrl: String, giftNum: String) {
        if (System.currentTimeMillis() - lastGiftAnimTime < 700) {
            return
        }
        if (head_icons == null) {
            return
        }
        for (icons in head_icons) {
            // user_id is concatenated with "" to compare it as a String. A host match skips the
            // seat search for that recipient.
            if ("" + icons.user_id == hostInfo?.userId) {
                ImageLoader.display(mBind.imgGift, getGift80(giftUrl))
                mBind.giftNum.setNumber(giftNum.str2Int())
                getGiftPlayAnimal(mBind.flGift, true)
                continue
            }
            // There is no break, so a user found in several seats gets a badge on each one.
            for (entry in lmUserMap.iterator()) {
                if (entry.value.userId == "" + icons.user_id) {
                    val frameLayout = micViewArray[entry.key].findViewById<FrameLayout>(R.id.fl_gift)
                    val imgGift = micViewArray[entry.key].findViewById<ImageView>(R.id.img_gift)
                    val numberTimesView = micViewArray[entry.key].findViewById<NumberTimesView>(R.id.gift_num)
                    ImageLoader.display(imgGift, getGift80(giftUrl))
                    numberTimesView.setNumber(giftNum.str2Int())
                    getGiftPlayAnimal(frameLayout, false)
                }
            }
        }
        // The timestamp is set after the loop, even when head_icons is empty or matched nobody.
        lastGiftAnimTime = System.currentTimeMillis()
    }

    /**
     * Host-only form of playGiftAnimal. It shares the same 700 ms gate and timestamp, so a host
     * gift also blocks a seat gift shown shortly after it, and the reverse.
     */
    fun playHostGiftAnimal(giftUrl: String, giftNum: String) {
        if (System.currentTimeMillis() - lastGiftAnimTime < 700) {
            return
        }
        ImageLoader.display(mBind.imgGift, getGift80(giftUrl))
        mBind.giftNum.setNumber(giftNum.str2Int())
        getGiftPlayAnimal(mBind.flGift, true)

        lastGiftAnimTime = System.currentTimeMillis()
    }


    /**
     * Cancels any animation still attached, so a new gift restarts the slide. The view is visible
     * only between animation start and end. isHost is not read.
     */
    fun getGiftPlayAnimal(view: View, isHost: Boolean) {
        val beforeAnimGone = view.animation
        beforeAnimGone?.cancel()
        val animationLeft =
            AnimationUtils.loadAnimation(context, R.anim.party_gift_animal_left)
        view.startAnimation(animationLeft)
        // View animations begin on the next draw, so a listener attached right after
        // startAnimation still receives the start callback.
        animationLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                ThreadUtils.runOnUiThread { view.visibility = VISIBLE }
            }

            override fun onAnimationEnd(animation: Animation?) {
                ThreadUtils.runOnUiThread { view.visibility = GONE }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Switches the local user from audience to a seat. It stops CDN players, binds the main video
     * to the host's direct stream, adds the user's seat, re-pulls the other seats directly and
     * publishes the user's own seat. It is synchronized on this view, together with
     * setupRemoteVideo.
     */
    @Synchronized
    fun changeToLineMic(lmUserInfo: LmUserInfo) {
        try {
            // Cleared before addMicInfo runs, so setupMicInfo uses setRemoteStream rather than CDN
            // for the seat being added.
            isAudience = false
            LogUtils.d("TAG======", "停止cdn拉流")
            LogUtils.d("TAG======", "onPlayerStateUpdate: =========停止所有的流")
            if (AppConfig.isZegoMode) ZEGOEngine.clearCDNPlayer()
            LogUtils.d("TAG======", "changeToLineMic: ===onPlayerStateUpdate=======拉主播的流：" + lmUserInfo.anchorStreamKey.getSafeStr() + "===uid:" + lmUserInfo.userId)
            //拉主播的流
            hostInfo?.streamKey = lmUserInfo.anchorStreamKey.getSafeStr()
            // hostInfo.streamKey now holds anchorStreamKey, so a later changeToAudience stops that
            // key. The main child is rebound only if it is a TextureView and Zego mode is on.
            val mainChild = mBind.flMain.getChildAt(0)
            if (mainChild != null && mainChild is TextureView && AppConfig.isZegoMode) {

                ZEGOEngine.setRemoteStream(mainChild, lmUserInfo.anchorStreamKey.getSafeStr())
            }

            // addMicInfo ignores micIndex -1, so an entry without a seat adds nothing, and the
            // loop below only rebinds the existing seats.
            addMicInfo(lmUserInfo)

            //拉其他人的流
            for (entry in lmUserMap.iterator()) {
                // In Zego mode, every other seated user is switched from CDN to direct playback.
                // In Agora mode, nothing is done for them here.
                if (!AccountHelper.isMe(entry.value.userId.getSafeStr())) {
                    LogUtils.d("TAG======", "changeToLineMic:  ==onPlayerStateUpdate===拉其他用户的流："+ entry.value.streamKey.getSafeStr() +"===" + entry.key)
                    //拉流的流
                    if (AppConfig.isZegoMode) {
                        ZEGOEngine.setRemoteStream(micViewArray[entry.key].findViewById(R.id.tv_video), entry.value.streamKey.getSafeStr())
                    }
                } else {//自己这一位置，需要推流上去
                    LogUtils.d("TAG======", "onPlayerStateUpdate 自己这一位置 需要推流上去：" + entry.value.streamKey.getSafeStr())
                    if (AppConfig.isZegoMode) {                     //推麦位的流
                        // The user's own seat publishes with its pushUrl, stream key and current
                        // mic state. The Agora branch passes the same arguments.
                        ZEGOEngine.startParty(micViewArray[entry.key].findViewById(R.id.tv_video), entry.value.pushUrl.getSafeStr(), entry.value.streamKey.getSafeStr(), entry.value.isMicOpen)
                    } else {
                        AgoraEngine.startParty(micViewArray[entry.key].findViewById(R.id.tv_video), entry.value.pushUrl.getSafeStr(), entry.value.streamKey.getSafeStr(), entry.value.isMicOpen)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops the switch partway and is only logged. State already changed,
            // such as isAudience or the host stream key, stays as it is.
            LogUtils.d("TAG======", "onPlayerStateUpdate changeToLineMic:====" + e.message + " ")
        }
    }

    /**
     * In Zego mode, stops the host's direct stream and replays it from CDN using the suffixed key
     * and hostInfo.url, then does the same for every other seat and stops publishing. In Agora
     * mode, only AgoraEngine.stopParty runs and seat playback is left as it is.
     */
    fun changeToAudience() {
        isAudience = true
        LogUtils.d("TAG======", "changeToAudience: onPublisherStateUpdate====停止 主播的流" + hostInfo?.streamKey.getSafeStr());
        if (AppConfig.isZegoMode) {
            ZEGOEngine.stopPlayStream(hostInfo?.streamKey.getSafeStr())
            //拉主播的cdn流
            val mainChild = mBind.flMain.getChildAt(0)
            if (mainChild != null && mainChild is TextureView) {
                ZEGOEngine.startCdnStream(hostInfo?.streamKey.getSafeStr() + this.cdn_suffix, hostInfo?.url.getSafeStr(), mainChild)
            }
            //停止所有麦位上的人的RTC拉流， 重新拉cdn流
            LogUtils.d("TAG======", "changeToAudience: ====停止 所有麦上的人的RTC拉流， 重新拉cdn流" + lmUserMap.size)
            for (entry in lmUserMap.iterator()) {
                if (!AccountHelper.isMe(entry.value.userId)) {
                    ZEGOEngine.stopPlayStream(entry.value.streamKey.getSafeStr())
                    // Resets that seat's mic icon to the static image matching its stored
                    // isMicOpen.
                    stopVoiceAnim(entry.key, entry.value)
                    ZEGOEngine.startCdnStream(entry.value.streamKey.getSafeStr() + this.cdn_suffix, entry.value.url.getSafeStr(), micViewArray[entry.key].findViewById(R.id.tv_video))
                } else {
                    // The user's own seat is neither stopped nor re-pulled. Its publishing is
                    // ended by stopParty below.
                    LogUtils.d("TAG======", "自己， 不去拉流，不去停流")
                }
            }

            LogUtils.d("TAG======", "changeToAudience: onPublisherStateUpdate====停止 推流啦" + AccountHelper.getUserId())
            ZEGOEngine.stopParty()
        } else {//声网模式下
            AgoraEngine.stopParty()
        }
    }

    /**
     * Index -1 selects the host's icon in the main area. Any other index must be 0–4. A null
     * userinfo shows the closed-mic image.
     */
    fun stopVoiceAnim(index: Int, userinfo: LmUserInfo?) {
        val view: LottieAnimationView
        if (index == -1) {
            view = mBind.imgMicSwitch1
        } else {
            view = micViewArray[index].findViewById<LottieAnimationView>(R.id.img_mic_switch_1)
        }
        view.cancelAnimation()
        if (userinfo?.isMicOpen == true) {
            view.setImageResource(R.mipmap.ic_room_party_mic_open)
        } else {
            view.setImageResource(R.mipmap.ic_room_party_mic_close)
        }

    }

    /**
     * Only seats are searched. The host is not in lmUserMap, so the host counts as on mic only
     * when also occupying a seat.
     */
    fun isOnMic(userId: String): Boolean {
        for (entry in lmUserMap.iterator()) {
            if (entry.value.userId == userId) {
                return true
            }
        }
        return false
    }

    /**
     * micIndex -1 stands for the host and is ignored. put overwrites any earlier occupant at the
     * same index before setupMicInfo redraws the seat.
     */
    fun addMicInfo(userinfo: LmUserInfo) {
        val index = userinfo.micIndex
        if (index == -1) {
            return
        }
        LogUtils.d("TAG======", "addMicInfo: ==========" + userinfo.userId + "---" + userinfo.streamKey)
        lmUserMap.put(index, userinfo)
        setupMicInfo(index, userinfo)
    }

    fun removeMicInfo(userId: String) {
        // Removing through the iterator allows deletion during the scan. Every seat with this user
        // id is cleared, not only the first.
        val hashMapIterator = lmUserMap.iterator()
        while (hashMapIterator.hasNext()) {
            val entry = hashMapIterator.next()
            if (entry.value.userId == userId) {
                hashMapIterator.remove()
                // The seat is redrawn as empty before its playback is stopped.
                setupMicInfo(entry.key, null)
                LogUtils.d("TAG======", "removeMicInfo: =========用户下麦，停止拉流" + entry.value.streamKey.getSafeStr())
                if (!AccountHelper.isMe(entry.value.userId)) {
                    if (AppConfig.isZegoMode) {
                        ZEGOEngine.stopPlayStream(entry.value.streamKey.getSafeStr())
                    } else {
                        // Agora playback is detached by passing a null view for the stream key and
                        // user id.
                        AgoraEngine.setRemoteStream(null, entry.value.streamKey.getSafeStr(), entry.value.userId.getSafeStr())
                    }
                } else {
                    LogUtils.d("TAG======", "removeMicInfo: =========自己下麦， 不用停拉流了")
                }
            }
        }
    }


    /**
     * Redraws one seat from userinfo, where null means empty, and starts playback for another
     * user's seat. Indexes outside 0–3 fall to flMic5; for example, index 7 draws into the fifth
     * seat. The own seat plays nothing. Other seats use CDN with the suffixed key while isAudience
     * is true, or setRemoteStream otherwise; in Agora mode they also pass the user id.
     */
    fun setupMicInfo(index: Int, userinfo: LmUserInfo?) {
        var flMic =
            when (index) {
                0 -> mBind.flMic1
                1 -> mBind.flMic2
                2 -> mBind.flMic3
                3 -> mBind.flMic4
                else -> mBind.flMic5
            }
        val imgMicSwitchMe = flMic.findViewById<ImageView>(R.id.img_mic_switch_me)
        val imgCameraSwitchMe = flMic.findViewById<ImageView>(R.id.img_camera_switch_me)
        val imgMic = flMic.findViewById<LottieAnimationView>(R.id.img_mic_switch_1)
        val ctlUserInfo = flMic.findViewById<ConstraintLayout>(R.id.ctl_user_info1)
        val tvGold = flMic.findViewById<TextView>(R.id.tv_gold_1)
        val tvUserName = flMic.findViewById<TextView>(R.id.tv_user_name_1)
        val imgHead = flMic.findViewById<ImageView>(R.id.img_mic1)
        val headBg = flMic.findViewById<ImageView>(R.id.img_head_bg1)
        val headBlur = flMic.findViewById<ImageView>(R.id.img_head_blur)
        val imgAdd = flMic.findViewById<ImageView>(R.id.img_add_1)
        val tvVideo = flMic.findViewById<TextureView>(R.id.tv_video)
        val imgVoice = flMic.findViewById<ImageView>(R.id.img_voice_bg1)
        val imgCover = flMic.findViewById<ImageView>(R.id.img_cover)
        val svgaAvatar = flMic.findViewById<SVGAImageView>(R.id.svga_avatar)
        val imgBgMic = flMic.findViewById<ImageView>(R.id.img_bg_mic)
        // The video view and ring start hidden. changeMicbackground brings the ring back when an
        // icon exists. The video view stays hidden until a player-state event or switchCamera
        // shows it.
        tvVideo.visibility = GONE
        imgBgMic.visibility = GONE
        // Resets the mic icon before branching, so a running speaking animation does not carry
        // over to the new occupant or to an empty seat.
        stopVoiceAnim(index, userinfo)
        if (userinfo == null) {//userinfo的为空  则说明该位置麦上没人。
            imgAdd.visibility = VISIBLE
            ctlUserInfo.visibility = GONE
            imgHead.visibility = GONE
            imgMic.visibility = GONE
            imgMicSwitchMe.visibility = GONE
            imgCameraSwitchMe.visibility = GONE
            headBg.visibility = GONE
            imgVoice.visibility = GONE
            imgCover.visibility = GONE
            headBlur.visibility = GONE
            svgaAvatar.visibility = GONE
            svgaAvatar.stopAnimation()
            // Clears the last frame so a vacated seat shows no leftover frame image.
            svgaAvatar.setImageResource(0)
        } else {//该位置麦上有人
            imgAdd.visibility = GONE
            ctlUserInfo.visibility = VISIBLE
            LogUtils.d("TAG======", "setup userinfo====设置用户信息，   " + imgCover.visibility)
            changeMicbackground("" + userinfo.userId, userinfo.circle_icon)
            tvUserName.text = userinfo.userName
            tvGold.text =
                CommonUtils.formatMoney(userinfo.gold.getSafeStr())
            // The local user's seat shows the clickable mic and camera toggles. Everyone else's
            // seat shows the read-only mic icon.
            if (AccountHelper.isMe(userinfo.userId.getSafeStr())) {
                imgCameraSwitchMe.visibility = VISIBLE
                imgMicSwitchMe.visibility = VISIBLE
                imgMic.visibility = GONE
            } else {
                imgCameraSwitchMe.visibility = GONE
                imgMicSwitchMe.visibility = GONE
                imgMic.visibility = VISIBLE
            }
            // For both toggles, selected means off.
            imgCameraSwitchMe.isSelected = !userinfo.isCameraOpen
            if (userinfo.isMicOpen) {
                imgMic.setImageResource(R.mipmap.ic_room_party_mic_open)
            } else {
                imgMic.setImageResource(R.mipmap.ic_room_party_mic_close)
            }
            imgMicSwitchMe.isSelected = !userinfo.isMicOpen
            // With the camera on, the avatar layers are hidden and the cover is shown. A
            // player-state event later replaces the cover with video.
            if (userinfo.isCameraOpen) {
                imgVoice.visibility = GONE
                imgHead.visibility = GONE
                headBg.visibility = GONE
                svgaAvatar.visibility = GONE
                headBlur.visibility = GONE
                imgCover.visibility = VISIBLE
            } else {
                // hasBackground comes from setupBackgroundInfo. When set, it hides the voice
                // backdrop and the blurred avatar.
                if (hasBackground) {
                    imgVoice.visibility = GONE
                    headBlur.visibility = GONE
                } else {
                    imgVoice.visibility = VISIBLE
                    headBlur.visibility = VISIBLE
                }
                imgHead.visibility = VISIBLE
                headBg.visibility = VISIBLE
                svgaAvatar.visibility = VISIBLE
                imgCover.visibility = GONE
            }
            ImageLoader.displayFace(imgHead, getHead100(userinfo.userImg.getSafeStr()))
            ImageLoader.displayFaceBlur(headBlur, getHead100(userinfo.userImg.getSafeStr()))
            CommonUtils.playSvga(svgaAvatar, userinfo!!.userHeadImg, false)
            // The literal "streamId" marks a seat whose real stream key is not yet known. Playback
            // waits for setupRemoteVideo, which matches the same literal.
            if (userinfo.streamKey.getSafeStr() == "streamId") {
                return
            }
            LogUtils.d("TAG======", "setupMicInfo: =============有人上麦了， 我是主播还是观众" + isAudience + "--" + userinfo.streamKey)
            if (!AccountHelper.isMe(userinfo.userId)) {
                if (AppConfig.isZegoMode) {
                    if (isAudience) { //观众
                        ZEGOEngine.startCdnStream(userinfo.streamKey.getSafeStr() + this.cdn_suffix, userinfo.url.getSafeStr(), tvVideo)
                    } else {
                        ZEGOEngine.setRemoteStream(tvVideo, userinfo.streamKey.getSafeStr())
                    }
                } else {
                    AgoraEngine.setRemoteStream(tvVideo, userinfo.streamKey.getSafeStr(), userinfo.userId.getSafeStr())
                }
            }
        }
    }


    /**
     * Gives the real stream key to seats still holding the "streamId" placeholder and starts
     * direct playback. Seats that already have a key are skipped, so a repeated call does nothing.
     * isAudience is ignored here.
     */
    @Synchronized
    fun setupRemoteVideo(userId: String, streamKey: String) {
        for (entry in lmUserMap.iterator()) {
            if (entry.value.userId == userId && entry.value.streamKey == "streamId") {
                LogUtils.d("TAG======", "setupRemoteVideo: ===========主播去拉用户的流" + entry.value.userId + "---" + userId + "---" + streamKey)
                entry.value.streamKey = streamKey
                if (AppConfig.isZegoMode) {
                    ZEGOEngine.setRemoteStream(micViewArray[entry.key].findViewById(R.id.tv_video), streamKey)
                } else {
                    AgoraEngine.setRemoteStream(micViewArray[entry.key].findViewById(R.id.tv_video), streamKey, userId)
                }
            }
        }
    }

    /**
     * type 0 changes the camera and any other value changes the mic. Seat matches and a host match
     * are both applied; the host's camera call returns at once because its index is -1.
     */
    fun changeMicOrCamera(userId: String, isOpen: Boolean, type: Int) {
        for (entry in lmUserMap.iterator()) {
            if (entry.value.userId == userId) {
                if (type == 0) {//0为切换摄像头，1为切换麦克风
                    switchCamera(entry.key, isOpen)
                } else {//0为切换摄像头，1为切换麦克风
                    switchMic(entry.key, isOpen)
                }
            }
        }
        if (userId == hostInfo?.userId) {
            if (type == 0) {//0为切换摄像头，1为切换麦克风
                switchCamera(-1, isOpen)
            } else {//0为切换摄像头，1为切换麦克风
                switchMic(-1, isOpen)
            }
        }
    }

    /**
     * Stores circle_icon on every matching seat entry and on the host, then redraws each matching
     * ring.
     */
    fun changeMicbackground(userId: String, circle_icon: String?) {
        for (entry in lmUserMap.iterator()) {
            if (entry.value.userId == userId) {
                entry.value.circle_icon = circle_icon
                changeUserMicBackground(entry.key, circle_icon)
            }
        }
        if (userId == hostInfo?.userId) {
            hostInfo?.circle_icon = circle_icon
            changeUserMicBackground(-1, circle_icon)
        }
    }

    //设置头像框
    fun updateUserHeadFrame(headFrame: String, userId: String) {
        // Only seats are updated; the host's frame is untouched. The frame view is hidden while
        // the occupant's camera is on.
        for (entry in lmUserMap.iterator()) {
            if (entry.value.userId == userId) {
                entry.value.userHeadImg = headFrame
                val flMic = when (entry.key) {
                    0 -> mBind.flMic1
                    1 -> mBind.flMic2
                    2 -> mBind.flMic3
                    3 -> mBind.flMic4
                    else -> mBind.flMic5
                }
                val svgaAvatar = flMic.findViewById<SVGAImageView>(R.id.svga_avatar)
                // Clears the previous frame before the new one plays.
                svgaAvatar.setImageResource(0)
                CommonUtils.playSvga(svgaAvatar, entry.value.userHeadImg, false)
                svgaAvatar.visibility = if (entry.value.isCameraOpen) GONE else VISIBLE
            }
        }
    }

    //更新用户信息
    fun updateUserInfo(lmUserInfo: LmUserInfo) {
        // Copies the frame, avatar, name and ring from lmUserInfo. Gold and mic or camera state
        // are not copied.
        for (entry in lmUserMap.iterator()) {
            if (entry.value.userId == lmUserInfo.userId) {
                entry.value.userHeadImg = lmUserInfo.userHeadImg
                entry.value.userImg = lmUserInfo.userImg
                entry.value.userName = lmUserInfo.userName
                entry.value.circle_icon = lmUserInfo.circle_icon
                // Keys added through addMicInfo are never negative, so in practice this always
                // picks a seat container.
                val flMic = if (entry.key < 0) mBind.flMain as View else micViewArray[entry.key]
                val svgaAvatar = flMic.findViewById<SVGAImageView>(R.id.svga_avatar)
                val tvUserName = flMic.findViewById<TextView>(R.id.tv_user_name_1)
                val imgHead = flMic.findViewById<ImageView>(R.id.img_mic1)
                svgaAvatar.setImageResource(0)
                CommonUtils.playSvga(svgaAvatar, entry.value.userHeadImg, false)
                svgaAvatar.visibility = if (entry.value.isCameraOpen) GONE else VISIBLE
                changeUserMicBackground(entry.key, lmUserInfo.circle_icon)
                tvUserName.text = lmUserInfo.userName
                ImageLoader.displayFace(imgHead, getHead100(lmUserInfo.userImg.getSafeStr()))
            }
        }
    }

    /**
     * 开关麦克风
     */
    fun switchMic(index: Int, isOpen: Boolean) {

        // Index below 0 targets flMain and hostInfo; otherwise the seat at that index. The stored
        // isMicOpen is updated even when no view changes follow.
        val flMic = if (index < 0) mBind.flMain as View else micViewArray[index]
        val userInfo = if (index < 0) hostInfo else lmUserMap[index]
        if (userInfo != null) {
            userInfo.isMicOpen = isOpen
        }
        val imgMicSwitch1 = flMic.findViewById<ImageView>(R.id.img_mic_switch_me)
        val imgMic = flMic.findViewById<ImageView>(R.id.img_mic_switch_1)
        // Only closing resets the speaking animation. Opening just sets the static open image
        // until the next sound-level event.
        if (!isOpen) stopVoiceAnim(index, userInfo)
        imgMicSwitch1.isSelected = !isOpen
        if (!isOpen) { //状态为关闭的时候
            imgMic.setImageResource(R.mipmap.ic_room_party_mic_close)
        } else {
            imgMic.setImageResource(R.mipmap.ic_room_party_mic_open)
        }

    }

    /**
     * 开关摄像头
     */
    fun switchCamera(index: Int, isOpen: Boolean) {
        // The host area has no camera layers handled here, so index -1 returns without changes and
        // hostInfo.isCameraOpen stays as it was.
        if (index < 0) return
        var flMic = when (index) {
            0 -> mBind.flMic1
            1 -> mBind.flMic2
            2 -> mBind.flMic3
            3 -> mBind.flMic4
            else -> mBind.flMic5
        }
        val userInfo = lmUserMap[index]
        if (userInfo != null) {
            userInfo.isCameraOpen = isOpen
        }
        val imgCameraSwitchMe = flMic.findViewById<ImageView>(R.id.img_camera_switch_me)
        val imgHead = flMic.findViewById<ImageView>(R.id.img_mic1)
        val headBg = flMic.findViewById<ImageView>(R.id.img_head_bg1)
        val imgVoice = flMic.findViewById<ImageView>(R.id.img_voice_bg1)
        val headBlur = flMic.findViewById<ImageView>(R.id.img_head_blur)
        val svgaAvatar = flMic.findViewById<SVGAImageView>(R.id.svga_avatar)
        val view = flMic.findViewById<TextureView>(R.id.tv_video)
        val imgCover = flMic.findViewById<ImageView>(R.id.img_cover)
        imgCameraSwitchMe.isSelected = !isOpen
        if (isOpen) {
            imgVoice.visibility = GONE
            imgHead.visibility = GONE
            headBg.visibility = GONE
            headBlur.visibility = GONE
            svgaAvatar.visibility = GONE
            // The video view is shown at once, without waiting for a player-state event. img_cover
            // is not changed in either branch.
            view.visibility = VISIBLE
        } else {
            if (hasBackground) {
                imgVoice.visibility = GONE
                headBlur.visibility = GONE
            } else {
                imgVoice.visibility = VISIBLE
                headBlur.visibility = VISIBLE
            }
            imgHead.visibility = VISIBLE
            headBg.visibility = VISIBLE
            svgaAvatar.visibility = VISIBLE
            view.visibility = GONE
        }
    }

    fun changeUserMicBackground(index :Int, circle_icon : String?){
        // index < 0 tells getUserCircleIcon to return the host variant of the icon.
        var flMic = if (index < 0) mBind.flMain as View else micViewArray[index]
        val imgBgMic = flMic.findViewById<ImageView>(R.id.img_bg_mic)
        // Shown first, then hidden again and cleared when no icon resolves, so a stale ring from a
        // previous occupant never remains.
        imgBgMic.visibility = VISIBLE
        val icon = CommonUtils.getUserCircleIcon(circle_icon, index < 0)
        if (icon.isNullOrEmpty()) {
            imgBgMic.visibility = GONE
            imgBgMic.setImageResource(0)
        } else {
            ImageLoader.display(imgBgMic, getImgUrl(icon), 0, 0)
        }
    }


    //更新用户金币
    fun updateUserGold(golds: List<LmUserUpdateGold>) {
        for (userGold in golds) {
            // A host match updates only the label, not hostInfo.gold, and then skips the seat
            // search.
            if ("" + userGold.user_id == hostInfo?.userId) {
                mBind.tvGoldMain.text =
                    CommonUtils.formatMoney("" + userGold.new_gold)
                continue
            }
            for (entry in lmUserMap.iterator()) {
                if (entry.value.userId == "" + userGold.user_id) {
                    val tvGold = micViewArray[entry.key].findViewById<TextView>(R.id.tv_gold_1)
                    tvGold.text = CommonUtils.formatMoney("" + userGold.new_gold)
                    // Only the first matching seat is updated, unlike the other per-user loops,
                    // which visit every match.
                    break
                }
            }
        }
    }
    /**
     * Receives tap results. While it is null, taps are still consumed but nothing happens.
     */
    var listener: OnListener? = null

    /**
     * Requires addMainVideo to have placed a view first, because child 0 of flMain is returned as
     * non-null.
     */
    fun getLeftView(): View {
        return mBind.flMain.getChildAt(0)
    }

    var lastDownTime = 0L
    var lastX = 0f
    var lastY = 0f
    /**
     * Set only by setupBackgroundInfo. setupMicInfo and switchCamera read it when a camera is off.
     */
    var hasBackground = false
    /**
     * A tap is an UP event within 800 ms and within 50 px on each axis of its DOWN event. For
     * example, DOWN at (100,200) and UP at (130,240) after 300 ms counts, but UP at (160,200) does
     * not. Raw screen coordinates are used because the hit tests compare against global visible
     * rects.
     */
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
            lastDownTime = System.currentTimeMillis()
            lastX = motionEvent.rawX
            lastY = motionEvent.rawY
        }
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            if (System.currentTimeMillis() - lastDownTime < 800 && abs(motionEvent.rawX - lastX) < 50f && abs(motionEvent.rawY - lastY) < 50f) {
                handlerTouch(motionEvent)
            }
        }
        // super still handles the event. Because init made the view clickable, it keeps receiving
        // the gesture.
        return super.onTouchEvent(motionEvent)

    }

    /**
     * The main area is tested first, then seats 0–4 in order. The chain stops at the first handler
     * that returns true.
     */
    private fun handlerTouch(motionEvent: MotionEvent?) {
        if (isKeybroadShow) {
            return
        }
        val clickX = motionEvent?.rawX?:0F
        val clickY = motionEvent?.rawY?:0F
        val touched = clickMain(clickX.toInt(), clickY.toInt())
        if (!touched) {
            // Empty seats pass null, which still lets their add button respond.
            if (!onUserClick(clickX.toInt(), clickY.toInt(), 0, mBind.flMic1, lmUserMap[0])) {
                if (!onUserClick(clickX.toInt(), clickY.toInt(), 1, mBind.flMic2, lmUserMap[1])) {
                    if (!onUserClick(clickX.toInt(), clickY.toInt(), 2, mBind.flMic3, lmUserMap[2])) {
                        if (!onUserClick(clickX.toInt(), clickY.toInt(), 3, mBind.flMic4, lmUserMap[3])) {
                            onUserClick(clickX.toInt(), clickY.toInt(), 4, mBind.flMic5, lmUserMap[4])
                        }
                    }
                }
            }

        }
    }

    private fun clickMain(clickX: Int, clickY: Int): Boolean {
        val rectImgMicSwitchMe = Rect()
        mBind.imgMicSwitchMe.getGlobalVisibleRect(rectImgMicSwitchMe)

        val rectFlMain = Rect()
        mBind.flMain.getGlobalVisibleRect(rectFlMain)
        if (rectImgMicSwitchMe.contains(clickX, clickY)) {
            // Sends the inverted host mic state, for example open becomes false, without changing
            // hostInfo. A seat's own toggle, by contrast, flips the stored state.
            val flag = !(hostInfo?.isMicOpen ?: false)
            listener?.switchMic(-1, true, "" + hostInfo?.userId, flag)
            return true
        } else if (rectFlMain.contains(clickX, clickY)) {
            // index -1 identifies the host. A missing host gives an empty user id and false.
            listener?.showUserCard(-1, hostInfo?.userId.getSafeStr(), hostInfo?.isMicOpen.getOrFalse())
            return true
        }
        return false
    }

    /**
     * Tests in priority order: the add button on an empty seat, the own mic toggle, the own camera
     * toggle, the read-only mic icon, then the seat area, which opens the user card. The toggles
     * also require their view to be VISIBLE.
     */
    private fun onUserClick(clickX: Int, clickY: Int, index: Int, flMic: ViewGroup, userinfo: LmUserInfo?): Boolean {

        val imgMicSwitchMe = flMic.findViewById<View>(R.id.img_mic_switch_me)
        val imgCameraSwitchMe = flMic.findViewById<View>(R.id.img_camera_switch_me)
        val imgMicSwitch1 = flMic.findViewById<View>(R.id.img_mic_switch_1)
        val imgAdd1 = flMic.findViewById<View>(R.id.img_add_1)
        val rectImgMicSwitchMe = Rect()
        val rectCamera = Rect()
        val rectImgMicSwitch1 = Rect()
        val rectImgAdd1 = Rect()
        val rectFlMic1 = Rect()
        imgMicSwitchMe.getGlobalVisibleRect(rectImgMicSwitchMe)
        imgCameraSwitchMe.getGlobalVisibleRect(rectCamera)
        imgMicSwitch1.getGlobalVisibleRect(rectImgMicSwitch1)
        imgAdd1.getGlobalVisibleRect(rectImgAdd1)
        flMic.getGlobalVisibleRect(rectFlMic1)
        if (rectImgAdd1.contains(clickX, clickY) && imgAdd1.visibility == VISIBLE) {
            listener?.addMic(index)
            return true
        } else if (userinfo != null) {
            //打开或关闭麦克风
            if (rectImgMicSwitchMe.contains(clickX, clickY) && imgMicSwitchMe.visibility == VISIBLE) {
                // The stored mic state is flipped and the toggle updated before the listener hears
                // the new state.
                userinfo.isMicOpen = !userinfo.isMicOpen
                val flag = userinfo.isMicOpen
                imgMicSwitchMe.isSelected = !flag
                //打开或关闭麦克风
                listener?.switchMic(index, true, "" + userinfo.userId, flag)
                return true
            } else if (rectCamera.contains(clickX, clickY) && imgCameraSwitchMe.visibility == VISIBLE) {
                val isOpen = !userinfo.isCameraOpen
                listener?.switchCamera(index, "" + userinfo.userId, isOpen)
                // Returns false after a camera tap, so handlerTouch keeps testing the later seats.
                return false
            } else if (rectImgMicSwitch1.contains(clickX, clickY)) {
                // A tap on the read-only mic icon is consumed with no action.
                return true
            } else if (rectFlMic1.contains(clickX, clickY)) {
                listener?.showUserCard(index, "" + userinfo!!.userId, userinfo!!.isMicOpen)
                return true
            }
        }
        return false
    }

    /**
     * Stores the flag and reapplies the background layers to occupied seats only. index is
     * incremented first, so index-1 is the seat key. Unlike setupMicInfo, the head background is
     * hidden as well, and the avatar and cover layers are not touched.
     */
    fun setupBackgroundInfo(hasback:Boolean =true) {
        hasBackground = hasback
        var  index = 0
        for (flMic in micViewArray) {
            index++
            val userinfo = lmUserMap[index-1]
            val headBg = flMic.findViewById<ImageView>(R.id.img_head_bg1)
            val headBlur = flMic.findViewById<ImageView>(R.id.img_head_blur)
            val imgAdd = flMic.findViewById<ImageView>(R.id.img_add_1)
            val tvVideo = flMic.findViewById<TextureView>(R.id.tv_video)
            val imgVoice = flMic.findViewById<ImageView>(R.id.img_voice_bg1)
            val imgCover = flMic.findViewById<ImageView>(R.id.img_cover)
            if(userinfo !=null){
                headBg.visibility = if(hasBackground)GONE else VISIBLE
                headBlur.visibility = if(hasBackground)GONE else VISIBLE
                imgVoice.visibility = if(hasBackground)GONE else VISIBLE
                // The video view follows the stored camera state, so a seat with its camera on
                // shows video even before a player-state event arrives.
                if(!userinfo.isCameraOpen){
                    tvVideo.visibility = GONE
                }else{
                    tvVideo.visibility = VISIBLE
                }
            }
        }
    }


    /**
     * Tap callbacks. index is a seat from 0 to 4, or -1 for the host, and isOpen is the requested
     * new state.
     */
    interface OnListener {
        fun addMic(index: Int)
        fun showUserCard(index: Int, userId: String, isOpen: Boolean)
        fun switchCamera(index: Int, userId: String, isOpen: Boolean)
        fun switchMic(index: Int, isMe: Boolean, userId: String, isOpen: Boolean)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has already registered, and EventBus throws on a second registration of the same
        // subscriber, so registration happens only after a detach removed it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in init or onAttachedToWindow so the bus no longer delivers
        // to a detached view.
        EventBus.getDefault().unregister(this)
    }

    fun changeNicknameColor(userId: String, vipLevel: Int) {

    }
}
