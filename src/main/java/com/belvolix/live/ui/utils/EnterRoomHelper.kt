/*
 * Queues users who enter a live room and plays one entrance effect at a time, either an SVGA
 * animation or a VAP video with the user's avatar and nickname mixed in. Arrivals go through
 * addEnterUser into a capped queue; playAnimal takes the head only while nothing is playing, and
 * every finish, error or timeout calls nextUser to clear the busy flag and take the next one. VAP
 * files are cached on disk and downloaded in the background when missing, and their sound effect
 * is played through ZEGOEngine using the file path's hash as the sound id. The shared upIndex
 * counter is captured when each async step starts and checked when it returns, so results from
 * before setupView or resetView are dropped. setupView must run before anything can show, and
 * releaseView makes the helper bindable again.
 */
package com.belvolix.live.ui.utils

import alirezat775.lib.downloader.Downloader
import alirezat775.lib.downloader.core.OnDownloadListener
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.cdnUrl
import com.belvolix.core.utils.getHead150
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.streaming.ZEGOEngine
import com.example.common.utils.CommonUtils
import com.example.common.utils.getCallerLocation
import com.example.glide.GlideApp
import com.example.glide.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object EnterRoomHelper {

    /**
     * Queue of pending entrances, oldest first, holding at most maxUserCount (30) entries;
     * addEnterUser trims it and playAnimal takes from the front.
     */
    private val roomUserList = mutableListOf<EnterRoomResult>()
    private const val maxUserCount = 30//最多保存X条
    /**
     * Set to true when an SVGA decode or VAP setup starts, and back to false only by nextUser,
     * resetView or releaseView; while true, playAnimal leaves new arrivals queued.
     */
    private var isPlaying = false
    private var svga: SVGAImageView? = null
    var animView: AnimView? = null
    var alphaVideo: ViewGroup? = null//透明特效
    /**
     * Set by the VAP onFailed callback and reset at the start of each playVap; when set,
     * onVideoComplete waits 1500 ms before moving to the next user.
     */
    var hasVapError = false//播放特效动画失败
    var animalIn: Animation? = null
    var animalOut: Animation? = null
    /**
     * Absolute path of the VAP file being played; its hashCode is the sound id that onAnimalStop
     * uses. When it is null, Kotlin's null-safe hashCode gives 0, which onAnimalStop ignores.
     */
    internal var curCarPath: String? = null
    /**
     * Two-second watchdog started by toPlayAnimWithOverTime and cancelled by onVideoStart or by
     * the next watchdog.
     */
    var animOverTimeJob: Job? = null
    var upIndex: Int = 0 //当前更新的用户索引，索引变化后旧的回调都抛弃

    /**
     * Appended to a file name while it downloads, so a partial file never matches the cached-file
     * check in playVap.
     */
    internal const val downingSuffix = "_down"
    /**
     * At most one download is tracked; starting a new one cancels the previous one, and resetView
     * and releaseView cancel it too.
     */
    var backgroundDowner: Downloader? = null


    //绑定播放用的view，已绑定时忽略
    fun setupView(svga: SVGAImageView, animView: AnimView, life: LifecycleOwner, alphaVideo: ViewGroup) {
        Log.d("TAG--111", "setupView: ------" + animView + "----" + svga)
        LogUtils.d("EnterRoomHelper", "setupView: ====${EnterRoomHelper.animView}===")
        if (EnterRoomHelper.animView != null) {
            return
        }
        this.svga = svga
        this.animView = animView
        // A fresh binding starts with an empty queue and a new generation, so callbacks that
        // captured the old upIndex are ignored.
        roomUserList.clear()
        upIndex++
        LogUtils.d("EnterRoomHelper", "setupView: ====${upIndex}===")
        // When an SVGA run ends, its frames are cleared and the queue moves on; this is the only
        // way an SVGA entrance completes normally.
        svga.callback = object : SVGACallback {
            override fun onFinished() {
                LogUtils.d("EnterRoomHelper", "onFinished: ================${upIndex}==")
                EnterRoomHelper.svga?.clear()
                nextUser()
            }

            override fun onPause() {}

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}

        }

        EnterRoomHelper.animView?.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                LogUtils.d("EnterRoomHelper", "onVideo    onFailed ${errorMsg}_${errorType}__")
                hasVapError = true
            }

            override fun onVideoComplete() {
                LogUtils.d("EnterRoomHelper", "onVideoComplete ")
                // Stops the sound effect started for this VAP file before moving on.
                onAnimalStop(curCarPath.hashCode())
                if (hasVapError) {
                    animView.postDelayed({
                        nextUser()
                    }, 1500)
                } else {
                    nextUser()
                }
            }

            override fun onVideoStart() {
                // Playback has really begun, so the two-second fallback in toPlayAnimWithOverTime
                // must not skip this effect.
                animOverTimeJob?.cancel()
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            override fun onVideoDestroy() {

            }

            override fun onVideoConfigReady(config: AnimConfig): Boolean {

                return super.onVideoConfigReady(config)
            }

        })
    }


    //新用户进场
    fun addEnterUser(user: EnterRoomResult) {
        LogUtils.d("EnterRoomHelper", "addEnterUser:来了新人 ${user.dukuNickName}")
        if (user.secret == 1) {
            return //隐身用户不放进来触发播放
        }
        // Drop the oldest queued entry once the queue is full
        if (roomUserList.size >= maxUserCount) {
            roomUserList.removeAt(0)
        }
        roomUserList.add(user)
        playAnimal()
    }

    fun playAnimal() {
        LogUtils.d("EnterRoomHelper", "playAnimal:开始播放进场特效 ${roomUserList.size}_${isPlaying}")
        if (roomUserList.isEmpty() || isPlaying) {
            return
        }
        // Removing the head also takes the entry out of the queue, so each user is played at most
        // once.
        val california = roomUserList.removeAt(0)
        initData(california)
    }


    fun nextUser() {
        LogUtils.d("EnterRoomHelper", "播放  nextUser")
        isPlaying = false
        playAnimal()
    }

    fun initData(roomUser: EnterRoomResult) {
        LogUtils.d(
            "EnterRoomHelper", "playAnimal:开始播放进场特效 ${getImgUrl(roomUser.dukuCar_animate)}"
        )
        // The format is chosen only by the URL suffix: for example "car.svga" goes to the SVGA
        // player, while "car.mp4" or any other ending goes to the VAP path.
        if (getImgUrl(roomUser.dukuCar_animate).endsWith(".svga")) {
            playSvga(getImgUrl(roomUser.dukuCar_animate), upIndex)
        } else {
            playVap(
                getImgUrl(roomUser.dukuCar_animate),
                upIndex,
                roomUser.dukuNickName,
                roomUser.dukuPhoto
            )
        }
    }

    fun playSvga(url: String, index: Int) {
        LogUtils.d("EnterRoomHelper", "开始播放svga:${url}=====${index}")
        svga?.stopAnimation()
        svga?.clear()
        System.gc()
        // Set before the async decode, so users who arrive during the network load wait in the
        // queue instead of starting a second decode.
        isPlaying = true
        SVGAParser.shareParser().decodeFromURL(URL(cdnUrl(url)),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    LogUtils.d(
                        "EnterRoomHelper",
                        "onComplete: ==========${index}=====${upIndex}__${svga}"
                    )
                    // A different upIndex means setupView or resetView ran after this decode
                    // began, so the stale result is dropped.
                    if (index != upIndex) {
                        return
                    }
                    svga?.setVideoItem(videoItem)
                    svga?.startAnimation()
                }

                override fun onError() {
                    LogUtils.d("EnterRoomHelper", "onError: ==========${index}=====${upIndex}")
                    // A decode failure skips this user but keeps the queue going.
                    nextUser()
                }
            })

    }


    fun playVap(url: String, index: Int, userName: String?, userHead: String?) {
        hasVapError = false
        // The whole VAP setup runs on the main thread, so isPlaying is only set once this block
        // runs.
        ThreadUtils.runOnUiThread {
            animView?.setScaleType(ScaleType.CENTER_CROP)
            isPlaying = true

            // Supplies the dynamic parts of the VAP: the avatar bitmap for the "tag_head" slot and
            // the nickname for "tag_text"; every other tag gets null.
            animView?.setFetchResource(object : IFetchResource {
                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    Log.d("TAG123123", "fetchImage: ===============" + resource.tag)
                    if (resource.tag == "tag_head") {
                        //不缩放
                        var bitmap: Bitmap? = null
                        val res = R.mipmap.ic_user_default
                        val option = BitmapFactory.Options()
                        // Decodes the fallback image at its stored pixel size, without density
                        // scaling.
                        option.inScaled = false
                        val context =
                            animView?.context ?: return result.invoke(bitmap)
                        try {
                            if (!userHead.isNullOrEmpty()) {
                                // submit().get() blocks the calling thread until Glide delivers
                                // the 150-size avatar or throws; any failure falls through to the
                                // default mipmap below.
                                bitmap = GlideApp.with(context)
                                    .asBitmap()
                                    .skipMemoryCache(true)
                                    .load(getHead150(userHead.getSafeStr()))
                                    .submit()
                                    .get()
                            }
                        } catch (e: Exception) {
                            Log.d("TAG123123", "fetchImage: ======777777=========$e")
                        }
                        if (bitmap == null)
                            bitmap = BitmapFactory.decodeResource(
                                context.resources,
                                res,
                                option
                            )
                        return result.invoke(
                            bitmap
                        )
                    }
                    return result.invoke(null)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    Log.d("TAG123123", "fetchText: ===============" + resource.tag)
                    if (resource.tag == "tag_text") {
                        result.invoke(userName)
                    } else {
                        result.invoke(null)
                    }
                }

                // Recycles the bitmaps handed to the player once it releases them.
                override fun releaseResource(resources: MutableList<Resource>) {
                    for (resource in resources) {
                        if (null != resource.bitmap) {
                            resource.bitmap?.recycle()
                        }
                    }
                }
            })
            // The cache file name is derived from the URL, so the same effect URL maps to the same
            // file in the download directory.
            var fileName = CommonUtils.getCarFileName(url)
            val downloadDir = AppConfig.fileDownloadDir
            val vapCarFile = File(AppConfig.fileDownloadDir, fileName)

            // Not cached yet: the download is written as "<name>_down", and any partial file left
            // from an earlier attempt is deleted first.
            if (!FileUtils.isFileExists(vapCarFile)) {
                fileName = "${fileName}${downingSuffix}"
                //默认没有下载 去下载
                val vapCarPath = File(downloadDir, fileName)
                if (FileUtils.isFileExists(vapCarPath)) {
                    vapCarPath.delete()
                }

                val targetFile = File(downloadDir)
                if (!targetFile.exists()) {
                    targetFile.mkdirs()
                }
                // Only one background download runs at a time, so the previous one is cancelled
                // here.
                backgroundDowner?.cancelDownload()
                //下载文件
                backgroundDowner = Downloader.Builder(Utils.getApp(), url)
                    .fileName(fileName, "")
                    .downloadDirectory(downloadDir)
                    .downloadListener(object : OnDownloadListener {
                        override fun onCancel() {

                        }

                        override fun onStart(url: String) {
                        }

                        override fun onCompleted(downFile: File?, url: String) {
                            LogUtils.d(
                                "EnterRoomHelper", "文件下载成功，  去播放 "
                            )
                            // The file is renamed and played only if no reset happened during the
                            // download; otherwise it keeps the "_down" name and is deleted on the
                            // next attempt for the same URL.
                            if (upIndex == index && downFile != null) {
                                fileName = fileName.replace(downingSuffix, "")
                                val newCarFile = File(downloadDir, fileName)
                                downFile.renameTo(newCarFile)
                                curCarPath = newCarFile.absolutePath
                                onAnimalStart(newCarFile.absolutePath)
                                toPlayAnimWithOverTime(newCarFile)
                            }
                        }

                        override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {
                        }
                        override fun onPause() {
                        }
                        override fun onResume() {
                        }

                        // A download failure passes 0, which onAnimalStop ignores, and advances
                        // the queue.
                        override fun onFailure(reason: String?, url: String) {
                            onAnimalStop(0)
                            nextUser()

                        }
                    }).build()
                backgroundDowner?.download()
            } else {
                // Cached file: the entrance sound starts at once, then the video plays under the
                // two-second watchdog.
                val file = File(AppConfig.fileDownloadDir, fileName)
                LogUtils.d(
                    "EnterRoomHelper",
                    "已经有文件在本地了${file.absolutePath} __${file.exists()} ————${animView}"
                )
                curCarPath = file.absolutePath
                onAnimalStart(file.absolutePath)  //进场音效即刻播放
                toPlayAnimWithOverTime(file)
            }
        }
    }


    //回收进场特效的view
    fun releaseViewForce() {
        Log.d("TAG--111", "releaseViewForce: ------" + animView + "----" + svga)
        LogUtils.d("EnterRoomHelper", "releaseViewForce: = ===${animView} ")
        // Releases whatever AnimView is bound at the moment, if any.
        animView?.let { releaseView(it) }
    }

    //回收进场特效的view
    fun releaseView(anim: AnimView) {
        Log.d("TAG--111", "releaseView: ------" + animView + "----" + svga)
        LogUtils.d(
            "EnterRoomHelper",
            "releaseView: =${anim == animView}===${animView} "
        )
        // Only the currently bound view can tear things down, so releasing a stale view does not
        // break a newer binding; clearing animView lets setupView bind again.
        if (anim == animView) {
            roomUserList.clear()
            svga?.stopAnimation()
            svga?.callback = null
            svga?.clear()
            isPlaying = false
            animView?.stopPlay()
            animView = null
            svga = null
            animalIn = null
            animalOut?.cancel()
            animalOut = null
            backgroundDowner?.cancelDownload()

        }
    }

    /**
     * Keeps the bound views but empties the queue, stops playback and bumps upIndex, so in-flight
     * decodes and downloads are discarded when they return.
     */
    fun resetView() {
        upIndex++
        LogUtils.d("EnterRoomHelper", "resetView: ====${upIndex}===")
        svga?.stopAnimation()
        roomUserList.clear()
        isPlaying = false
        animView?.stopPlay()
        svga?.clear()
        backgroundDowner?.cancelDownload()

    }

    fun onAnimalStart(filePath: String) {
        // The path's hashCode is the sound id, so a later onAnimalStop(curCarPath.hashCode()) for
        // the same path stops this same effect.
        val song = filePath.hashCode()
        Log.d("ZEGOEngine", "onAnimalStart: ====座驾====即构播放声音" + song)
        ZEGOEngine.playSoundEffect(filePath, song, false)
    }

    fun onAnimalStop(hashCode: Int) {
        Log.d("ZEGOEngine", "onAnimalStart: ==座驾======即构停止声音" + hashCode)
        // Only nonzero ids are stopped. Zero does nothing.
        if (hashCode != 0) {
            ZEGOEngine.getSoundMediaPlayer()?.stop(hashCode)
        }
    }


    /**
     * Starts the VAP file and arms a two-second watchdog; if onVideoStart has not cancelled it by
     * then, the sound is stopped and the queue advances, so a video that never starts cannot block
     * later entrances.
     */
    fun toPlayAnimWithOverTime(animFile: File) {
        LogUtils.d(
            "TAG_112233", "toPlayAnimWithOverTime: 开始播放，2s 没执行就停止了 $animView"
        )
        animView?.startPlay(animFile)
        animOverTimeJob?.cancel()
        val callerLocation = getCallerLocation()
        animOverTimeJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                delay(2000)
                LogUtils.d(
                    "TAG_112233", "2s开始执行，自动下一个 $animView"
                )
                onAnimalStop(curCarPath.hashCode())
                nextUser()
            } catch (e: Throwable) {
                println("当前代码位置：$callerLocation")
            }
        }
    }
}
