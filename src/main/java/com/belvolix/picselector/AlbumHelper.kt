/*
 * Opens the PictureSelector image gallery in three modes: single pick with crop, single pick, and
 * multi pick. Each mode uses the Glide image engine and ImageFileCompressEngine, and hands its
 * result to a Kotlin callback. A cancelled picker always reports null. getSelectorPicPath then
 * turns a returned LocalMedia into the file path that matches its processing state.
 */
package com.belvolix.picselector

import android.app.Activity
import android.text.TextUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object AlbumHelper {

    /**
     * type is passed unchanged to ImageFileCropEngine. The callback gets the first selected item,
     * or null if the result list is null or empty.
     */
    fun selectPhotoCut(activity: Activity, type: Int = 0, result: (LocalMedia?) -> Unit) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(type))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(data: ArrayList<LocalMedia>?) {
                    if (null != data && data.isNotEmpty()) {
                        result(data[0])
                    } else {
                        result(null)
                    }
                }

                override fun onCancel() {
                    result(null)
                }
            })
    }
    /**
     * Same as selectPhotoCut but with no crop engine, so the returned item can only be compressed,
     * never cut.
     */
    fun selectPhoto(activity: Activity, result: (LocalMedia?) -> Unit) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(data: ArrayList<LocalMedia>?) {
                    if (null != data && data.isNotEmpty()) {
                        result(data[0])
                    } else {
                        result(null)
                    }
                }

                override fun onCancel() {
                    result(null)
                }
            })
    }

    /**
     * Allows up to 9 images, with selectData shown as already chosen. The result list is passed
     * through as is, so it may be null or empty.
     */
    fun selectDynamicPhoto(
        activity: Activity,
        selectData: ArrayList<LocalMedia>,
        result: (ArrayList<LocalMedia>?) -> Unit
    ) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(9)
            .setSelectedData(selectData)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(data: ArrayList<LocalMedia>?) {
                    result(data)
                }

                override fun onCancel() {
                    result(null)
                }
            })
    }

    /**
     * Chooses a path in this order. Cut but not compressed gives cutPath. Any compressed item
     * gives compressPath, so cut plus compressed still yields compressPath. Otherwise it gives
     * realPath if that is non-empty, and path if not. Each chosen path is dereferenced with !!, so
     * a null there throws NullPointerException.
     */
    fun getSelectorPicPath(media1: LocalMedia): String {
        var path = ""
        if (media1.isCut && !media1.isCompressed) {
            // 裁剪过
            path = media1.cutPath!!
        } else if (media1.isCompressed || media1.isCut && media1.isCompressed) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media1.compressPath!!
        } else {
            path = if (!TextUtils.isEmpty(media1.realPath)) {
                // 原图
                media1.realPath!!
            } else {
                media1.path!!
            }
        }

        return path
    }
}
