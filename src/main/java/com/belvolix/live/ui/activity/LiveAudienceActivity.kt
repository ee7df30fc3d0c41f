/*
 * Shows a live room to a viewer. It takes one anchor or a swipeable anchor list from the launching
 * intent, plays that anchor's stream through either the ZEGO or the Agora engine (AppConfig picks
 * which), and keeps a blurred cover over the video until the engine reports that the current
 * stream is playing. A swipe in the slide layout swaps curAnchorInfo and tears down the engine
 * room through sdkSwitchRoom. It then asks RoomViewModel for host details and hands the new room
 * to PagerLayerFragment, which holds the overlay UI and the socket. Socket notices arrive through
 * LiveEventBus channels and EventBus subscriptions and drive anchor status, stream URL changes and
 * link-mic playback restarts. Teardown runs through onClearZego, whether a close event, a back
 * press or onDestroy triggers it.
 */
package com.belvolix.live.ui.activity

import alirezat775.lib.downloader.Downloader
import alirezat775.lib.downloader.core.OnDownloadListener
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.cdnUrl
import com.belvolix.core.utils.getCover640
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.ActivityLiveAudienceBinding
import com.belvolix.live.databinding.LayoutViewStubAnimViewBinding
import com.belvolix.live.ui.adapter.CoverLayerAdapter
import com.belvolix.live.ui.fragment.PagerLayerFragment
import com.belvolix.live.ui.utils.EnterRoomHelper
import com.belvolix.live.ui.utils.VipEnterRoomHelper
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.viewmodel.RoomViewModel
import com.belvolix.net.bean.SocketRoomPullUpdate
import com.belvolix.net.bean.SocketRoomStatus
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.bean.socket.LMActorAckRes
import com.belvolix.net.bean.socket.LMCloseRes
import com.belvolix.net.bean.socket.PKAnchorDataRes
import com.belvolix.net.bean.socket.PKBeginRes
import com.belvolix.net.utils.TestLogUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.event.CloseLiveAudienceEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.yy.mobile.widget.SlideDirection
import im.zego.sensetime.SensetimeUtils
import im.zego.sensetime.bean.BeautyItem
import im.zego.sensetime.bean.BeautyOptionsItem
import im.zego.sensetime.view.widget.BasicEffectView
import im.zego.sensetime.view.widget.EffectType
import im.zego.sensetime.view.widget.FilterView
import im.zego.zegoexpress.constants.ZegoPlayerState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LiveAudienceActivity : AppActivity<ActivityLiveAudienceBinding>(), View.OnClickListener {

    /**
     * True while a page request from mViewModel.liveList is in flight. It is cleared when
     * liveListResult delivers, whether or not the result is null.
     */
    var isLoadData = false
    /**
     * Starts true and is set again by switchRoom; while it is true, canSlide refuses every swipe.
     */
    var isLoadUserInfo = true

    //主播信息，拿到后开始播放
    var hostInfo: HostInfo? = null
    /**
     * Assigned from the intent in onCreate and again on each finished swipe; reading it before
     * onCreate assigns it throws, because it is lateinit.
     */
    private lateinit var curAnchorInfo: LiveInfo
    /**
     * Agora channel name taken from the latest channel_socket1025 stream_key. sdkSwitchRoom
     * empties it, so waitJoinChannel cannot rejoin the previous room's channel.
     */
    var curChannelName: String? = null

    private lateinit var pagerFragment: PagerLayerFragment

    val mViewModel: LiveViewModel by viewModels()
    private val vm: RoomViewModel by viewModels()

    /**
     * Last URL given to playUrl, replayed when this user's link-mic session ends.
     */
    private var curPullUrl : String = ""

    /**
     * The same list instance is handed to CoverLayerAdapter, and paging appends to it in place.
     */
    var anchorList: MutableList<LiveInfo> = ArrayList()
    var curPosition = 0
    /**
     * Next page number for liveList. It goes up only when a non-null result arrives, so a null
     * result leaves the same page to be asked for again.
     */
    var mPage = 2
    var type: String = ""


    /**
     * Regenerated by every playUrl call; engine callbacks carrying any other id do not hide the
     * cover.
     */
    var curStreamId = ""

    /**
     * Starts as the anchor's multi_mike_num and later follows changeRoomType; link-mic playback
     * restarts happen only when it is 1.
     */
    var curRoomType = 1

    //socket
    private var lmActorAckRes: LMActorAckRes? = null

    /**
     * Appended to a background file name during download, so a partial file never matches the
     * cached name that playVap looks for.
     */
    val downingSuffix = "_down"

    override fun getBindingInflater(): (LayoutInflater) -> ActivityLiveAudienceBinding {
        return ActivityLiveAudienceBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        LogUtils.d("liveAudience测试","进入  liveAudienceActivity")

        EventBus.getDefault().register(this)

        TestLogUtils.onstart()
        TestLogUtils.log("onCreate--------")
        // Precondition: the intent carries anchorList or anchorInfo, because curAnchorInfo is read
        // right after this block. The list wins when both are present, and a missing position (-1)
        // becomes 0; e.g. a list of 5 with position 3 opens list[3].
        intent?.let {
            var info = intent.getParcelableExtra<LiveInfo>("anchorInfo")
            var infoList = intent.getParcelableArrayListExtra<LiveInfo>("anchorList")
            var position = intent.getIntExtra("position", -1)
            type = intent.getStringExtra("Type") ?: ""

            if (infoList != null) {
                if (position == -1) {
                    position = 0
                }
                anchorList.addAll(infoList)
                curAnchorInfo = anchorList[position]
                curPosition = position
            } else if (info != null){
                anchorList.add(info!!)
                curPosition = 0
                curAnchorInfo = info
            }

        }

        // Host details are requested first; the resulting states come back through the collectors
        // launched below.
        vm.sendEvent(RoomEvent.GetHostDetailEvent(curAnchorInfo.user_id))
        //监听Zego的回调
        ZEGOEngine.setIZEGOEventListener(object:ZEGOEngine.IZEGOEvent{

            // Only the current stream id counts, so a stream from a room already swiped away
            // finishes without touching the cover.
            override fun onStreamPlaying(streamID: String) {
                if (streamID == curStreamId){
                    toHideCover()
                }

            }
        })



        lifecycleScope.launch {
            collectStates(this@LiveAudienceActivity, Lifecycle.State.CREATED, vm.uiState, this@LiveAudienceActivity)
        }

        lifecycleScope.launch {
            repeatCollectSuspend(this@LiveAudienceActivity, Lifecycle.State.CREATED, vm.effect, this@LiveAudienceActivity)
        }


        // Room status from socket 1010: a type of -1 is dropped, and any other value goes to
        // changeAnchorStatus.
        LiveEventBus.get<SocketRoomStatus>("channel_socket1010").observe(this){
            if (it.type != -1){
                changeHostStatus(it.type)
            }
        }

        // Stream change from socket 1025. In Agora mode the channel is left and rejoined under the
        // new stream_key, and the join still waits for a token. In either mode the away banner is
        // cleared and the new URL is played.
        LiveEventBus.get<SocketRoomPullUpdate>("channel_socket1025").observe(this){
            if (!AppConfig.isZegoMode()){
                curChannelName = it.stream_key
                Log.d("TAG======", "onCreate: ======修改流信息$curChannelName")
                AgoraEngine.leaveChannel()
                waitJoinChannel()
            }
            changeHostStatus(0)
            playUrl(it.url)
        }



        // Keeps the screen on while watching; onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        curRoomType = curAnchorInfo.multi_mike_num

        // The fragment is built once for the first anchor's multi_mike_num, and later rooms reach
        // it through switchRoom. For the background, 5 selects the party image and every other
        // value the PK image.
        pagerFragment = PagerLayerFragment.newInstance(curAnchorInfo.multi_mike_num)
        mBind.imgRoomBackground.setImageResource(if(curAnchorInfo.multi_mike_num == 5) R.mipmap.bg_live_party else R.mipmap.bg_room_pk)

        // setupFunctionPage needs pagerFragment to exist, and initCover needs curPosition already
        // chosen, because the adapter starts there.
        setupFunctionPage()

        initBeauty()
        initCover()

        // Only logs; returning false leaves the touch to the slide layout.
        mBind.slideLayout.setOnTouchListener { v, event ->
            TestLogUtils.tryLog { TestLogUtils.log("slideLayout touch:${event.action} position:$curPosition\n") }
            false
        }
        // Appends whatever CommonUtils.filterData returns for the new page to anchorList, the same
        // list the adapter reads.
        mViewModel.liveListResult.observe(this) {
            isLoadData = false
            if (null != it) {
                mPage++
                val filterList = CommonUtils.filterData(anchorList, it.data)
                anchorList.addAll(filterList)
            }
        }
        // A token arriving is one of the two triggers for waitJoinChannel; the other is a 1025
        // stream update.
        mViewModel.agoraTokenResult.observe(this) {
            AgoraEngine.token = it
            Log.d("TAG======", "waitJoinChannel: ======获取到token成功$curChannelName")
            waitJoinChannel()
        }


    }

    /**
     * Joins only in Agora mode with both a token and a channel name, so whichever arrives last
     * performs the join. For example, after a swipe the name is empty, and nothing happens until a
     * 1025 update supplies one.
     */
    fun waitJoinChannel() {
        Log.d("TAG======", "waitJoinChannel: =====--${curChannelName}=========${AgoraEngine.token}-")
        if (!AppConfig.isZegoMode() && !AgoraEngine.token.isNullOrEmpty() && !curChannelName.isNullOrEmpty()) {
            AgoraEngine.joinChannel(curChannelName!!, false, curAnchorInfo.room_id)
        }
    }

    var adapter: CoverLayerAdapter? = null

    /**
     * The pair is (stream id, player state); PLAYING for the current stream id or for the anchor's
     * user_id hides the cover.
     */
    @Subscribe
    fun onReceive(event: Pair<String, ZegoPlayerState>) {
        if (event.second == ZegoPlayerState.PLAYING && (event.first == curStreamId || event.first == curAnchorInfo.user_id)) {
            toHideCover()
        }



    }


    /**
     * The adapter starts at curPosition over the shared anchorList; imgCover is shown at once with
     * a blurred 640 version of the room cover.
     */
    fun initCover() {

        adapter = CoverLayerAdapter(curPosition, anchorList)

        mBind.slideLayout.setAdapter(adapter)

        adapter?.listener = object : CoverLayerAdapter.CoverListener {
            // A slide that lands on the current position is ignored: no room switch and no page
            // load.
            override fun onFinishSlide(position: Int, direction: SlideDirection) {
                if (curPosition == position) {
                    return
                }
                mBind.imgCover.visibility = View.VISIBLE

                curPosition = position

                curAnchorInfo = anchorList[position]

                ImageLoader.displayCoverBlur(mBind.imgCover, curAnchorInfo.room_cover.getSafeStr().getCover640())
                switchRoom(curAnchorInfo)
                // isLoadData keeps more than one page request from running at a time. With 10
                // anchors, loading is attempted only while curPosition is at least 6.
                if (!isLoadData && curPosition >= (anchorList.size - 4)) {
                    isLoadData = true
                    LogUtils.d("TAG======", "onCreate: ===加载更多数据==${mPage}")
                    mViewModel.liveList(mPage, type)
                }
            }

            override fun onBindView(position: Int, url: String) {
            }

            // Any single condition below keeps the viewer in the current room, including a list
            // with only one anchor.
            override fun canSlide(): Boolean {
                if (pagerFragment.isOnLineMic()) {
                    return false
                }
                if (pagerFragment.isTouchOnMsg()) {
                    return false
                }
                if (pagerFragment.isBottomPanShow()) {
                    return false
                }
                if (isLoadUserInfo) {
                    return false
                }
                if (anchorList.size == 1){
                    return false
                }

                return true
            }

            override fun closeRoom() {
                closeLiveRoom()
            }
        }

        mBind.imgCover.visibility = View.VISIBLE
        ImageLoader.displayCoverBlur(mBind.imgCover, curAnchorInfo.room_cover.getSafeStr().getCover640())
    }


    /**
     * Basic-effect sliders go straight to SensetimeUtils. A reset applies and saves the default
     * strength map of that option group, and filter picks and strengths go to AgoraEngine.
     */
    fun initBeauty() {
        mBind.includeFair.ivCloseBeauty.click { mBind.includeFair.root.visibility = View.GONE }
        mBind.includeFair.rlFairContainer.click { mBind.includeFair.root.visibility = View.GONE }
        mBind.includeFair.bottomMenuView.beautyView.setListener(object : BasicEffectView.Listener {
            override fun onProgressChangedBasicEffect(
                contentEntity: BeautyItem, progress: Float, fromUser: Boolean
            ) {
                SensetimeUtils.setBasicBeauty(contentEntity, progress)
            }

            override fun onClickResetBasicEffect(
                currentTitleData: BeautyOptionsItem
            ) {
                val beautyEntityType = currentTitleData.type
                val resetBeautyMap = EffectType.getStrengthMap(beautyEntityType)
                mBind.includeFair.bottomMenuView.beautyView.setHighLight(null, null, resetBeautyMap)
                SensetimeUtils.saveBeautyInfo(resetBeautyMap)
            }
        })

        mBind.includeFair.bottomMenuView.filterView.setListener(object : FilterView.Listener {
            override fun onItemClickListener(currentType: String) {
                AgoraEngine.setFilter(currentType)
            }

            override fun onProgressChangedFilterListener(progress: Float) {
                AgoraEngine.setFilterStrength(progress)
            }

            override fun onResetFilterListener() {
            }

        })

    }


    /**
     * Replaces whatever sits in main_container with the overlay fragment under the tag
     * PagerLayerFragment. commit is asynchronous, so the fragment is not yet attached when this
     * returns.
     */
    fun setupFunctionPage() {
        supportFragmentManager.beginTransaction().run {
            setCustomAnimations(
                R.anim.window_right_in, R.anim.window_ios_out, R.anim.window_right_in,
                R.anim.window_ios_out
            )
            replace(R.id.main_container, pagerFragment, "PagerLayerFragment")
            commit()
        }
    }


    /**
     * The default of 0 clears the cover and the away banner.
     */
    fun changeHostStatus(type: Int = 0) {
        LogUtils.d("TAG======", "changeHostStatus: ===========TAG $type")
        changeAnchorStatus(type)

    }


    fun hideCoverPage() {
        adapter?.hideCover(true)
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        return super.dispatchTouchEvent(ev)
    }


    /**
     * Set by onClearZego so that onDestroy does not release the engines a second time.
     */
    var isEventFinish = false
    @Subscribe
    fun onEvent(event: CloseLiveAudienceEvent) {
        onClearZego()
        finish()
    }

    /**
     * Releases the engine of the current mode and resets the global live status and SDK mode to 0.
     * It also closes the fragment's socket, cancels any background download and releases the
     * entrance-effect views. pagerFragment must already be initialized, which onCreate does.
     */
    fun onClearZego(){
        LogUtils.d("TAG======", "onClearZego: =============清理即构数据")
        if (AppConfig.isZegoMode()) {
            ZEGOEngine.audienceDestory()
        } else {
            AgoraEngine.destorySensetime()
            AgoraEngine.audienceDestory()
        }

        AppConfig.curLiveStatus = 0
        AppConfig.setCurLiveSdkMode(0)

        isEventFinish = true
        Log.d("TAG", "release: ======--> GET ===关闭socket链接======== ")
        pagerFragment.closeSocket()
        backgroundDowner?.cancelDownload()

        EnterRoomHelper.releaseViewForce()
        VipEnterRoomHelper.releaseViewForce()
    }
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("TAG======", "onDestroy: =============清理即构数据")
        EventBus.getDefault().unregister(this)
        // Skips cleanup that a close event or a back press has already run.
        if (!isEventFinish) {
            onClearZego()
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    /**
     * Each call makes a fresh stream id, so callbacks for the previous stream no longer match
     * curStreamId. ZEGO plays the URL as a CDN stream; Agora plays by the anchor's user_id, and
     * the URL is only stored.
     */
    fun playUrl(watchUrl: String) {
        curPullUrl = watchUrl
        curStreamId = CommonUtils.generSteamID()
        if (AppConfig.isZegoMode()) {

            ZEGOEngine.startCdnStream(curStreamId, watchUrl, mBind.tvPlay)
        } else {
            AgoraEngine.startPlayByUid(curStreamId, curAnchorInfo.user_id, mBind.tvPlay)
        }

    }
    fun getTextureView(): TextureView{
        return mBind.tvPlay
    }
    fun getFirstView() : View{
        return (mBind.root as ViewGroup).getChildAt(0)
    }
    /**
     * Index 0 puts the view first in flVideoLayout's drawing order, beneath its existing children.
     */
    fun addTextureView(view : View){
        mBind.flVideoLayout.addView(view,0)
    }

    /**
     * When the fragment can close the room itself, that path runs and back is consumed. Otherwise
     * the engines are released before the default back handling.
     */
    override fun onBackPressed() {
        LogUtils.d("TAG======", "onBackPressed: ============")
        if (this::pagerFragment.isInitialized){
            if (!pagerFragment.isDetached){
                if (pagerFragment.isCanCloseRoom()){
                    pagerFragment.closeLiveRoom()
                    return
                }
            }
        }
        onClearZego()

        super.onBackPressed()
    }

    private fun showCloseTip(msg: String = ThemeManager.getLocalString(R.string.sure_close_live)) {
        MessageDialog.Builder(this).setMessage(msg).setListener(object : MessageDialog.OnListener {
            override fun onConfirm(dialog: CommonDialog?) {
                finish()
            }
        }).show()
    }


    /**
     * 0 clears the cover and the banner, 1 and 2 show the banner with away or closed text, and 3
     * hides only imgCover; any other value changes nothing.
     */
    fun changeAnchorStatus(type: Int = 0) {
        when (type) {
            0 -> {
                adapter?.hideCover(true)
                mBind.llAway.visibility = View.GONE
            }
            1 -> {
                mBind.llAway.visibility = View.VISIBLE
                mBind.tvUserAway.setText(R.string.tips_anchor_is_away)
            }
            2 -> {
                mBind.llAway.visibility = View.VISIBLE
                mBind.tvUserAway.setText(R.string.tips_anchor_is_close)
            }
            3 -> {
                mBind.imgCover.visibility = View.GONE
            }
        }
    }
    /**
     * The engines leave the old room first; then host details are requested and swiping is locked;
     * then the fragment moves to the new room.
     */
    fun switchRoom(info: LiveInfo) {
        TestLogUtils.log("切换直播间\n")
        TestLogUtils.onstart()

        isRoomDataUrl = false
        LogUtils.d("TAG======", "switchRoom: =====" + info.room_id + "====" + info.user_id + "==")
        sdkSwitchRoom()
        vm.sendEvent(RoomEvent.GetHostDetailEvent(info.user_id))
        isLoadUserInfo = true

        pagerFragment.switchRoom(info)
    }
    var isRoomDataUrl = false
    /**
     * Fetches a token for the current room_id, then logs this user into that ZEGO room with it;
     * the login callback does nothing.
     */
    fun getZegoToken() {
        TestLogUtils.log("进入房间， 就登录即构--------")
        LogUtils.d("TAG======", "onCreate: 进入房间， 就登录即构roomId:${curAnchorInfo.room_id}__主播id:${curAnchorInfo.user_id}")
        ZEGOEngine.getZegoToken(lifecycleScope, curAnchorInfo.room_id.toString()) { token ->
            LogUtils.d("TAG======", "登录即构房间  结果变化")
            TestLogUtils.log("获取到即构token-， 准备登录即构房间-------")
            ZEGOEngine.loginZegoRoom(
                AccountHelper.getUserId(),
                token,
                curAnchorInfo.room_id.toString()
            ) {
            }
        }
    }
    fun getAgoraToken() {
        Log.d("TAG======", "getAgoraToken: ==========")
        // A null room_id is sent as "0"; the token comes back through agoraTokenResult.
        mViewModel.getAgoraToken(curAnchorInfo.room_id ?: "0")
    }

    fun closeLiveRoom() {
        finish()
    }


    var coverJob: Job? = null
    /**
     * Cancels any earlier job, then launches one that switches to the IO dispatcher only to post
     * hideCoverPage back to the main thread.
     */
    fun delayShowCover() {


        coverJob?.cancel()

        coverJob = lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                runOnUiThread {
                    hideCoverPage()
                }
            }


        }
    }


    var animViewBinding : LayoutViewStubAnimViewBinding? = null

    // 设置背景 svga加载 URL
    fun setBackgroundRes(roomType : Int, background: String?) {
        // A non-empty URL goes to changeRoomBackground. Otherwise the VAP animation and any
        // pending download stop, and the static image for roomType is shown.
        if (!background.isNullOrEmpty()) {
            changeRoomBackground(background)
            return
        }
        animViewBinding?.amvRoomBackground?.stopPlay()
        animViewBinding?.amvRoomBackground?.visibility = View.GONE
        backgroundDowner?.cancelDownload()
        changeRoomType(roomType)
    }

    /**
     * roomType 1 gets light system bars and the PK image; every other value gets dark bars and the
     * party image.
     */
    fun changeRoomType(roomType: Int) {
        curRoomType = roomType
        mBind.imgRoomBackground.visibility = View.VISIBLE
                if (roomType == 1) {
                    setSystemBarLight(true)
                    mBind.imgRoomBackground.setImageResource(R.mipmap.bg_room_pk)
                } else {
                    setSystemBarLight(false)
                    mBind.imgRoomBackground.setImageResource(R.mipmap.bg_live_party)
        }
    }


    // 直播间背景更换 ，支持 svga  和  mp4
    fun changeRoomBackground(imgUrl: String) {
        // MP4 URLs play as VAP in a ViewStub view inflated on first use. The null check on
        // animViewBinding keeps the stub from being inflated twice, since viewStub is gone after
        // the first inflate.
        if (imgUrl.endsWith(".mp4")) {

            if (animViewBinding == null) {
                animViewBinding = DataBindingUtil.bind(mBind.viewStubAnimView.viewStub!!.inflate())
            }
            animViewBinding?.run {
                playVap(amvRoomBackground,imgUrl)
            }
            return
        }
        // Any other URL plays as SVGA in imgRoomBackground once the VAP view is stopped and
        // hidden.
        animViewBinding?.amvRoomBackground?.stopPlay()
        animViewBinding?.amvRoomBackground?.visibility = View.GONE
        backgroundDowner?.cancelDownload()

        mBind.imgRoomBackground.visibility = View.VISIBLE
        CommonUtils.playSvgaByRoomBackground(mBind.imgRoomBackground, imgUrl)
    }


    fun stopbackSvgaPlay(){

        mBind.imgRoomBackground.stopAnimation()
        mBind.imgRoomBackground.visibility = View.GONE
    }


    /**
     * Stops the SVGA background so that only one background animation shows.
     */
    fun playVap2(animView: AnimView,file: File){
        animView.visibility = View.VISIBLE

        stopbackSvgaPlay()

        animView.startPlay(file)
    }
    var backgroundDowner: Downloader? =  null

    /**
     * Plays muted with a loop count of Int.MAX_VALUE, on the UI thread. A file already cached
     * under fileDownloadDir plays at once. Otherwise it downloads to the suffixed name and is
     * renamed when done.
     */
    fun playVap(animView: AnimView, url: String) {
        ThreadUtils.runOnUiThread({

            animView.setScaleType(ScaleType.CENTER_CROP)
            animView.setAnimListener(object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    Log.e("TAG", "onFailed $errorType $errorMsg")
                }

                override fun onVideoComplete() {
                    Log.d("TAG", "onVideoComplete")
                }

                override fun onVideoDestroy() {
                    Log.d("TAG", "onVideoDestroy")

                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }

                override fun onVideoStart() {
                    Log.d("TAG", "onVideoStart")
                }
            })
            animView.setLoop(Int.MAX_VALUE)
            animView.setMute(true)
            LogUtils.d("TAG====", "房间背景playVap: =====${url}")

            val carFileName = CommonUtils.getCarFileName(url)
            val appFilePath = AppConfig.fileDownloadDir

            val targetFile = File(appFilePath, carFileName)

            if (!FileUtils.isFileExists(targetFile)) {
                val filePath = AppConfig.fileDownloadDir
                val fileName = carFileName + downingSuffix
                val newFile = File(filePath, fileName)
                // A leftover partial from an earlier attempt is deleted so the download starts
                // from an empty file.
                if (FileUtils.isFileExists(newFile)) {
                    newFile.delete()
                }
                File(filePath).run {
                    if (!exists()) {
                        mkdirs()
                    }
                }

                // Only one background download is held at a time; starting a new one cancels the
                // previous one.
                backgroundDowner?.cancelDownload()

                backgroundDowner  = Downloader.Builder(Utils.getApp(), cdnUrl(url))
                    .fileName(fileName, "")
                    .downloadDirectory(filePath)
                    .downloadListener(object : OnDownloadListener {
                        override fun onCompleted(file: File?) {
                            TestLogUtils.log("房间背景文件，下载完成:$fileName")
                            val ren = File(filePath, fileName)
                            val newFile = File(filePath, fileName.removeSuffix(downingSuffix))

                            // The rename result is only logged, and playback then uses the path
                            // without the suffix.
                            val renameToCsn = ren.renameTo(newFile)
                            LogUtils.d("TAG====1", "onCompleted: =重命名文件===============" + renameToCsn)

                            animView.visibility = View.VISIBLE
                            animView.startPlay(newFile)


                            stopbackSvgaPlay()
                        }


                        override fun onFailure(reason: String?) {
                            LogUtils.d("TAG", "房间背景 VAP动画下载 onFailure: " + reason)
                            TestLogUtils.log("房间背景文件，下载失败:$fileName")
                        }

                        override fun onStart() {

                        }

                        override fun onResume() {

                        }

                        override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {
                                TestLogUtils.log("进度-${percent}\n")
                        }

                        override fun onPause() {
                            TestLogUtils.log("房间背景文件，下载失败:$fileName")
                        }
                        override fun onCancel() {
                            TestLogUtils.log("房间背景文件，下载失败:$fileName")
                        }
                    }).build()


                backgroundDowner?.download()

            }else {
                playVap2(animView, File(AppConfig.fileDownloadDir, carFileName))
            }
        })
    }

    /**
     * Forces fontScale to 1.0, so the system font-size setting does not resize text in this
     * screen.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    private fun getConfigurationContext(context: Context): Context {
        val configuration: Configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }


    @Subscribe
    fun onEvent(event: LMCloseRes) {
        // Restarts the pull stream only when the closed user matches the recorded ack and the room
        // type is 1.
        if (lmActorAckRes != null && lmActorAckRes?.userId == event.userId && curRoomType == 1) {

            LogUtils.d("TAG======", "onCreate: ==333333====连麦用户 连麦中断了=====")
            lmActorAckRes = null
            playUrl(curPullUrl)
        }
    }

    @Subscribe
    fun onEvent(event: PKBeginRes) {
        hideCoverPage()
    }

    @Subscribe
    fun onEvent(event: PKAnchorDataRes) {
        hideCoverPage()

    }

    @Subscribe
    fun onEvent(event: LMActorAckRes) {
        // Only acks for this user with code 0 matter. Status 1 records the session; any other
        // status ends a recorded session and replays curPullUrl when the room type is 1.
        if (AccountHelper.isMe(event.userId.toString()) && event.code == 0) {
            if (event.status == 1){
                lmActorAckRes = event

                return
            }

            if (lmActorAckRes != null && lmActorAckRes?.userId == event.userId && curRoomType == 1) {

                LogUtils.d("TAG======", "onCreate: ==22222====连麦用户 连麦中断了=====")
                lmActorAckRes = null
                playUrl(curPullUrl)
            }
        }
    }


    /**
     * Starts the engine for the current mode with the camera off, leaves any earlier room, then
     * asks for a token. ZEGO logs in once its token arrives; Agora joins through agoraTokenResult
     * and waitJoinChannel.
     */
    fun initPlaySDK() {

        Log.d("TAG======", "1003: -initPlaySDK_${AppConfig.isZegoMode()}--初始化播放器")
        if (AppConfig.isZegoMode()) {
            ZEGOEngine.enableCamera(false)
            ZEGOEngine.createEngine()
            ZEGOEngine.logoutRoom()
            ZEGOEngine.clearTask()
            getZegoToken()

        } else {
            AgoraEngine.enableCamera(false)
            AgoraEngine.createEngine(this)
            AgoraEngine.leaveChannel()
            getAgoraToken()
        }
    }

    /**
     * Emptying curChannelName first stops the Agora path from rejoining the old channel until a
     * new stream key arrives. ZEGO immediately fetches a token for curAnchorInfo, which the caller
     * has already set to the new room.
     */
    fun sdkSwitchRoom() {
        curChannelName = ""
        if (AppConfig.isZegoMode()) {
            ZEGOEngine.clearCDNPlayer()
            ZEGOEngine.clearTask()
            ZEGOEngine.logoutRoom()
            getZegoToken()
        }else{
            AgoraEngine.clearTask()
            AgoraEngine.leaveChannel()
        }

    }

    /**
     * Runs when the current stream starts playing: it hides the cover and sends PKLeftGetStream to
     * the room view model.
     */
    fun toHideCover(){
        delayShowCover()
        vm.sendEvent(RoomEvent.PKLeftGetStream)
        TestLogUtils.log("----拉流成功， 展示画面")

    }

    override fun isFixStatusBar(): Boolean {
        return false
    }

}
