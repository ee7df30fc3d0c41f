/*
 * Drives the host's setup screen before a broadcast: the host picks a cover, a push quality and a
 * room type, then asks RoomViewModel to apply for a live room. Taps become RoomEvents sent to the
 * activity-scoped view model. Its uiState flow fills in the cover and background, and when stream
 * info arrives with stateId 0 it starts a 3-2-1 countdown that ends in NavToPlayEvent. Changing
 * the room type moves the activity's camera TextureView between the activity and the party
 * layouts, and reconfigures the ZEGO or Agora preview. The click handlers, the collector and
 * changeRoomType all share roomType, coverPath and imgUrl.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getCover300
import com.belvolix.live.R
import com.belvolix.live.databinding.FragmentStarPlayBinding
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.viewmodel.RoomViewModel
import com.belvolix.picselector.AlbumHelper
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppFragment
import com.example.common.config.CacheData
import com.example.common.utils.builder.shortToast
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import im.zego.sensetime.SensetimeUtils
import kotlinx.coroutines.launch

/**
 *
 * 开播页面
 *
 * 状态切换逻辑：
 * 虽然是一个页面，但是分为多个个页面；使用状态来进行切换，在不同的状态下对页面各个视图进行显隐
 *
 */
class StartPlayFragment : AppFragment<PlayActivity, FragmentStarPlayBinding>() {

    /**
     * Scoped to the hosting activity, so PlayActivity and its fragments that use
     * activityViewModels share this one RoomViewModel instance.
     */
    private val vm: RoomViewModel by activityViewModels()

    companion object {

        // These values are sent as the room type in ApplyLiveEvent and RoomTypeChangeEvent, passed
        // to setBackgroundRes, and passed to updatePreviewSize as the video config type.
        val roomType_normal = 1      //普通房间
        val roomType_party = 5       //5麦语音房
        val roomType_party_plus = 9  //9麦语音房

        // The type is stored under the key "type", which initUIState reads back, falling back to 1
        // (roomType_normal) when absent.
        fun newInstance(type: Int): StartPlayFragment {
            val f = StartPlayFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Holds either a local album path or the server's room_cover. Empty means no cover, which
     * blocks the start button and shows the placeholder icon.
     */
    private var coverPath: String = "" // 本地封面路径
    private var roomType: Int = roomType_normal // 房间类型
    /**
     * Filled from the host info's room_bg, with null becoming "". changeRoomType passes it to
     * setBackgroundRes on every type switch.
     */
    var imgUrl: String = ""  //房间背景

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentStarPlayBinding {
        return { inflater, parent, attachToParent ->
            FragmentStarPlayBinding.inflate(inflater, parent, attachToParent)
        }
    }

    override fun isFixStatusBar(): Boolean {
        return true
    }

    override fun initUIState() {
        super.initUIState()

        // Host details come back through uiState, where they supply coverPath and imgUrl unless
        // stateId is 0x3001.
        vm.sendEvent(RoomEvent.GetHostDetailEvent(AppConfig.selfId))

        arguments?.let {
            roomType = it.getInt("type", 1)
        }
        /**
         * 点击
         * 开始直播
         */
        mBind.llStart.click {
            //开始直播
            if (coverPath.isEmpty()) {
                // A cover is required before applying. After a failed upload coverPath is cleared
                // again, so this check also catches that case.
                shortToast(R.string.toast_need_upload_cover)
                return@click
            }
            // Uses roomType as it is at tap time, so the last type chosen is the one applied for.
            vm.sendEvent(RoomEvent.ApplyLiveEvent(roomType))
        }

        /**
         * 点击关闭
         */
        mBind.ivClose.click {
            finish()
        }

        /**
         * 点击直播间封面
         */
        mBind.ivCover.click {
            // Cropping starts only when every requested permission is granted. A denial just ends
            // the tap with nothing shown.
            PermissionHelper.requestPermissions(
                requireActivity(), arrayOf(XXPermissionsGroup.MEDIA + XXPermissionsGroup.CAMERA),
                { allGranted ->
                if (allGranted) {
                    AlbumHelper.selectPhotoCut(requireActivity(), 1) {
                        if (it != null) {
                            // coverPath is set before the upload result is known. The
                            // uploadCoverResult observer resets it to "" if the upload fails.
                            coverPath = AlbumHelper.getSelectorPicPath(it)
                            vm.sendEvent(RoomEvent.UploadCoverEvent(coverPath))
                        }
                    }
                }
            })
        }

        /**
         * 点击切换相机
         */
        mBind.ivCameraFlip.click {
            // Engine choice follows AppConfig.isZegoMode here, in rePreView and in
            // updatePreviewSize alike.
            if (AppConfig.isZegoMode) {
                ZEGOEngine.cameraFlip(false)
            } else {
                AgoraEngine.cameraFlip(false)
            }
        }
        // 上次配置的清晰度
        val levelCache = CacheData.pushQuality.get().str2Int(ZEGOEngine.getPush_level_flow())
        //每次进入开播页面时，缓存的清晰度重置为标准清晰度
        CacheData.pushQuality.set(ZEGOEngine.getPush_level_stand().toString())
        // One tab is highlighted only if levelCache equals one of the three levels. A cached value
        // matching none leaves all three unselected.
        mBind.tvQuality1.isSelected = levelCache == ZEGOEngine.getPush_level_high()
        mBind.tvQuality2.isSelected = levelCache == ZEGOEngine.getPush_level_stand()
        mBind.tvQuality3.isSelected = levelCache == ZEGOEngine.getPush_level_flow()
        /**
         * 点击清晰度1
         */
        mBind.tvQuality1.click {
            // Each quality tab clears the other two, saves its level as a string in the cache, and
            // rebuilds the preview with the live push type rather than roomType.
            mBind.tvQuality1.isSelected = true
            mBind.tvQuality2.isSelected = false
            mBind.tvQuality3.isSelected = false
            CacheData.pushQuality.set(ZEGOEngine.getPush_level_high().toString())
            rePreView(ZEGOEngine.getPush_type_live(), ZEGOEngine.getPush_level_high())
        }

        /**
         * 点击清晰度2
         */
        mBind.tvQuality2.click {
            mBind.tvQuality1.isSelected = false
            mBind.tvQuality2.isSelected = true
            mBind.tvQuality3.isSelected = false
            CacheData.pushQuality.set(ZEGOEngine.getPush_level_stand().toString())
            rePreView(ZEGOEngine.getPush_type_live(), ZEGOEngine.getPush_level_stand())
        }

        /**
         * 点击清晰度3
         */
        mBind.tvQuality3.click {
            mBind.tvQuality1.isSelected = false
            mBind.tvQuality2.isSelected = false
            mBind.tvQuality3.isSelected = true
            CacheData.pushQuality.set(ZEGOEngine.getPush_level_flow().toString())
            rePreView(ZEGOEngine.getPush_type_live(), ZEGOEngine.getPush_level_flow())
        }

        /**
         * 点击美颜
         */
        mBind.imgBeauty.click {
            // Beauty needs SensetimeUtils resources loaded first. Opening it hides gpAll, and
            // hideBeauty later shows it again.
            if (!SensetimeUtils.isInitRes) {
                shortToast(R.string.txt_beauty_has_initing)
                return@click
            }
            getAnchorActivity()?.showBeauty()
            mBind.gpAll.visibility = View.GONE
        }

        /**
         * 点击切换房间类型
         */
        //点击直播
        mBind.tvLive.click {
            // A tap on the type already active returns early, so the preview is only re-parented
            // and restarted on a real change. tvParty and imgMic5 both select roomType_party.
            if (roomType == roomType_normal) {
                return@click
            }
            roomType = roomType_normal
            changeRoomType()
        }
        //点击语音派对
        mBind.tvParty.click {
            if (roomType == roomType_party) {
                return@click
            }
            roomType = roomType_party
            changeRoomType()
        }
        //点击5麦语音
        mBind.imgMic5.click {
            if (roomType == roomType_party) {
                return@click
            }
            roomType = roomType_party
            changeRoomType()
        }
        //点击9麦语音
        mBind.imgMic9.click {
            if (roomType == roomType_party_plus) {
                return@click
            }
            roomType = roomType_party_plus
            changeRoomType()
        }

        // Applies the type read from arguments when the screen first opens.
        changeRoomType()
    }

    private fun changeRoomType() {
        // Starts from the cached quality. The party branch overrides it with standard and party
        // plus with flow, while the normal type keeps the cached value.
        var levelCache =
            CacheData.pushQuality.get().str2Int(ZEGOEngine.getPush_level_flow())

        var view: TextureView? = null
        if (roomType == roomType_party) {
            mBind.llQuality.visibility = View.GONE
            if (AppConfig.showMike9Live) {
                mBind.llMicNum.visibility = View.VISIBLE
            }
            mBind.includeParty.root.visibility = View.VISIBLE
            mBind.includePartyPlus.root.visibility = View.GONE
            mBind.imgMic5.isSelected = true
            mBind.imgMic9.isSelected = false
            // The TextureView is detached from its current parent first, because Android refuses
            // to add a View that already has a parent.
            view = getAnchorActivity()?.getTextureView()
            val parent = view?.parent as? ViewGroup
            parent?.removeView(view)

            // Clearing flMain first and inserting at index 0 keeps the preview as the container's
            // only, bottom-most child.
            mBind.includeParty.flMain.removeAllViews()
            mBind.includeParty.flMain.addView(view, 0)
            mBind.indexLive.visibility = View.GONE
            mBind.indexLiveParty.visibility = View.VISIBLE
            levelCache = ZEGOEngine.getPush_level_stand()
        } else if (roomType == roomType_party_plus) {
            mBind.llQuality.visibility = View.GONE
            if (AppConfig.showMike9Live) {
                mBind.llMicNum.visibility = View.VISIBLE
            }
            mBind.includeParty.root.visibility = View.GONE
            mBind.includePartyPlus.root.visibility = View.VISIBLE
            mBind.imgMic5.isSelected = false
            mBind.imgMic9.isSelected = true
            view = getAnchorActivity()?.getTextureView()
            val parent = view?.parent as? ViewGroup
            parent?.removeView(view)

            mBind.includePartyPlus.flMain.removeAllViews()
            mBind.includePartyPlus.flMain.addView(view, 0)
            mBind.indexLive.visibility = View.GONE
            mBind.indexLiveParty.visibility = View.VISIBLE
            // Example: choosing 9 mic sets levelCache to the flow level, so updatePreviewSize
            // configures type 9 with flow.
            levelCache = ZEGOEngine.getPush_level_flow()
        } else {
            mBind.llQuality.visibility = View.VISIBLE
            mBind.llMicNum.visibility = View.GONE
            mBind.includeParty.root.visibility = View.GONE
            mBind.includePartyPlus.root.visibility = View.GONE

            // 将预览视图从语音房布局移回页面
            if (mBind.includeParty.flMain.childCount > 0) {
                val child = mBind.includeParty.flMain.getChildAt(0)
                // Only a TextureView found at index 0 is handed back to the activity. Setting view
                // here is what lets the preview size update run for the normal type.
                if (child is TextureView) {
                    view = child
                    mBind.includeParty.flMain.removeAllViews()
                    getAnchorActivity()?.addTextureView(child)
                }
            }

            if (mBind.includePartyPlus.flMain.childCount > 0) {
                val child = mBind.includePartyPlus.flMain.getChildAt(0)
                if (child is TextureView) {
                    view = child
                    mBind.includePartyPlus.flMain.removeAllViews()
                    getAnchorActivity()?.addTextureView(child)
                }
            }

            // Swaps the live-mode and party-mode index views, which is the reverse of the two
            // party branches.
            mBind.indexLive.visibility = View.VISIBLE
            mBind.indexLiveParty.visibility = View.GONE
        }
        // The background and the view model are both updated for every type, including repeated
        // calls from the initial setup.
        getAnchorActivity()?.setBackgroundRes(roomType, imgUrl)
        vm.sendEvent(RoomEvent.RoomTypeChangeEvent(roomType))

        /**更新预览大小*/
        view?.let {
            // On the first call in normal mode no TextureView is found in either party container,
            // so view is null and the preview is left as it was.
            updatePreviewSize(levelCache, it)
        }
    }


    override fun initObserver() {

        // A false first value means the upload failed: coverPath is cleared so starting is blocked
        // again. The dialog is hidden in either case.
        vm.uploadCoverResult.observe(this) {
            hideDialog()
            if (!it.first) {
                coverPath = ""
            }
        }

        /**
         * 监听vm的uiState，收集中的异常被忽略
         */
        lifecycleScope.launch {
            // runCatching wraps the whole repeatOnLifecycle call, so an exception inside collect
            // ends collection for good instead of restarting it.
            runCatching {
                // Collection runs while the lifecycle is at least CREATED, and restarts if it
                // falls below that and comes back.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.uiState.collect { state ->
                        if (state.coverPath.isNotEmpty()) {
                            // loadCover reads the fragment's own coverPath. state.coverPath being
                            // non-empty only triggers the reload.
                            loadCover()
                        }

                        // 主播信息
                        state.hostInfo?.let { info ->
                            if (state.stateId == 0x3001) {
                                // isOpen is used only in the log line, and nothing else reads it.
                                val isOpen =
                                    roomType != roomType_normal && info.isHardware == 1
                                LogUtils.d("TAG----", "当前房间模式：${roomType}  ___是否硬编${info.isHardware} __开关 ${isOpen}")
                            } else {
                                // Every emission with hostInfo and a stateId other than 0x3001
                                // replaces coverPath with room_cover, including a path the host
                                // just picked.
                                coverPath = info.room_cover
                                loadCover()
                                //加载背景
                                imgUrl = info.room_bg ?: ""
                                getAnchorActivity()?.setBackgroundRes(roomType, imgUrl)
                            }
                        }

                        // 请求推流信息成功
                        if (state.streamInfo != null && state.stateId == 0) {
                            // startStream touches views, so it is run on the main thread.
                            ThreadUtils.runOnUiThread {
                                startStream()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载封面
     */
    private fun loadCover() {
        if (coverPath.isEmpty()) {
            mBind.ivCoverIcon.visibility = View.VISIBLE
        } else {
            // Paths containing "/storage/emulated" are taken as local files and loaded unchanged.
            // Any other value goes through getCover300 first.
            val path =
                if (coverPath.contains("/storage/emulated")) coverPath
                else coverPath.getCover300()
            ImageLoader.display(mBind.ivCover, path)
            mBind.ivCoverIcon.visibility = View.GONE
        }
    }

    /**
     * 开始倒计时
     */
    private fun startStream() {
        // Hides every setup control so only the countdown image stays visible during the
        // animation.
        mBind.gpAll.visibility = View.GONE
        mBind.llQuality.visibility = View.GONE
        mBind.ctlMode.visibility = View.GONE
        mBind.llMicNum.visibility = View.GONE
        // Counts 3, 2, 1, and each step starts the next from its animation's end callback.
        getLiveDownAnimal(3)
    }

    /**
     * 美颜关闭后，隐藏关闭美颜；设置相关全部显示
     */
    fun hideBeauty() {
        mBind.gpAll.visibility = View.VISIBLE
        // Matches loadCover's placeholder rule without reloading the image.
        if (coverPath.isEmpty()) {
            mBind.ivCoverIcon.visibility = View.VISIBLE
        } else {
            mBind.ivCoverIcon.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取房播放页面活动
     */
    private fun getAnchorActivity(): PlayActivity? {
        // Returns null when the fragment is detached or hosted elsewhere. Callers use ?. so their
        // activity actions are then skipped.
        if (activity is PlayActivity) {
            return activity as PlayActivity
        }
        return null
    }

    /**
     * 倒计时动画
     *
     * @param num 数字
     */
    private fun getLiveDownAnimal(num: Int) {
        // A fresh Animation is loaded for each step, so each number gets its own listener and its
        // own num.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_live_start_time_down);

        mBind.imgTimeDown.visibility = View.VISIBLE
        // A num outside 1 to 3 keeps the previous image but still animates and recurses with num -
        // 1.
        when (num) {
            3 -> {
                mBind.imgTimeDown.setImageResource(R.mipmap.live_start_down_3)
            }

            2 -> {
                mBind.imgTimeDown.setImageResource(R.mipmap.live_start_down_2)
            }

            1 -> {
                mBind.imgTimeDown.setImageResource(R.mipmap.live_start_down_1)
            }
        }
        mBind.imgTimeDown.startAnimation(animation);
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Example: with num 3, the end callbacks run steps 2 and 1, and only the end of
                // step 1 sends NavToPlayEvent.
                if (num == 1) {
                    vm.sendEvent(RoomEvent.NavToPlayEvent)
                } else {
                    getLiveDownAnimal(num - 1)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    /**
     * 重新配置预览
     *
     * @param type 直播
     * @param level 分辨率
     */
    fun rePreView(type: Int, level: Int) {
        // In ZEGO mode, a null TextureView leaves the preview stopped after the config change. The
        // Agora path only updates dimensions and never touches the view.
        val videoView: TextureView? = getAnchorActivity()?.getTextureView()

        if (AppConfig.isZegoMode) {
            ZEGOEngine.stopPreview()
            ZEGOEngine.setupVideoConfig(type, level)
            videoView?.let { ZEGOEngine.startPreview(it) }
        } else {
            AgoraEngine.setupVideoDimensions(type, level)
        }
    }

    /**
     * 更新预览尺寸
     *
     * @param level 清晰度
     * @param videoView 视频View
     */
    fun updatePreviewSize(level: Int, videoView: TextureView) {
        // Unlike rePreView, the type passed is the current roomType, for example 5 for the
        // five-mic party.
        if (AppConfig.isZegoMode) {
            ZEGOEngine.stopPreview()
            ZEGOEngine.setupVideoConfig(roomType, level)
            ZEGOEngine.startPreview(videoView)
        } else {
            AgoraEngine.setupVideoDimensions(roomType, level)
        }
    }

}
