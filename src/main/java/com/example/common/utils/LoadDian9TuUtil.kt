/*
 * Downloads an image through Glide as a cached file, decodes it, and sets it as a view's
 * background when the bitmap carries nine-patch chunk data. The callback receives true only when
 * the background was set. A null or destroyed context, a failed load, a bitmap without chunk data,
 * or a file read error all report false.
 */
package com.example.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.glide.GlideApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import android.graphics.drawable.Drawable

object LoadDian9TuUtil {

    fun loadDian9Tu(
        context: Context?,
        imageView: View,
        imgUrl: String?,
        callback: (Boolean) -> Unit
    ) {
        if (context == null) {
            callback(false)
            return
        }
        // Glide refuses to start a request for a destroyed Activity, so this returns early
        // instead.
        if (context is Activity && context.isDestroyed) {
            callback(false)
            return
        }
        // asFile() hands over the downloaded file itself rather than a decoded drawable, so
        // BitmapFactory can decode the raw bytes here.
        GlideApp.with(context).asFile().load(imgUrl).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                try {
                    val inputStream: InputStream = FileInputStream(resource)
                    val isSet = setNinePathImage(
                        context,
                        imageView,
                        BitmapFactory.decodeStream(inputStream)
                    )
                    inputStream.close()
                    callback(isSet)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    callback(false)
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback(false)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(false)
            }
        })
    }

    /**
     * Bitmap.getNinePatchChunk returns data only when the image's nine-patch information was kept
     * in the decoded PNG. For other images the chunk check fails and the view is left unchanged.
     * Padding is taken from NinePatchChunk.deserialize, and a null bitmap also returns false.
     */
    fun setNinePathImage(context: Context, imageView: View, bitmap: Bitmap?): Boolean {
        bitmap?.apply {
            val chunk = getNinePatchChunk()
            if (NinePatch.isNinePatchChunk(chunk)) {
                val resources = context.resources
                val paddings = NinePatchChunk.deserialize(chunk)!!.mPaddings
                imageView.background =
                    NinePatchDrawable(resources, this, chunk, paddings, null)
                return true
            }
            return false
        }
        return false
    }
}
