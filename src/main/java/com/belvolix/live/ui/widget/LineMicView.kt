/*
 * A floating video tile for a co-streaming ("line mic") session. startLineMic picks which controls
 * show for the given role and attaches the remote video to the tile's TextureView, through ZEGO or
 * Agora depending on AppConfig. stopLineMic releases that stream and clears the parent container.
 * While the view is attached to a window, it listens on EventBus for player-state pairs and hides
 * the avatar cover once its stream reports PLAYING. The camera flag drives the avatar overlay,
 * beauty mode animates the card between two sizes, and taps reach the controls through both click
 * listeners and a hit test in onTouchEvent.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead150
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutLineMicBinding
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import im.zego.zegoexpress.constants.ZegoPlayerState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class LineMicView :ConstraintLayout {
    private val mBind = LayoutLineMicBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * The mBind initializer inflates the layout before any constructor body runs, so init can
     * already reach the bound views.
     */
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Starts true, so setupCamera hides the avatar overlay until a caller or a tap turns the
     * camera off.
     */
    var isCameraOpen = true
    /**
     * Matched against the first element of each player-state event; in ZEGO mode the fallback role
     * overwrites it with a generated ID.
     */
    var remoteStreamId = ""
    var lineMicUserId = ""

    private fun init(){
        isEnabled = true
        isClickable = true
        // Registered in onAttachedToWindow; onDetachedFromWindow unregisters it.
        setupClick()
    }

    /**
     * Changes state and overlay only; unlike the tap toggles, it does not call
     * listener.cameraSwitch.
     */
    fun switchCamera(open:Boolean){
        isCameraOpen = open
        setupCamera()
    }

    /**
     * EventBus delivers any posted Pair to this method, so the ID check below filters for this
     * tile's stream or user.
     */
    @Subscribe
    fun onReceive(event: Pair<String, ZegoPlayerState>) {
        // The cover is hidden on the UI thread whatever thread posts the event; only PLAYING
        // changes anything.
        ThreadUtils.runOnUiThread {
            try {
                if(event.first == remoteStreamId || event.first == lineMicUserId){
                    if(event.second == ZegoPlayerState.PLAYING){
                        mBind.imgLineMicCover.visibility = View.GONE
                    }
                }
            }catch (e:Exception){
                LogUtils.d("TAG======","onReceive:  ${e.message}======")
            }
        }
    }

    /**
     * 开始连麦，按角色配置控件和流
     */
    fun startLineMic(role:Int,userId:String,userHead:String, stream: String,cameraOpen:Boolean) {
        LogUtils.d("TAG======","startLineMic: 开始连麦-$role======$isCameraOpen" + "__${stream}")
        LogUtils.d("TAG======","$userHead——$userId————")
        lineMicUserId = userId
        isCameraOpen = cameraOpen
        remoteStreamId = stream
        // Role 1 shows hang-up only, role 2 shows hang-up and camera, and any other value hides
        // both and starts playing the stream into tvVideo.
        when(role){
            1->{
                mBind.imgHungUp.visibility = View.VISIBLE
                mBind.imgCamera.visibility = View.GONE
                if(AppConfig.isZegoMode()){
                    ZEGOEngine.changeDirect(true)
                }
            }
            2->{
                mBind.imgHungUp.visibility = View.VISIBLE
                mBind.imgCamera.visibility = View.VISIBLE
                if(AppConfig.isZegoMode()){
                    // Role 2 never plays stream here; in ZEGO mode its media player is destroyed
                    // instead.
                    ZEGOEngine.destroyMediaPlayer(stream)
                }
            }
            else->{
                mBind.imgHungUp.visibility = View.GONE
                mBind.imgCamera.visibility = View.GONE
                if(AppConfig.isZegoMode()){
                    // The CDN player gets a freshly generated ID, and the received stream is
                    // passed on as the source. Later cover events and stopLineMic then go by the
                    // generated ID.
                    remoteStreamId = CommonUtils.generSteamID()
                    ZEGOEngine.startCdnStream(remoteStreamId,stream, mBind.tvVideo)
                }else{
                    Log.d("TAG======","startLineMic: ==============开始连麦")
                    AgoraEngine.setRemoteStream(mBind.tvVideo,stream,userId)
                }
            }
        }
        // One avatar URL fills the blurred background, the face and the cover; setupCamera below
        // decides which of these stay visible.
        ImageLoader.displayFaceBlur(mBind.bgHeadCover, getHead150(userHead))
        ImageLoader.displayFace(mBind.ivFace, getHead150(userHead))

        ImageLoader.displayFace(mBind.imgLineMicCover, getHead150(userHead))
        setupCamera()
    }

    /**
     * Rebinds tvVideo to another stream and keeps remoteStreamId in step, so a later stopLineMic
     * releases the right one.
     */
    fun setupRemote(stream:String,userId: String){
        remoteStreamId = stream
        if(AppConfig.isZegoMode()){
            ZEGOEngine.setRemoteStream(mBind.tvVideo,stream)
        }else{
            AgoraEngine.setRemoteStream(mBind.tvVideo,stream,userId)
        }
    }

    /**
     * 连麦用户开始连麦
     */
    fun setupLineMicConfig(zegoToken:String, roomId:String, cdnUrl:String, streamId:String, anchorView:TextureView?, anchorStreamId:String){
        LogUtils.d("TAG======","setupLineMicConfig: ==连麦用户，开始连麦=__${roomId}__==========$anchorStreamId")
        // Without an anchor view the call does nothing, and the cover stays up.
        if(anchorView == null) return
        if(AppConfig.isZegoMode()){
            ZEGOEngine.startLineMic(mBind.tvVideo,zegoToken, roomId, cdnUrl, streamId,
                anchorView, anchorStreamId) }
        else{
            AgoraEngine.startLineMic(mBind.tvVideo,zegoToken, roomId, cdnUrl, streamId,
                anchorView, anchorStreamId) }
        // The cover is hidden right after the engine call instead of waiting for a PLAYING event.
        mBind.imgLineMicCover.visibility = View.GONE
    }

    /**
     * 停止连麦
     */
    fun stopLineMic(role: Int,uid: String) {
        LogUtils.d("TAG======","stopLineMic: =结束连麦============$role")
        when(role){
            1->{
                if(AppConfig.isZegoMode()){
                    ZEGOEngine.stopPlayStream(remoteStreamId)
                    // Turns back the direction change made when role 1 started.
                    ZEGOEngine.changeDirect(false)
                }else{
                    AgoraEngine.setRemoteStream(null,remoteStreamId, uid)
                }
            }
            2->{
                LogUtils.d("TAG======","stopLineMic: ==连麦者停止连麦=============")
                if(AppConfig.isZegoMode()){
                    ZEGOEngine.stopLineMic()
                }else AgoraEngine.stopLineMic()
            }
            else->{
                if(AppConfig.isZegoMode()) ZEGOEngine.destroyMediaPlayer(remoteStreamId)
                else{
                    AgoraEngine.setRemoteStream(null,remoteStreamId, uid)
                }
            }
        }
        with(parent as ViewGroup){
            removeAllViews()
        }
    }

    /**
     * 刷新摄像头状态
     */
    fun setupCamera(){
        if(isCameraOpen){
            mBind.imgCamera.setImageResource(R.mipmap.ic_line_mic_camera_small)
            mBind.bgCover.visibility = View.GONE
            mBind.ivFace.visibility = View.GONE
            mBind.bgHeadCover.visibility = View.GONE
        }else{
            mBind.imgCamera.setImageResource(R.mipmap.ic_line_mic_camera_close_small)
            mBind.bgHeadCover.visibility = View.VISIBLE
            mBind.bgCover.visibility = View.VISIBLE
            mBind.ivFace.visibility = View.VISIBLE
        }
    }

    /**
     * 切换美颜模式
     */
    fun changeToBeautyMode(isBeauty: Boolean) {
        if(isBeauty){
            startBeautyIn()
        }else{
            startBeautyOut()
        }
    }

    var beautyIn:ValueAnimator? = null
    /**
     * Built once and reused. Progress 0 to 1 grows the card linearly from the small to the big
     * size, e.g. widths of 94 and 235 at progress 0.5 give 94 + 141 × 0.5 = 164.5, truncated to
     * 164.
     */
    fun startBeautyIn(){
        if(beautyIn == null){
            beautyIn = ValueAnimator.ofFloat(0f, 1f)
            beautyIn?.duration = 500
            beautyIn?.addUpdateListener {
                val value = it.animatedValue as Float
                with(mBind.cardVideo.layoutParams){
                    width = (smallWidth+(bigWidth-smallWidth)*value).toInt()
                    height = (smallHeight+(bigHeight-smallHeight)*value).toInt()
                    mBind.cardVideo.layoutParams = this
                }
                // Only the final frame shows the close button, so it appears once the card is at
                // full size.
                if(value ==1f){
                    mBind.imgBeautyClose.visibility = View.VISIBLE
                }
            }
        }
        beautyIn?.start()
    }

    var beautyOut:ValueAnimator? = null
    /**
     * Same progress range as beautyIn, but subtracted from the big size, so the card shrinks back
     * to the small one.
     */
    fun startBeautyOut(){
        if(beautyOut == null){
            beautyOut = ValueAnimator.ofFloat(0f, 1f)
            beautyOut?.duration = 500
            beautyOut?.addUpdateListener {
                val value = it.animatedValue as Float
                with(mBind.cardVideo.layoutParams){
                    width = (bigWidth-(bigWidth-smallWidth)*value).toInt()
                    height = (bigHeight-(bigHeight-smallHeight)*value).toInt()
                    mBind.cardVideo.layoutParams = this
                }
            }
        }
        // Hidden before the shrink starts so it cannot be tapped while the card animates.
        mBind.imgBeautyClose.visibility = View.GONE
        beautyOut?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard skips a second register call when the view is attached again without being
        // detached in between.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }
    var listener:OnListener? = null
    fun setupClick(){
        // If the view is not visible when init runs, no listeners are attached; taps still work
        // through the handlerTouch hit test.
        if(visibility != View.VISIBLE) return
        with(mBind){
            imgCamera.click {
                isCameraOpen = !isCameraOpen
                setupCamera()
                listener?.cameraSwitch(isCameraOpen)
            }
            imgHungUp.click {
                listener?.hungup(lineMicUserId)
            }
            imgBeautyClose.setOnClickListener {
                listener?.closeBeauty()
                changeToBeautyMode(false)
            }
        }
    }

    interface OnListener{
        fun hungup(userId:String)
        fun closeBeauty()
        fun cameraSwitch(isOpen: Boolean)
        fun showUserCard(user: String)
    }

    var lastX = 0f
    var lastY = 0f
    var lastDownTime = 0L
    /**
     * A down/up pair counts as a tap only if it lasts under 800 ms and moves under 50 px on each
     * axis. For example, down at (100,200) and up at (130,240) after 300 ms is a tap, but up at
     * (160,240) is not, since dx is 60. The event still goes on to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_DOWN){
            lastDownTime = System.currentTimeMillis()
            lastX = event.rawX
            lastY = event.rawY
        }
        if(event?.action == MotionEvent.ACTION_UP){
            val time= System.currentTimeMillis() - lastDownTime
            val distanceX = abs(event.rawX - lastX)
            val distanceY = abs(event.rawY - lastY)
            if(time < 800 && distanceX < 50 && distanceY < 50){
                handlerTouch(event)
            }
        }
        return super.onTouchEvent(event)
    }
    /**
     * Raw screen coordinates are tested against each control's on-screen rectangle, in the order
     * camera, hang-up, beauty close, then the whole card. The first match wins, so a tap on a
     * control does not also open the user card.
     */
    private fun handlerTouch(event: MotionEvent?) {
        val rawX = event?.rawX ?: 0f
        val rawY = event?.rawY ?: 0f
        var cameraRect = Rect()
        mBind.imgCamera.getGlobalVisibleRect(cameraRect)
        var hungupRect = Rect()
        mBind.imgHungUp.getGlobalVisibleRect(hungupRect)
        var beautyCloseRect = Rect()
        mBind.imgBeautyClose.getGlobalVisibleRect(beautyCloseRect)
        var userRect = Rect()
        mBind.cardVideo.getGlobalVisibleRect(userRect)

        if (cameraRect.contains(rawX.toInt(), rawY.toInt())) {
            onCameraImageClick()
        } else if (hungupRect.contains(rawX.toInt(), rawY.toInt())) {
            onHungupImageClick()
        }else if (beautyCloseRect.contains(rawX.toInt(), rawY.toInt())) {
            onBeautyCloseImageClick()
        }else if (userRect.contains(rawX.toInt(), rawY.toInt())) {
            onCardClick()
        }
    }

    private fun onHungupImageClick() {
        listener?.hungup(lineMicUserId)
    }

        /**
         * Does the same as the imgCamera click listener: flips the flag, refreshes the overlay and
         * reports the new state.
         */
        private fun onCameraImageClick() {
        isCameraOpen = !isCameraOpen
        setupCamera()
        listener?.cameraSwitch(isCameraOpen)
    }
    private fun onBeautyCloseImageClick() {
        listener?.closeBeauty()
        changeToBeautyMode(false)
    }

    private fun onCardClick() {
        listener?.showUserCard(lineMicUserId)
    }


    /**
     * Card sizes for the beauty animation, converted by getPt. They are public vars, so changing
     * them affects the next frames of either animator.
     */
    var smallWidth = getPt(94)
    var smallHeight = getPt(140)
    var bigWidth = getPt(235)
    var bigHeight = getPt(350)
}
