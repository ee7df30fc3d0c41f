/*
 * Keeps the gift catalogue in memory as categories split into pages of eight, tracks which gift is
 * selected, and plays incoming gifts one at a time on an SVGA view, a VAP AnimView or an
 * alpha-video player. Gifts enter through addGift into the giftLoop queue. playGift picks a player
 * by the resource suffix, and each player's finish or failure callback calls nextGift, which
 * dequeues the next gift. setupPlayView must register the views before playback, and the upIndex
 * counter lets late download or decode callbacks from before a reset be dropped. A separate chain
 * preloads flagged gift files in the background, at most three downloads at a time.
 */
package com.example.common.utils

import alirezat775.lib.downloader.Downloader
import alirezat775.lib.downloader.core.OnDownloadListener
import android.media.MediaPlayer
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.cdnUrl
import com.belvolix.core.utils.getImgUrl
import com.belvolix.net.bean.api.result.BagGiftInfo
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.api.result.GiftPanInfo
import com.belvolix.net.bean.api.result.GiftResult
import com.example.common.R
import com.example.common.audioplayer.SvgaZegoAudioPlayer
import com.example.common.config.CacheData
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.math.ceil
import com.ss.ugc.android.alpha_player.model.ScaleType as AlphaScaleType

/**
 * Singleton, so the queue, selection and views are shared by every screen that uses it; the
 * release and reset methods decide which of this state is cleared.
 */
object GiftManager {

    /**
     * One panel per category, each holding pages (inner lists) of gifts built by initGiftData; the
     * bag panel, when present, is appended last.
     */
    var giftList = mutableListOf<GiftPanInfo>()
    /**
     * Panel, page and position of the gift most recently selected through chooseOne.
     */
    var lastPageInfo = Triple<Int, Int, Int>(0, 0, 0)
    /**
     * Raw categories as last passed to setUpGiftData; findGiftById, giftTypeList and initBagGift
     * read from here rather than from giftList.
     */
    private val giftResult = mutableListOf<GiftResult>()
    /**
     * FIFO queue of gifts waiting to be shown; playGift takes from the head.
     */
    var giftLoop = mutableListOf<GiftInfo>()
    /**
     * Set to true when a play begins and back to false by nextGift, resetView and releaseView;
     * playGift dequeues only while it is false.
     */
    var isPlaying: Boolean = false
    var svga: SVGAImageView? = null
    var animView: AnimView? = null
    public var listener: OnPlayEndListener? = null
    var giftPlayListener: onGiftPlayListener? = null
    var mediaPlayer: MediaPlayer? = null

    var loadGift = false;


    val giftData get() = giftResult


    /**
     * Linear scan over every category in load order, returning the first gift whose id matches, or
     * null when no category holds that id.
     */
    fun findGiftById(id: Int): GiftInfo? {
        for (result in giftResult) {
            for (info in result.list) {
                if (info.id == id) {
                    return info
                }
            }
        }
        return null
    }

    //设置默认选中送的礼物
    fun setupDefaultChooseGift(giftid: Int) {
        // The three counters track panel, page and position so the first match can be passed to
        // chooseOne; if nothing matches, the current selection is left unchanged.
        var index = 0
        for (panInfo in giftList) {
            var index1 = 0
            for (gList in panInfo.list) {
                var index2 = 0
                for (gift in gList) {
                    if (gift.id == giftid) {
                        chooseOne(index, index1, index2)
                        return
                    }
                    index2++
                }
                index1++
            }
            index++
        }
    }


    fun getGiftNameById(id: Int): String {
        // Falls back to the generic localized gift label when the id is unknown.
        return findGiftById(id)?.title ?: resString(R.string.txt_gift)
    }

    fun getGiftUrlById(id: Int): String {
        // Returns an empty string when the gift or its icon path is missing.
        return findGiftById(id)?.resource_paths?.icon ?: ""
    }

    /**
     * Generation counter, raised by setupPlayView and resetView; each play method captures it, and
     * its async completion compares against the current value to ignore results that belong to an
     * earlier screen or reset.
     */
    var upIndex = 0;
    private const val maxGiftCount = 30
    fun addGift(gift: GiftInfo) {
        // The size check runs before the add, so the queue can hold 31 entries: at size 30 the
        // check fails and the add brings it to 31, and from then on each add first drops the
        // oldest gift.
        if (giftLoop.size > maxGiftCount) {
            giftLoop.removeAt(0)
        }
        giftLoop.add(gift)
        playGift()
    }

    /**
     * Does nothing while a gift is playing; because every finish path calls nextGift, which calls
     * back here, the queue drains one gift at a time.
     */
    fun playGift() {
        if (giftLoop.isNotEmpty()) {
            if (!isPlaying) {
                var gift = giftLoop.removeAt(0)
                var cur = gift.resource_paths.webp
                //mp4的
                if (isMp4(cur)) {
                    playVap(gift, upIndex)
                } else { //svga的
                    playSvga(gift, upIndex)
                }
            }
        }
    }


    /**
     * Clears the playing flag before notifying the listener and dequeuing, otherwise playGift
     * would refuse to start the next gift.
     */
    fun nextGift() {
        isPlaying = false
        listener?.playEnd()
        playGift()
    }


    //使用网络的形式
    fun playSvga(gift: GiftInfo, index: Int) {
        Log.d("SVGASoundManager", "playSvga: --------SVGASoundManager:$index")
        // Set before the asynchronous decode starts, so a gift added meanwhile waits in the queue
        // instead of starting a second play.
        isPlaying = true
        var webp = gift.resource_paths.webp
        // Cancels any background preload of the same URL so the two do not fetch the same resource
        // at once.
        removeDownTask(webp)
        giftPlayListener?.getZegoAudioPlayer()
        val parser = SVGAParser.shareParser()
        parser.decodeFromURL(URL(cdnUrl(webp)), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {

                // A reset or new screen since this decode began has raised upIndex, so the decoded
                // video is discarded rather than shown on the current view.
                if (index != upIndex) {
                    return
                }
                svga?.setVideoItem(videoItem)
                svga?.startAnimation()
                // Gifts with a separate media path get their sound played through playMediaFile
                // alongside the animation.
                if (gift.resource_paths.media.length > 0) {
                    playMediaFile(gift.resource_paths.media)
                }
                listener?.playStart(gift)
            }

            override fun onError() {
                // A decode failure still advances the queue, so one broken resource does not stall
                // later gifts.
                nextGift()
            }
        })

        // These run synchronously right after the decode request, so the previous animation is
        // cleared before the new video item arrives.
        svga?.stopAnimation()
        svga?.clear()
        System.gc()
        // The callback is replaced on every play; its onFinished is what stops the sound, clears
        // the frame and moves the queue on.
        svga?.setCallback(object : SVGACallback {
            override fun onFinished() {
                mediaPlayer?.stop()
                svga?.clear()
                nextGift()
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(p0: Int, p1: Double) {

            }

        })
    }

    /**
     * Case-sensitive suffix test, so a path such as "a.MP4" returns false and is treated as SVGA.
     */
    fun isMp4(url: String): Boolean {
        //是mp4的
        return url.endsWith(".mp4")
    }

    /**
     * Always stops the SVGA, VAP and sound playback and resets isPlaying; the queue, views and
     * listener are dropped only when the caller passes the AnimView currently registered.
     */
    fun releaseView(anim: AnimView) {
        svga?.stopAnimation()
        svga?.clear()
        animView?.stopPlay()
        alphaVideo = null
        isPlaying = false
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        releasePlayerController()
        if (anim == animView) {  //只有方法调用传递过来的是一样的才是同个界面，否则是分开的界面的
            giftLoop.clear()
            svga = null
            animView = null
            listener = null
            alphaVideo = null
        }
    }


    /**
     * Acts only while an alpha view is held: it detaches that view from the controller, releases
     * the controller and forgets the view.
     */
    fun releasePlayerController() {
        alphaVideo?.let {
            playerController?.detachAlphaView(it)
            playerController?.release()
            alphaVideo = null
        }
    }


    var alphaVideo: ViewGroup? = null  //mp4礼物的
    var playerController: PlayerController? = null  //mp4统一的控制器
    /**
     * Must run before any gift plays, since the play methods reach the views only through these
     * fields. It wires the VAP completion into the queue, builds an alpha PlayerController on the
     * view's context and lifecycle, and attaches the alpha container.
     */
    fun setupPlayView(svga: SVGAImageView, animView: AnimView, life: LifecycleOwner, alphaVideo: ViewGroup) {
        GiftManager.svga = svga
        GiftManager.animView = animView
        this.alphaVideo = alphaVideo
        animView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                LogUtils.d("TAG====", "onFailed: =========$errorMsg")
            }

            override fun onVideoComplete() {
                // Reports the hash of the last started VAP path, or 0 when none was set, so the
                // host can pair it with the path given to onAnimalStart.
                giftPlayListener?.onAnimalStop(curGiftVapPath?.hashCode() ?: 0)
                nextGift()
            }

            override fun onVideoStart() {

            }

            override fun onVideoDestroy() {
                // nothing
            }

            //播放到某一帧时回调
            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }
        })

        //初始化alpha播放器
        val configuration = Configuration(svga.context, life)
        // 创建一个 PlayerController
        playerController = PlayerController.get(configuration, DefaultSystemPlayer())
        // alphaVideoView是PlayerController的实际载体
        //设置播放监听
        playerController?.setPlayerAction(object : IPlayerAction {
            override fun startAction() {
                LogUtils.d("TAG====", "onFailed:222 =========startAction")
            }

            override fun endAction() {
                LogUtils.d("TAG====", "onFailed:111 =========endAction")
                // The alpha player's end action drives the queue the same way the other players'
                // completions do.
                nextGift()
            }

            override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: AlphaScaleType) {
            }
        })
        //监控播放
        playerController?.setMonitor(object : IMonitor {
            override fun monitor(result: Boolean, playType: String, what: Int, extra: Int, errorInfo: String) {
                Log.d("mMonitor", "monitor: ===========$result---$playType---$errorInfo")
            }

        })

        playerController?.attachAlphaView(alphaVideo)

        // A newly registered screen starts with an empty queue, and the raised upIndex makes
        // callbacks from downloads started for the previous views return early.
        giftLoop.clear()
        upIndex++;
    }


    //刷新
    fun resetView() {
        // Raised first so any decode or download still in flight sees a stale index and does not
        // start playing after the reset.
        upIndex++
        svga?.stopAnimation()
        svga?.clear()
        animView?.stopPlay()
        playerController?.stop()
        // Views and listeners stay registered, so a later addGift plays again without another
        // setupPlayView.
        giftLoop.clear()
        isPlaying = false
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }


    /**
     * Absolute path of the VAP file most recently started; its hash is sent with onAnimalStop.
     */
    internal var curGiftVapPath: String? = null
    /**
     * Runs on the UI thread because it touches the AnimView. A cached file plays at once;
     * otherwise the file is downloaded under a temporary name, renamed, and played only if no
     * reset happened in between.
     */
    fun playVap(gift: GiftInfo, index: Int) {
        ThreadUtils.runOnUiThread {
            animView?.setScaleType(ScaleType.CENTER_CROP)
            if (AppConfig.isZegoMode()) {
                // In Zego mode the VAP track is muted.
                animView?.setMute(true)
            }

            isPlaying = true
            LogUtils.d("TAG====", "playVap: =====" + gift.title + "===" + gift.id)

            var giftFileName = CommonUtils.getGiftFileName(gift)
            var path = giftFileName
            // Uses the same CommonUtils.getGiftFileName name and directory that preloadGiftFile
            // uses for mp4 gifts, so a preloaded file is found here.
            val file = File(AppConfig.fileDownloadDir, path)
            if (!FileUtils.isFileExists(file)) {
                var webp = gift.resource_paths.webp
                var dir: String = AppConfig.fileDownloadDir
                // A preload of this URL would write to the same temporary file, so it is cancelled
                // before this download starts.
                removeDownTask(webp)
                // The suffix keeps a half-written file from passing the existence check above; it
                // is removed only after a complete download.
                var fileName = giftFileName + downingSuffix
                val downFile = File(dir, fileName)
                // A leftover partial file from an interrupted download is deleted so the new
                // download starts clean.
                if (FileUtils.isFileExists(downFile)) {
                    downFile.delete()
                }
                val fileDir = File(dir)
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                val downloader = Downloader.Builder(Utils.getApp(), cdnUrl(webp))
                    .fileName(fileName, "")
                    .downloadDirectory(dir)
                    .downloadListener(object : OnDownloadListener {
                        override fun onStart(url: String) {

                        }

                        override fun onPause() {

                        }

                        override fun onResume() {

                        }

                        override fun onCancel() {

                        }

                        override fun onFailure(reason: String?, url: String) {
                            // A failed download still advances the queue and reports a stop with
                            // hash 0.
                            nextGift()
                            giftPlayListener?.onAnimalStop(0)
                        }

                        override fun onCompleted(file: File?, url: String) {
                            // The rename happens before the index check, so even a file fetched
                            // for a stale play stays cached under its final name for next time.
                            fileName = fileName.replace(downingSuffix, "")
                            val endFile = File(dir, fileName)
                            file?.renameTo(endFile)
                            // Returns without calling nextGift; after a reset isPlaying is already
                            // false, so the queue can still move on.
                            if (upIndex != index) {
                                return
                            }
                            //开始播放
                            curGiftVapPath = endFile.absolutePath
                            animView?.startPlay(endFile)
                            giftPlayListener?.onAnimalStart(endFile.absolutePath)
                            listener?.playStart(gift)
                        }

                        override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {

                        }
                    })
                    .build()
                downloader.download()
            } else {
                // Cached path: playStart is sent before playback starts here, while the download
                // path sends it after startPlay.
                val giftFile = File(AppConfig.fileDownloadDir, giftFileName)
                listener?.playStart(gift)
                curGiftVapPath = giftFile.absolutePath
                animView?.startPlay(giftFile)
                giftPlayListener?.onAnimalStart(giftFile.absolutePath)
            }
        }
    }

    /**
     * Follows the same cache-or-download flow as playVap, but plays through the alpha
     * PlayerController via startVideoAnimation, and a failed download only advances the queue,
     * with no onAnimalStop.
     */
    fun playAlphaVideo(gift: GiftInfo, index: Int) {
        ThreadUtils.runOnUiThread {
            isPlaying = true
            LogUtils.d("TAG====", "playAlphaVideo: =====" + gift.title + "===" + gift.id)

            var giftFileName = CommonUtils.getGiftFileName(gift)
            var path = giftFileName
            val file = File(AppConfig.fileDownloadDir, path)
            if (!FileUtils.isFileExists(file)) {
                var webp = gift.resource_paths.webp
                var dir: String = AppConfig.fileDownloadDir
                removeDownTask(webp)
                var fileName = giftFileName + downingSuffix
                val downFile = File(dir, fileName)
                if (FileUtils.isFileExists(downFile)) {
                    downFile.delete()
                }
                val fileDir = File(dir)
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                val downloader = Downloader.Builder(Utils.getApp(), cdnUrl(webp))
                    .fileName(fileName, "")
                    .downloadDirectory(dir)
                    .downloadListener(object : OnDownloadListener {
                        override fun onStart(url: String) {

                        }

                        override fun onPause() {

                        }

                        override fun onResume() {

                        }

                        override fun onCancel() {

                        }

                        override fun onFailure(reason: String?, url: String) {
                            nextGift()
                        }

                        override fun onCompleted(file: File?, url: String) {
                            fileName = fileName.replace(downingSuffix, "")
                            val endFile = File(dir, fileName)
                            file?.renameTo(endFile)
                            if (upIndex != index) {
                                return
                            }
                            //开始播放
                            startVideoAnimation(endFile.name)
                            listener?.playStart(gift)
                        }

                        override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {

                        }
                    })
                    .build()
                downloader.download()
            } else {
                // path here is the bare file name, which matches what startVideoAnimation expects.
                startVideoAnimation(path)
                listener?.playStart(gift)
            }
        }
    }

    /**
     * Builds a non-looping data source rooted at the download directory, using the same file for
     * landscape and portrait, and starts the controller only when the source reports itself valid.
     */
    fun startVideoAnimation(fileName: String) {
        Log.d("TAG====", "startVideoAnimation: ===============$fileName===")
        var dataSource = DataSource()
            .setBaseDir(AppConfig.fileDownloadDir)
            .setLandscapePath(fileName, 2)
            .setPortraitPath(fileName, 2)
            .setLooping(false)
        if (dataSource.isValid()) {
            playerController?.start(dataSource)
        }
    }




    /**
     * Marks in-progress downloads in all three download paths and is stripped on completion to
     * give the final name.
     */
    internal const val downingSuffix = "_down"


    /**
     * Updates the in-memory gift version and persists both it and the current app version name.
     */
    fun setGiftVersionInfo(version: String) {
            this.giftVersionStr = version
            CacheData.giftVersion.set(version)
            CacheData.giftAppVersion.set(AppUtils.getAppVersionName())
    }

    private var giftVersionStr: String? = null
    private var giftAppVersionStr: String? = null

    /**
     * Lazily loads the stored version on first use; when the store also returns null, the field
     * stays null, so the next call reads the store again.
     */
    fun getGiftVersionInfo(): String {
        if (giftVersionStr == null) {
            giftVersionStr = CacheData.giftVersion.get()
        }
        return giftVersionStr ?: ""
    }

    fun getGiftAppVersionInfo(): String {
        if (giftAppVersionStr == null) {
            giftAppVersionStr = CacheData.giftAppVersion.get()
        }
        return giftAppVersionStr ?: ""
    }

    //从本地缓存恢复礼物数据
    fun initGiftBylocal() {
        // A missing cache entry becomes an empty string, which Gson parses to null, so that case
        // skips setup through the null-or-empty check.
        val json = CacheData.gift_data_info.get() ?: ""
        val type = object : TypeToken<List<GiftResult>>() {}.type
        val list: List<GiftResult>? = Gson().fromJson(json, type)
        if (!list.isNullOrEmpty()) {
            setUpGiftData(list.toMutableList())
            chooseDefault()
        }
    }

    /**
     * chooseOne(0, 0, 0) throws when there is no first panel or the first panel has no page; the
     * exception is logged and nothing is selected.
     */
    fun chooseDefault() {
        try {
            chooseOne(0, 0, 0)
        } catch (e: Exception) {
            LogUtils.d("TAG====", "chooseDefault: ================" + e.message)
        }
    }

    /**
     * Clears the selection flag on every gift before setting the chosen one, so at most one gift
     * is selected. Indices are not range-checked, so out-of-range values throw. The chosen gift's
     * gift_num is reset to its default amount.
     */
    fun chooseOne(panIndex: Int, page: Int, position: Int) {
        giftList.forEach {
            it.list.forEach {
                it.forEach {
                    it.isSel = false
                }
            }
        }
        giftList[panIndex].list[page][position].isSel = true
        giftList[panIndex].list[page][position].gift_num = getGiftNum(giftList[panIndex].list[page][position])
        lastPageInfo = Triple(panIndex, page, position)

    }

    /**
     * First selected gift in panel, page and position order, or null when nothing is selected.
     */
    val chooseOne: GiftInfo? get() {
        giftList.forEach {
            it.list.forEach {
                it.forEach {
                    if (it.isSel) {
                        return it
                    }
                }
            }
        }
        return null
    }


    fun getGiftListData(index: Int): List<List<GiftInfo>> {
        // An out-of-range panel index yields an empty list instead of throwing.
        return if (index in giftList.indices) {
            giftList[index].list
        } else {
            mutableListOf()
        }
    }


    fun getGiftPageData(index: Int, pageIndex: Int): List<GiftInfo> {
        var list = getGiftListData(index)
        // An out-of-range page index also yields an empty list.
        return if (pageIndex in list.indices) {
            list[pageIndex]
        } else {
            mutableListOf()
        }
    }

    //获取实际赠送的数量
    fun getGiftNum(gift: GiftInfo): Int {
        // Every gift that is not a lucky gift is sent one at a time.
        if (!CommonUtils.isLuckyGift(gift.type)) {  //不是幸运礼物  游戏的
            return 1
        }
        // quantity is a comma-separated list of allowed amounts; for "10,99,520" the default
        // becomes the first entry, "10".
        val rs = gift.quantity.split(",")
        return if (rs.isEmpty()) {
            1
        } else {
            rs[0].str2Int()
        }
    }

    //获取实际数量
    fun getGiftNum2(gift: GiftInfo): Int {
        if (!CommonUtils.isLuckyGift(gift.type)) {  //不是幸运礼物  游戏的
            return 1
        }
        val rs = gift.quantity.split(",")
        return if (rs.isEmpty()) {
            1
        } else {
            //数量不在这些里面,需要设置一个默认的
            if (rs.indexOf(gift.gift_num.toString()) == -1) {
                rs[0].str2Int()
            } else {
                gift.gift_num
            }
        }
    }

    /**
     * Rebuilds both collections from scratch, so any bag panel added earlier is dropped and
     * bagIndex returns -1 until setBagGift runs again.
     */
    fun setUpGiftData(data: List<GiftResult>) {
        giftResult.clear()
        giftList.clear()
        val gs = data
        gs.forEach {
            val gift = GiftPanInfo()
            giftResult.add(it)
            gift.category_name = it.category_name
            gift.category_id = it.category_id
            gift.list.clear()
            val giftData = initGiftData(it)
            gift.list.addAll(giftData)
            giftList.add(gift)
            it.list.forEach {
                // Gifts flagged for preload are queued for download; needPreLoadData is not
                // cleared here, so entries from earlier calls that were never downloaded remain in
                // it.
                if (it.is_preload_cache == 1) {  //预加载礼物
                    needPreLoadData.add(it)
                }
            }
        }

        // Starts up to three download chains; each completion or failure pulls the next entry
        // through downNextGiftFile, so at most three preloads run at once.
        if (needPreLoadData.isNotEmpty()) {
            preloadGiftFile(needPreLoadData.removeAt(0))
        }
        if (needPreLoadData.isNotEmpty()) {
            preloadGiftFile(needPreLoadData.removeAt(0))
        }
        if (needPreLoadData.isNotEmpty()) {
            preloadGiftFile(needPreLoadData.removeAt(0))
        }

    }

    /**
     * Pending preload queue, consumed from the head by downNextGiftFile.
     */
    var needPreLoadData: MutableList<GiftInfo> = mutableListOf()
    /**
     * Active preloads keyed by resource URL, so playback can cancel a preload of the same URL
     * through removeDownTask.
     */
    var downTaskList: MutableList<Pair<String, Downloader>> = mutableListOf()
    fun downNextGiftFile() {
        if (needPreLoadData.isNotEmpty()) preloadGiftFile(needPreLoadData.removeAt(0))
    }

    fun preloadGiftFile(item: GiftInfo) {
        var webp = item.resource_paths.webp

        // Entries without a resource are skipped, and the chain moves straight on to the next
        // entry.
        if (webp.isNullOrEmpty()) {
            downNextGiftFile()
            return
        }
        //需要缓存的 mp4 seg的或vap
        var dir: String = ""
        var fileName: String = ""
        // mp4 files go to the download directory under the gift file name that playVap checks;
        // other resources are saved in the SVGA cache directory under the key SVGACache builds
        // from the CDN URL, with a ".svga" extension.
        if (webp.endsWith(".mp4")) {
            dir = AppConfig.fileDownloadDir
            fileName = CommonUtils.getGiftFileName(item)
        } else {
            fileName = SVGACache.buildCacheKey(cdnUrl(webp)) + ".svga"
            dir = SVGACache.buildCacheDir("").absolutePath
        }

        val file = File(dir, fileName)
        // An already cached file needs no download, so the chain moves on to the next entry.
        if (FileUtils.isFileExists(file)) {
            downNextGiftFile()
            return
        }

        fileName += downingSuffix
        val downFile = File(dir, fileName)
        if (FileUtils.isFileExists(downFile)) {
            downFile.delete()
        }


        val fileDir = File(dir)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        val downloader = Downloader.Builder(Utils.getApp(), cdnUrl(webp))
            .fileName(fileName, "")
            .downloadDirectory(dir)
            .downloadListener(object : OnDownloadListener {
                override fun onStart(url: String) {

                }

                override fun onPause() {

                }

                override fun onResume() {

                }

                override fun onCancel() {

                }

                override fun onFailure(reason: String?, url: String) {
                    // Both outcomes remove the task entry and continue the chain, so one failure
                    // does not halt the remaining preloads.
                    removeDownTask(webp)
                    downNextGiftFile()
                }

                override fun onCompleted(file: File?, url: String) {
                    // Strips the suffix added above, so "name_down" becomes "name" before the
                    // rename.
                    fileName = fileName.replace(downingSuffix, "")
                    val endFile = File(dir, fileName)
                    file?.renameTo(endFile)
                    removeDownTask(webp)
                    downNextGiftFile()
                }

                override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {

                }
            })
            .build()
        downTaskList.add(Pair(webp, downloader))
        downloader.download()
    }

    /**
     * Cancels and removes every task registered for the URL; the iterator allows removal while
     * looping, and an unknown URL does nothing.
     */
    fun removeDownTask(url: String) {
        val its = downTaskList.iterator()
        while (its.hasNext()) {
            val item = its.next()
            if (item.first == url) {
                item.second.cancelDownload()
                its.remove()
            }
        }
    }

    /**
     * Gifts per page in initGiftData.
     */
    val pageCount = 8

    fun initGiftData(result: GiftResult): List<List<GiftInfo>> {
        val rs = mutableListOf<List<GiftInfo>>()
        // Gifts whose gift_hide_level exceeds the current user's coin_level are hidden.
        val list = result.list.filter { AccountHelper.getUserInfo().coin_level >= it.gift_hide_level }.toMutableList()
        // Page count rounds up: 19 visible gifts give ceil(19 / 8) = 3 pages covering indices 0–7,
        // 8–15 and 16–18, and no visible gifts give zero pages.
        val pageAllTotal = ceil(list.size.toDouble() / pageCount).toInt()
        for (index in 0 until pageAllTotal) {
            var endIndex = (index + 1) * pageCount
            if (endIndex > list.size) {
                endIndex = list.size
            }
            rs.add(list.subList(index * pageCount, endIndex))
        }
        return rs
    }

    /**
     * Category names in load order, with the generic gift label as a single entry when nothing is
     * loaded.
     */
    val giftTypeList: List<String> get() {
        val rs = mutableListOf<String>()
        for (result in giftResult) {
            rs.add(result.category_name)
        }
        if (rs.isEmpty()) {
            rs.add(resString(R.string.txt_gift))
        }
        return rs
    }


    /**
     * Blank paths are ignored. Otherwise a new MediaPlayer is stored in the shared field, prepared
     * asynchronously and started once ready; an IOException from setDataSource is only printed.
     */
    fun playMediaFile(mediaPath: String?) {
        if (!mediaPath.isNullOrBlank()) {
            mediaPlayer = MediaPlayer()
            try {
                Log.i("TAG====", "mediaUrl===>" + getImgUrl(mediaPath))
                mediaPlayer?.setDataSource(getImgUrl(mediaPath))
                mediaPlayer?.prepareAsync()

                mediaPlayer?.setOnPreparedListener {
                    mediaPlayer?.start()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Host hooks for VAP start and stop and for supplying the Zego audio player.
     */
    interface onGiftPlayListener {
        fun onAnimalStart(filePath: String)
        fun onAnimalStop(hashCode: Int)
        fun getZegoAudioPlayer(): SvgaZegoAudioPlayer?
    }

    /**
     * playStart is sent from each start path, and playEnd is sent from nextGift whenever a gift
     * finishes or fails.
     */
    interface OnPlayEndListener {
        fun playStart(gift: GiftInfo)
        fun playEnd()
    }

    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    fun addPlayEndListener(listener: OnPlayEndListener) {
        this.listener = listener
    }


    /**
     * Reflects giftList, so a bag panel alone makes it report non-empty.
     */
    fun isEmpty(): Boolean {
        return giftList.isEmpty()
    }

    /**
     * Category id that marks the bag panel; bagIndex looks for it.
     */
    private const val category_bag = 9999

    //bag_gift
    fun setBagGift(data: MutableList<GiftInfo>) {
        // The bag pan is added only to giftList, not giftResult, so giftTypeList and
        // findGiftById do not see it.
        val gs = GiftResult()
        val gift = GiftPanInfo()
        gift.category_name = "bag_gift"
        gift.category_id = category_bag
        gift.list.clear()
        gs.category_name = gift.category_name
        gs.category_id = gift.category_id
        gs.list = data
        // Bag gifts use the same level filter and eight-per-page layout as the catalogue; each
        // call appends another panel.
        val giftData = initGiftData(gs)
        gift.list.addAll(giftData)
        giftList.add(gift)
    }

    //转换背包礼物
    fun setupBagGift(data: List<BagGiftInfo>): MutableList<GiftInfo> {

        // Starts from the catalogue entry when the id is known, so fields such as the resources
        // carry over, and otherwise from a blank GiftInfo; the bag's name, description, count and
        // icon then override those fields.
        var giftInfoList = mutableListOf<GiftInfo>()
        data.forEach {
            var gift = findGiftById(it.id)?.copy()
            if (gift == null) {
                gift = GiftInfo()
            }
            gift.title = it.name
            gift.describe = it.description
            gift.bag_num = it.remaining_number  //剩余个数
            gift.resource_paths.icon = it.icon //更换icon  吧
            gift.id = it.id
            gift.back_type = 1  //背包里面的
            gift.isSel = false
            giftInfoList.add(gift)
        }
        return giftInfoList
    }

    //初始化背包礼物
    fun initBagGift() {
        // Uses the first loaded category as the bag content, so it throws when no catalogue has
        // been loaded.
        var gifts = giftResult[0].list.map {
            var gift = it.copy()
            gift.isSel = false
            gift
        }.toMutableList()

        setBagGift(gifts)
    }

    /**
     * Returns the last panel's index only when that panel carries the bag category id, and -1
     * otherwise.
     */
    val bagIndex: Int get() {
        if (giftList.isNotEmpty()) {
            var index = giftList.size - 1
            if (giftList[index].category_id == category_bag) {
                return index
            }
        }
        return -1
    }
}
