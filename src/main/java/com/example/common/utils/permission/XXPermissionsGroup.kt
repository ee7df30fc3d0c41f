package com.example.common.utils.permission

import android.Manifest

/**
 * Permission groups for PermissionHelper; join them with +, e.g. MEDIA + CAMERA.
 */
object XXPermissionsGroup {
    //相册（图片、视频）
    val MEDIA = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    //相机
    val CAMERA = arrayOf(Manifest.permission.CAMERA)

    //麦克风
    val MICROPHONE = arrayOf(Manifest.permission.RECORD_AUDIO)
}
