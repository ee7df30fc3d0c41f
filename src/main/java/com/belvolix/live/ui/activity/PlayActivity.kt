/*
 * Runs the broadcaster's side of a live room: a setup fragment is shown first, then it is replaced
 * by the live pager fragment when the view model's UI state reports the switch. A streaming engine
 * (ZEGO or Agora, chosen by AppConfig.isZegoMode) is created at start and previews into the
 * activity's texture view. Publishing starts only once both stream info and a token have arrived
 * in the UI state; in ZEGO mode toPublish also arms a one-minute timer that closes the live unless
 * a publisher-state notification cancels it. Engine notifications arriving through Core become
 * room events for the view model, and view-model effects drive dialogs, log collection and system
 * bar styling. The room background is either played by CommonUtils.playSvgaByRoomBackground or,
 * for MP4 urls, downloaded and played as a VAP animation.
 */
package com.belvolix.live.ui.activity

import alirezat775.lib.downloader.Downloader
import alirezat775.lib.downloader.core.OnDownloadListener
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.ThemeManager
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.CommonUtil
import com.belvolix.core.utils.cdnUrl
import com.belvolix.live.R
import com.belvolix.live.databinding.ActivityPlayBinding
import com.belvolix.live.databinding.LayoutViewStubAnimViewBinding
import com.belvolix.live.ui.fragment.PagerLayerFragment
import com.belvolix.live.ui.fragment.StartPlayFragment
import com.belvolix.live.ui.viewmodel.RoomEffect
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.viewmodel.RoomViewModel
import com.belvolix.net.AppViewModel
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.app.CommonDialog
import com.example.common.app.LoadStatus
import com.example.common.app.MessageDialog
import com.example.common.config.CacheData
import com.example.common.utils.CommonUtils
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.padding
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import im.zego.sensetime.SensetimeUtils
import im.zego.sensetime.bean.BeautyItem
import im.zego.sensetime.bean.BeautyOptionsItem
import im.zego.sensetime.bean.LinkageEntity
import im.zego.sensetime.view.widget.BasicEffectView
import im.zego.sensetime.view.widget.EffectType
import im.zego.sensetime.view.widget.FilterView
import im.zego.zegoexpress.constants.ZegoPublisherState
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements INotification so Core can deliver the publish-state events registered in
 * initObserver; the binding inflater gives the base AppActivity its mBind.
 */
class PlayActivity : AppActivity<ActivityPlayBinding>(), INotification {

    private val TAG = "PlayActivity"

    private val vm: RoomViewModel by viewModels()

    var pagerFragment: PagerLayerFragment? = null
    /**
     * Holds the setup fragment only until the live state arrives; it is set to null once the pager
     * fragment replaces it.
     */
    var startLive: StartPlayFragment? = null

    /**
     * Stays null until the first MP4 background inflates the view stub, which is why the non-MP4
     * branch of changeRoomBackground uses safe calls on it.
     */
    var animViewBinding: LayoutViewStubAnimViewBinding? = null

    /**
     * Attempt counter read and incremented only by reApplyPublishInfo.
     */
    var reApplyPublishInfoNum = 0
    /**
     * One buffer shared by appendLog and, through setLogBuilder in createLiveEngine, by whichever
     * engine is in use.
     */
    private val mLog = StringBuilder()
    /**
     * Passed as the token argument to both ZEGOEngine.publishCDN and AgoraEngine.startPublish.
     */
    var zegoToken = ""
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityPlayBinding =
        ActivityPlayBinding::inflate

    /**
     * Set true once the live pager is shown; from then on the back key asks for confirmation
     * instead of leaving.
     */
    var isLiving = false

    private val appVM: AppViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(AppViewModel::class.java)
    }

    /**
     * Read from the intent extra "type" with 1 as default, passed to both fragments and
     * overwritten by RoomTypeChange effects.
     */
    var curRoomType = 1

    /**
     * Builds the setup fragment for curRoomType, creates the engine so its preview starts on
     * tvPlay, and wires the beauty and filter panels straight to SensetimeUtils.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            curRoomType = it.getIntExtra("type", 1)
        }
        startLive = StartPlayFragment.newInstance(curRoomType)
        replaceFragment(startLive!!)
        createLiveEngine()
        // A tap on the overlay container closes the beauty panel; once live, startLive is null and
        // the second call does nothing.
        mBind.includeFair.rlFairContainer.click {
            mBind.includeFair.rlFairContainer.visibility = View.GONE
            startLive?.hideBeauty()
        }
        mBind.includeFair.bottomMenuView.beautyView.setListener(object :
            BasicEffectView.Listener {
            // Each slider move applies the strength at once; fromUser is not checked, so changes
            // made in code are applied too.
            override fun onProgressChangedBasicEffect(
                contentEntity: BeautyItem,
                progress: Float,
                fromUser: Boolean
            ) {
                SensetimeUtils.setBasicBeauty(contentEntity, progress)
            }

            // Reset takes the default strength map for the selected tab's type, shows it in the
            // view and stores it through saveBeautyInfo.
            override fun onClickResetBasicEffect(currentTitleData: BeautyOptionsItem) {
                val strengthMap = EffectType.getStrengthMap(currentTitleData.type)
                mBind.includeFair.bottomMenuView.beautyView.setHighLight(
                    null,
                    null,
                    strengthMap
                )
                SensetimeUtils.saveBeautyInfo(strengthMap)
            }
        })
        mBind.includeFair.bottomMenuView.filterView.setListener(object :
            FilterView.Listener {
            override fun onItemClickFilter(
                position: Int,
                titleEntity: BeautyOptionsItem?,
                contentEntity: LinkageEntity,
                selected: Boolean,
                strength: Float,
                adapter: RecyclerView.Adapter<*>
            ) {
                // The selected flag is not checked, so any item click applies that filter at the
                // given strength.
                SensetimeUtils.setFilter(contentEntity, strength)
            }

            override fun onClickClearFilter() {
                SensetimeUtils.clearFilter()
            }

            override fun onProgressChangedFilter(
                titleEntity: BeautyOptionsItem,
                seekBar: SeekBar?,
                progress: Float,
                fromUser: Boolean
            ) {
                // Slider changes adjust only the strength of the current filter.
                SensetimeUtils.setFilter(progress)
            }
        })
    }

    /**
     * Two collectors run while the activity is at least CREATED, one for UI state and one for
     * one-off effects; the outer try ends a collector quietly, while the inner try in the state
     * collector logs a failure for one state and keeps collecting.
     */
    override fun initObserver() {
        lifecycleScope.launch {
            try {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.uiState.collect { state ->
                        try {
                        // When stateId equals 12289 the setup fragment is replaced by the live
                        // pager, the activity is marked living and AppConfig records live status
                        // 1, which onDestroy resets to 0.
                        if (state.stateId == 12289) {//跳转正式播放页
                            LogUtils.d("TAG======", "initObserver: =====${curRoomType}=======")
                            pagerFragment = PagerLayerFragment.newInstance(curRoomType)
                            replaceFragment(pagerFragment!!)
                            // The replace destroys the fragment, and it is nulled here. onKeyDown still
                            // treats a null startLive as not detached and checks the beauty panel.
                            startLive = null
                            isLiving = true
                            AppConfig.setCurLiveStatus(1)
                            LogUtils.d("TAG====", "EVENT_NAV_TO_PLAY: ==============")
                        }

                        // Only LoadLoading shows the indicator; failed and error states also open
                        // a non-cancelable dialog whose confirm closes the live.
                        if (state.loadStatus is LoadStatus.LoadInit) {
                            hideLoad()
                        } else if (state.loadStatus is LoadStatus.LoadLoading) {
                            showLoad()
                        } else if (state.loadStatus is LoadStatus.LoadFinish) {
                            hideLoad()
                        } else if (state.loadStatus is LoadStatus.LoadFailed) {
                            // The failure's errCode is inserted into the localized contact-support
                            // message.
                            val errCode = (state.loadStatus as LoadStatus.LoadFailed).errCode
                            val msg = ThemeManager.getLocalString(
                                R.string.txt_service_error_need_contact,
                                errCode.toString()
                            )
                            showMsg(msg)
                            hideLoad()
                        } else if (state.loadStatus is LoadStatus.LoadError) {
                            val stringRes = getString(R.string.txt_need_re_open)
                            showMsg(stringRes)
                            hideLoad()
                        } else {
                            hideLoad()
                        }
                        // Stream info is stored before the token is handled, so a state carrying
                        // both publishes with the new info; a token that arrives while streamInfo
                        // is still null makes toPublish do nothing.
                        state.streamInfo?.let {
                            streamInfo = it
                        }
                        // Each emitted state with a non-null token calls toPublish, which
                        // publishes and restarts the timer whenever stream info is present.
                        state.zegoToken?.let {
                            RoomLogUtils.log("initObserver: ===获取到了即构token")
                            zegoToken = it
                            toPublish()
                        }
                        } catch (e: Throwable) {
                            LogUtils.e(TAG, e)
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
        lifecycleScope.launch {
            try {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.effect.collect { effect ->
                        if (effect is RoomEffect.LogEffect) {
                            appendLog(effect.name, effect.event)
                        } else if (effect is RoomEffect.CloseEffect) {
                            showCloseTip()
                        } else if (effect is RoomEffect.LoadErrorEvent) {
                            val stringRes = getString(R.string.txt_need_re_open)
                            showMsg(stringRes)
                            hideLoad()
                        } else if (effect is RoomEffect.RoomTypeChange) {
                            LogUtils.d(
                                "TAG======",
                                "initObserver: =============="+effect.roomType+"====="
                            )
                            // Room types 5 and 9 call setSystemBarLight(false), every other type
                            // true; setBackgroundRes picks the party background for the same two
                            // types.
                            if(effect.roomType == 5 || effect.roomType == 9){
                                setSystemBarLight(false)
                            }else{
                                setSystemBarLight(true)
                            }
                            curRoomType = effect.roomType
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }


        // Subscribes to the key pair handled in onNotifyEvent; the subscription lasts until
        // onDestroy unregisters it.
        Core.registerEvent(
            "eventLiveStateChange",
            "eventPublishStateChange",
            this
        )
    }

    /**
     * Replaces whatever is in main_container, tagged by class simple name; commitAllowingStateLoss
     * lets the swap happen after state is saved, which can occur because the state collector keeps
     * running while the activity is stopped but still CREATED.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.window_right_in,
            R.anim.window_ios_out,
            R.anim.window_right_in,
            R.anim.window_ios_out
        )
        transaction.replace(R.id.main_container, fragment, fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }


    /**
     * Each entry is a timestamp, the name, a separator and the event, one per line; the buffer
     * keeps growing for the activity's lifetime.
     */
    private fun appendLog(name: String, event: String) {
        mLog.append(CommonUtil.getCurrentStampToDate())
            .append(name).append(">>>>>>>>>")
            .append(event).append("\n")
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The beauty panel wins for any key code, not only back: while it is visible the key is
        // consumed and the panel hidden.
        if (startLive?.isDetached != true && isBeautyShow()) {
            startLive?.hideBeauty()
            hideBeauty()
            return true
        }
        // After going live, back opens the close confirmation instead of finishing.
        if (isLiving && keyCode == KeyEvent.KEYCODE_BACK) {
            showCloseTip()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Non-cancelable dialog with no cancel button; its only exit is confirm, which dismisses it
     * and sends CloseLiveEvent.
     */
    private fun showMsg(msg: String) {
        RoomLogUtils.log("错误弹窗，点击关闭：${msg}")
        MessageDialog.Builder(this)
            .setMessage(msg)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancel(null)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: CommonDialog?) {
                    dialog?.dismiss()
                    vm.sendEvent(RoomEvent.CloseLiveEvent)
                }
            })
            .show()
    }

    /**
     * Unlike showMsg this dialog can be cancelled, and confirm sends CloseLiveEvent without
     * dismissing it here.
     */
    private fun showCloseTip(msg: String = ThemeManager.getLocalString(R.string.sure_close_live)) {
        RoomLogUtils.log("主动点击关闭：")
        MessageDialog.Builder(this)
            .setMessage(msg)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: CommonDialog?) {
                    vm.sendEvent(RoomEvent.CloseLiveEvent)
                }
            })
            .show()
    }


    /**
     * Stops the engine, drops the Core subscription, closes the pager's socket if live, cancels a
     * pending background download and resets both live status and SDK mode in AppConfig to 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        destoryLiveEngine()
        Core.unRegisterEvent(this)
        pagerFragment?.closeSocket()
        backgroundDowner?.cancelDownload()
        AppConfig.setCurLiveStatus(0)
        AppConfig.setCurLiveSdkMode(0)
    }

    /**
     * Timer started by startliveStreamCheck; onNotifyEvent cancels it when the publisher state
     * becomes NO_PUBLISH or PUBLISHING.
     */
    var liveStreamJob: Job? = null

    //开启一个倒计时，如果一分钟以后还没连接上推流服务器，就关闭直播
    fun startliveStreamCheck() {
        // Only ZEGO mode arms the timer; the earlier job is cancelled first so repeated publishes
        // keep one 60000 ms timer, and a cancel during the delay returns without closing.
        if (AppConfig.isZegoMode) {
            liveStreamJob?.cancel()
            liveStreamJob = lifecycleScope.launch {
                try {
                    delay(60 * 1000)
                } catch (e: Throwable) {
                    return@launch
                }
                try {
                    RoomLogUtils.log("startliveStreamCheck: =====倒计时结束了， 还没推流成功， 结束直播")
                    vm.sendEvent(RoomEvent.CloseLiveEvent)
                } catch (e: Throwable) {

                }
            }
        }
    }

    /**
     * Last stream info from the view model; toPublish reads room_id, url, stream_key and
     * live_round_id from it.
     */
    var streamInfo: ApplyLiveResult? = null

    /**
     * ZEGO publishes to the CDN url under stream_key; the Agora call gets no url and takes the
     * stream key as a string. Both receive the token, room id, AppConfig.selfId and live_round_id.
     */
    fun toPublish() {
        streamInfo?.let {
            LogUtils.d("TAG======", "toPublish: 即构流名${it.stream_key}---推流地址${it.url}--")
            if (AppConfig.isZegoMode) {
                ZEGOEngine.publishCDN(
                    zegoToken,
                    it.room_id,
                    AppConfig.selfId,
                    it.url,
                    it.stream_key,
                    false,
                    it.live_round_id,
                )

            } else {
                AgoraEngine.startPublish(
                    zegoToken,
                    it.room_id,
                    AppConfig.selfId,
                    it.stream_key.toString(),
                    it.live_round_id
                )
            }
            startliveStreamCheck()
        }
    }

    fun reApplyPublishInfo() {
        // Only counts attempts: calls one to three raise the counter from 0 to 3, and the fourth
        // call sends PublishErrEvent(1003021) and returns with the counter left at 3.
        if (reApplyPublishInfoNum > 2) {
            vm.sendEvent(RoomEvent.PublishErrEvent(1003021))
            return
        }
        RoomLogUtils.log("推流失败了，准备切换流地址，:")
        reApplyPublishInfoNum++
    }

    /**
     * Handles only the eventLiveStateChange/eventPublishStateChange pair with a non-null map;
     * errorCode and state are checked separately, so one notification can both report an error and
     * cancel the timer. The casts require errorCode to be an Int and state a ZegoPublisherState,
     * or a ClassCastException is thrown.
     */
    override fun onNotifyEvent(key: String?, subKey: String?, param: MutableMap<String, Any>?) {
        if (key == "eventLiveStateChange" && subKey == "eventPublishStateChange" && param != null) {
            val errorCode = param["errorCode"]
            if (errorCode != null) {
                errorCode as Int
                // Four codes are forwarded unchanged as PublishErrEvent, three others become
                // PublishTipEvent with a localized message, and any other code is ignored.
                if (errorCode == 1003001) {
                    vm.sendEvent(RoomEvent.PublishErrEvent(1003001))
                } else if (errorCode == 1003011) {
                    vm.sendEvent(RoomEvent.PublishErrEvent(1003011))
                } else if (errorCode == 1003021) {
                    vm.sendEvent(RoomEvent.PublishErrEvent(1003021))
                } else if (errorCode == 1003040) {
                    vm.sendEvent(RoomEvent.PublishErrEvent(1003040))
                } else if (errorCode == 1003020) {
                    val stringRes = getString(R.string.publish_state_retry)
                    vm.sendEvent(RoomEvent.PublishTipEvent(stringRes))
                } else if (errorCode == 9009001) {
                    val stringRes = getString(R.string.publish_state_1)
                    vm.sendEvent(RoomEvent.PublishTipEvent(stringRes))
                } else if (errorCode == 9009002) {
                    val stringRes = getString(R.string.publish_state_2)
                    vm.sendEvent(RoomEvent.PublishTipEvent(stringRes))
                }

            }
            val state = param["state"]
            if (state != null) {
                state as ZegoPublisherState
                // Either state ends the one-minute timer, so it fires only if neither arrives
                // within 60 seconds of the last toPublish.
                if (state == ZegoPublisherState.NO_PUBLISH || state == ZegoPublisherState.PUBLISHING) {
                    liveStreamJob?.cancel()
                }
            }
        }
    }

    fun getTextureView(): TextureView {
        // The same TextureView that createLiveEngine passes to startPreview.
        return mBind.tvPlay
    }

    fun setBackgroundRes(res: Int, url: String?) {
        // A non-empty url takes precedence over res; otherwise res is read as a room type, with 5
        // and 9 giving the party background and every other value, such as 1, the PK background.
        if (!url.isNullOrEmpty()) {
            changeRoomBackground(url)
        } else {
            when (res) {
                5 -> {
                    mBind.imgRoomBackground.setImageResource(R.mipmap.bg_live_party)
                }
                9 -> {
                    mBind.imgRoomBackground.setImageResource(R.mipmap.bg_live_party)
                }
                else -> {
                    mBind.imgRoomBackground.setImageResource(R.mipmap.bg_room_pk)
                }
            }
        }

    }

    fun addTextureView(view: View) {
        // Index 0 puts the view behind the existing children of flVideoLayout.
        mBind.flVideoLayout.addView(view, 0)
    }

    fun getFirstView(): View {
        // Casts the root to ViewGroup and returns its first child.
        return (mBind.root as ViewGroup).getChildAt(0)
    }

    fun showBeauty() {
        mBind.includeFair.rlFairContainer.visibility = View.VISIBLE
    }

    fun hideBeauty() {
        mBind.includeFair.rlFairContainer.visibility = View.GONE
    }

    fun isBeautyShow(): Boolean {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
        return mBind.includeFair.rlFairContainer.visibility == View.VISIBLE
    }

    override fun getStatusAndNavugationHeight(statusHeight: Int, navigationHeight: Int) {
        mBind.includeFair.bottomMenuView.apply {
            // Pads the beauty menu's bottom by the navigation bar height so the bar does not cover
            // it.
            padding(bottom = navigationHeight)
        }
    }

    override fun isFixStatusBar(): Boolean {
        return false
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so this activity always renders with fontScale 1, ignoring the
        // system font-size setting.
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    private fun getConfigurationContext(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }

    private fun changeRoomBackground(imgUrl: String) {
        // Only a url ending in the lowercase .mp4 suffix is played as a VAP animation; for example
        // ".MP4" goes to the other branch, which stops and hides the animation view and hands the
        // url to the image background.
        if (imgUrl.endsWith(".mp4")) {//Vap 动画
            // ViewStub.inflate works only once, so the binding is kept and reused for later MP4
            // backgrounds.
            if (animViewBinding == null) {
                animViewBinding =
                    DataBindingUtil.bind<LayoutViewStubAnimViewBinding>(
                        mBind.viewStubAnimView.viewStub!!.inflate()
                    )
            }

            animViewBinding?.apply {
                playVap(amvRoomBackground, imgUrl)
            }


        } else {
            animViewBinding?.amvRoomBackground?.stopPlay()
            animViewBinding?.amvRoomBackground?.visibility = View.GONE
            CommonUtils.playSvgaByRoomBackground(mBind.imgRoomBackground, imgUrl)
        }
    }

    fun stopbackSvgaPlay() {
        // Hides the image background so it does not show beneath a VAP animation.
        mBind.imgRoomBackground.stopAnimation()
        mBind.imgRoomBackground.visibility = View.GONE
    }

    var backgroundDowner: Downloader? = null
    /**
     * Sets up the view on the UI thread to loop muted with center-crop scaling. A cached file in
     * fileDownloadDir is played at once; otherwise the file is downloaded under its name plus
     * downingSuffix and renamed on completion, so a partial download does not pass the cached-file
     * check.
     */
    fun playVap(animView: AnimView, url: String) {
        ThreadUtils.runOnUiThread {
            //设置填充模式为CENTER_CROP，直播背景图占满全屏
            animView.setScaleType(ScaleType.CENTER_CROP)
            animView.setAnimListener(object : IAnimListener {
                // A playback failure falls back to the PK background image, switched back onto the
                // UI thread.
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    ThreadUtils.runOnUiThread {
                        mBind.imgRoomBackground.visibility = View.VISIBLE
                        mBind.imgRoomBackground.setImageResource(R.mipmap.bg_room_pk)
                    }
                }

                override fun onVideoComplete() {

                }

                override fun onVideoDestroy() {

                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                }

                override fun onVideoStart() {

                }
            })
            // Int.MAX_VALUE as loop count keeps the background repeating for the activity's
            // lifetime.
            animView.setLoop(Int.MAX_VALUE)

            //静音播放
            animView.setMute(true)

            LogUtils.d("TAG====", "房间背景playVap: =====" + url)
            val fileName = CommonUtils.getCarFileName(url)
            var isExist = false
            isExist = FileUtils.isFileExists(File(AppConfig.fileDownloadDir, fileName))

            if (!isExist) {
                val fileDir = AppConfig.fileDownloadDir
                var downingFileName = fileName + downingSuffix
                val downingFileDir = File(fileDir, downingFileName)
                // A partial file left by an earlier download is deleted so the new download starts
                // fresh.
                if (FileUtils.isFileExists(downingFileDir)) {
                    downingFileDir.delete();
                }

                val dirFile = File(fileDir)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }

                // One background download at a time: starting another cancels the previous one.
                backgroundDowner?.cancelDownload();
                backgroundDowner =
                    Downloader.Builder(Utils.getApp(), cdnUrl(url))
                        .fileName(downingFileName, "")
                        .downloadDirectory(fileDir)
                        .downloadListener(object : OnDownloadListener {
                            override fun onCompleted(downFile: File?, url: String) {
                                // If the cached name is x.mp4, the file downloads as x.mp4_down
                                // and is renamed to x.mp4; replace removes every "_down", so a
                                // name that already contains it gets shorter as well.
                                downingFileName = downingFileName.replace(downingSuffix, "");
                                val tempFile = File(fileDir, downingFileName)
                                downFile?.renameTo(tempFile)
                                playVap2(animView, tempFile)
                            }

                            override fun onFailure(reason: String?, url: String) {
                                // A failed download falls back to the PK background image.
                                mBind.imgRoomBackground.visibility = View.VISIBLE
                                mBind.imgRoomBackground.setImageResource(R.mipmap.bg_room_pk)
                            }

                            override fun onProgressUpdate(
                                percent: Int,
                                downloadedSize: Int,
                                totalSize: Int
                            ) {

                            }

                            override fun onStart(url: String) {

                            }

                            override fun onCancel() {

                            }

                            override fun onPause() {
                            }

                            override fun onResume() {
                            }
                        })
                        .build()
                backgroundDowner?.download()
            } else {
                playVap2(animView, File(AppConfig.fileDownloadDir, fileName))
            }
        }

    }


    /**
     * Marks an incomplete download; it is initialized at construction, before playVap can run.
     */
    private val downingSuffix = "_down"

    /**
     * Shows the animation view, stops and hides the image background, then starts playing the
     * file.
     */
    fun playVap2(animView: AnimView, file: File) {
        animView.visibility = View.VISIBLE
        stopbackSvgaPlay()
        animView.startPlay(file)
    }

    /**
     * 创建直播引擎
     */
    fun createLiveEngine() {
        if (AppConfig.isZegoMode) {
            // Push quality comes from the cached pushQuality string, with ZEGO's standard level as
            // the fallback in str2Int; the Agora branch uses the same ZEGO constants.
            val quality = CacheData.pushQuality.get().str2Int(ZEGOEngine.getPush_level_stand())
            ZEGOEngine.createEngine(
                application,
                ZEGOEngine.getPush_type_live(),
                quality
            )
            ZEGOEngine.logoutRoom()
            ZEGOEngine.setLogBuilder(mLog)
            ZEGOEngine.startPreview(mBind.tvPlay)
        } else {
            val quality = CacheData.pushQuality.get().str2Int(ZEGOEngine.getPush_level_stand())
            AgoraEngine.createEngine(
                this,
                ZEGOEngine.getPush_type_live(),
                quality,
            )
            AgoraEngine.startPreview(mBind.tvPlay)
            AgoraEngine.setLogBuilder(mLog)
        }

    }

    /**
     * 销毁直播引擎
     */
    fun destoryLiveEngine() {
        // Both branches stop publishing and sound; only the ZEGO branch also clears the engine,
        // between the two.
        if (AppConfig.isZegoMode) {
            ZEGOEngine.stopPublishing()
            ZEGOEngine.clearEngine()
            ZEGOEngine.stopSound()
        } else {
            AgoraEngine.stopPublishing()
            AgoraEngine.stopSound()
        }
    }

}
