/*
 * Renders a live party room as one main host slot plus eight seat slots, and keeps the screen in
 * step with who is on the mic and which media streams play. Two pieces of state drive everything:
 * hostInfo for the main slot and lmUserMap, which maps a seat index to the seated user. The setup,
 * add and remove methods update that state, redraw the matching slot, and start or stop streams
 * through ZEGOEngine or AgoraEngine, chosen by AppConfig.isZegoMode(). EventBus events for player
 * state and sound level reveal video and animate the speaking indicators. Taps are hit-tested
 * against on-screen rectangles and passed to OnListener. init must fill micViewArray before any
 * seat index is used, and changeToLineMic or changeToAudience sets isAudience, which decides
 * whether other seats are pulled over CDN or RTC.
 */
package com.belvolix.live.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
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
import com.belvolix.live.databinding.LayoutRoomPartyPlusBinding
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

class LivePartyPlusView : ConstraintLayout {
    /**
     * Time of the last ACTION_DOWN. With lastX and lastY (raw screen coordinates), onTouchEvent
     * uses it to decide whether the matching ACTION_UP counts as a tap.
     */
    var lastDownTime: Long = 0
    var lastX = 0f
    var lastY = 0f
    /**
     * While true, handlerTouch ignores every tap. Nothing in this class sets it, so it is driven
     * from outside.
     */
    var isKeybroadShow: Boolean = false
    private val mBind: LayoutRoomPartyPlusBinding
    /**
     * Receives tap results. When it is null, taps are still hit-tested but nothing happens.
     */
    var listener: OnListener? = null
    /**
     * The user in the main slot. A stream or event id matches this user if it equals streamKey,
     * streamKey plus cdn_suffix, or userId. Seat-only paths are kept away from the host by
     * micIndex -1.
     */
    var hostInfo: LmUserInfo? = null
    /**
     * Appended to a stream key to name its CDN player in every startCdnStream call, which is why
     * event matching also tries key plus suffix. For example, key "abc" plays over CDN as
     * "abc_cdn".
     */
    var cdn_suffix = "_cdn"

    //麦位列表
    var micViewArray = listOf<View>()
    /**
     * True while this client only watches over CDN. setupMicInfo reads it to choose a CDN pull
     * (true) or an RTC pull (false) for other users' seats.
     */
    var isAudience: Boolean = true
    /**
     * Only occupied seats have entries. Each key is used directly as an index into micViewArray,
     * so keys must stay within 0 to 7.
     */
    var lmUserMap = mutableMapOf<Int, LmUserInfo>()

    /**
     * Start time of the last gift animation. playGiftAnimal and playHostGiftAnimal share it, so
     * both obey one common 700 ms gap.
     */
    var lastGiftAnimTime = 0L

    /**
     * Each constructor inflates the layout attached to this view and then calls init. EventBus
     * registration and the seat list therefore exist however the view is created.
     */
    constructor(context: Context) : super(context) {
        mBind = LayoutRoomPartyPlusBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBind = LayoutRoomPartyPlusBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBind = LayoutRoomPartyPlusBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }


    /**
     * Reacts to a player state change keyed by stream id. A match on the host hides the main
     * cover. A match on a seat whose camera is open shows that seat's video and hides its cover.
     */
    @Subscribe
    fun onReceive(event: Pair<String, ZegoPlayerState>) {

        Log.d("TAG======", "onReceive: ==========${event.first}---${event.second}====${hostInfo?.streamKey}")
        // EventBus delivers on the posting thread by default, so view changes are posted to the UI
        // thread.
        ThreadUtils.runOnUiThread {

            if(event.first == hostInfo?.streamKey || event.first == hostInfo?.streamKey + cdn_suffix || event.first == hostInfo?.userId)
            {
                mBind.imgCoverMain.visibility = GONE

            }else {
                // Every seat is scanned, so each seat bound to the same user id or key gets the
                // change.
                lmUserMap.entries.forEach {

                    if(event.first == it.value.streamKey || event.first == it.value.streamKey + cdn_suffix || event.first == it.value.userId) {

                        // Seats with the camera off keep their avatar layout, because only a
                        // camera feed has video to reveal.
                        if (it.value.isCameraOpen) {
                            micViewArray[it.key].findViewById<TextureView>(R.id.tv_video).visibility = VISIBLE
                            micViewArray[it.key].findViewById<ImageView>(R.id.img_cover).visibility = GONE
                        }
                    }
                }


            }

        }
    }
    /**
     * The event maps stream ids to sound levels. Above ZEGOEngine.getMin_sound_level(), the speaking
     * animation plays; otherwise the static open-mic icon comes back. Muted users are skipped, so
     * their closed icon stays.
     */
    @Subscribe
    fun onReceive(event: HashMap<String, Float>) {

        ThreadUtils.runOnUiThread {

            event.forEach {

                // Each sound-level entry is checked against every seat, so the work grows as
                // entries times seats.
                lmUserMap.entries.forEach { entry ->
                    if(it.key == entry.value.streamKey || it.key == entry.value.streamKey + cdn_suffix || it.key == entry.value.userId) {
                        if (entry.value.isMicOpen) {
                            val lottieAnimationView = micViewArray[entry.key].findViewById<LottieAnimationView>(R.id.img_mic_switch_1)
                            if(it.value > ZEGOEngine.getMin_sound_level())
                            {
                                lottieAnimationView.setAnimation(R.raw.ic_mic_anim_party)
                                lottieAnimationView.playAnimation()
                            }else {
                                lottieAnimationView.cancelAnimation()
                                lottieAnimationView.setImageResource(R.mipmap.ic_room_party_mic_open)
                            }
                        }
                    }
                }
                // The host is matched separately because its indicator lives in the main slot
                // binding, not in micViewArray.
                if(it.key == hostInfo?.streamKey || it.key == hostInfo?.streamKey + cdn_suffix || it.key == hostInfo?.userId)
                {
                    if(hostInfo?.isMicOpen == true) {
                        val lottieAnimationView = mBind.imgMicSwitch1
                        if(it.value > ZEGOEngine.getMin_sound_level())
                        {
                            lottieAnimationView.setAnimation(R.raw.ic_mic_anim_party)
                            lottieAnimationView.playAnimation()
                        }else {
                            lottieAnimationView.cancelAnimation()
                            lottieAnimationView.setImageResource(R.mipmap.ic_room_party_mic_open)
                        }
                    }
                }

            }
        }

    }

    private fun init() {
        // The subscription lasts from construction, or a later attach, until a detach from the window.
        EventBus.getDefault().register(this)

        // A ViewGroup that is not clickable does not consume ACTION_DOWN in onTouchEvent, so the
        // ACTION_UP that tap detection needs would never arrive.
        this.isEnabled = true
        this.isClickable = true
        // The list order fixes the index mapping that every seat method relies on, as well as the
        // hard-coded order in handlerTouch.
        micViewArray = mutableListOf(
            mBind.flMic1,
            mBind.flMic2,
            mBind.flMic3,
            mBind.flMic4,
            mBind.flMic5,
            mBind.flMic6,
            mBind.flMic7,
            mBind.flMic8
        )
    }

    /**
     * Forces micIndex to -1 on the stored host object itself before returning it, so passing it to
     * addMicInfo is a no-op.
     */
    fun getHostInfo1(): LmUserInfo? {
        hostInfo?.micIndex = -1
        return hostInfo
    }

    /**
     * 更新主播的数据
     */
    fun getHostInfoByAnchor(anchor: HostInfo) : LmUserInfo {

        mBind.tvGoldMain.text = CommonUtils.formatMoney("" + anchor.gold)
        mBind.tvUserNameMain.text = anchor.nickname

        hostInfo = LmUserInfo()
        hostInfo?.micIndex = -1
        hostInfo?.userId = anchor.user_id
        hostInfo?.userName = anchor.nickname
        hostInfo?.userImg = anchor.avatar
        hostInfo?.gold = anchor.gold
        hostInfo?.userHeadImg = anchor.headFrameImg

        hostInfo?.url = anchor.watch_url

        // hostInfo was assigned a new object just above, so the non-null assertion refers to that
        // object.
        return hostInfo!!
    }

    /**
     * With hostInfo null, every host match (events, gifts, gold, mic changes) stops matching.
     */
    fun testHostInfoNull(){
        hostInfo = null
    }

    /**
     * Places a video view in the main slot. A View can have only one parent, so it is first
     * detached from any current one. It is inserted at index 0 because getLeftView,
     * changeToLineMic and changeToAudience all read child 0.
     */
    fun addMainVideo(view: View, isHost : Boolean)
    {
        if(view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        mBind.flMain.addView(view, 0)

        mBind.imgGoldMain.visibility = VISIBLE
        mBind.tvGoldMain.visibility = VISIBLE
        mBind.tvUserNameMain.visibility = VISIBLE

        mBind.tvHostTag.visibility = VISIBLE

        // The host sees their own preview at once. A viewer keeps the cover until the player-state
        // event for the host's stream hides it.
        mBind.imgCoverMain.visibility = if(isHost) GONE else VISIBLE

        // The host gets a tappable mic switch for the main slot, and a viewer gets the Lottie
        // indicator instead.
        mBind.imgMicSwitchMe.visibility = if(isHost) VISIBLE else GONE
        mBind.imgMicSwitch1.visibility = if(isHost) GONE else VISIBLE
        // Selected means muted. With no hostInfo, the indicator stays unselected.
        mBind.imgMicSwitch1.isSelected = hostInfo != null && !hostInfo!!.isMicOpen
    }

    fun hideMainCover(){

        mBind.imgCoverMain.visibility = GONE
    }

    /**
     * 更新主播的数据
     */
    fun setupVideoInfo(anchor: HostInfo, streamId: String){

        mBind.tvGoldMain.text = CommonUtils.formatMoney("" + anchor.gold)
        mBind.tvUserNameMain.text = anchor.nickname

        hostInfo = LmUserInfo()
        hostInfo?.userId = anchor.user_id
        hostInfo?.userName = anchor.nickname
        hostInfo?.userImg = anchor.avatar
        hostInfo?.gold = anchor.gold
        hostInfo?.userHeadImg = anchor.headFrameImg

        hostInfo?.url = anchor.watch_url
        hostInfo?.streamKey = streamId
        hostInfo?.isMicOpen = true

        hostInfo?.vipLvel = anchor.anchor_vip_level
        hostInfo?.circle_icon = anchor.circle_icon

        changeMicbackground(anchor.user_id, anchor.circle_icon)
    }

    /**
     * 刷新主播信息
     * streamKey cdn拉流locakKey
     * url cdn拉流地址
     */
    fun refreshHostInfo(streamKey : String, url : String){
        hostInfo?.streamKey = streamKey
        hostInfo?.url = url

    }

    /**
     * 更新主播金额
     */
    fun updateHostGold(gold : String){
        mBind.tvGoldMain.text = CommonUtils.formatMoney(gold)
        hostInfo?.gold = gold

    }

    /**
     *  播放礼物动画
     *  如果是主播
     *  赠送礼物
     */
    fun playGiftAnimal(
        head_icons: MutableList<SendGiftResult.HeadIcons>?,
        giftUrl: String,
        giftNum: String
    ) {

        // 不足 700 ms 不要加载
        if(System.currentTimeMillis() - lastGiftAnimTime < 700)
        {
            return
        }

        (head_icons ?: return).forEach { icons ->

            if (icons.user_id.toString() == hostInfo?.userId) {

                ImageLoader.display(mBind.imgGift, getGift80(giftUrl))
                mBind.giftNum.setNumber(giftNum.str2Int())
                getGiftPlayAnimal(mBind.flGift, true)


            }else {

                // Each seat whose user id matches gets its own animation, in that seat's own
                // views.
                lmUserMap.entries.forEach {

                    if (it.value.userId == icons.user_id.toString()) {

                        micViewArray[it.key].apply {

                            val flGift = findViewById<FrameLayout>(R.id.fl_gift)
                            val imgGift = findViewById<ImageView>(R.id.img_gift)
                            val giftNumView = findViewById<NumberTimesView>(R.id.gift_num)

                            ImageLoader.display(imgGift, getGift80(giftUrl))
                            giftNumView.setNumber(giftNum.str2Int())
                            getGiftPlayAnimal(flGift, false)
                        }
                    }
                }

            }

        }
        // Updated even when no recipient matched, so the next call is still throttled.
        lastGiftAnimTime = System.currentTimeMillis()
    }

    /**
     * Plays the gift on the main slot only, without checking recipients. It shares the 700 ms gate
     * and timestamp with playGiftAnimal.
     */
    fun playHostGiftAnimal(giftUrl: String, giftNum: String)
    {
        // 不足 700 ms 不要加载
        if(System.currentTimeMillis() - lastGiftAnimTime < 700)
        {
            return
        }
        ImageLoader.display(mBind.imgGift, getGift80(giftUrl))
        mBind.giftNum.setNumber(giftNum.str2Int())
        getGiftPlayAnimal(mBind.flGift, true)
        lastGiftAnimTime = System.currentTimeMillis()
    }


    /**
     * Cancels any animation already running on the view and starts the gift slide. The listener
     * makes the view visible when the animation starts and hides it when it ends, so the view
     * shows only while animating.
     */
    fun getGiftPlayAnimal(view: View, isHost: Boolean) {

        var old = view.animation
        old?.cancel()
        val anim = AnimationUtils.loadAnimation(context, R.anim.party_gift_animal_left)

        view.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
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

    @Synchronized
    fun changeToLineMic(lmUserInfo: LmUserInfo) {

        try {
            // Set before addMicInfo, so setupMicInfo pulls other seats over RTC rather than CDN.
            isAudience = false
            LogUtils.d("TAG======", "停止cdn拉流")
            // From here on, host event matching and changeToAudience use the RTC key.
            this.hostInfo?.streamKey = lmUserInfo.anchorStreamKey.getSafeStr()

            //停止所有麦上的人的CND拉流，重新拉RTC流
            if(AppConfig.isZegoMode()) {
                //清除cnd拉流
                ZEGOEngine.clearCDNPlayer()

                LogUtils.d("TAG======", "changeToLineMic: ==========拉主播的流：${lmUserInfo.anchorStreamKey.getSafeStr()}")
                // The main video from addMainVideo sits at child 0. It is re-pulled only when it
                // is a TextureView.
                var hostView = mBind.flMain.getChildAt(0)
                if(hostView != null && hostView is TextureView) {
                    //重新拉主播
                    ZEGOEngine.setRemoteStream(hostView as TextureView, lmUserInfo.anchorStreamKey.getSafeStr())
                }
            }
            //拉自己,拉别人的流
            addMicInfo(lmUserInfo)
            //拉其他人的流
            lmUserMap.entries.forEach {

                val userinfo = it.value
                val index = it.key

                if (!AccountHelper.isMe(userinfo.userId.getSafeStr())) {
                    LogUtils.d(
                        "TAG======",
                        "changeToLineMic:  =====拉其他用户的流：${userinfo.streamKey.getSafeStr()}===$index"
                    )

                    // Only the ZEGO path re-pulls other users here. In the other mode, nothing is
                    // re-pulled for other seats in this loop.
                    if(AppConfig.isZegoMode()) {

                        ZEGOEngine.setRemoteStream(
                            micViewArray[index].findViewById<View>(R.id.tv_video) as TextureView,
                            userinfo.streamKey.getSafeStr()
                        )
                    }

                } else {

                    LogUtils.d(
                        "TAG======",
                        "自己这一位置 需要推流上去：${userinfo.streamKey.getSafeStr()}"
                    )
                    //如果有是自己在麦上，推流
                    if(AppConfig.isZegoMode()) {
                        // Publishes from this seat's TextureView using the user's push URL, key
                        // and current mic state.
                        ZEGOEngine.startParty(
                            micViewArray[index].findViewById<View>(R.id.tv_video) as TextureView,
                            userinfo.pushUrl.getSafeStr(),
                            userinfo.streamKey.getSafeStr(),
                            userinfo.isMicOpen
                        )
                    }else {

                        AgoraEngine.startParty(
                                micViewArray[index].findViewById<View>(R.id.tv_video) as TextureView,
                                userinfo.pushUrl.getSafeStr(),
                                userinfo.streamKey.getSafeStr(),
                                userinfo.isMicOpen
                        )
                    }
                }


            }
        }catch (e : Exception)
        {
            LogUtils.d("TAG======", "changeToLineMic:====${e.message} ")

        }

    }

    /**
     * Reverses changeToLineMic. In ZEGO mode it stops the host's RTC pull and plays the host over
     * CDN, moves every other seated user from RTC to CDN, and then stops this user's own push. In
     * the other mode it only stops the push.
     */
    fun changeToAudience() {
        // Set first, so any seat set up afterwards is pulled over CDN.
        isAudience = true
        LogUtils.d(
            "TAG======",
            "changeToAudience: =onPublisherStateUpdate===停止 主播的流${hostInfo?.streamKey.getSafeStr()}"
        )

        if(AppConfig.isZegoMode()) {
            //拉cdn流
            ZEGOEngine.stopPlayStream(hostInfo?.streamKey.getSafeStr())

            var hostView = mBind.flMain.getChildAt(0)
            if (hostView != null && hostView is TextureView) {
                //重新拉主播
                ZEGOEngine.startCdnStream(
                    "${hostInfo?.streamKey.getSafeStr()}${cdn_suffix}",
                    "${hostInfo?.url.getSafeStr()}",
                    hostView as TextureView
                )
            }

            //上麦的人 自己不要拉自己
            LogUtils.d(
                "TAG======",
                "changeToAudience: ==onPublisherStateUpdate==停止 所有麦上的人的RTC拉流， 重新拉cdn流${lmUserMap.size}"
            )
            lmUserMap.entries.forEach {

                val userinfo = it.value
                val index = it.key
                if (!AccountHelper.isMe(userinfo.userId)) {
                    ZEGOEngine.stopPlayStream(userinfo.streamKey.getSafeStr())
                    // Resets the indicator to the static mic icon, so a speaking animation does
                    // not stay on after the switch.
                    stopVoiceAnim(index, userinfo)

                    //cdn流
                    ZEGOEngine.startCdnStream(
                        "${userinfo.streamKey.getSafeStr()}${cdn_suffix}",
                        userinfo.url.getSafeStr(),
                        micViewArray[index].findViewById<View>(R.id.tv_video) as TextureView
                    )


                } else {
                    LogUtils.d("TAG======", "自己， 不去拉流，不去停流")
                }
            }

            LogUtils.d("TAG======", "changeToAudience: ===onPublisherStateUpdate=停止 推流啦${AccountHelper.getUserId()}")
            ZEGOEngine.stopParty()
        }else {

            AgoraEngine.stopParty()
        }
    }

    /**
     * Index -1 targets the main slot's indicator and any other index targets that seat. The static
     * icon comes from userinfo's mic state, and a null user gets the closed icon.
     */
    fun stopVoiceAnim(index: Int, userinfo: LmUserInfo?) {

        val lottieAnimationView =
            if (index == -1) mBind.imgMicSwitch1 else micViewArray[index].findViewById<LottieAnimationView>(
                R.id.img_mic_switch_1
            )
        lottieAnimationView.cancelAnimation()

        if(userinfo != null && userinfo.isMicOpen) {
            lottieAnimationView.setImageResource(R.mipmap.ic_room_party_mic_open)
        }else {

            lottieAnimationView.setImageResource(R.mipmap.ic_room_party_mic_close)
        }
    }

    /**
     * Looks only at seats, so the host in the main slot is never reported as on the mic.
     */
    fun isOnMic(userId : String): Boolean {
        lmUserMap.entries.forEach {

            val index = it.key
            val userinfo = it.value

            if (userinfo.userId == userId) {
                return true
            }
        }
        return false
    }


    /**
     * micIndex -1 marks the host or a user with no seat, and such users are ignored. put replaces
     * any user already at that index without clearing other seats that hold the same user.
     */
    fun addMicInfo(userinfo: LmUserInfo) {

        val index = userinfo.micIndex

        if(index == -1) {

            return
        }

        LogUtils.d("TAG======", "addMicInfo: ==========${userinfo.userId}---${userinfo.streamKey}")
        lmUserMap.put(index, userinfo)
        setupMicInfo(index, userinfo)

    }

    /**
     * The iterator lets entries be removed during the scan. Every seat holding this user id is
     * emptied.
     */
    fun removeMicInfo(userId: String) {

        val iterator = lmUserMap.entries.iterator()
        while (iterator.hasNext()) {

            val it = iterator.next()

            val userinfo = it.value
            val index = it.key
            if (userinfo.userId == userId) {
                iterator.remove()
                // The seat is reset to its empty state before the stream is stopped.
                setupMicInfo(index, null)
                LogUtils.d("TAG======", "removeMicInfo: =========用户下麦，停止拉流${userinfo.streamKey.getSafeStr()}")

                // This user's own seat is published, not pulled, so there is no pull to stop.
                if (!AccountHelper.isMe(userinfo.userId)) {
                    //清除当前观看的人的流
                    if(AppConfig.isZegoMode()) {
                        ZEGOEngine.stopPlayStream(userinfo.streamKey.getSafeStr())
                    }else {

                        AgoraEngine.setRemoteStream(null, userinfo.streamKey.getSafeStr(), userinfo.userId.getSafeStr())

                    }

                } else {
                    LogUtils.d("TAG======", "removeMicInfo: =========自己下麦， 不用停拉流了")
                }
            }
        }
    }

    /**
     * Redraws one seat. A null user gives an empty seat with the add button. Otherwise it shows
     * name, gold, controls, avatar or cover, frame and ring, then starts the pull for other users.
     */
    fun setupMicInfo(index: Int, userinfo: LmUserInfo?) {

        val flRoot= micViewArray[index]
        val imgMicSwitchMe = flRoot.findViewById<ImageView>(R.id.img_mic_switch_me)
        val imgCameraSwitch = flRoot.findViewById<ImageView>(R.id.img_camera_switch_me)
        val imgMicSwitch1 = flRoot.findViewById<LottieAnimationView>(R.id.img_mic_switch_1)
        val ctlUserInfo1 = flRoot.findViewById<ConstraintLayout>(R.id.ctl_user_info1)
        val tvGold1 = flRoot.findViewById<TextView>(R.id.tv_gold_1)
        val tvUserName = flRoot.findViewById<TextView>(R.id.tv_user_name_1)
        val imgMic1 = flRoot.findViewById<ImageView>(R.id.img_mic1)
        val imgHeadBg1 = flRoot.findViewById<ImageView>(R.id.img_head_bg1)

        val imgHeadBlur = flRoot.findViewById<ImageView>(R.id.img_head_blur)
        val imgMicAdd = flRoot.findViewById<ImageView>(R.id.img_add_1)
        val tvVideo = flRoot.findViewById<TextureView>(R.id.tv_video)
        val imgVoiceBg = flRoot.findViewById<ImageView>(R.id.img_voice_bg1)
        val imgCover = flRoot.findViewById<ImageView>(R.id.img_cover)
        val svgaImageView = flRoot.findViewById<SVGAImageView>(R.id.svga_avatar)
        var imgBgMic = flRoot.findViewById<ImageView>(R.id.img_bg_mic)

        //一开始默认隐藏，点开才显示
        tvVideo.visibility = GONE
        imgBgMic.visibility = GONE
        // Uses userinfo's mic state, so a seated user's icon starts open or closed without
        // animation.
        stopVoiceAnim(index, userinfo)

        if (userinfo == null) {

            imgMicAdd.visibility = VISIBLE
            ctlUserInfo1.visibility = GONE
            imgMic1.visibility = GONE
            imgMicSwitch1.visibility = GONE
            imgMicSwitchMe.visibility = GONE
            imgCameraSwitch.visibility = GONE
            imgHeadBg1.visibility = GONE
            imgVoiceBg.visibility = GONE
            imgCover.visibility = GONE
            imgHeadBlur.visibility = GONE
            svgaImageView.visibility = GONE
            svgaImageView.stopAnimation()
            // Clears the leftover avatar frame so it does not show when the seat is reused.
            svgaImageView.setImageResource(0)

        } else {

            imgMicAdd.visibility = GONE
            ctlUserInfo1.visibility = VISIBLE

            LogUtils.d("TAG======", "setup userinfo====设置用户信息，   ${imgCover.visibility}")

            // changeMicbackground looks the user up in lmUserMap. The ring is restored only
            // because addMicInfo stores the entry before calling this method.
            changeMicbackground(userinfo.userId.toString(), userinfo.circle_icon)

            tvUserName.text = userinfo!!.userName
            tvGold1.text = CommonUtils.formatMoney(userinfo?.gold.getSafeStr())

            // Only this user's own seat gets the tappable camera and mic switches. Other seats
            // show the read-only Lottie indicator.
            if (AccountHelper.isMe(userinfo.userId.getSafeStr())) {

                imgCameraSwitch.visibility = VISIBLE
                imgMicSwitchMe.visibility = VISIBLE

                imgMicSwitch1.visibility = GONE

            } else {

                imgCameraSwitch.visibility = GONE
                imgMicSwitchMe.visibility = GONE

                imgMicSwitch1.visibility = VISIBLE

            }

            // Selected means switched off, for both camera and mic.
            imgCameraSwitch.isSelected = !userinfo.isCameraOpen
            imgMicSwitchMe.isSelected = !userinfo.isMicOpen

            if(userinfo.isMicOpen) {

                imgMicSwitch1.setImageResource(R.mipmap.ic_room_party_mic_open)
            }else {

                imgMicSwitch1.setImageResource(R.mipmap.ic_room_party_mic_close)
            }


            // With the camera on, the cover is shown and the video stays hidden until the
            // player-state event swaps them.
            if (userinfo.isCameraOpen) {

                imgVoiceBg.visibility = GONE
                imgMic1.visibility = GONE
                imgHeadBg1.visibility = GONE
                svgaImageView.visibility = GONE
                imgHeadBlur.visibility = GONE
                imgCover.visibility = VISIBLE

            } else {

                // When the room has a background, the voice background and blurred avatar are left
                // hidden.
                if (hasBackground) {
                    imgVoiceBg.visibility = GONE
                    imgHeadBlur.visibility = GONE
                } else {
                    imgVoiceBg.visibility = VISIBLE
                    imgHeadBlur.visibility = VISIBLE
                }
                imgCover.visibility = GONE
                imgMic1.visibility = VISIBLE
                imgHeadBg1.visibility = VISIBLE
                svgaImageView.visibility = VISIBLE


            }
            ImageLoader.displayFace(
                imgMic1,
                getHead100(userinfo!!.userImg.getSafeStr())
            )
            ImageLoader.displayFaceBlur( imgHeadBlur,
                getHead100(userinfo!!.userImg.getSafeStr()))
            CommonUtils.playSvga(svgaImageView, userinfo!!.userHeadImg, false)

            // While the key is still the literal "streamId", no stream is started.
            // setupRemoteVideo later assigns the key it is given and pulls it.
            if(userinfo?.streamKey.getSafeStr() == "streamId") {

                return
            }

            LogUtils.d(
                "TAG======",
                "setupMicInfo: =============有人上麦了， 我是主播还是观众${isAudience}--${userinfo?.streamKey}____${tvVideo.visibility}"
            )

            // Nothing is pulled for this user's own seat; it is pushed in changeToLineMic.
            if (!AccountHelper.isMe(userinfo!!.userId)) {
                //当前观看的人的流,如果自己是观众
                if(AppConfig.isZegoMode()) {
                    //自己观众，其它人是直播
                    if (isAudience) {
                        ZEGOEngine.startCdnStream(
                            "${userinfo.streamKey.getSafeStr()}${cdn_suffix}",
                            "${userinfo.url.getSafeStr()}",
                            tvVideo
                        )
                    } else {
                        //自己直播，其它人连麦
                        ZEGOEngine.setRemoteStream(
                            tvVideo,
                            userinfo.streamKey.getSafeStr()
                        )
                    }
                }else {

                    // In the other mode, the RTC stream is pulled whatever the value of
                    // isAudience.
                    AgoraEngine.setRemoteStream(
                            tvVideo, userinfo.streamKey.getSafeStr(), userinfo.userId.getSafeStr())
                }
            }
        }

    }

    /**
     * Only a seat that holds this user and still has the key "streamId" takes the new key and is
     * pulled over RTC. Once the key is replaced, repeat calls for that user do nothing.
     */
    @Synchronized
    fun setupRemoteVideo(userId: String, streamKey: String) {

        lmUserMap.entries.forEach {
            val index = it.key
            val userinfo = it.value

            if (userinfo!!.userId == userId && userinfo.streamKey == "streamId") {

                LogUtils.d("TAG======", "setupRemoteVideo: ===========主播去拉用户的流${userinfo.userId}---${userId}---${streamKey}")
                userinfo!!.streamKey = streamKey

                if(AppConfig.isZegoMode()) {
                    //主播接收到连麦消息后，拉用户的rtc流
                    ZEGOEngine.setRemoteStream(
                        micViewArray[index].findViewById<View>(R.id.tv_video) as TextureView,
                        streamKey
                    )
                }else {
                    AgoraEngine.setRemoteStream(
                        micViewArray[index].findViewById<View>(R.id.tv_video) as TextureView,
                        streamKey, userId)

                }
            }

        }
    }

    /**
     * 开关自己和别人的麦克风
     */
    fun changeMicOrCamera(userId: String, isOpen: Boolean, type: Int) {
        lmUserMap.entries.forEach {

            val index = it.key
            val userinfo = it.value

            if (userinfo.userId == userId) {

                //自己和别人的相机 麦克风
                if (type == 0) {
                    switchCamera(index, isOpen)
                } else {
                    switchMic(index, isOpen)
                }
            }
        }
        if (userId == hostInfo?.userId) {

            if (type == 0) {
                switchCamera(-1, isOpen)
            } else {
                switchMic(-1, isOpen)
            }
        }
    }
    /**
     * Saves the new circle_icon on each matching stored user and redraws that slot's ring. The
     * host uses index -1, which is the main slot.
     */
    fun changeMicbackground(userId: String, circle_icon : String?) {
        lmUserMap.entries.forEach {

            val index = it.key
            val userinfo = it.value

            if (userinfo.userId == userId) {
                userinfo.circle_icon = circle_icon
                changeUserMicBackground(index, circle_icon)
            }
        }
        if (userId == hostInfo?.userId) {
            hostInfo?.circle_icon = circle_icon
            changeUserMicBackground(-1, circle_icon)
        }
    }

    /**
     * Stores the new frame and replays it for each seat with this user. The frame is hidden while
     * the camera is open, because video covers the avatar.
     */
    fun updateUserHeadFrame(headFrame: String, userId: String){

        lmUserMap.entries.forEach {

            val index = it.key
            val userinfo = it.value

            if (userinfo.userId == userId) {

                userinfo.userHeadImg = headFrame
                // Gives the same slot as micViewArray for keys 0 to 7. Any other key falls back to
                // flMic5.
                val flRoot= when(index)
                {
                    0 -> mBind.flMic1
                    1 -> mBind.flMic2
                    2 -> mBind.flMic3
                    3 -> mBind.flMic4
                    4 -> mBind.flMic5
                    5 -> mBind.flMic6
                    6 -> mBind.flMic7
                    7 -> mBind.flMic8
                    else -> mBind.flMic5
                }

                val svgaImageView = flRoot.findViewById<SVGAImageView>(R.id.svga_avatar)

                CommonUtils.playSvga(svgaImageView, userinfo!!.userHeadImg, false)

                svgaImageView.visibility = if(userinfo.isCameraOpen) GONE else VISIBLE
            }
        }
    }

    /**
     * Copies frame, avatar, name and ring into the stored entry in place, then redraws those
     * parts. Gold, mic, camera and stream key are left untouched.
     */
    fun updateUserInfo(lmUserInfo: LmUserInfo)
    {
        lmUserMap.entries.forEach {

            val index = it.key
            val userinfo = it.value

            if (userinfo.userId == lmUserInfo.userId) {

                userinfo.userHeadImg = lmUserInfo.userHeadImg
                userinfo.userImg = lmUserInfo.userImg
                userinfo.userName = lmUserInfo.userName
                userinfo.circle_icon = lmUserInfo.circle_icon

                val flRoot= if(index < 0) mBind.flMain else micViewArray[index]
                val svgaImageView = flRoot.findViewById<SVGAImageView>(R.id.svga_avatar)
                val tvUserName = flRoot.findViewById<TextView>(R.id.tv_user_name_1)
                val imgMic1 = flRoot.findViewById<ImageView>(R.id.img_mic1)

                // The old frame is cleared before the new one plays, so nothing stale shows while
                // it loads.
                svgaImageView.setImageResource(0)
                CommonUtils.playSvga(svgaImageView, userinfo!!.userHeadImg, false)
                svgaImageView.visibility = if(userinfo.isCameraOpen) GONE else VISIBLE

                changeUserMicBackground(index, lmUserInfo.circle_icon)

                tvUserName.text = lmUserInfo.userName

                ImageLoader.displayFace(
                    imgMic1,
                    getHead100(lmUserInfo.userImg.getSafeStr())
                )
            }
        }
    }

    /**
     * Index -1 means the host and main slot, and any other index means that seat. It records the
     * mic state, then sets the switch selection and the indicator icon.
     */
    fun switchMic(index: Int, isOpen: Boolean)
    {


        val flRoot= if(index < 0) mBind.flMain else micViewArray[index]
        val userinfo = if(index == -1) hostInfo else lmUserMap[index]
        userinfo?.isMicOpen = isOpen

        val imgMicSwitchMe = flRoot.findViewById<ImageView>(R.id.img_mic_switch_me)
        val imgMicSwitch = flRoot.findViewById<ImageView>(R.id.img_mic_switch_1)

        // Closing cancels any speaking animation. Opening leaves it to the next sound-level event.
        if(!isOpen)
        {
            this.stopVoiceAnim(index, userinfo)
        }

        //更换自己麦克风状态的图片
        imgMicSwitchMe.isSelected = !isOpen
        //更换自己麦克风状态的图片
        if(!isOpen)
        {
            imgMicSwitch.setImageResource(R.mipmap.ic_room_party_mic_close)
        }else {
            imgMicSwitch.setImageResource(R.mipmap.ic_room_party_mic_open)
        }
    }

    /**
     * Seats only: a negative index returns at once. Unlike setupMicInfo, opening the camera shows
     * the video directly without the cover.
     */
    fun switchCamera(index: Int, isOpen: Boolean) {

        if(index < 0) return

        val flRoot= micViewArray[index]

        val userinfo = lmUserMap[index]
        userinfo?.isCameraOpen = isOpen

        val imgCameraSwitchMe = flRoot.findViewById<ImageView>(R.id.img_camera_switch_me)
        val imgMic1 = flRoot.findViewById<ImageView>(R.id.img_mic1)
        val imgHeadBg1 = flRoot.findViewById<ImageView>(R.id.img_head_bg1)
        val imgVoiceBg = flRoot.findViewById<ImageView>(R.id.img_voice_bg1)
        val imgHeadBlur = flRoot.findViewById<ImageView>(R.id.img_head_blur)
        val svgaImageView = flRoot.findViewById<SVGAImageView>(R.id.svga_avatar)
        val tvVideo = flRoot.findViewById<TextureView>(R.id.tv_video)

        //更换自己摄像头状态的图片
        imgCameraSwitchMe.isSelected = !isOpen
        //切换视频画面与头像的显示
        if(isOpen)
        {
            imgVoiceBg.visibility = GONE
            imgMic1.visibility = GONE
            imgHeadBg1.visibility = GONE
            imgHeadBlur.visibility = GONE
            svgaImageView.visibility = GONE
            tvVideo.visibility = VISIBLE
        }else {

            if(hasBackground)
            {
                imgVoiceBg.visibility = GONE
                imgHeadBlur.visibility = GONE
            }else {
                imgVoiceBg.visibility = VISIBLE
                imgHeadBlur.visibility = VISIBLE
            }
            imgMic1.visibility = VISIBLE
            imgHeadBg1.visibility = VISIBLE
            svgaImageView.visibility = VISIBLE
            tvVideo.visibility = GONE
        }
    }
    /**
     * Shows the ring and loads the user's circle icon. When getUserCircleIcon returns null or
     * empty, the ring is hidden and its drawable cleared, so an old ring does not linger.
     */
    fun changeUserMicBackground(index: Int, circle_icon : String?)
    {
        val flRoot= if(index < 0) mBind.flMain else micViewArray[index]
        val imgBgMic = flRoot.findViewById<ImageView>(R.id.img_bg_mic)

        imgBgMic.visibility = VISIBLE
        val iconUrl = CommonUtils.getUserCircleIcon(circle_icon, false)
        if(iconUrl.isNullOrEmpty()) {
            imgBgMic.visibility = GONE
            imgBgMic.setImageResource(0)
        }else {

            ImageLoader.display(imgBgMic, getImgUrl(iconUrl))
        }
    }

    /**
     * Updates only the gold labels. The stored gold in hostInfo and lmUserMap is not changed here.
     */
    fun updateUserGold(golds: MutableList<LmUserUpdateGold>) {
        //根据user_id更新对应的金币
        golds.forEach {

            if (it.user_id.toString() == hostInfo?.userId) {

                mBind.tvGoldMain.text = CommonUtils.formatMoney(it.new_gold.toString())
            }else {

                for (userMapEntry in lmUserMap.entries) {

                    if(userMapEntry.value.userId == it.user_id.toString())
                    {
                        val flRoot = micViewArray[userMapEntry.key]
                        val tvGold1 = flRoot.findViewById<TextView>(R.id.tv_gold_1)
                        tvGold1.text = CommonUtils.formatMoney(it.new_gold.toString())
                        // Only the first seat with this user id gets the new amount.
                        break

                    }
                }

            }

        }
    }

    /**
     * Returns the main video placed at child 0 by addMainVideo.
     */
    fun getLeftView(): View {
        return mBind.flMain.getChildAt(0)
    }


    /**
     * A press counts as a tap if the finger lifts within 800 ms and moves less than 50 px on each
     * axis. For example, a down at (100,200) and an up at (130,210) after 500 ms is a tap, but an
     * up at (160,200) is not. The event always goes on to the superclass.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {


        if(event?.action == MotionEvent.ACTION_DOWN) {

            lastDownTime = System.currentTimeMillis()
            lastX = event.rawX
            lastY = event.rawY
        }

        if (event?.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - lastDownTime < 800
            && Math.abs(event.rawX - lastX) < 50 && Math.abs(event.rawY - lastY) < 50
        ) {
            handlerTouch(event)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Taps are tested against the main slot first, then seats 0 to 7 in order. The first test that
     * returns true ends the search. A null event is tested at (0,0).
     */
    private fun handlerTouch(event: MotionEvent?) {

        if(isKeybroadShow)
        {
            return
        }
        val clickX: Int? = event?.rawX?.toInt()
        val clickY: Int? = event?.rawY?.toInt()

        if(clickMain(clickX ?: 0, clickY ?: 0)){

            return
        }
        clickMic(clickX ?: 0, clickY ?: 0, 0, mBind.flMic1, lmUserMap[0]).apply {
            if (this) {
                return
            }
        }
        clickMic(clickX ?: 0, clickY ?: 0, 1, mBind.flMic2, lmUserMap[1]).apply {
            if (this) {
                return
            }
        }
        clickMic(clickX ?: 0, clickY ?: 0, 2, mBind.flMic3, lmUserMap[2]).apply {
            if (this) {
                return
            }
        }
        clickMic(clickX ?: 0, clickY ?: 0, 3, mBind.flMic4, lmUserMap[3]).apply {
            if (this) {
                return
            }
        }
        clickMic(clickX ?: 0, clickY ?: 0, 4, mBind.flMic5, lmUserMap[4]).apply {
            if (this) {
                return
            }
        }
        clickMic(clickX ?: 0, clickY ?: 0, 5, mBind.flMic6, lmUserMap[5]).apply {
            if (this) {
                return
            }
        }
        clickMic(clickX ?: 0, clickY ?: 0, 6, mBind.flMic7, lmUserMap[6]).apply {
            if (this) {
                return
            }
        }
        clickMic(clickX ?: 0, clickY ?: 0, 7, mBind.flMic8, lmUserMap[7]).apply {
            if (this) {
                return
            }
        }

    }

    /**
     * Compares screen rectangles with the raw tap coordinates. The mic switch is tested before the
     * whole main area, so a tap inside both goes to the switch.
     */
    private fun clickMain(clickX: Int, clickY: Int) : Boolean {

        val imgMicSwitchMe: View = mBind.imgMicSwitchMe

        var switchRect = Rect()
        imgMicSwitchMe.getGlobalVisibleRect(switchRect)

        var flMain = Rect()
        mBind.flMain.getGlobalVisibleRect(flMain)

        if (switchRect.contains(clickX, clickY)) {
            // The requested state is the opposite of the stored one. hostInfo is not changed here;
            // the listener is expected to report back through changeMicOrCamera.
            val isOpen = !(hostInfo?.isMicOpen ?: false)

            listener?.switchMic(-1, true, hostInfo?.userId.toString(), isOpen)

            return true

        }else if(flMain.contains(clickX, clickY))
        {
            listener?.showUserCard(-1, hostInfo?.userId.getSafeStr(),
                    hostInfo?.isMicOpen.getOrFalse())

            return true
        }

        return false

    }

    /**
     * Hit-tests one seat. The add button is checked first, so an empty seat can still be joined.
     * After that, an empty seat handles nothing.
     */
    private fun clickMic(clickX: Int, clickY: Int, index: Int, flMicBg: ViewGroup, userinfo: LmUserInfo?): Boolean {
        val imgMicSwitchMe: View = flMicBg.findViewById<View>(R.id.img_mic_switch_me)
        val imgCameraSwitchMe: View = flMicBg.findViewById<View>(R.id.img_camera_switch_me)
        val imgMicSwitch: View = flMicBg.findViewById<View>(R.id.img_mic_switch_1)
        val imgMicAdd: View = flMicBg.findViewById<View>(R.id.img_add_1)

        var switchRect = Rect()
        imgMicSwitchMe.getGlobalVisibleRect(switchRect)
        var cameraSwitchRect = Rect()
        imgCameraSwitchMe.getGlobalVisibleRect(cameraSwitchRect)
        var switchRect1 = Rect()
        imgMicSwitch.getGlobalVisibleRect(switchRect1)
        var imgMicAddRect= Rect()
        imgMicAdd.getGlobalVisibleRect(imgMicAddRect)
        var flMic = Rect()
        flMicBg.getGlobalVisibleRect(flMic)

        if (imgMicAddRect.contains(clickX, clickY)) {
            //麦位加号点击，跳转到上麦
            if(imgMicAdd.visibility == VISIBLE)
            {
                listener?.addMic(index)
                return true
            }
        }

        if(userinfo == null)
        {
            return false
        }

        if (switchRect.contains(clickX, clickY) && imgMicSwitchMe.visibility == VISIBLE) {
            // For this user's own mic switch, the stored state and the icon flip before the
            // listener is told. The change shows at once.
            userinfo!!.isMicOpen = !userinfo!!.isMicOpen
            val isOpen = userinfo.isMicOpen

            imgMicSwitchMe.isSelected = !isOpen

            listener?.switchMic(index, true, userinfo.userId.toString(), isOpen)
            return true
        }
        if (cameraSwitchRect.contains(clickX, clickY) && imgCameraSwitchMe.visibility == VISIBLE) {
            //拉摄像头
            val isOpen = !userinfo!!.isCameraOpen

            listener?.switchCamera(index,  userinfo.userId.toString(), isOpen)
        }else if (switchRect1.contains(clickX, clickY)) {

            return true
        }
        else if(flMic.contains(clickX, clickY))
        {
            listener?.showUserCard(index, userinfo.userId.toString(), userinfo.isMicOpen)

            return true
        }
        return false
    }

    /**
     * True when the room has a background image. setupMicInfo and switchCamera read it to hide the
     * voice background and blurred avatar for seats with the camera off.
     */
    var hasBackground = false
    /**
     * Stores the flag and reapplies it only to occupied seats with the camera off. Empty seats and
     * camera seats pick it up when next set up.
     */
    fun setupBackgroundInfo(hasback : Boolean = true){

        hasBackground = hasback

        micViewArray.forEachIndexed { index, flRoot ->

            val userinfo = lmUserMap[index]

            val imgHeadBg1 = flRoot.findViewById<ImageView>(R.id.img_head_bg1)
            val imgHeadBlur = flRoot.findViewById<ImageView>(R.id.img_head_blur)

            val imgMicAdd = flRoot.findViewById<ImageView>(R.id.img_add_1)
            val tvVideo = flRoot.findViewById<TextureView>(R.id.tv_video)
            val imgVoiceBg = flRoot.findViewById<ImageView>(R.id.img_voice_bg1)
            val imgCover = flRoot.findViewById<ImageView>(R.id.img_cover)

            if(userinfo != null && !userinfo.isCameraOpen) {

                imgHeadBg1.visibility = if (hasBackground) GONE else VISIBLE
                imgHeadBlur.visibility = if (hasBackground) GONE else VISIBLE
                imgVoiceBg.visibility = if (hasBackground) GONE else VISIBLE


                if(!userinfo.isCameraOpen) {
                    tvVideo.visibility = GONE
                }
            }
        }
    }

    /**
     * init already registers, so this matters only after a detach. The check is needed because
     * EventBus throws when the same subscriber is registered twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * This pairs with the registration in init or onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        EventBus.getDefault().unregister(this)
    }

    fun changeNicknameColor(userId: String, vipLevel: Int) {
    }

    /**
     * Callbacks for taps on the slots. Index -1 means the host's main slot and 0 to 7 mean seats.
     * isOpen is the requested state, not one already applied.
     */
    interface OnListener {
        //自己和其他用户
        fun switchCamera(index: Int, userId: String, isOpen: Boolean)

        /**
         * Every call made by this view passes true for isMe.
         */
        fun switchMic(index: Int, isMe : Boolean, userId: String, isOpen: Boolean)

        fun showUserCard(index: Int, userId: String, isMicOpen: Boolean)

        /**
         * Called with the index of a seat whose add button was tapped.
         */
        fun addMic(index: Int)

    }
}
