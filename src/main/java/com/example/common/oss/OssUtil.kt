/*
 * Uploads local images, files and byte arrays to an Alibaba Cloud OSS bucket through one shared
 * client. initOss builds that client and stores the bucket and an optional server-callback
 * address. Each upload method then builds a PutObjectRequest with CRC64 checking. When the
 * callback address is non-empty, it also attaches a callback map whose body is Gson JSON of an
 * UploadMediaPutInfo. uploadImages runs a batch on a background coroutine, calling asyncPutImage
 * once per path in order and collecting successes into mResultList under a mutex. uploadFile and
 * uploadByteArray start an async put and then block until it ends, while uploadFileSync calls the
 * blocking putObject directly.
 */
package com.example.common.oss

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.CommonUtil
import com.belvolix.core.utils.ToastUtil
import com.belvolix.net.bean.api.request.UploadMediaPutInfo
import com.belvolix.net.bean.api.request.UploadMediaResult
import com.example.common.BaseApplication
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.convert
import com.google.gson.Gson
import java.io.File
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.OssInfoResult

/**
 * Process-wide uploader for OSS, reached through getInstance(). initOss must run before any upload,
 * because every upload path dereferences mOss with !!.
 */
class OssUtil private constructor() {

    /**
     * Client built by initOss and held for the life of the singleton; it stays null until initOss
     * runs.
     */
    private var mOss: OSS? = null

    /**
     * bucket名称
     */
    private var mBucket = ""

    /**
     * 回调地址
     */
    private var mCallbackAddress = ""

    /**
     * Set to true at the very start of initOss, before the bucket, callback address and client are
     * assigned.
     */
    var isInitOss = false

    /**
     * Replaces the bucket, callback address and client each time it is called, so a later call
     * with fresh info swaps the client for all later uploads. The client uses a 15 000 ms
     * connection and socket timeout, at most 5 concurrent requests and 2 retries on error.
     */
    fun initOss(ossInfoResult: OssInfoResult) {
        this.isInitOss = true

        this.mBucket = ossInfoResult.Bucket
        // An empty address is the switch that makes every upload method skip attaching callback
        // parameters.
        this.mCallbackAddress = AppConfig.config?.oss_return_url ?: ""

        val endpoint = ossInfoResult.Endpoint
        // The credential provider is built from the same OssInfoResult that supplies the bucket
        // and endpoint.
        val credentialProvider = OssMyToken(ossInfoResult)

        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        mOss = OSSClient(BaseApplication.getInstance(), endpoint, credentialProvider, conf)
    }

    /**
     * Runs once, when the lazy companion instance is first created, so SDK logging is on before
     * any client exists.
     */
    init {
        //开启sdk的日志
        OSSLog.enableLog()
    }

    /**
     * Shared by every uploadImages call and cleared at the start of each one. Batches run one at a
     * time, and each result lambda receives its own copy taken when its batch ends.
     */
    val mResultList: MutableList<UploadMediaResult> = ArrayList()

    /**
     * Serialises uploadImages batches so that one batch's clear() and appends cannot interleave
     * with another's.
     */
    private val mUploadLock = Mutex()

    /**
     * Returns at once; the work runs in GlobalScope, so it is not tied to any lifecycle and
     * continues if the caller goes away.
     */
    fun uploadImages(list: List<String>, result: (List<UploadMediaResult>) -> Unit) {
        GlobalScope.launch {
            // A second call made while a batch is running suspends here until the first batch
            // releases the lock.
            val batch = mUploadLock.withLock {
                mResultList.clear()
                withContext(Dispatchers.IO) {
                    // Each async is awaited before the next path starts, so uploads run strictly
                    // one after another in list order rather than in parallel.
                    list.forEach {
                        async {
                            // asyncPutImage adds to mResultList only on success; missing files and
                            // failed puts add nothing. For example, with three paths where the
                            // second does not exist, the batch holds two results, for the first
                            // and third paths.
                            asyncPutImage(it)
                        }.await()
                    }
                }
                // Copied while the lock is still held, so the next batch's clear() cannot empty
                // the list handed to this result lambda.
                ArrayList(mResultList)
            }
            Log.i("TAG====", "==========================")
            // Called outside the lock on a Dispatchers.Default thread, since launch was given no
            // dispatcher; callers that touch UI must switch threads themselves.
            result.invoke(batch)
        }
    }

    /**
     * 同步上传图片
     * @param localMedia 本地图片路径
     */
    fun asyncPutImage(localMedia: String) {
        // Starts as a result for the local path; fileName is filled in only in onSuccess, and the
        // object is added to mResultList only then.
        val image = UploadMediaResult(localMedia, 0, 0)

        // When this early return or the missing-file return is taken, nothing is added to
        // mResultList, and a toast is the only signal.
        when {
            isInitOss && mOss == null -> {
                ToastUtil.shortMessage("初始化上传失败")
                return
            }
            else -> {
                // Object key is the fixed prefix, a date folder built by convert with the pattern,
                // and a 32-character hex UUID with hyphens removed, always with a .png extension
                // whatever the source file type.
                val date =
                    "dongtai/img/${"yyyy-MM-dd".convert(Date())}/${UUID.randomUUID().toString()
                        .replace("-", "")}.png"

                LogUtils.d("TAG======", "fileName===>${date}")
                // 创建上传请求
                LogUtils.d("TAG======", "localFile===>${localMedia}")
                val request = when {
                    !File(localMedia).exists() -> {
                        ToastUtil.shortMessage("文件不存在")
                        return
                    }
                    else -> {
                        // The request refers to the file by its path, so the SDK reads the bytes
                        // from disk when the put runs.
                        PutObjectRequest(mBucket, date, localMedia)
                    }
                }

                LogUtils.d("TAG======", "============mBucket${mBucket}")
                request.progressCallback =
                    OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                        val progress = (100 * currentSize / totalSize).toInt()
                        Log.i("TAG======", "上传进度: $progress%")
                    }

                // Asks the SDK to check a CRC64 of the uploaded data, so a corrupted transfer
                // fails instead of succeeding.
                request.setCRC64(OSSRequest.CRC64Config.YES)
                // 异步执行put请求
                if (mCallbackAddress.isNotEmpty()) {
                    val callbackParam =
                        HashMap<String, String>().apply {
                            // The callback body carries the object key with a leading slash, the
                            // same form that is later written into image.fileName.
                            val info = "/${date}"
                            put("callbackUrl", mCallbackAddress)
                            val userId = AccountHelper.getUserId()

                            // AppUtils.getAppVersionName() is asserted non-null with !!, so a null
                            // version name throws here before any upload starts.
                            put("callbackBody", Gson().toJson(UploadMediaPutInfo(4, "duku_11", info,
                            11,1,userId,AppUtils.getAppVersionName()!!)))
                        }
                    request.callbackParam = callbackParam
                }

                // The async put is started and then blocked on at the end of this method, which
                // makes the call synchronous for the coroutine in uploadImages.
                val task = mOss!!.asyncPutObject(
                    request,
                    object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(
                            request: PutObjectRequest,
                            result: PutObjectResult,
                        ) {
                            LogUtils.d("TAG======", "PutObject--UploadSuccess")
                            LogUtils.d("TAG======", "ETag---" + result.eTag)
                            LogUtils.d("TAG======", "RequestId---" + result.requestId)
                            LogUtils.d("TAG======",
                                "Servercallback---" + result.serverCallbackReturnBody)
                            LogUtils.d(
                                "TAG======",
                                " Bucket: " + mBucket + " \n" +
                                        "Object: " + request.objectKey + " \n" +
                                        "ETag: " + result.eTag + " \n" +
                                        "RequestId: " + result.requestId + " \n" +
                                        "Callback: " + result.serverCallbackReturnBody
                            )
                            // Stored with a leading slash, matching the path sent in the server
                            // callback body.
                            image.fileName = "/" + request.objectKey
                            mResultList.add(image)
                        }

                        // A failure only logs; nothing is added to mResultList, so the caller of
                        // uploadImages sees the image as missing from the batch.
                        override fun onFailure(
                            request: PutObjectRequest,
                            clientExcepion: ClientException?,
                            serviceException: ServiceException?,
                        ) {
                            LogUtils.d("TAG======", "上传失败~~~")
                            // 请求异常。
                            if (clientExcepion != null) {
                                clientExcepion.printStackTrace()
                                var info = clientExcepion.toString()
                            }

                            if (serviceException != null) {
                                Log.e("TAG======", "ErrorCode---" + serviceException.errorCode)
                                Log.e("TAG======", "RequestId---" + serviceException.requestId)
                                Log.e("TAG======", "HostId---" + serviceException.hostId)
                                Log.e("TAG======", "RawMessage---" + serviceException.rawMessage)
                                val info = serviceException.toString()
                                LogUtils.d("TAG======", "info===>${info}")
                            }
                        }
                    })
                // Blocks the calling thread until the request completes, which is why uploadImages
                // calls this on Dispatchers.IO.
                task.waitUntilFinished()
            }
        }
    }

    /**
     * The second parameter is a key prefix, distinct from filePath despite the similar name. When
     * the early-return guard fires, callback is never invoked, so callers must not wait on it for
     * that case.
     */
    fun uploadFile(filePath: String, filepath: String = "user/logs/", callback: (String?) -> Unit) {
        File(filePath).also {
            if ((isInitOss && mOss == null) || !it.exists()) {
                LogUtils.d("上传日志失败--->初始化上传失败:${filePath}")
                return
            } else {
                // Object key is the prefix plus the file's own name, e.g. "user/logs/" and
                // "app.log" give "user/logs/app.log"; uploading the same name again targets the
                // same key.
                val folderPath = filepath + it.name
                val request = PutObjectRequest(mBucket, folderPath, filePath)
                request.setCRC64(OSSRequest.CRC64Config.YES)
                // 异步执行put请求
                if (mCallbackAddress.isNotEmpty()) {
                    val callbackParam =
                        HashMap<String, String>().apply {
                            val info = "/${folderPath}"
                            put("callbackUrl", mCallbackAddress)
                            put(
                                "callbackBody",
                                Gson().toJson(UploadMediaPutInfo(4,
                                    "duku_11",
                                    info,
                                    11,
                                    1,
                                    AccountHelper.getUserId(),
                                    AppUtils.getAppVersionName()!!))
                            )
                        }
                    request.callbackParam = callbackParam
                }

                request.progressCallback =
                    OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                        val progress = 100 * currentSize / totalSize
                    }
                val task = mOss!!.asyncPutObject(
                    request,
                    object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(
                            request: PutObjectRequest,
                            result: PutObjectResult,
                        ) {
                            Log.d("TAG======", "PutObject--UploadSuccess")
                            Log.d("TAG======", "ETag---" + result.eTag)
                            Log.d("TAG======", "RequestId---" + result.requestId)
                            Log.d("TAG======",
                                "Servercallback---" + result.serverCallbackReturnBody)
                            LogUtils.d(
                                "TAG======",
                                " Bucket: " + mBucket + " \n" +
                                        "Object: " + request.objectKey + " \n" +
                                        "ETag: " + result.eTag + " \n" +
                                        "RequestId: " + result.requestId + " \n" +
                                        "Callback: " + result.serverCallbackReturnBody
                            )
                            // Passes the key without a leading slash, unlike asyncPutImage, which
                            // stores it with one.
                            callback.invoke(request.objectKey)
                        }

                        override fun onFailure(
                            request: PutObjectRequest,
                            clientExcepion: ClientException?,
                            serviceException: ServiceException?,
                        ) {
                            LogUtils.d("TAG======", "上传失败~~~")
                            // 请求异常。
                            if (clientExcepion != null) {
                                clientExcepion.printStackTrace()
                                val info = clientExcepion.toString()
                            }

                            if (serviceException != null) {
                                Log.e("TAG======", "ErrorCode---" + serviceException.errorCode)
                                Log.e("TAG======", "RequestId---" + serviceException.requestId)
                                Log.e("TAG======", "HostId---" + serviceException.hostId)
                                Log.e("TAG======", "RawMessage---" + serviceException.rawMessage)
                                val info = serviceException.toString()
                                LogUtils.d("TAG======", "info===>${info}")
                            }
                            // Null tells the caller the upload failed, whether the cause was a
                            // client or a service error.
                            callback.invoke(null)
                        }
                    })
                // Blocks the calling thread, so this method must not be called on the main thread.
                task.waitUntilFinished()
            }
        }
    }

    /**
     * Despite taking a callback, this runs putObject on the calling thread and invokes the
     * callback there before returning.
     */
    fun uploadFileSync(filePath: String, filepath: String = "user/logs/", callback: (String?) -> Unit) {
        File(filePath).also {
            if ((isInitOss && mOss == null) || !it.exists()) {
                LogUtils.d("上传日志失败--->初始化上传失败:${filePath}")
                return
            } else {
                // The key is the prefix, AppConfig.selfId, an underscore and the current stamp
                // from CommonUtil, always ending in .png; two calls within the same stamp value
                // target the same key.
                val folderPath = "$filepath${AppConfig.selfId}_${CommonUtil.getCurrentStampToDate3()}.png"
                val request = PutObjectRequest(mBucket, folderPath, filePath)
                request.setCRC64(OSSRequest.CRC64Config.YES)
                if (mCallbackAddress.isNotEmpty()) {
                    val callbackParam =
                        HashMap<String, String>().apply {
                            val info = "/${folderPath}"
                            put("callbackUrl", mCallbackAddress)
                            put(
                                "callbackBody",
                                Gson().toJson(UploadMediaPutInfo(4,
                                    "duku_11",
                                    info,
                                    11,
                                    1,
                                    AccountHelper.getUserId(),
                                    AppUtils.getAppVersionName()!!))
                            )
                        }
                    request.callbackParam = callbackParam
                }

                request.progressCallback =
                    OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                        val progress = 100 * currentSize / totalSize
                    }
                try {
                    // Blocking put: the callback below runs only after the upload has finished or
                    // thrown.
                    mOss!!.putObject(request)
                    callback.invoke(request.objectKey)
                } catch (e: Exception) {
                    LogUtils.d("TAG======", "uploadFile: $folderPath ========上传失败")
                    // ClientException maps to null and ServiceException to the literal
                    // "InvalidSecurityToken", so callers can tell a service rejection from a local
                    // or network error. Any other exception is swallowed without calling callback.
                    when (e) {
                        is ClientException -> {
                            callback.invoke(null)
                        }
                        is ServiceException -> {
                            callback.invoke("InvalidSecurityToken")
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads in-memory bytes rather than a file; an empty array only logs and never invokes
     * callback.
     */
    fun uploadByteArray(data: ByteArray, callback: (String?) -> Unit) {
        when {
            (isInitOss && mOss == null) || data.size == 0 -> {
                LogUtils.d("上传日志失败--->初始化上传失败: ")
            }
            else -> {
                // Key has no file extension: the screenshot prefix, AppConfig.selfId, an
                // underscore and the current stamp.
                val folderPath = "user/screenshot/${AppConfig.selfId}_${CommonUtil.getCurrentStampToDate3()}"
                // The request is built from the byte array itself, so no temporary file is
                // written.
                val request = PutObjectRequest(mBucket, folderPath, data)
                request.setCRC64(OSSRequest.CRC64Config.YES)
                // 异步执行put请求
                if (mCallbackAddress.isNotEmpty()) {
                    val callbackParam =
                        HashMap<String, String>().apply {
                            val info = "/${folderPath}"
                            put("callbackUrl", mCallbackAddress)
                            put(
                                "callbackBody",
                                Gson().toJson(UploadMediaPutInfo(4,
                                    "duku_11",
                                    info,
                                    11,
                                    1,
                                    AccountHelper.getUserId(),
                                    AppUtils.getAppVersionName()!!))
                            )
                        }
                    request.callbackParam = callbackParam
                }

                request.progressCallback =
                    OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                        val progress = (100 * currentSize / totalSize).toInt()
                        Log.i("TAG======", "上传进度: $progress%")
                    }
                val task = mOss!!.asyncPutObject(
                    request,
                    object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(
                            request: PutObjectRequest,
                            result: PutObjectResult,
                        ) {
                            LogUtils.d("TAG======", "PutObject--UploadSuccess")
                            LogUtils.d("TAG======", "ETag---" + result.eTag)
                            LogUtils.d("TAG======", "RequestId---" + result.requestId)
                            LogUtils.d("TAG======",
                                "Servercallback---" + result.serverCallbackReturnBody)
                            LogUtils.d(
                                "TAG======",
                                " Bucket: " + mBucket + " \n" +
                                        "Object: " + request.objectKey + " \n" +
                                        "ETag: " + result.eTag + " \n" +
                                        "RequestId: " + result.requestId + " \n" +
                                        "Callback: " + result.serverCallbackReturnBody
                            )
                            // Delivers the key without a leading slash, in the same form as
                            // uploadFile.
                            callback.invoke(request.objectKey)
                        }

                        override fun onFailure(
                            request: PutObjectRequest,
                            clientExcepion: ClientException?,
                            serviceException: ServiceException?,
                        ) {
                            LogUtils.d("TAG======", "上传失败~~~")
                            // 请求异常。
                            if (clientExcepion != null) {
                                clientExcepion.printStackTrace()
                                var info = clientExcepion.toString()
                            }

                            if (serviceException != null) {
                                Log.e("TAG======", "ErrorCode---" + serviceException.errorCode)
                                Log.e("TAG======", "RequestId---" + serviceException.requestId)
                                Log.e("TAG======", "HostId---" + serviceException.hostId)
                                Log.e("TAG======",
                                    "RawMessage---" + serviceException.rawMessage)
                                val info = serviceException.toString()
                                LogUtils.d("TAG======", "info===>${info}")
                            }
                            // Null is the only failure signal; the exceptions themselves are
                            // logged and not passed on.
                            callback.invoke(null)
                        }
                    })
                // Blocks until the put completes, so callback has run or the request has failed
                // before this method returns.
                task.waitUntilFinished()
            }
        }
    }

    companion object {

        /**
         * SYNCHRONIZED lazy ensures only one instance is constructed even if getInstance is first
         * called from several threads at once.
         */
        private val instance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OssUtil()
        }

        fun getInstance() = instance.value
    }
}
