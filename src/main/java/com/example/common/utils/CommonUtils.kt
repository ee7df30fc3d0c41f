/*
 * Collects shared helpers: number and money formatting, file-name and MIME lookups, and a
 * multipart upload body whose parameters are signed and AES-encrypted. It also loads SVGA,
 * AnimView and static images into views. Each SVGA call tags its view with the URL under
 * R.id.svga_key. A later call for a different URL then clears the view first, and finish callbacks
 * can tell whether they are stale. playSvgaLimit3 routes decodes through a lazily created
 * CommSvgaDownManager, which limits concurrency with a fixed pool of coroutine workers reading one
 * channel; clearSvgaLoading tears it down. The other shared state is the click-time map behind
 * isFastClick and the SoundPool kept by playWinGoldSound until releaseSoundPlayer.
 */
package com.example.common.utils

import alirezat775.lib.downloader.Downloader
import alirezat775.lib.downloader.core.OnDownloadListener
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.SystemMessageBean
import com.belvolix.core.utils.LogUtil
import com.belvolix.core.utils.cdnUrl
import com.belvolix.core.utils.getDp
import com.belvolix.core.utils.getImgUrl
import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.utils.AESUtil
import com.belvolix.net.utils.AppSpanUtils
import com.belvolix.net.utils.GsonUtil
import com.belvolix.net.utils.RequestUtil
import com.example.common.R
import com.example.common.bean.UserDisplayIconInfo
import com.example.common.config.CacheData
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.common.utils.function.getStatusBarHeight
import com.example.common.utils.helper.AccountHelper
import com.example.common.widget.BeautiNumView
import com.example.framework.utils.function.value.parseColor
import com.example.framework.utils.function.value.str2Int
import com.example.glide.ImageLoader
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.math.RoundingMode
import java.net.URL
import java.net.URLConnection
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 描述：公用工具类
 */
object CommonUtils {

    /**
     * Parses through the framework str2Int extension, then caps the display at "999+", so "1000"
     * shows "999+" and "42" shows "42".
     */
    fun dynamicNumFormat(num: String): String {
        val numt = num.str2Int()
        return if (numt > 999) "999+" else "$numt"
    }

    /**
     * Same cap as the String overload, for a value already parsed: 999 prints "999" and 1000
     * prints "999+".
     */
    fun dynamicNumFormat(num: Int): String? {
        return if (num > 999) "999+" else "$num"
    }


    /**
     * 获取文件 MimeType
     */
    fun getMimeType(filename: String): String? {
        // Looks the name up by extension in the JDK file-name map. Unknown names fall back to the
        // generic binary type, so the result is non-null despite the nullable return type.
        val filenameMap = URLConnection.getFileNameMap()
        return filenameMap.getContentTypeFor(filename) ?: "application/octet-stream"
    }

    /**
     * 获取文件扩展名
     */
    fun getPrefix(fileName: String): String {
        // Takes everything after the last dot, so "a.tar.gz" gives "gz". With no dot, lastIndexOf
        // gives -1 and the whole name comes back.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }


    /**
     * Names a cached gift file after the last path segment of its webp URL, so
     * ".../gifts/rose.webp" gives "rose.webp". If substring throws, the name is built from the
     * gift id plus the getPrefix result.
     */
    fun getGiftFileName(gift: GiftInfo): String {
        val url = gift.resource_paths.webp
        val startIndex = url.lastIndexOf("/") + 1
        return try {
            url.substring(startIndex)
        } catch (e: Exception) {
            "gift_${gift.id}${getPrefix(url)}"
        }
    }


    /**
     * playVapWithDown uses this as the cache key in the download directory, so two URLs with the
     * same last segment share one local file.
     */
    fun getCarFileName(path: String): String {
        val startIndex = path.lastIndexOf("/") + 1
        return try {
            path.substring(startIndex)
        } catch (e: Exception) {
            "car_${getPrefix(path)}"
        }
    }

    /**
     * Same last-segment rule as getCarFileName, but the fallback is only the extension from
     * getPrefix.
     */
    fun getFileName(path: String): String? {
        val startIndex = path.lastIndexOf("/") + 1
        return try {
            path.substring(startIndex)
        } catch (e: Exception) {
            getPrefix(path)
        }
    }

    @JvmOverloads
    fun str2Int(str: String?, i: Int = 0): Int = str?.let {
        try {
            str.toInt()
        } catch (e: Exception) {
            i
        }
    } ?: i


    /**
     * The oval has no size set, so it takes the bounds of whatever it is drawn into. The colour
     * goes through the framework parseColor helper.
     */
    fun getDotDraw(colorString: String): Drawable? {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL //形状 圆点
        drawable.setColor(parseColor(colorString))
        return drawable
    }


    //生成steam_uuid
    fun generSteamID(): String {
        // Joins the current user id from AccountHelper and a random UUID with an underscore.
        return "${AccountHelper.getUserId()}_${java.util.UUID.randomUUID()}"
    }

    /**
     * 上传图片及参数的请求体生成方法
     */
    fun getUploadBody(file: File, map: HashMap<String, String>): RequestBody {
        // The timestamp is in whole seconds and is added before signing, so the sign covers it.
        val currentTimeMillis: Long = System.currentTimeMillis() / 1000
        map["time"] = "$currentTimeMillis"
        map["sign"] = RequestUtil.getSign(map)
        //拿到拼接参数的sign后 传入服务器的是以密文params的形式  所以map继续添加密文参数
        map.remove("key")
        // Order matters here: time and sign are added before serialization, and key is removed
        // after signing but before it. So the JSON carries time and sign but not key. A null JSON
        // or a null cipher each becomes an empty string, so the body is still built.
        val params = GsonUtil.objToJson(map)?:""
        LogUtil.e("TAG====11", "加密前的全参数: " + params)
        val encrypt = AESUtil.encrypt(params, AppConfig.bodyKey) ?: ""
        val fileName = file.name  // 使用传入的文件名
        // The MIME type comes from getMimeType on the real file name. The name sent for the part
        // is generated separately below.
        val fileBody: RequestBody =
            file.asRequestBody(getMimeType(fileName)?.toMediaTypeOrNull()) // 使用OkHttp的扩展函数(为File类型提供asRequestBody()函数，Java中需要使用RequestBody.create())

        // Builds a form with two parts, the encrypted params and the file. The file's sent name is
        // the current millisecond time, then "profile", then the original extension, so photo.jpg
        // is sent with a name ending in "profile.jpg".
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("params", encrypt)
            .addFormDataPart(
                "upfile",
                "${System.currentTimeMillis()}${"profile"}.${getPrefix(file.name)}",
                fileBody
            )
            .build()
    }

    /**
     * Truncates rather than rounds, to at most one decimal, and drops trailing zeros: 2.99 gives
     * "2.9" and 3.0 gives "3". Locale.US symbols keep the separator a dot on any device locale.
     */
    fun formatNumber(num: Double): String {
        val df = DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US))
        df.roundingMode = RoundingMode.DOWN
        return df.format(num)
    }

    /**
     * Same truncation at two decimals: 1.239 gives "1.23" and 1.5 gives "1.5".
     */
    fun formatNumber2(num: Double): String {
        val df = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))
        df.roundingMode = RoundingMode.DOWN
        return df.format(num)
    }

    /**
     * Values of one million or more are divided by 1000 and suffixed "k", so 1234567 gives
     * "1234.5k". Smaller values keep one truncated decimal, and unparsable text yields "0".
     */
    fun formatMoney(money: String): String {
        return try {
            val num = money.toDouble()
            if (num >= 1000000) {
                "${formatNumber(num / 1000)}k"
            } else {
                "${formatNumber(num)}"
            }
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * Like formatMoney, but it parses a whole Long and switches to "k" only above one million. So
     * exactly 1000000 stays "1000000", and decimal text such as "12.5" fails toLong and gives "0".
     */
    fun formatDou(money: String): String {
        return try {
            val num = money.toLong()
            if (num > 1000000) {
                "${formatNumber(num / 1000.0)}k"
            } else {
                "${formatNumber(num.toDouble())}"
            }
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * Returns the items of addData not already in data, judged by equals, in their original order.
     * Duplicates inside addData all pass if data lacks them. Each check is a linear contains, so
     * the cost grows with the product of the two sizes.
     */
    fun <T> filterData(data: List<T>, addData: List<T>): List<T> {
        val needDatas: MutableList<T> = ArrayList()
        for (item in addData) {
            if (!data.contains(item)) {
                needDatas.add(item)
            }
        }
        return needDatas
    }


    /**
     * The suffix test is case-sensitive, so ".MP4" does not match.
     */
    fun isMp4(url: String): Boolean {
        return url.endsWith(".mp4")
    }

    /**
     * Plays an SVGA once from the network, or shows a static image for any other URL. A null view
     * does nothing, and an empty URL hides the view and stops playback.
     */
    fun playSvga(svga: SVGAImageView?, url: String?, needVisible: Boolean = true) {
        svga ?: return
        if (url.isNullOrEmpty()) {
            svga.visibility = View.GONE
            svga.stopAnimation()
            return
        }
        // The tag holds the URL last requested for this view. The old drawable and callback are
        // wiped only when it differs, so binding the same URL again does not blank the view first.
        if (svga.getTag(R.id.svga_key) != url) {
            svga.clear()
            svga.stopAnimation()
            svga.setImageResource(0)
            svga.callback = null
        }

        // The stop runs unconditionally, so a same-URL bind restarts too. The tag is set before
        // the asynchronous decode, so later callbacks can compare against the newest request.
        svga.stopAnimation()
        svga.setTag(R.id.svga_key, url)
        svga.fillMode = SVGAImageView.FillMode.Clear
        svga.clearsAfterDetached = true
        // Only names ending in .svga go through SVGAParser, with the path first resolved through
        // getImgUrl.
        if (url.endsWith(".svga")) {
            if (needVisible) svga.visibility = View.VISIBLE
            val parser = SVGAParser.shareParser()
            parser.decodeFromURL(URL(getImgUrl(url)), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    // A loop count of 1 plays the animation once, and FillMode.Clear clears the
                    // last frame when it ends.
                    svga.loops = 1
                    svga.setImageDrawable(drawable)
                    svga.startAnimation()
                    svga.callback = object : SVGACallback {
                        override fun onFinished() {
                            // The view is hidden after finishing only if its tag has since moved
                            // to another URL. If the tag still matches, the view stays visible.
                            if (svga.getTag(R.id.svga_key) != url)
                                svga.visibility = View.GONE
                        }

                        override fun onPause() {

                        }

                        override fun onRepeat() {

                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }
                    }
                }

                override fun onError() {
                    svga.visibility = View.GONE
                }
            })
        } else {
            if (needVisible) svga.visibility = View.VISIBLE
            // Any URL not ending in .svga is loaded as an image through ImageLoader into the same
            // view.
            ImageLoader.display(svga, getImgUrl(url), 0)
        }
    }

    /**
     * Differs from playSvga in two ways. It never clears or stops the view when the URL changes,
     * so the previous drawable stays on screen until the new one decodes. It also sets loops to
     * Int.MAX_VALUE, so the background keeps repeating.
     */
    fun playSvgaByRoomBackground(
        svga: SVGAImageView?, url: String?, needVisible: Boolean = true,
    ) {
        if (svga == null) return
        if (url.isNullOrEmpty()) {
            svga.visibility = View.GONE
            svga.stopAnimation()
            return
        }
        svga.setTag(R.id.svga_key, url)
        svga.fillMode = SVGAImageView.FillMode.Clear
        svga.clearsAfterDetached = true
        if (url.endsWith(".svga")) {
            if (needVisible) svga.visibility = View.VISIBLE
            val parser = SVGAParser.shareParser()
            parser.decodeFromURL(URL(getImgUrl(url)), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svga.loops = Int.MAX_VALUE
                    svga.setImageDrawable(drawable)
                    svga.startAnimation()
                    svga.callback = object : SVGACallback {
                        override fun onFinished() {
                            if (svga.getTag(R.id.svga_key) != url)
                                svga.visibility = View.GONE
                        }

                        override fun onPause() {

                        }

                        override fun onRepeat() {

                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }
                    }
                }

                override fun onError() {
                    svga.visibility = View.GONE
                }
            })
        } else {
            if (needVisible) svga.visibility = View.VISIBLE
            ImageLoader.display(svga, getImgUrl(url), 0)
        }
    }

    /**
     * Same steps as playSvga: a single loop from the network, or a static image for other URLs.
     * setupDisplayIcon uses it for the rank and VIP icons.
     */
    fun playSvga3(svga: SVGAImageView?, url: String?, needVisible: Boolean = true, height: Int = 14) {
        svga ?: return
        if (url.isNullOrEmpty()) {
            svga.visibility = View.GONE
            svga.stopAnimation()
            return
        }
        if (svga.getTag(R.id.svga_key) != url) {
            svga.clear()
            svga.stopAnimation()
            svga.setImageResource(0)
            svga.callback = null
        }

        svga.stopAnimation()
        svga.setTag(R.id.svga_key, url)
        svga.fillMode = SVGAImageView.FillMode.Clear
        svga.clearsAfterDetached = true
        if (url.endsWith(".svga")) {
            if (needVisible) svga.visibility = View.VISIBLE
            val parser = SVGAParser.shareParser()
            parser.decodeFromURL(URL(getImgUrl(url)), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svga.loops = 1
                    svga.setImageDrawable(drawable)
                    svga.startAnimation()
                    svga.callback = object : SVGACallback {
                        override fun onFinished() {
                            if (svga.getTag(R.id.svga_key) != url)
                                svga.visibility = View.GONE
                        }

                        override fun onPause() {

                        }

                        override fun onRepeat() {

                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }
                    }
                }

                override fun onError() {
                    svga.visibility = View.GONE
                }
            })
        } else {
            if (needVisible) svga.visibility = View.VISIBLE
            ImageLoader.display(svga, getImgUrl(url), 0)
        }
    }

    /**
     * Created lazily by playSvgaLimit3 and set back to null by CommSvgaDownManager.shutdown, so
     * after clearSvgaLoading the next call builds a fresh manager.
     */
    @SuppressLint("StaticFieldLeak")
    var svgaPlayManager: CommSvgaDownManager? = null


    /**
     * Static images load directly as in playSvga, but .svga files are queued to the shared
     * manager, which runs three decodes at a time. userId is the de-duplication key, so a request
     * for a userId that is already pending or running is dropped.
     */
    fun playSvgaLimit3(svga: SVGAImageView?, url: String?, userId:String, needVisible: Boolean = true) {
        svga ?: return
        if (url.isNullOrEmpty()) {
            svga.visibility = View.GONE
            svga.stopAnimation()
            return
        }
        if (svga.getTag(R.id.svga_key) != url) {
            svga.clear()
            svga.stopAnimation()
            svga.setImageResource(0)
            svga.callback = null
        }

        svga.stopAnimation()
        svga.setTag(R.id.svga_key, url)
        svga.fillMode = SVGAImageView.FillMode.Clear
        svga.clearsAfterDetached = true
        if (url.endsWith(".svga")) {
            if (needVisible) svga.visibility = View.VISIBLE
            // The null check, creation and queueing all run on the main thread, so two calls
            // posted there are handled one after the other and do not both create a manager.
            ThreadUtils.runOnUiThread {
                if (svgaPlayManager == null){
                    svgaPlayManager = CommSvgaDownManager(3)
                }
                svgaPlayManager?.addDownloadTask(svga,url,userId,needVisible)
            }

        } else {
            if (needVisible) svga.visibility = View.VISIBLE
            ImageLoader.display(svga, getImgUrl(url), 0)
        }
    }

    /**
     * Cancels the manager's scope, closes its channel and drops the shared reference. Does nothing
     * when no manager exists.
     */
    fun clearSvgaLoading() {
        svgaPlayManager?.shutdown()
    }

    /**
     * One queued request. needVisible travels with it to downloadFile.
     */
    data class SvgaTask(
        val svga: SVGAImageView,
        val url: String,
        val userId: String,
        var needVisible: Boolean = true,
    )

    /**
     * Runs maxConcurrent worker coroutines on Dispatchers.IO. Each worker pulls from one unlimited
     * channel and waits for its task to finish before taking the next, so at most maxConcurrent
     * decodes are in flight. taskJobs acts as the gate: addDownloadTask registers a placeholder,
     * workers skip tasks whose entry cancelTask removed, and a finished task removes its own
     * entry.
     */
    class CommSvgaDownManager(private val maxConcurrent: Int) {

        /**
         * With a SupervisorJob, a failing child does not cancel the workers or its siblings.
         */
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        /**
         * With unlimited capacity, send never suspends waiting for space.
         */
        private val channel = Channel<SvgaTask>(Channel.UNLIMITED)
        /**
         * Keyed by userId. Each value is a completed placeholder until a worker swaps in the real
         * job.
         */
        val taskJobs = ConcurrentHashMap<String, Job>()


        init {
            repeat(maxConcurrent) {
                scope.launch {
                    // The loop ends when shutdown closes the channel or cancels the scope.
                    for (task in channel) {
                        // 只处理仍登记在册（未被取消）的任务
                        if (taskJobs.containsKey(task.userId)){
                            // The job starts lazily so it can replace the placeholder in taskJobs
                            // first, which lets cancelTask cancel the real work. join keeps this
                            // worker busy until the task ends, and that is what enforces the
                            // concurrency limit.
                            val taskJob = scope.launch(start = CoroutineStart.LAZY) {
                                try {
                                    // downloadFile resumes once the drawable is set.
                                    // startAnimation is switched to Main because it touches the
                                    // view.
                                    downloadFile(task.svga, task.url, task.needVisible)
                                    withContext(Dispatchers.Main) {
                                        task.svga.startAnimation()
                                    }
                                } catch (e: Exception) {
                                } finally {
                                    // The entry is removed even on failure or cancellation, so the
                                    // same userId can be queued again.
                                    taskJobs.remove(task.userId)
                                }
                            }
                            taskJobs[task.userId] = taskJob
                            taskJob.join()
                        }
                    }
                }
            }
        }

        /**
         * Puts a completed placeholder Job for userId with putIfAbsent and sends the task only if
         * no entry existed. Repeat requests are therefore dropped rather than replacing the
         * pending one. Registration happens inside a launched coroutine, so it completes after
         * this call returns.
         */
        fun addDownloadTask(svga: SVGAImageView,url: String,userId: String,needVisible: Boolean = true) {
            try {
                scope.launch {
                    val taskJob = Job()
                    taskJob.complete()
                    if (taskJobs.putIfAbsent(userId, taskJob) == null) {
                        channel.send(SvgaTask(svga, url, userId,needVisible))
                    }
                }
            }catch (e:Exception){

            }

        }
        /**
         * Cancels the job stored under taskId, if any, and removes the entry. A task still waiting
         * in the channel is then skipped by the worker because its key is gone.
         */
        fun cancelTask(taskId: String) {
            val job = taskJobs[taskId]
            job?.cancel("User cancelled") // 取消特定任务

            taskJobs.remove(taskId) // 从缓存中移除
            Log.d("TAG______", "cancelTask: __ ")
        }
        fun shutdown() {
            // 取消所有子 Job
            scope.cancel()

            // 关闭通道
            channel.close()
            // After the scope is cancelled and the channel closed, this instance cannot take work
            // again. Clearing the shared reference makes playSvgaLimit3 create a new manager.
            taskJobs.clear()
            svgaPlayManager = null
        }
    }

    /**
     * 异步下载文件（协程版本）
     */
    suspend fun downloadFile(
        svga: SVGAImageView, url: String, needVisible: Boolean = true,
    ): String = suspendCancellableCoroutine { continuation ->

        try {
            // Turns the callback-based SVGAParser decode into a suspend call. On completion the
            // drawable is set and the call resumes with the url. A decode error resumes with an
            // exception, which CommSvgaDownManager catches and ignores.
            SVGAParser.shareParser().decodeFromURL(URL(getImgUrl(url)), object : SVGAParser.ParseCompletion {

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svga.loops = 0
                    svga.setImageDrawable(drawable)
                    continuation.resume(url) // 返回下载的 url
                }

                override fun onError() {
                    continuation.resumeWithException(Exception("SVGA download failed"))
                }

            })
        } catch (e: Exception) {
            Log.d("TAG______", "设置头像框__error:${e}_")
            // Failures thrown synchronously, such as a malformed URL, are passed on only while the
            // continuation is still active, so a resumed or cancelled continuation is not resumed
            // again.
            if (continuation.isActive) continuation.resumeWithException(e)
        }
        continuation.invokeOnCancellation {

        }
    }


    /**
     * Variant for SVGA files bundled in assets. The url is an asset path passed to
     * decodeFromAssets without getImgUrl, while non-.svga paths still go through getImgUrl and
     * ImageLoader. Unlike playSvga, the loop count is not set here, and playback is stopped only
     * when the URL has changed.
     */
    fun playSvga2(svga: SVGAImageView?, url: String?, needVisible: Boolean = true) {
        svga ?: return
        if (url.isNullOrEmpty()) {
            svga.visibility = View.GONE
            svga.stopAnimation()
            return
        }
        if (svga.getTag(R.id.svga_key) != url) {
            svga.clear()
            svga.stopAnimation()
            svga.setImageResource(0)
            svga.callback = null
        }
        svga.setTag(R.id.svga_key, url)
        svga.fillMode = SVGAImageView.FillMode.Clear
        svga.clearsAfterDetached = true
        if (url.endsWith(".svga")) {
            // 播放 assets 中的文件
            if (needVisible) svga.visibility = View.VISIBLE
            val parser = SVGAParser.shareParser()
            parser.decodeFromAssets(url, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svga.setImageDrawable(drawable)
                    svga.startAnimation()
                }

                override fun onError() {
                    svga.visibility = View.GONE
                }
            })
            svga.callback = object : SVGACallback {
                override fun onFinished() {
                }

                override fun onPause() {
                }

                override fun onRepeat() {

                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            }
        } else {
            if (needVisible) svga.visibility = View.VISIBLE
            ImageLoader.display(svga, getImgUrl(url), 0)
        }
    }

    /**
     * Plays an AnimView animation from a local cache, downloading it first when it is missing; the
     * whole body runs on the main thread. The download is written under a name with downingSuffix
     * and renamed only on completion, so a file with the final name exists only after a full
     * download. callBack gets true when the video completes and false on destroy or download
     * failure.
     */
    fun playVapWithDown(vapView: AnimView, downUrl: String, callBack: (Boolean) -> Unit) {
        ThreadUtils.runOnUiThread {
            vapView.setScaleType(ScaleType.CENTER_CROP)
            vapView.setAnimListener(object : IAnimListener {
                override fun onVideoStart() {}
                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
                override fun onVideoComplete() {
                    callBack.invoke(true)
                }

                override fun onVideoDestroy() {
                    callBack.invoke(false)
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                }
            })
            // The cache key is the last URL segment from getCarFileName, so ".../car/a.mp4" is
            // stored as "a.mp4" and downloads as "a.mp4_down".
            val fileName = getCarFileName(downUrl)
            val downLoadDir = AppConfig.fileDownloadDir
            if (!FileUtils.isFileExists(File(downLoadDir, fileName))) {
                val downName = "${fileName}${downingSuffix}"
                //如果已经下载一半的 先删除
                //正在下载的 因为未下载成功 所以改了名字 防止没下载完就删除时 导致报错
                val downing = File(downLoadDir, downName)
                if (FileUtils.isFileExists(downing)) downing.delete()

                //先创建目录 否则下载不成功的！！
                val fileDir = File(downLoadDir)
                if (!fileDir.exists()) fileDir.mkdirs()


                Downloader.Builder(Utils.getApp(), cdnUrl(downUrl))
                    .fileName(downName, "")
                    .downloadDirectory(downLoadDir)
                    .downloadListener(object : OnDownloadListener {
                        override fun onStart(url: String) {
                        }

                        override fun onPause() {

                        }

                        override fun onResume() {

                        }

                        override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {
                        }

                        override fun onCompleted(file: File?, url: String) {
                            //重命名
                            val realFile = File(downLoadDir, downName.removeSuffix(downingSuffix))
                            File(downLoadDir, downName).renameTo(realFile)
                            vapView.startPlay(realFile)
                        }

                        override fun onFailure(reason: String?, url: String) {
                            //下载失败，要删除下载失败后的文件
                            File(downLoadDir, downName).delete()
                            callBack.invoke(false)
                        }

                        override fun onCancel() {

                        }
                    })
                    .build()
                    .download()
            } else {
                vapView.startPlay(File(downLoadDir, fileName))
            }

        }
    }




    /**
     * Loops an asset-bundled animation up to Int.MAX_VALUE times. The view is hidden and its
     * listener detached on completion, destroy or failure. Exceptions thrown while starting are
     * only logged.
     */
    fun playVapAssets(vapView: AnimView, path: String) {
        try {
            vapView.visibility = View.VISIBLE
            vapView.setLoop(Int.MAX_VALUE)
            //assets目录下vap文件名
            val assets = Utils.getApp().assets
            vapView.startPlay(assets, path)
            vapView.setAnimListener(object : IAnimListener {
                override fun onVideoStart() {}
                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
                override fun onVideoComplete() {
                    vapView.visibility = View.GONE
                    vapView.setAnimListener(null)
                }

                override fun onVideoDestroy() {
                    vapView.visibility = View.GONE
                    vapView.setAnimListener(null)
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    vapView.visibility = View.GONE
                    vapView.setAnimListener(null)
                }
            })
        } catch (e: Exception) {
            LogUtils.d("TAG------", "playvap  : ===2222=" + e.message + "== ==========")
        }
    }


    /**
     * Skips the message produced by coroutine cancellation, so a request cancelled mid-flight
     * shows no toast. A null msg is still passed to shortToast.
     */
    fun showNetError(msg: String?) {
        if (msg == null || !msg.contains("Job was cancelled")) {
            shortToast(msg)
        }
    }

    /**
     * The input is in seconds. Hours are dropped, so 3725 gives "02:05". The time is formatted
     * in UTC.
     */
    fun formatMMss(timestamp: Long): String {  // 格式化成 mm:ss
        // The UTC zone matters: with the device zone, an offset that is not a whole hour would
        // shift the minutes, and 3725 would no longer give "02:05".
        val sdf = SimpleDateFormat("mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date(timestamp * 1000))
    }

    /**
     * Hours are neither padded nor wrapped, so 3725 gives "1:02:05" and 90000 gives "25:00:00".
     */
    fun formatHHMMss(timestamp: Long): String {  // 格式化成 H:mm:ss
        val hours = timestamp / 3600
        val minutes = (timestamp % 3600) / 60
        val seconds = timestamp % 60
        val mm = String.format("%02d", minutes)
        val ss = String.format("%02d", seconds)
        return "$hours:$mm:$ss"
    }


    /**
     * A null or empty URL hides the view. Otherwise the view is shown and the image is loaded
     * through getImgUrl.
     */
    fun displayImg(url: String?, view: ImageView?) {
        if (view == null) return
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        ImageLoader.display(view, getImgUrl(url))
    }

    //防快速点击
    var clickMap: MutableMap<Int, Long> = mutableMapOf()
    /**
     * Returns true when the same clickId was accepted less than min_click_time ago (800 ms by
     * default). Only accepted clicks store their time, so a burst is measured from its first
     * click, and an unseen id reads as time 0 and passes. Once the map holds more than three ids
     * it is wiped, which also resets their cooldowns.
     */
    fun isFastClick(clickId: Int = 0, min_click_time: Long = MIN_CLICK_DELAY_TIME): Boolean {
        val num = clickMap[clickId] ?: 0
        val time = System.currentTimeMillis()
        if (time - num < min_click_time) {
            return true
        }
        if (clickMap.size>3){
            clickMap.clear()
        }
        clickMap[clickId] = time
        return false
    }


    /**
     *  是否是上麦状态，上麦状态禁直播
     */
    fun isOnLive(needToast: Boolean = true): Boolean {
        // Values 1 and 2 of AppConfig.curLiveStatus both count as live, each with its own toast.
        // Any other value returns false.
        if (AppConfig.curLiveStatus == 1) {
            if (needToast) shortToast(R.string.txt_cur_is_online)
            return true
        } else if (AppConfig.curLiveStatus == 2) {
            if (needToast) shortToast(R.string.txt_cur_is_online_mic)
            return true
        }
        return false
    }


    //检查是否安装应用
    fun checkAppInstall(packageName: String): Boolean {
        // Tests for a launch intent, so an installed package with no launcher activity reads as
        // not installed.
        return Utils.getApp().packageManager.getLaunchIntentForPackage(packageName) != null
    }


    /**
     * Converts the height from getStatusBarHeight through ScreenUtil.pt2px.
     */
    fun getH5TopMargin(): Int = ScreenUtil.pt2px(getStatusBarHeight())
    fun initTopRound(view: View?) {
        // 仅顶部圆角：把圆角矩形的底边延伸到视图之外
        val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = getPt(16)
                // The radius is added to the height, so the rounded bottom corners lie radius
                // pixels below the view and are cut off by its bounds.
                outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
            }
        }
        // clipToOutline makes the background and content clip to this outline. Without it, the
        // outline would only shape the shadow.
        view?.outlineProvider = outlineProvider
        view?.clipToOutline = true
    }
    fun initBottomRound(view: View?) {
        // 仅底部圆角：把圆角矩形的顶边延伸到视图之外
        val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = getPt(16)
                // Starting the rectangle at -radius puts the top corners above the view, mirroring
                // initTopRound.
                outline.setRoundRect(0, -radius, view.width, view.height, radius.toFloat())
            }
        }
        view?.outlineProvider = outlineProvider
        view?.clipToOutline = true
    }
    /**
     * The input is in milliseconds, and 0 means unset. YEAR and DAY_OF_YEAR are compared, so the
     * same calendar day in another year returns false.
     */
    fun isToday(times: Long): Boolean {
        if (times == 0L) {
            return false
        }
        // One Calendar in the default time zone serves both instants, so the comparison follows
        // the device's local day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = times
        val yearDay1 = calendar[Calendar.DAY_OF_YEAR]
        val year1 = calendar[Calendar.YEAR]
        calendar.timeInMillis = System.currentTimeMillis()
        val yearDay2 = calendar[Calendar.DAY_OF_YEAR]
        return yearDay1 == yearDay2 && year1 == calendar[Calendar.YEAR]
    }


    /***
     * 处理滑动卡顿：停止滑动后刷新当前可见的条目
     */
    fun handlerRecyclerViewScroll(newState: Int, recyclerView: RecyclerView) {
        // Runs only once scrolling stops. With other layout managers both positions stay -1 and
        // nothing is refreshed. The count is inclusive, so items 4 to 9 give 6, and 111 is passed
        // to the adapter's bind calls as the payload.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            var startPosition = -1
            var lastVisibleItemPosition = -1
            if (layoutManager is LinearLayoutManager) {
                startPosition = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
            if (startPosition >= 0 && lastVisibleItemPosition >= 0) {
                val adapter = recyclerView.adapter
                adapter?.notifyItemRangeChanged(startPosition, lastVisibleItemPosition - startPosition + 1, 111)
            }
        }

    }




    /**
     * Both overloads do nothing while the cached vibrateOpen flag is off. The pattern waits 50 ms
     * and then vibrates for 150 ms, and repeat index -1 plays it once.
     */
    fun vibrate() {
        if (!CacheData.vibrateOpen.get())return
        val vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(longArrayOf(50,150),  -1)
    }
    fun vibrate(milliseconds: Long) {
        if (!CacheData.vibrateOpen.get())return
        val vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(milliseconds)
    }

    /**
     * Built lazily by playWinGoldSound and reused until releaseSoundPlayer clears it.
     * music_win_gold holds the sample id returned by load.
     */
    var soundPool: SoundPool? = null
    var music_win_gold = 0
    fun playWinGoldSound() {
        try {
            if (soundPool == null) {
                soundPool = SoundPool.Builder().setMaxStreams(5)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    .build()
                music_win_gold = soundPool?.load(Utils.getApp(), R.raw.lucky_win, 1) ?: 0

                // On the first call the sample is still loading, so the immediate play below has
                // nothing ready, and this listener plays the sound once loading succeeds. Later
                // calls play straight from the loaded sample.
                soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
                    if (status == 0) { // 0表示加载成功
                        if (sampleId == music_win_gold) {
                            soundPool?.play(sampleId, 0.6f, 0.6f, 0, 0, 1f)
                        }
                    }
                }
            }
            soundPool?.play(music_win_gold, 0.6f, 0.6f, 0, 0, 1f)
        } catch (e: Exception) {
            Log.d("TAG_----", "playCollide: $e")
        }
    }

    /**
     * After release, the next playWinGoldSound rebuilds the pool and reloads the sample.
     */
    fun releaseSoundPlayer() {
        soundPool?.release()
        soundPool = null
    }

    /**
     * Null or empty returns false. Otherwise the result is true only when every character is a
     * digit, so "007" passes and "-1" or "1.0" fail.
     */
    fun isNumeric(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        val match = "[0-9]*"
        val pattern = Pattern.compile(match)
        return pattern.matcher(str).matches()
    }

    /**
     * Splits on '#' and turns each later piece that starts with a three-digit code from 001 to 121
     * into the matching bundled emotion image. For example, "hi#012ok" yields "hi", the face_012
     * image, then "ok". The first piece is always appended as plain text, and pieces that are not
     * codes are appended back with their '#'.
     */
    fun setMsgContent(span: AppSpanUtils, content: String) {
        val split = content.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in split.indices) {
            val item = split[i]
            if (item.length >= 3) {
                val substring = item.substring(0, 3)
                if (isNumeric(substring) && substring.toInt() > 0 && substring.toInt() <= 121) {
                    if (i == 0) {
                        if (!content.startsWith("#")) {
                            span.append(item)
                            continue
                        }
                    }
                    try {
                        val assets = Utils.getApp().assets
                        // File names keep the three digits as written, for example face_012.png.
                        // If the asset cannot be opened, the stack trace is printed and the image
                        // is skipped, but any text after the code is still appended.
                        val fileName = String.format("emotion/face_%s.png", substring)
                        val ims = assets.open(fileName)
                        val bitmap = ims.use { BitmapFactory.decodeStream(it) }
                        span.appendImage(getEmotionBitmap(bitmap))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (item.length > 3) {
                        val residue = item.substring(3)
                        if (residue.isEmpty()) continue
                        span.append(residue)
                    }
                    continue
                }
            }
            if (i == 0) {
                span.append(item)
            } else {
                span.append("#$item")
            }
        }
    }

     /**
      * Returns null when Gson cannot parse the content into SystemMessageBean.
      */
     fun getSystemMessage(content: String): SystemMessageBean? {
        var message:SystemMessageBean? = null
        try {
             message =  GsonUtils.fromJson(content, SystemMessageBean::class.java)
        } catch (e: Exception) {

        }
        return  message
    }

    /**
     * Emotion images are scaled to 80% of their decoded size, so 60x60 becomes 48x48.
     */
    fun getEmotionBitmap(bitmap:  Bitmap): Bitmap {
        return changeBitmapSize(bitmap, 0.80f)
    }

    /**
     * Scales both axes by the same factor through a Matrix, with filtering on to smooth the
     * result.
     */
    fun changeBitmapSize(bitmap: Bitmap, scale: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }


     //比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
    fun compareVersion(version1: String, version2: String): Int {
        // Parts are compared as numbers, so "1.10" beats "1.9". Leftover parts count only when
        // non-zero, so "1.0.0" equals "1.0" while "1.0.1" beats "1.0". A part that is not an
        // integer makes toInt throw.
        if (version1 == version2) {
            return 0
        }
        val version1Array =
            version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val version2Array =
            version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var index = 0
        // 获取最小长度值
        val minLen = min(version1Array.size, version2Array.size)
        var diff = 0
        // 循环判断每位的大小
        while (index < minLen) {
            diff = version1Array[index].toInt() - version2Array[index].toInt()
            if (diff != 0) break
            index++
        }
        return if (diff != 0) {
            if (diff > 0) 1 else -1
        } else {
            // 如果位数不一致，比较多余位数
            var i = index
            val length = version1Array.size
            while (i < length) {
                if (version1Array[i].toInt() > 0) {
                    return 1
                }
                i++
            }
            for (i in index until version2Array.size) {
                if (version2Array[i].toInt() > 0) {
                    return -1
                }
            }
            0
        }
    }



    /**
     * Detaches the view from its parent before blanking it, clearing history and destroying it.
     * The WebView must not be used after this call.
     */
    fun webviewClear(webView: WebView) {
        val parent = webView.parent as ViewGroup?
        if (parent != null) {
            parent.removeView(webView)
        }
        webView.loadUrl("about:blank")
        webView.clearHistory()
        webView.destroy()
    }

    /**
     * Sets a transparent rectangle with a 1 dp stroke in the given colour, a 25 pt corner radius
     * and an intrinsic size of 150x42 pt. Color.parseColor throws on a colour string it does not
     * recognise.
     */
    fun setDrawbleBG(view: View, colorStr: String) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(Color.TRANSPARENT)
        drawable.setStroke(getDp(1), Color.parseColor(colorStr))
        drawable.setSize(getPt( 150), getPt(42))
        drawable.cornerRadius = getPt( 25).toFloat()

        view.background = drawable
    }

    /**
     * Colours each #topic# run, including both '#' marks. The non-greedy group stops at the next
     * '#', so "#a# and #b#" colours "#a#" and "#b#" separately, and a lone '#' stays plain.
     */
    fun setupTopic(content: String, textView: TextView) {
        val spannableString = SpannableString(content)
        val pattern = Pattern.compile("#(.*?)#")
        val matcher = pattern.matcher(content)

        while (matcher.find()) {
            val group = matcher.group(1)
            val startIndex = matcher.start(1) - 1
            val endIndex = matcher.end(1) + 1

            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#3D8DEE")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableString
    }
    /**
     * Passes the URL straight to ImageLoader at a height of 16 pt, without the getImgUrl
     * resolution or the empty-URL hide that displayAutoSize adds.
     */
    fun displayLevel(imageView: ImageView?, url:String){
        ImageLoader.displayAutoSize(imageView, url, getPt(16))
    }

    /**
     * An empty URL hides the view. The default height of 16 pt matches displayLevel.
     */
    fun displayAutoSize(imageView: ImageView?, url: String, height: Int = getPt(16)) {
        imageView?.let {
            if (url.isEmpty()) {
                imageView.visibility = View.GONE
                return
            }
            imageView.visibility = View.VISIBLE
            ImageLoader.displayAutoSize(imageView, getImgUrl(url),height)
        }

    }

    /**
     * Animates only the width, from start to end in pixels over 500 ms. One LayoutParams object is
     * reused and reassigned on every frame so the view lays out again.
     */
    fun expandView(view: View, start: Int,end:Int) {


        val params = view.layoutParams

        val animator = ValueAnimator.ofInt(start,end)
        animator.duration = 500
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            params.width = value
            view.layoutParams = params
        }

        animator.start()
    }

    /**
     * Default cooldown in milliseconds for isFastClick.
     */
    const val MIN_CLICK_DELAY_TIME: Long = 800
    /**
     * Marks a partial download in playVapWithDown until it is renamed.
     */
    const val downingSuffix = "_down"

    /**
     * Any exception from the VPN check counts as no VPN.
     */
    fun isVpn(): Boolean {
     return try {
         NetworkUtils.isUsingVPN()
        }catch (e: Exception){
           false
        }

    }
     /**
      * Hides all four views first, then builds a list in the fixed order sale, rank, VIP, beauty
      * number. Each later non-empty icon is added only while the list is shorter than maxSize, so
      * with maxSize 2 and all four set only sale and rank show. The sale icon skips the size check
      * and appears even with maxSize 0.
      */
     fun setupDisplayIcon(
        maxSize:Int,
        saleIcon: String? = "",
        rankIcon: String? = "",
        vipIcon: String? = "",
        beautiIcon: String? = "",
        beautiColor: String? = "",
        beautiId: String? = "",

        saleView: ImageView?,
        rankView: SVGAImageView,
        vipView: SVGAImageView,
        beautiView: BeautiNumView,
     ){
        saleView?.visibility = View.GONE
        rankView.stopAnimation()
        rankView.visibility = View.GONE
        vipView.stopAnimation()
        vipView.visibility = View.GONE
        //兼容美靓号的显示
        beautiView.hide()

        val displayList = ArrayList<UserDisplayIconInfo>()
        //处理分销图标
        if (!saleIcon.isNullOrEmpty()) { //有分销的
            displayList.add(UserDisplayIconInfo(0, saleIcon))
        }
        if (!rankIcon.isNullOrEmpty() && displayList.size < maxSize) {
            displayList.add(UserDisplayIconInfo(1, rankIcon))
        }
        if (!vipIcon.isNullOrEmpty() && displayList.size < maxSize) {
            displayList.add(UserDisplayIconInfo(2, vipIcon))
        }
        if (!beautiIcon.isNullOrEmpty() && displayList.size < maxSize){
            displayList.add(UserDisplayIconInfo(3, beautiIcon))
        }
        displayList.forEach {
            // A sale entry takes a slot even when saleView is null, so it can push a later icon
            // out without being shown itself.
            if (it.index == 0 && saleView != null) {
                displayImg(saleIcon, saleView)
            }
            if (it.index == 1) {
                playSvga3(rankView, rankIcon)
            }
            if (it.index == 2) {
                playSvga3(vipView, vipIcon)
            }
            if (it.index == 3){
                beautiView.setupNum(beautiIcon,beautiId,beautiColor)
            }
        }
    }

    /**
     * Every type except 2 and 8 counts, including values not listed anywhere here.
     */
    fun isLuckyGift(giftType:Int): Boolean {
        return giftType != 2 && giftType != 8
    }
    /**
     * Expects two icons joined by '&': the first is for a host and the second otherwise, so
     * "a.png&b.png" gives "b.png" by default. Any other number of parts, including a single icon
     * with no '&', gives an empty string.
     */
    fun getUserCircleIcon(icon:String?="",isHost:Boolean = false): String {
        if (icon.isNullOrEmpty()){
            return ""
        }
        val iconList = icon.split("&")
        return if (iconList.size == 2){
            if (isHost) iconList[0] else iconList[1]
        } else ""
    }
}
