/*
 * Finds, downloads and unpacks a zipped theme from a URL, then turns its config and image files
 * into a LocalThemeBean that callers read through getLocalThemeInfo and isShowTheme.
 * checkThemeInfo is the entry point: it resets all shared state, bumps a request counter, and then
 * does one of three things with the theme directory: reuses an unpacked folder, unzips a zip
 * already stored there, or starts a download. The download callback unzips in place and applies
 * the result only if no newer check has started since. initThemeInfo always posts a
 * ThemeComplateEvent, even when the config fails to parse.
 */
package com.belvolix.core.utils

import alirezat775.lib.downloader.Downloader
import alirezat775.lib.downloader.core.OnDownloadListener

import android.util.Log

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.LocalThemeBean
import com.belvolix.core.bean.NetThemeBean
import com.belvolix.core.event.ThemeComplateEvent

import java.io.File

import org.greenrobot.eventbus.EventBus

object ThemeHelper {
    /**
     * Caller's on/off flag, stored as given; on its own it does not make a theme show.
     */
    private var themeSwitch = false
    /**
     * Null until a config has been read and parsed; each checkThemeInfo resets it to null.
     */
    private var localThemeInfo: LocalThemeBean? = null

    /**
     * Returns null while no theme is loaded, so callers should check isShowTheme before using the
     * paths.
     */
    fun getLocalThemeInfo() = localThemeInfo

    /** 主题本地文件中文件夹 */
    private const val file_config = "theme_config.json"

    //页面背景
    private const val file_page1Bg = "page1Bg.png"
    private const val file_page2Bg = "page2Bg.png"
    private const val file_page3Bg = "page3Bg.png"
    private const val file_page4Bg = "page4Bg.png"

    private const val file_startLiveBg = "startLiveBg.png"
    private const val file_publishDynamicBg = "publishDynamicBg.png"

    //tab图标
    private const val file_tab1Icon = "tab1Icon.png"
    private const val file_tab2Icon = "tab2Icon.png"
    private const val file_tab3Icon = "tab3Icon.png"
    private const val file_tab4Icon = "tab4Icon.png"

    //选中tab图标
    private const val file_tab1IconChecked = "tab1IconChecked.png"
    private const val file_tab2IconChecked = "tab2IconChecked.png"
    private const val file_tab3IconChecked = "tab3IconChecked.png"
    private const val file_tab4IconChecked = "tab4IconChecked.png"

    private const val file_tabBg = "tabBg.png"

    /**
     * Subfolder of AppConfig.defaultAppDir that holds both the theme zips and their unpacked
     * folders.
     */
    private const val themeDir = "theme"


    /**
     * Set before initThemeInfo runs, so it can be true while localThemeInfo is still null after a
     * parse failure.
     */
    private var isThemeLocalExists: Boolean = false
    /**
     * Folder of the unpacked theme; initThemeInfo builds every file path from it.
     */
    private var localFilePathDir = ""
    @Volatile
    private var themeRequestId = 0


    /**
     * A theme shows only when the switch is on, a folder is known and its config parsed.
     */
    fun isShowTheme(): Boolean {
        return themeSwitch && isThemeLocalExists && localThemeInfo != null
    }

    /** 检查主题是否下载 */
    fun checkThemeInfo(themeSwitch: Boolean, themeUrl: String?) {
        // Clearing first means a failed or pending check leaves isShowTheme false instead of
        // showing the previous theme.
        isThemeLocalExists = false
        localFilePathDir = ""
        localThemeInfo = null
        themeRequestId++
        this.themeSwitch = themeSwitch
        // With no URL the switch is still stored, but nothing loads.
        if (themeUrl.isNullOrEmpty()) return
        // Example: .../themes/red.zip gives red.zip, stored at <defaultAppDir>/theme/red.zip and
        // unpacked into <defaultAppDir>/theme/red; a URL without '/' gives null, and nothing
        // happens.
        getFileName(themeUrl)?.let {
            val localFile = File(getLocalPath(it))
            // Zip missing: download it, and the callback fills in the state later.
            if (localFile.exists().not()) {
                downTheme(it, themeUrl)
            } else {
                val dirPath = getThemeDirPath() + "/" + fileName2Dir(it)
                val fileDir = File(dirPath)
                // An existing folder is reused as is, without comparing it to the zip.
                if (fileDir.exists()) {
                    isThemeLocalExists = true
                    localFilePathDir = dirPath
                    initThemeInfo()
                } else {
                    // An unzip failure only logs, leaving the state cleared so isShowTheme stays
                    // false.
                    try {
                        ZipUtils.unzipFile(localFile, fileDir)
                        isThemeLocalExists = true
                        localFilePathDir = dirPath
                        initThemeInfo()
                    } catch (e: Exception) {
                        LogUtils.d("TAG--主题下载----", "e:$e")
                    }
                }
            }
        }
    }

    /**
     * Reads the config from localFilePathDir and builds LocalThemeBean from fixed file names in
     * that folder, without checking that the images exist; any read or parse error leaves
     * localThemeInfo null.
     */
    private fun initThemeInfo() {
        try {
            val tempDir = localFilePathDir
            val configFile = "$tempDir/$file_config"
            val configStr = FileIOUtils.readFile2String(configFile)
            val netThemeBean = GsonUtils.fromJson(configStr, NetThemeBean::class.java)
            localThemeInfo = LocalThemeBean(
                netThemeBean.isDarkModel,
                "$tempDir/$file_page1Bg",
                "$tempDir/$file_page2Bg",
                "$tempDir/$file_page3Bg",
                "$tempDir/$file_page4Bg",
                "$tempDir/$file_startLiveBg",
                "$tempDir/$file_publishDynamicBg",
                "$tempDir/$file_tab1Icon",
                "$tempDir/$file_tab2Icon",
                "$tempDir/$file_tab3Icon",
                "$tempDir/$file_tab4Icon",
                "$tempDir/$file_tab1IconChecked",
                "$tempDir/$file_tab2IconChecked",
                "$tempDir/$file_tab3IconChecked",
                "$tempDir/$file_tab4IconChecked",
                netThemeBean.tabBorderColor,
                "$tempDir/$file_tabBg"
            )
        } catch (e: java.lang.Exception) {
            Log.d("TAG------", "11111" + e + "、")
        }
        // Posted after success or failure, so listeners must check isShowTheme themselves.
        EventBus.getDefault().post(ThemeComplateEvent())
    }


    private fun downTheme(fileName: String, downUrl: String) {
        // Downloading under a temporary name keeps a partial file from being taken as the finished
        // zip, since checkThemeInfo looks only for the final name.
        val tempName = fileName + "_download"
        // Captured now so the callback can tell whether another checkThemeInfo ran in the
        // meantime.
        val requestId = themeRequestId
        val fileDir = File(getThemeDirPath())
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        val downloadFile = File(fileDir, tempName)
        // A temp file left from an earlier attempt is removed before downloading again.
        if (downloadFile.exists()) {
            downloadFile.delete()
        }
        Downloader.Builder(
            Utils.getApp(), cdnUrl(downUrl)
        ).fileName(tempName, "")
            .downloadDirectory(getThemeDirPath())
            .downloadListener(object : OnDownloadListener {
                override fun onStart(url: String) {}
                override fun onProgressUpdate(
                    percent: Int,
                    downloadedSize: Int,
                    totalSize: Int
                ) {
                }

                override fun onPause() {}
                override fun onResume() {}
                // Failure does nothing; the state stays cleared, and the next checkThemeInfo finds
                // no zip and downloads again.
                override fun onFailure(reason: String?, url: String) {
                }

                override fun onCompleted(file: File?, url: String) {
                    // Renames the temp file to the final zip name in the same folder, so zipPath
                    // below points at it.
                    FileUtils.rename(file, fileName)
                    file?.let { downFile ->
                        val dirPath = fileName2Dir(fileName)
                        val zipDir = File(getThemeDirPath() + "/" + dirPath)
                        if (!zipDir.exists()) {
                            zipDir.mkdirs()
                        }
                        val downfileDir = downFile.parentFile?.absolutePath
                        val zipPath = "$downfileDir/$fileName"
                        val zipFile = File(zipPath)
                        try {
                            ZipUtils.unzipFile(zipFile, zipDir)
                            // For a stale request the unzipped folder stays on disk for later
                            // reuse, but the shared state is left to the newer request.
                            if (requestId != themeRequestId) return@let
                            isThemeLocalExists = true
                            localFilePathDir = zipDir.absolutePath
                            initThemeInfo()
                        } catch (e: java.lang.Exception) {
                            LogUtils.d("TAG------", "onCompleted_解压失败:" + e.message)
                            // Removing both makes the next checkThemeInfo download again instead
                            // of reusing a broken folder.
                            zipDir.deleteRecursively()
                            zipFile.delete()
                        }
                    }
                }

                override fun onCancel() {}
            }).build().download()
    }

    /**
     * Scans backwards for the last '/' and returns everything after it, or null when there is
     * none; for example, a/b/c.zip gives c.zip.
     */
    private fun getFileName(url: String): String? {
        var lastIndex = url.length
        var isFind = false
        while (!isFind && --lastIndex >= 0) {
            if (url[lastIndex] == '/') {
                isFind = true
            }
        }
        if (isFind) {
            return url.substring(lastIndex + 1, url.length)
        }
        return null
    }

    /**
     * Drops the text from the last '.' onward: red.zip gives red, a.b.zip gives a.b, and a name
     * with no dot comes back unchanged.
     */
    private fun fileName2Dir(fileName: String): String {
        var suffixInd = fileName.length
        var isFind = false
        while (!isFind && --suffixInd >= 0) {
            if (fileName[suffixInd] == '.') {
                isFind = true
            }
        }
        return if (isFind) {
            return fileName.substring(0, suffixInd)
        } else fileName
    }


    private fun getLocalPath(fileName: String): String {
        return getThemeDirPath() + "/" + fileName
    }


    private fun getThemeDirPath(): String {
        return AppConfig.defaultAppDir + "/" + themeDir
    }
}
