/*
 * Shows a PK between two anchors. The local video view moves into the left slot, and the other
 * anchor's stream plays in the right slot through either the ZEGO or the Agora engine. The gold
 * bar, countdowns, top-three supporter seats and result animations are then driven from the PK
 * data objects. startPk sets up a round and starts the PK countdown; pkPunish replaces it with the
 * punishment countdown and a result video that ends in small win/loss badges; stopPK stops the
 * right stream and removes the view. rightStreamId and lastUid are shared by the stream start and
 * stop calls and by the EventBus handler that hides the right cover once that stream plays.
 */
package com.belvolix.live.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutRoomPkBinding
import com.belvolix.net.bean.socket.FrontUserItem
import com.belvolix.net.bean.socket.PKAnchorDataRes
import com.belvolix.net.bean.socket.PKEnterPunishRes
import com.belvolix.net.bean.socket.PKFrontUserRes
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.glide.ImageLoader
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

import im.zego.zegoexpress.constants.ZegoPlayerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import kotlin.math.abs

/**
 * 主播跨房PK 模块
 * <p>
 * 此模块为观众接收远端视频流
 */
class LivePkView : ConstraintLayout {
    /**
     * Inflated with attachToParent true in every constructor, so the layout's views are children
     * of this ConstraintLayout before init runs.
     */
    private val mBind: LayoutRoomPkBinding
    /**
     * Job of the PK countdown; startPunishTime, stopPK and onDetachedFromWindow cancel it.
     */
    var pkTimeJob: Job? = null
    /**
     * Job of the punishment countdown; a new startPunishTime call or onDetachedFromWindow cancels
     * it.
     */
    var pkPunishTimeJob: Job? = null
    /**
     * Set on ACTION_DOWN together with lastX and lastY and compared on ACTION_UP to tell a tap
     * from a drag.
     */
    var lastDownTime = 0L
    var lastX = 0f
    var lastY = 0f
    var listener: OnListener? = null
    /**
     * Built once by setupPkProgressAnimal, reused across rounds and cancelled in stopPK.
     */
    var progressAnimal: ValueAnimator? = null
    /**
     * Id of the stream shown on the right: set by setupRemoteView for the host and by playUrl for
     * viewers, then used to stop that stream and to match player-state events.
     */
    var rightStreamId = ""
    var otherUserId = ""
    /**
     * The other anchor's uid as a string; the Agora calls need it, and onReceive accepts it as an
     * event key.
     */
    var lastUid = ""
    private var rePlayNum = 1
    /**
     * Read only in startPk: a viewer sees the left cover there only while this is still true.
     */
    var loadLeftCover = true

    constructor(context: Context) : super(context) {
        mBind = LayoutRoomPkBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBind = LayoutRoomPkBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBind = LayoutRoomPkBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    /**
     * Being clickable makes super.onTouchEvent return true on ACTION_DOWN, so the view keeps
     * receiving the gesture and onTouchEvent sees the matching ACTION_UP.
     */
    private fun init() {
        this.isEnabled = true
        this.isClickable = true
        // This pairs with the unregister in onDetachedFromWindow; onAttachedToWindow registers again.
        EventBus.getDefault().register(this)
    }

    /**
     * Hides the right cover once the tracked stream reports PLAYING. The key may be either the
     * stream id or the uid, so both are compared. EventBus delivers on the posting thread by
     * default, so the view change goes through the UI thread.
     */
    @Subscribe
    public fun onReceive(event: Pair<String, ZegoPlayerState>) {
        LogUtils.d("TAG======","onReceive: ==${rightStreamId}===${event.first}====${lastUid}=")
        ThreadUtils.runOnUiThread {
            if (event.first == rightStreamId||event.first==lastUid) {
                if (event.second == ZegoPlayerState.PLAYING) {
                    LogUtils.d("TAG======","onReceive: ====关掉右边的封面======")
                    mBind.imgCoverRight.isVisible = false
                }
            }
        }
    }

    /**
     * PK开始
     */
    fun startPk(
        leftView: TextureView,
        isHost: Boolean,
        data: PKAnchorDataRes
    ) {
        LogUtils.d("TAG======",
            "startPk: -------====pk开始" + data.dUserName + "===" + data.dUserImg
        )

        // addView throws if the child still has a parent, so the TextureView is detached first;
        // index 0 is where getLeftView reads it back.
        val parent = leftView.parent
        (parent as? ViewGroup)?.removeView(leftView)
        mBind.flLeft.addView(leftView, 0)
        LogUtils.d("TAG======","-------hideLeftCover--${loadLeftCover}---")
        // Hosts never see the left cover. A viewer sees it only if neither
        // needLoadLeftCover(false) nor hideLeftCover ran before this call.
        mBind.imgLeftCover.isVisible = isHost.not() && loadLeftCover
        mBind.animViewStart.isVisible = true
        // The start video plays from assets, and its completion callback hides the view again on
        // the UI thread.
        mBind.animViewStart.startPlay(context.assets, "pk_start.mp4")
        mBind.animViewStart.setAnimListener(object :IAnimListener{
            override fun onFailed(errorType: Int, errorMsg: String?) {
            }

            override fun onVideoComplete() {
                ThreadUtils.runOnUiThread(Runnable {
                    mBind.animViewStart.isVisible = false
                })
            }

            override fun onVideoDestroy() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {
            }

        })
        // The right cover stays up until onReceive sees PLAYING for rightStreamId or lastUid.
        mBind.imgCoverRight.isVisible = true
        // Only viewers start the right stream here; for the host it arrives through
        // setupRemoteView.
        if (!isHost) {
            playUrl(data.dRoomStream.getSafeStr(), data.d_stream_key ?: "",data.dUserId)
        }
        //显示另一主播的信息
        otherUserId = data.dUserId.toString()
        mBind.tvOtherUserName.text = data.dUserName.toString()
        // Both counters are pushed through the bar's width rule in setupPkProgress, and the light
        // animation starts.
        startPkTime(data.leftPKTime)
        setupPkProgress(data.gold, data.dGold)
        setupPkProgressAnimal()
        // When pkStatus is 2, the view goes straight to the punishment display. The result comes
        // from the gold counts: gold 300 against dGold 200 gives 1, 200 against 300 gives 2, equal
        // gives 0. leftPKTime is reused as the punishment time, and pkPunish cancels the PK
        // countdown just started.
        if (data.pkStatus == 2) {
            val pkEnterPunishRes = PKEnterPunishRes()
            pkEnterPunishRes.pkResult = if (data.gold > data.dGold) 1 else if (data.gold < data.dGold) {
                2
            } else {
                0
            }
            pkEnterPunishRes.pkPunishTime = data.leftPKTime
            pkPunish(pkEnterPunishRes)
        }
    }

    /**
     * 只有主播会走本回调。 观众不走。。
     * 拉流回调
     */
    fun setupRemoteView(streamID: String, uid: Int) {
        LogUtils.d("TAG======", "pk开始  主播去拉右边的流: =======${streamID}")
        // Both ids are stored before the engine call, so stopPK, stopRightStream and onReceive can
        // refer to this stream later.
        lastUid = uid.toString()
        rightStreamId = streamID
        if(AppConfig.isZegoMode()){
            ZEGOEngine.setRemoteStream(mBind.videoRight, streamID)
        }else{
            // On Agora, a second channel named by the stream id is joined, and videoRight is bound
            // only in the join callback; the flag is true here and false in playUrl.
            AgoraEngine.joinChannelEx(streamID,true) {
                AgoraEngine.setRemoteStream(mBind.videoRight, streamID, uid.toString(), true)
            }
        }
    }

    /**
     * PK结束   主播 和所有观众都调用 。。
     */
    fun stopPK() {
        // Clears flLeft, so getLeftView must be called before this. If the view was attached,
        // removing it from its parent runs onDetachedFromWindow, which also cancels the punishment
        // countdown and unregisters from EventBus.
        mBind.flLeft.removeAllViews()
        pkTimeJob?.cancel()
        (parent as? ViewGroup)?.removeView(this)
        Log.d("TAG======", "stopPK: =-=====停止pk")
        // On ZEGO the stream is stopped by rightStreamId. On Agora the remote view bound to
        // lastUid is cleared first, then the extra channel is left.
        if(AppConfig.isZegoMode()){
            ZEGOEngine.stopPlayStream(rightStreamId)
        }else{
            AgoraEngine.setRemoteStream(null, "", lastUid, true)
            AgoraEngine.leaveChannelEx(rightStreamId)
        }
        LogUtils.d("TAG======", "  观众 关闭拉流" + rightStreamId)
        this.isVisible = false
        progressAnimal?.cancel()
    }

    /**
     * 获取小窗口
     */
    fun getLeftView(): View {
       // Returns the view that startPk put at index 0. On an empty flLeft, getChildAt returns
       // null, which the non-null return type does not accept.
       return  mBind.flLeft.getChildAt(0)
    }

    /**
     * 停止拉右侧的流
     */
    fun stopRightStream() {
        // Stops only the right stream; unlike stopPK, it leaves the view, countdowns and left
        // video in place.
        if(AppConfig.isZegoMode()){
            ZEGOEngine.stopPK()
            ZEGOEngine.getMEngine()?.stopPlayingStream(rightStreamId)
        }else{
            AgoraEngine.stopPK(lastUid, rightStreamId)
        }
    }

    /**
     * 惩罚阶段
     * data
     *             pkResult: 0:pk平局，1胜利。 2:失败。
     *             pkPunishTime: 惩罚时间。也会走倒计时。
     */
    fun pkPunish(data: PKEnterPunishRes) {
        // Any exception raised while setting up the result video is logged; if it happens before
        // startPunishTime, no punishment countdown starts.
        LogUtils.d("TAG======","pkPunish: 进入到pk惩罚阶段" + data.pkResult)
        try {
            var name = ""
            // pkResult 2 picks the loss video and 1 the win video; any other value, such as 0 or
            // an unexpected 5, picks the tie video.
            if (data.pkResult == 2) {
                name = "pk_loss.mp4"
            } else if (data.pkResult == 1) {
                name = "pk_win.mp4"
            } else {
                name = "pk_tie.mp4"
            }
            mBind.animViewWin.isVisible = true
            mBind.animViewWin.startPlay(context.assets, name)
            mBind.animViewWin.setAnimListener(object :IAnimListener{
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    LogUtils.d("TAG======","onFailed: ========="+errorMsg)
                }
                override fun onVideoComplete() {
                    ThreadUtils.runOnUiThread(Runnable {
                        // The badges appear only after the full result video has played, while the
                        // countdown below is started at once.
                        playPkResultSmall(data.pkResult)
                    })

                }
                override fun onVideoDestroy() {
                }
                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }
                override fun onVideoStart() {
                }

            })
            startPunishTime(data.pkPunishTime)
        } catch (e: Exception) {
            LogUtils.d("TAG======","pkPunish: ============"+e.message)
        }
    }

    /**
     * Hides the large result video. For 1, imgWin1 shows the win image and imgWin2 the loss image;
     * 2 reverses them; any other value shows the tie image on both. The two badges then slide in
     * with the left and right animations.
     */
    fun playPkResultSmall(pkResult: Int) {
        mBind.animViewWin.isVisible = false
        when (pkResult) {
            1 -> {
                mBind.imgWin1.setImageResource(R.mipmap.ic_pk_win)
                mBind.imgWin2.setImageResource(R.mipmap.ic_pk_loss)
            }
            2 -> {
                mBind.imgWin1.setImageResource(R.mipmap.ic_pk_loss)
                mBind.imgWin2.setImageResource(R.mipmap.ic_pk_win)
            }
            else -> {
                mBind.imgWin1.setImageResource(R.mipmap.ic_pk__tie)
                mBind.imgWin2.setImageResource(R.mipmap.ic_pk__tie)
            }

        }
        mBind.imgWin1.isVisible = true
        mBind.imgWin2.isVisible = true
        //播放动画
        val screenAnim2 =
            AnimationUtils.loadAnimation(context, R.anim.pk_end_small_animal_left)
        val screenAnim3 =
            AnimationUtils.loadAnimation(context, R.anim.pk_end_small_animal_right)
        mBind.imgWin1.startAnimation(screenAnim2)
        mBind.imgWin2.startAnimation(screenAnim3)
    }

    /*
    前三用户推送
    data:
                    arrUser: 主播的前三名。
                    dArrUser: 对主播的前三名。top1/top2/top3

     */
    fun updateFrontUser(data: PKFrontUserRes) {
        // All six seats are reset to placeholders first, so a list shorter than three, or a null
        // list, clears avatars from the previous push. For example, an arrUser holding one item
        // leaves left seats 2 and 3 on placeholders.
        mBind.imgLeft1.setImageResource(R.mipmap.img_pk_seat_1)
        mBind.imgLeft2.setImageResource(R.mipmap.img_pk_seat_2)
        mBind.imgLeft3.setImageResource(R.mipmap.img_pk_seat_3)
        mBind.imgRight1.setImageResource(R.mipmap.img_pk_seat_1)
        mBind.imgRight2.setImageResource(R.mipmap.img_pk_seat_2)
        mBind.imgRight3.setImageResource(R.mipmap.img_pk_seat_3)

        // take(3) caps each side at three seats; type 1 fills the left seats from arrUser and type
        // 2 the right seats from dArrUser.
        data.arrUser?.take(3)?.forEachIndexed { index, frontUserItem ->
            setTop3Info(1, index, frontUserItem)
        }
        data.dArrUser?.take(3)?.forEachIndexed { index, frontUserItem ->
            setTop3Info(2, index, frontUserItem)
        }
    }

    /**
     * index picks the seat, 0 to 2, and any other index changes nothing. Type 1 means left and any
     * other type means right. secret == 1 shows the mystery icon instead of loading the photo
     * through getHead60.
     */
    fun setTop3Info(type: Int, index: Int, data: FrontUserItem) {
        when (index) {
            0 -> {
                if (type == 1) {
                    if (data.secret == 1) {
                        mBind.imgLeft1.setImageResource(com.example.common.R.drawable.ic_chat_mystery)
                    } else {
                        ImageLoader.displayFace(
                            mBind.imgLeft1,
                            getHead60(data.photo.getSafeStr())
                        )
                    }
                } else {
                    if (data.secret == 1) {
                        mBind.imgRight1.setImageResource(com.example.common.R.drawable.ic_chat_mystery)
                    } else {
                        ImageLoader.displayFace(
                            mBind.imgRight1,
                            getHead60(data.photo.getSafeStr())
                        )
                    }
                }
            }
            1 -> {
                if (type == 1) {
                    if (data.secret == 1) {
                        mBind.imgLeft2.setImageResource(com.example.common.R.drawable.ic_chat_mystery)
                    } else {
                        ImageLoader.displayFace(
                            mBind.imgLeft2,
                            getHead60(data.photo.getSafeStr())
                        )
                    }
                } else {
                    if (data.secret == 1) {
                        mBind.imgRight2.setImageResource(com.example.common.R.drawable.ic_chat_mystery)
                    } else {
                        ImageLoader.displayFace(
                            mBind.imgRight2,
                            getHead60(data.photo.getSafeStr())
                        )
                    }
                }
            }
            2 -> {
                if (type == 1) {
                    if (data.secret == 1) {
                        mBind.imgLeft3.setImageResource(com.example.common.R.drawable.ic_chat_mystery)
                    } else {
                        ImageLoader.displayFace(
                            mBind.imgLeft3,
                            getHead60(data.photo.getSafeStr())
                        )
                    }
                } else {
                    if (data.secret == 1) {
                        mBind.imgRight3.setImageResource(com.example.common.R.drawable.ic_chat_mystery)
                    } else {
                        ImageLoader.displayFace(
                            mBind.imgRight3,
                            getHead60(data.photo.getSafeStr())
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds the pending retry, so a later call can remove it from the root's queue.
     */
    private var progressRetry: Runnable? = null
    fun setupPkProgress(goldLeft: Long, goldRight: Long) {
        // newer gold replaces a retry that still waits with older gold
        progressRetry?.let { mBind.root.removeCallbacks(it) }
        mBind.tvProgressLeft.text = goldLeft.toString()
        mBind.tvProgressRight.text = goldRight.toString()
        // measuredWidth is 0 until the bar has been laid out; in that case the call is retried
        // every 200 ms.
        val barWidth = mBind.bgPkProgress.measuredWidth
        if (barWidth > 0) {
            val proWidth = barWidth - getPt(6)
            var pro = 0f
            // Share of the left side. Both zero gives 0.5, one side zero gives 0.9 or 0.1,
            // otherwise left / (left + right), kept within 0.1 to 0.9. For example, 300 against
            // 100 gives 0.75, and 950 against 50 gives 0.95, cut to 0.9. With proWidth 600, the
            // left bar is then 450 or 540 wide.
            if (goldLeft == 0L && goldRight == 0L) {
                pro = 0.5f
            } else if (goldRight == 0L) {
                pro = 0.9f
            } else if (goldLeft == 0L) {
                pro = 0.1f
            } else {
                // Multiplying by 1.0f makes this a float division; with Long division any split
                // below 100% would give 0.
                pro = goldLeft * 1.0f/ (goldRight + goldLeft)
            }
            if (pro > 0.9f) pro = 0.9f
            if (pro < 0.1f) pro = 0.1f
            val params = mBind.vProgressLeft.layoutParams
            params.width = (proWidth * pro).toInt()
            mBind.vProgressLeft.layoutParams = params
        } else {
            // 进度条尚未测量完成，稍后重试
            progressRetry = Runnable { setupPkProgress(goldLeft, goldRight) }
            // The retry captures the same gold values; a newer call removes it first.
            mBind.root?.postDelayed(progressRetry, 200)
        }
    }

    /**
     * The animator is created only on the first call. start() on an existing animator restarts it
     * from 0. repeatCount -1 repeats it without end, each 1-second pass moving the two lights from
     * 0 to getPt(22) in opposite directions.
     */
    fun setupPkProgressAnimal() {
        if (progressAnimal == null) {
            progressAnimal = ValueAnimator.ofFloat(0f, 1f).also {
                it.addUpdateListener { progress ->
                    val value: Float = progress.animatedValue as Float
                    ThreadUtils.runOnUiThread(Runnable {
                        mBind.lightProgressLeft.translationX = getPt(22) * value
                        mBind.lightProgressRight.translationX = -getPt(22) * value
                    })

                }
                it.interpolator = LinearInterpolator()
                it.repeatCount = -1
                it.repeatMode = ValueAnimator.RESTART
                it.duration = 1000
            }
        }
        progressAnimal?.start()
    }

    /**
     * ticker(1000, 0) sends its first tick at once and then one each second. time is raised before
     * use, so startTime 12 shows 11 first, plays the 10-second video on the tick showing 10, and
     * ends after showing 0. A startTime of 10 or less never shows exactly 10 after a tick, so no
     * video plays.
     */
    fun startPkTime(startTime: Long) {
        var time = 0L
        val tickerChannel = ticker(1000, 0)
        pkTimeJob = CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.IO) {
                for (event in tickerChannel) {
                    time++
                    var leftTime = startTime-time
                    // Zero is shown rather than a negative value, and the countdown ends once that
                    // label has been shown.
                    if (leftTime <= 0) {
                        leftTime =0
                    }
                    val sysTimeStr = CommonUtils.formatMMss(leftTime)
                    // Label writes and the animation start run on Main; the loop itself runs on
                    // IO.
                    withContext(Dispatchers.Main) {
                        if(leftTime==10L){
                            play10sAnimal()
                        }
                        mBind.tvPkTime.text = ThemeManager.getLocalString(
                            R.string.txt_pk_time,
                            sysTimeStr
                        )
                    }
                    if (leftTime <= 0) break
                }
            }
        }
        // Runs both when the loop breaks and when the job is cancelled, and closes the ticker, so
        // it stops producing ticks.
        pkTimeJob?.invokeOnCompletion { tickerChannel.cancel() }
    }

    /**
     * Same timing as startPkTime, but with the txt_interaction_time label. It does not break at
     * zero: once the value goes negative, ticks are skipped and the job runs until it is
     * cancelled. For example, startTime 3 shows 2, 1, 0, then nothing more.
     */
    fun startPunishTime(startTime: Long) {
        var time = 0L
        val tickerChannel = ticker(1000, 0)
        // Cancelling the PK countdown and any earlier punish countdown keeps two loops from
        // writing tvPkTime at the same time.
        pkTimeJob?.cancel()
        pkPunishTimeJob?.cancel()
        pkPunishTimeJob = CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.IO) {
                for (event in tickerChannel) {
                    time++
                    val leftTime = startTime-time
                    if (leftTime < 0) {
                        continue
                    }
                    val sysTimeStr = CommonUtils.formatMMss(leftTime)
                    withContext(Dispatchers.Main) {
                        mBind.tvPkTime.text = ThemeManager.getLocalString(
                            R.string.txt_interaction_time,
                            sysTimeStr
                        )
                    }
                }
            }
        }
        // Closes the ticker when the punishment job is cancelled.
        pkPunishTimeJob?.invokeOnCompletion { tickerChannel.cancel() }
    }

    /**
     * For viewers. rightStreamId is set to the stream key, not the URL, and onReceive matches
     * against that key. ZEGO plays watch_url under that key, while Agora joins the channel named
     * by the key.
     */
    fun playUrl(watch_url: String, dStreamKey: String,uid:Int) {
        LogUtils.d("TAG======", "onReceive: = pk   观众 开始拉流" + watch_url + "===$uid")
        rightStreamId = dStreamKey
        lastUid = uid.toString()
        if(AppConfig.isZegoMode()){
            ZEGOEngine.startCdnStream(rightStreamId, watch_url, mBind.videoRight)
        }else{
            AgoraEngine.joinChannelEx(dStreamKey,false) {
                AgoraEngine.setRemoteStream(mBind.videoRight, dStreamKey, uid.toString(), true)
            }
        }
    }

    /**
     * Only affects the next startPk and leaves the current cover as it is; the log prints the
     * value before assignment.
     */
    fun needLoadLeftCover(loadCover:Boolean){
        LogUtils.d("TAG======","needLoadLeftCover: $loadLeftCover")
        loadLeftCover = loadCover
    }

    /**
     * Hides the cover now and keeps a later startPk from showing it again.
     */
    fun hideLeftCover() {
        LogUtils.d("TAG======","-------hideLeftCover-----")
        loadLeftCover = false
        mBind.imgLeftCover.isVisible = false
    }

    /**
     * PK倒计时到10s时播放10秒读取动画
     **/
    fun play10sAnimal(){
        // Called from the PK countdown on Main; the video hides itself when it completes.
        mBind.animView10s.isVisible = true
        mBind.animView10s.startPlay(context.assets,"pk_down_10s.mp4")
        mBind.animView10s.setAnimListener(object :IAnimListener{
            override fun onFailed(errorType: Int, errorMsg: String?) {

            }
            override fun onVideoComplete() {
               ThreadUtils.runOnUiThread(Runnable {
                   mBind.animView10s.isVisible = false
               })

            }
            override fun onVideoDestroy() {
            }
            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {
            }

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws when an object registers twice, and init has already registered; the
        // check makes the first attach a no-op.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the jobs also closes their tickers through invokeOnCompletion.
        pkTimeJob?.cancel()
        pkPunishTimeJob?.cancel()
        EventBus.getDefault().unregister(this)
    }

    //点击事件
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A tap means ACTION_UP within 800 ms of ACTION_DOWN and less than 50 px away on each
        // axis. For example, down at (100, 200) and up at (130, 240) after 300 ms counts as a tap,
        // while an up at (160, 200) does not.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            //按下的时间
            lastDownTime = System.currentTimeMillis()
            lastX = event.rawX
            lastY = event.rawY
        }
        if (event?.action == MotionEvent.ACTION_UP) {
            if (System.currentTimeMillis() - lastDownTime < 800 && abs(event.rawX - lastX) < 50 && abs(
                    event.rawY - lastY
                ) < 50
            ) {
                handlerTouch(event)
            }
        }
        // Because the view is clickable, super returns true, so later events of the gesture keep
        // coming here.
        return super.onTouchEvent(event)
    }

    private fun handlerTouch(event: MotionEvent?) {
        // The raw position of the release is compared with llOtherInfo's global visible rectangle;
        // taps outside it do nothing.
        val x = event?.rawX ?: 0f
        val y = event?.rawY ?: 0f
        val rect = Rect()
        val innerX = x.toInt()
        val innerY = y.toInt()
        //检测用户资料的点击
        mBind.llOtherInfo.getGlobalVisibleRect(rect)
        if (rect.contains(innerX, innerY)) {
            onUserInfoClick()
            return
        }
    }

    private fun onUserInfoClick() {
        // Before startPk sets otherUserId, or while no listener is set, a tap on the info area
        // does nothing.
        if (otherUserId.isNotEmpty()) {
            listener?.showUserCard(otherUserId)
        }
    }

    /**
     * Callback set through the listener field; a tap on the other anchor's info area passes that
     * anchor's id to it.
     */
    interface OnListener {
        fun showUserCard(userId: String)
    }

}
