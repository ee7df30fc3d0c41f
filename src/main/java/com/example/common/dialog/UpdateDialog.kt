/*
 * Shows an update prompt for a version record and, on request, downloads the APK while showing its
 * progress. newInstance puts the record in the arguments, onCreate reads it into versionInfo, and
 * initView then fills the text and wires the buttons. Tapping update hides the button and calls
 * downApk. Its download callbacks post to the UI thread to move the bar, store the file path and
 * pass it to listener. A failed download restores the update button so the user can try again.
 */
package com.example.common.dialog

import alirezat775.lib.downloader.Downloader
import alirezat775.lib.downloader.core.OnDownloadListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.ConfigResult
import com.belvolix.core.utils.cdnUrl
import com.example.common.R
import com.example.common.base.BaseDialogFragment
import com.example.common.databinding.DialogUpdateBinding
import com.example.common.utils.builder.shortToast
import com.example.framework.utils.function.view.click
import java.io.File
import java.io.Serializable

class UpdateDialog : BaseDialogFragment<DialogUpdateBinding>() {

    companion object {
        /**
         * Stores the record under "versionInfo", the same key onCreate reads back; the cast
         * requires the record to be Serializable at runtime.
         */
        fun newInstance(versionInfo: ConfigResult.VersionInfo): UpdateDialog {
            val bundle = Bundle()
            val dialog = UpdateDialog()
            bundle.putSerializable("versionInfo", versionInfo as Serializable)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Receives the finished APK path and the skip action; each call on it is skipped while it is
     * null.
     */
    var listener: OnUpdateListener? = null
    lateinit var versionInfo: ConfigResult.VersionInfo
    /**
     * Absolute path of the finished download; stays empty until onCompleted runs, and stays empty
     * if that callback gives no file.
     */
    private var downUrlFilePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val vi = it.getSerializable("versionInfo") as ConfigResult.VersionInfo?
            vi?.let {
                versionInfo = it
            }
                ?: run {
                    dismiss()
                }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.run {
            tvUpdate.click {
                tvProgress.visibility = View.VISIBLE
                pb.visibility = View.VISIBLE
                tvUpdate.visibility = View.GONE
                pb.progress = 0
                tvProgress.text = "0%"
                downApk(versionInfo.version_num, versionInfo.download_url_arr)
            }

            tvNext.click {
                dismiss()
                // Dismisses first, then tells listener the user chose to skip.
                listener?.onDownCancel()
            }

            tvProgress.click {
                // A full bar means the path is already stored, so tapping the progress text sends
                // it to listener again to repeat the install step.
                if (pb.progress == 100) {
                    listener?.onDownComplate(downUrlFilePath)
                }
            }

            tvVersion.text = versionInfo.version_num
            tvContent.text = versionInfo.desc
            // An is_force of 1 makes the update mandatory: no skip button, and back or outside
            // taps no longer cancel the dialog.
            tvNext.visibility = if (versionInfo.is_force == 1) View.GONE else View.VISIBLE
            isCancelable = versionInfo.is_force != 1
        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "UpdateDialog")
    }

    interface OnUpdateListener {
        fun onDownComplate(filePath: String)
        fun onDownCancel()
    }

    fun downApk(version: String, downUrl: String) {
        //构建目标文件
        val fileApkPath: String = AppConfig.fileDownloadDir + "apk/"
        // Target is the apk/ folder under the download directory, named by version: version
        // "2.1.0" gives apk_2.1.0.apk.
        val fileLoadName = "apk_${version}.apk"
        val apkFile = File(fileApkPath, fileLoadName)
        val dir = File(fileApkPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Deletes an earlier file for the same version, so the new download is written to that
        // name fresh.
        if (FileUtils.isFileExists(apkFile)) {
            apkFile.delete()
        }
        // The URL passes through cdnUrl first; fileName and downloadDirectory match apkFile, so
        // the download is saved at the path checked above.
        Downloader.Builder(Utils.getApp(), cdnUrl(downUrl))
            .fileName(fileLoadName, "")
            .downloadDirectory(fileApkPath)
            .downloadListener(object : OnDownloadListener {
                override fun onStart(url: String) {

                }
                override fun onCompleted(file: File?, url: String) {
                    // Posted to the UI thread because it touches views; the path is stored before
                    // listener is called so a later progress tap can resend it.
                    ThreadUtils.runOnUiThread {
                        mBinding?.tvProgress?.setText(R.string.txt_update_install)
                        downUrlFilePath = file?.absolutePath ?: ""
                        listener?.onDownComplate(downUrlFilePath)
                    }
                }

                override fun onProgressUpdate(
                    i: Int,
                    downloadedSize: Int,
                    totalSize: Int
                ) {
                    ThreadUtils.runOnUiThread {
                        // i is the percentage: 42 shows "42%" and sets the bar to 42; at 100 the
                        // progress-text tap becomes active.
                        mBinding?.tvProgress?.text = "$i%"
                        mBinding?.pb?.progress = i
                    }
                }
                override fun onResume() {

                }

                override fun onPause() {

                }

                override fun onFailure(reason: String?, url: String) {
                    LogUtils.d("TAG======", "onFailure: ==========$reason")
                    // Host-lookup and protocol failures get the generic network message; any other
                    // reason is shown as given.
                    if (reason?.contains("UnknownHostException") == true || reason?.contains("ProtocolException") == true) {
                        shortToast(R.string.net_err)
                    } else {
                        shortToast(reason)
                    }
                    ThreadUtils.runOnUiThread {
                        mBinding?.run {
                            tvProgress.visibility = View.GONE
                            pb.visibility = View.GONE
                            tvUpdate.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onCancel() {

                }
            })
            .build()
            .download()
    }
}
