/*
 * Compresses a saved snapshot with Luban, leaving files under 10 KB as they are, then uploads the
 * result once OSS info arrives. Nothing is uploaded if Luban returns no file or the info is null.
 */
package com.belvolix.streaming

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import im.zego.sensetime.SensetimeUtils
import java.io.File
import top.zibin.luban.Luban

internal fun onSnapshotTaken(filePath: String, uid: Int, errCode: Int) {
    val file = File(filePath)
    LogUtils.d(
        "TAG======",
        "onSnapshotTaken: ===${uid}---$filePath---${errCode}===${file.length() / 1024}K"
    )
    val compressed = Luban.with(Utils.getApp())
        .ignoreBy(10)
        .load(file)
        .get()
    val zipFile = if (compressed.isNotEmpty()) compressed[0] else null
    LogUtils.d(
        "TAG======",
        "onSnapshotTaken: ==zipFile=${zipFile?.absolutePath}======${(zipFile?.length() ?: 0L) / 1024}K"
    )
    // The original is kept only when Luban hands back that same path, because it is then the file
    // to upload.
    if (zipFile?.absolutePath != file.absolutePath) file.delete()
    SensetimeUtils.getOssInfo {
        if (it != null) SensetimeUtils.ossUpload(it, zipFile ?: return@getOssInfo)
    }
}
