/*
 * Each public share method calls share. share resolves the cover URL and loads it with Glide, then
 * writes a watermarked JPEG named after userId into the download directory. It passes that file,
 * or null, to send. send builds an ACTION_SEND intent, gives the receiver read access through a
 * FileProvider URI, starts the target package or a chooser, and then runs callback.
 * showWhatsAppDialog works on its own and opens a WhatsApp chat link built from the phone digits
 * once the user confirms.
 */
package com.example.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import com.belvolix.core.AppConfig
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.common.R
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.utils.builder.shortToast
import java.io.File
import java.io.FileOutputStream

/**
 * Shares a live room to X, WhatsApp or Instagram: the room cover with the watermark drawn on it,
 * plus the text. The app itself is targeted when installed, otherwise the system chooser opens.
 * callback runs once the share screen has been started.
 */
object ShareUtils {
    /**
     * These package names are checked with CommonUtils.checkAppInstall and used to target the
     * share intent.
     */
    private const val PACKAGE_X = "com.twitter.android"
    private const val PACKAGE_WHATS_APP = "com.whatsapp"
    private const val PACKAGE_INSTAGRAM = "com.instagram.android"

    fun shareToX(activity: Activity, picUrl: String, waterMark: String, userId: String, text: String, url: String, callback: () -> Unit) {
        // For X the link is appended after a space; for example, text "Watch me" and link L give
        // "Watch me L".
        share(activity, PACKAGE_X, picUrl, waterMark, userId, "$text $url", callback)
    }

    fun shareToWhatsApp(activity: Activity, picUrl: String, waterMark: String, userId: String, text: String, callback: () -> Unit) {
        share(activity, PACKAGE_WHATS_APP, picUrl, waterMark, userId, text, callback)
    }

    /**
     * Here userId comes before waterMark in the parameters, unlike the other two share methods.
     */
    fun shareToInstagram(activity: Activity, picUrl: String, userId: String, waterMark: String, callback: () -> Unit) {
        // Instagram receives only the image: text is null, so no EXTRA_TEXT is added.
        share(activity, PACKAGE_INSTAGRAM, picUrl, waterMark, userId, null, callback)
    }

    /**
     * Asks before opening a WhatsApp chat with phone; without WhatsApp the number is copied.
     */
    fun showWhatsAppDialog(context: Context, message: String, phone: String) {
        MessageDialog.Builder(context)
            .setMessage(message)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: CommonDialog?) {
                    // Keeps digits only, so "+86 138-0000" becomes "861380000" for the chat link.
                    val number = phone.filter { it.isDigit() }
                    try {
                        // NEW_TASK is needed because context may not be an Activity.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (e: ActivityNotFoundException) {
                        // The phone string is copied as it was given, not the digits-only form.
                        ClipboardUtils.copyText(phone)
                        shortToast(R.string.txt_copy_success)
                    }
                }
            }).show()
    }

    private fun share(activity: Activity, packageName: String, picUrl: String, waterMark: String, userId: String, text: String?, callback: () -> Unit) {
        // An empty resolved URL means there is no cover, so there is nothing to load.
        val url = AppConfig.getImageUrl(picUrl)
        // Without a cover, or when it fails to load, only the text is shared.
        if (url.isEmpty()) {
            send(activity, packageName, null, text, callback)
            return
        }
        // Glide.with(activity) ties the load to the activity's lifecycle; the callbacks arrive on
        // the main thread.
        Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The same user always gets the same file name, so a later share overwrites the
                // earlier image.
                val file = File(AppConfig.imageDownloadDir, "share_$userId.jpg")
                // The JPEG is written at quality 90, and use closes the stream even if compress
                // throws.
                FileOutputStream(file).use { drawWaterMark(resource, waterMark).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                send(activity, packageName, file, text, callback)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // If the cover fails to load, the share falls back to text only.
                send(activity, packageName, null, text, callback)
            }

            // The bitmap is not kept after onResourceReady, so there is nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * A copy of the cover with each line of waterMark in white at its bottom left.
     */
    private fun drawWaterMark(source: Bitmap, waterMark: String): Bitmap {
        // A mutable ARGB_8888 copy is drawn on, so Glide's own bitmap is left untouched.
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // The text size is a twentieth of the width; for example, a 1080 px wide cover gives
            // 54 px text.
            textSize = bitmap.width / 20f
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        val lines = waterMark.split("\n")
        val lineHeight = paint.textSize * 1.2f
        // The first baseline is placed so the last line's baseline sits half a text size above the
        // bottom. For example, height 1000, textSize 50 and two lines give lineHeight 60 and y =
        // 1000 - 60 - 25 = 915, then 975.
        var y = bitmap.height - lineHeight * (lines.size - 1) - paint.textSize / 2
        lines.forEach {
            // Each Canvas draws into the same bitmap; x is half a text size in from the left.
            Canvas(bitmap).drawText(it, paint.textSize / 2, y, paint)
            y += lineHeight
        }
        return bitmap
    }

    private fun send(activity: Activity, packageName: String, image: File?, text: String?, callback: () -> Unit) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            if (image != null) {
                type = "image/*"
                // getUriForFile throws if the file lies outside every path the provider with this
                // authority exposes.
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider1", image))
                // Without this grant, the receiving app could not open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else type = "text/plain"
            if (!text.isNullOrEmpty()) putExtra(Intent.EXTRA_TEXT, text)
        }
        // If the target app is installed, the intent goes straight to it; otherwise the system
        // chooser lets the user pick any app.
        if (CommonUtils.checkAppInstall(packageName)) {
            activity.startActivity(intent.setPackage(packageName))
        } else activity.startActivity(Intent.createChooser(intent, null))
        callback()
    }
}
