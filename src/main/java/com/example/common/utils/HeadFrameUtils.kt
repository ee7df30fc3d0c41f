/*
 * Plays avatar-frame resources in an SVGAImageView: URLs ending in ".svga" are decoded and
 * animated, and any other URL is shown as a static image through ImageLoader. Decoded entities are
 * cached in cacheData by raw URL, and a later request for the same URL plays from the cache
 * instead of decoding again. playSvga decodes directly, while testHeadSvga sends uncached
 * downloads through a lazily created DownloadManager that allows one pending download per userId.
 * Each decode callback caches its result but plays it only if the view's svga_key tag still holds
 * that URL, so a reused view never shows a stale animation.
 */
package com.example.common.utils

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.utils.getImgUrl
import com.example.common.R
import com.example.glide.ImageLoader
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel

@SuppressLint("StaticFieldLeak")
object HeadFrameUtils {

    /**
     * Created on the first uncached ".svga" request in testHeadSvga, with three workers; shutdown
     * sets it back to null, so the next request builds a new manager.
     */
    var svgaPlayManager: DownloadManager? = null

    /**
     * Keyed by the raw url, not the getImgUrl result. Insertion order lets putData evict the
     * oldest entry first.
     */
    var cacheData = LinkedHashMap<String, SVGAVideoEntity>()
    private const val max_size: Int = 100

    /**
     * 播放svga资源
     * @param svga SVGAImageView
     * @param url svga资源URL
     */
    fun playSvga(svga: SVGAImageView?, url: String?, needVisible: Boolean = true) {
        // A null view is ignored without any change.
        if (svga == null) {
            return
        }
        if (url.isNullOrEmpty()) {
            // 无资源
            svga.visibility = View.GONE
            svga.stopAnimation()
            return
        } else {
            // Clears the old frame and tags the view with the url; decode callbacks compare this
            // tag before playing. Forward fill keeps the last frame when playback ends.
            svga.stopAnimation()
            svga.setImageResource(0)
            svga.setTag(R.id.svga_key, url)
            svga.fillMode = SVGAImageView.FillMode.Forward
            svga.clearsAfterDetached = false

            // Only a ".svga" suffix selects the animation path, so "a.png" or "a.svga?v=1" goes to
            // ImageLoader instead.
            if (url.endsWith(".svga")) {
                svga.stopAnimation()
                val videoItem2 = cacheData[url]
                if (videoItem2 != null) {
                    playBySVGAVideoEntity(svga, videoItem2, needVisible)
                } else {
                    val parser = SVGAParser.shareParser()
                    // Decoding is asynchronous, so the cache may already hold this url again by
                    // the time onComplete runs.
                    parser.decodeFromURL(URL(getImgUrl(url)), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            putData(url, videoItem)
                            // 只有视图仍绑定同一资源时才播放
                            if (svga.getTag(R.id.svga_key) == url) {
                                playBySVGAVideoEntity(svga, videoItem, needVisible)
                            }
                        }

                        // Decode errors are ignored: the view keeps the blank image set above.
                        override fun onError() {
                        }
                    })
                }
                // Replaces any callback the view already had with one that does nothing.
                svga.callback = object : SVGACallback {
                    override fun onPause() {
                    }

                    override fun onFinished() {
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
            } else {
                svga.isVisible = true
                ImageLoader.display(svga, getImgUrl(url))
            }
        }
    }


    /**
     * Like playSvga, but it also tags user_id_key and queues uncached downloads through
     * DownloadManager, so a second request for a userId whose download is still pending is
     * dropped.
     */
    fun testHeadSvga(
        svga: SVGAImageView?,
        url: String?,
        userId: String,
        needVisible: Boolean = true
    ) {
        if (svga == null) {
            return
        }
        if (url.isNullOrEmpty()) {
            // 无资源
            svga.visibility = View.GONE
            svga.stopAnimation()
            return
        } else {
            svga.stopAnimation()
            svga.setImageResource(0)
            svga.setTag(R.id.svga_key, url)
            svga.setTag(R.id.user_id_key, userId)
            svga.fillMode = SVGAImageView.FillMode.Forward
            svga.clearsAfterDetached = false

            try {
                if (url.endsWith(".svga")) {
                    // Runs the cache lookup and the lazy creation of svgaPlayManager on the main
                    // thread.
                    ThreadUtils.runOnUiThread {
                        svga.stopAnimation()
                        // 优化效率，提高重复利用
                        val videoItem2 = cacheData[url]
                        if (videoItem2 != null) {
                            playBySVGAVideoEntity(
                                svga,
                                videoItem2,
                                needVisible
                            )
                        } else {
                            if (svgaPlayManager == null) {
                                svgaPlayManager = DownloadManager(3)
                            }
                            svgaPlayManager?.addDownloadTask(
                                svga,
                                url,
                                userId,
                                needVisible
                            )

                        }
                    }
                } else {
                    svga.isVisible = true
                    ImageLoader.display(svga, getImgUrl(url))
                }
            } catch (e: Exception) {
                Log.d("TAG______", "\u53d1\u751f\u5f02\u5e38e:$e")
            }
        }
    }

    /**
     * 下载工具
     * @param url svga资源URL
     */
    suspend fun downloadFile(
        svga: SVGAImageView?,
        url: String,
        needVisible: Boolean = true
    ): String = suspendCancellableCoroutine { continuation ->

        try {
            // Suspends until decoding ends. It resumes with the url on success, or with an empty
            // string on a decode error or an exception thrown while starting the decode, such as a
            // malformed URL.
            val parser = SVGAParser.shareParser()
            parser.decodeFromURL(URL(getImgUrl(url)), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    putData(url, videoItem)
                    // 只有视图仍绑定同一资源时才播放
                    if (svga != null && svga.getTag(R.id.svga_key) == url) {
                        playBySVGAVideoEntity(svga, videoItem, needVisible)
                    }
                    // The isActive checks stop a cancelled continuation from being resumed.
                    if (continuation.isActive) {
                        continuation.resume(url)
                    }
                }

                override fun onError() {
                    if (continuation.isActive) {
                        continuation.resume("")
                    }
                }
            })
        } catch (error: Exception) {
            Log.d("TAG______", "\u8bbe\u7f6e\u5934\u50cf\u6846__error:$error" + "_")
            if (continuation.isActive) {
                continuation.resume("")
            }
        }


        // Cancelling only logs: the decode already started keeps running, and its callback still
        // caches and may play the result.
        continuation.invokeOnCancellation { Log.d("TAG______", "downloadFile cancelled: $url") }
    }

    data class SvgaTask(
        val svga: SVGAImageView,
        val url: String,
        val userId: String,
        var needVisible: Boolean = true
    )

    data class DownloadTask(val id: String, val url: String)

    /**
     * Each of the maxConcurrent workers takes one task at a time and joins it. With 3, a fourth
     * queued task waits until some worker is free.
     */
    class DownloadManager(private val maxConcurrent: Int) {

        /**
         * With unlimited capacity, send never suspends.
         */
        private val channel = Channel<SvgaTask>(Channel.UNLIMITED)
        /**
         * SupervisorJob stops one failed download from cancelling the workers or the other
         * downloads.
         */
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        // 存储每个任务对应的协程任务
        val taskJobs = ConcurrentHashMap<String, Job>()

        init {
            // 启动指定数量的工作协程
            repeat(maxConcurrent) {
                scope.launch {
                    for (task in channel) {
                        // A task whose userId entry was removed by cancelTask before dequeue is
                        // skipped.
                        if (taskJobs.containsKey(task.userId)) {
                            // Lazy start ensures the real job is in taskJobs before it can run and
                            // remove its own entry; join starts it.
                            val job = scope.launch(start = CoroutineStart.LAZY) {
                                downloadFile(task.svga, task.url, task.needVisible)
                                // Not reached if the job is cancelled while suspended; cancelTask
                                // removes the entry itself in that case.
                                taskJobs.remove(task.userId)
                            }
                            taskJobs[task.userId] = job
                            // 阻塞放停，等待任务完成再进行下一个
                            job.join()
                        }
                    }
                }
            }
        }

        fun addDownloadTask(
            svga: SVGAImageView,
            url: String,
            userId: String,
            needVisible: Boolean = true
        ) {
            try {
                // The placeholder is already completed, so cancelling it before a worker takes the
                // task does nothing beyond removing the entry.
                scope.launch {
                    // Only one pending or running download per userId; repeat requests are dropped
                    // until the worker removes the entry after the download.
                    // 放入一个空值，占坑
                    val nullJob = Job()
                    nullJob.complete()
                    if (taskJobs.putIfAbsent(userId, nullJob) == null) {
                        channel.send(SvgaTask(svga, url, userId, needVisible))
                    }
                }
            } catch (e: Exception) {
                Log.d("TAG______", "addDownloadTask:1111 __ $e")
            }
        }

        /**
         * Works for a task that is queued or running. A queued task is later skipped by its
         * worker, and a running one has its downloadFile suspension cancelled.
         */
        fun cancelTask(taskId: String) {
            taskJobs[taskId]?.cancel("User cancelled")
            taskJobs.remove(taskId)
        }

        /**
         * Cancelling the scope stops the workers and any addDownloadTask launches not yet sent.
         * Clearing the shared reference makes testHeadSvga create a new manager.
         */
        fun shutdown() {
            scope.cancel()
            channel.close()
            taskJobs.clear()
            svgaPlayManager = null
        }
    }

    /**
     * 播放svga资源
     * @param videoItem SVGAVideoEntity
     */
    fun playBySVGAVideoEntity(
        svga: SVGAImageView,
        videoItem: SVGAVideoEntity,
        needVisible: Boolean
    ) {
        // When needVisible is false, visibility is left unchanged, so a hidden view may animate
        // while unseen. Exceptions are logged only.
        try {
            if (needVisible) {
                svga.isVisible = true
            }
            //设置视频资源
            svga.videoItem = videoItem
            svga.startAnimation()
        } catch (e: Exception) {
            LogUtils.d("TAG====", "onComplete: ${e.message}")
        }
    }


    /**
     * Calls clear() on every cached entity, including any still playing in a view, then empties
     * the cache and shuts down the manager.
     */
    fun clearData() {
        cacheData.entries.forEach {
            it.value.clear()
        }
        cacheData.clear()
        svgaPlayManager?.shutdown()
    }

    /**
     * The cache entry and the user's task are removed before the entity is cleared.
     */
    fun clearSvgaByUrl(url: String, userId: String) {
        val cSvga = cacheData.remove(url)
        // 如果在 任务队列中则删除任务
        svgaPlayManager?.cancelTask(userId)
        cSvga?.clear()
    }

    fun putData(url: String, videoItem: SVGAVideoEntity) {
        // Once the size is above max_size, the first-inserted key is removed before inserting.
        // Putting an existing url again keeps its original position in the eviction order.
        if (cacheData.size > max_size) {
            cacheData.remove(cacheData.keys.first())
        }
        cacheData[url] = videoItem
    }
}
