/*
 * Handles the end of a VAP file download. It strips the in-progress suffix from the shared file
 * name, renames the downloaded file to that name and hands it to the activity for playback. On
 * failure it shows the fallback room background instead.
 */
package com.belvolix.live.ui.activity

import alirezat775.lib.downloader.core.OnDownloadListener
import android.view.View
import com.belvolix.live.R
import com.tencent.qgame.animplayer.AnimView
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * fileName and fileDir are mutable holders, so the trimmed name written here is also visible to
 * whoever created them.
 */
class PlayVapDownloadListener(
    private val fileName: Ref.ObjectRef<String>,
    private val activity: LiveAudienceActivity,
    private val fileDir: Ref.ObjectRef<String>,
    private val animView: AnimView,
) :OnDownloadListener {

    override fun onStart(url: String) {

    }

    override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {
    }

    /**
     * For a suffix such as ".tmp", "gift.mp4.tmp" becomes "gift.mp4". Every occurrence of the
     * suffix is removed.
     */
    override fun onCompleted(downFile: File?, url: String) {
        //去掉文件后缀
        fileName.element = fileName.element.replace(activity.downingSuffix, "")

        //重命名文件名
        val file = File(fileDir.element, fileName.element)
        // When downFile is null the rename is skipped, but playVap2 still gets the target path.
        downFile?.renameTo(file)

        //播放文件
        activity.playVap2(animView, file)

    }

    override fun onPause() { }

    override fun onResume() {}

    override fun onCancel() { }

    override fun onFailure(reason: String?, url: String) {
        activity.mBind.imgRoomBackground.visibility = View.VISIBLE
        activity.mBind.imgRoomBackground.setImageResource(R.mipmap.bg_room_pk)

    }
}
