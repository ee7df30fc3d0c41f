/*
 * Packages the LogUtils log directory into a zip, deletes the originals, then fetches encrypted
 * storage credentials and uploads the zip through OssUtil. Control runs from upload to getOssInfo
 * on a background coroutine, whose callback hands the parsed credentials to ossUpload. Files older
 * than maxExpireDay days are removed before zipping, so they are never sent.
 */
package com.example.common.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.CommonUtil
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.OssStrInfo
import com.belvolix.net.utils.AESUtil
import com.example.common.oss.OssUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.OssInfoResult

object LogUploadUtils {
    /**
     * This is an age limit in days. isFileExpire turns 7 into 7*24*60*60*1000 = 604,800,000 ms,
     * which still fits in an Int.
     */
    val maxExpireDay = 7
    var needUploadLog =false

    //上传log文件
    fun upload() {
        try {
            val logPath: String = LogUtils.getConfig().getDir()
            val logDirectory = File(logPath)
            val fileArray = logDirectory.listFiles()
            // listFiles returns null when the path is missing or is not a directory. An empty
            // directory also stops here.
            if (!logDirectory.exists() || fileArray == null
                || fileArray.size == 0
            ) {
                return
            }

            for (file in fileArray) {
                val lastModified = file.lastModified()
                if (isFileExpire(lastModified)) {
                    file.delete()
                }
            }

            // The zip is written to the parent of the log directory, so it does not land inside
            // the folder being zipped. Its name joins AppConfig.selfId and a timestamp.
            val zipPath =
                (logDirectory.parentFile?.getAbsolutePath() + File.separator + AppConfig.selfId + "_" + CommonUtil.getCurrentStampToDate2() + ".zip")
            if (!ZipUtils.zipFile(logDirectory.absolutePath, zipPath)) {
                return
            }
            // The originals are deleted once zipping succeeds, before the upload starts or reports
            // a result; the zip stays on disk.
            for (file in fileArray) {
                file.delete()
            }

            //上传文件操作
            getOssInfo {
                ossUpload(it,zipPath)
            }
        } catch (e: Exception) {
            LogUtils.e("LogUploadUtils", "upload failed", e)
        }
    }

    fun getOssInfo(callback: (OssInfoResult?) -> Unit) {
        // The request runs in an IO-dispatcher coroutine, so the callback and the upload also run
        // off the main thread. A failed request is swallowed, and the callback is then never
        // called.
        GlobalScope.launch (Dispatchers.IO){
            val params = mapOf("user_id" to AppConfig.selfId)
            val res = kotlin.runCatching {
                RetrofitHelper.dynamicApi.getOssInfo(params)
            }
            if (res.isSuccess){
                res.getOrThrow().let {
                    val ossInfoData = it.data as OssStrInfo?
                    val result = AESUtil.decryptInfo(ossInfoData?.data)?:""
                    // A null decryption result is passed on as an empty string, so jsonToObj
                    // decides what the callback receives.
                    callback(GsonUtil.jsonToObj(result,OssInfoResult::class.java))
                }
            }
        }
    }

    fun ossUpload(ossinfo:OssInfoResult?,filePath:String) {
        // Null credentials skip the upload. Otherwise the shared OssUtil instance is initialized
        // with these credentials before each upload.
        if (ossinfo != null) {
            OssUtil.getInstance().initOss(ossinfo)

            OssUtil.getInstance().uploadFile(filePath) {
                if (!it.isNullOrEmpty()){
                    LogUtils.d("TAG======", "ossUpload: =================$it")
                }
            }
        }
    }

    /**
     * 判断文件是否过期
     * @param fileModifyTime Long
     * @return Boolean
     */
    fun isFileExpire(fileModifyTime: Long): Boolean {
        // The comparison is strict, so a file exactly 7 days old is kept and one a millisecond
        // older is deleted.
        return System.currentTimeMillis() - fileModifyTime > maxExpireDay * 24 * 60 * 60 * 1000
    }
}
