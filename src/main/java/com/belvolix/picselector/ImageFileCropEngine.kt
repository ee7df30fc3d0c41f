package com.belvolix.picselector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops the chosen picture to its centred square and hands the file back to the picker the way a
 * crop screen would, through the fragment's activity result. type 0 is an avatar and 1 a live
 * cover; both are square.
 */
class ImageFileCropEngine(type: Int = 0) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it, null, bounds) }
            // Decodes at a power-of-two scale so the shorter side stays at or above MAX_SIDE.
            var sample = 1
            while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            val source = resolver.openInputStream(srcUri).use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            } ?: throw IllegalArgumentException("not a picture: $srcUri")
            val side = minOf(source.width, source.height)
            val x = (source.width - side) / 2
            val y = (source.height - side) / 2
            val square = Bitmap.createBitmap(source, x, y, side, side)
            val out = if (side > MAX_SIDE) Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true) else square
            resolver.openOutputStream(destinationUri).use { out!!.compress(Bitmap.CompressFormat.JPEG, 90, it!!) }
            fragment.onActivityResult(
                requestCode, Activity.RESULT_OK, Intent()
                    .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, out.width)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, out.height)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x * sample)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y * sample)
                    .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
            )
        } catch (e: Exception) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent().putExtra(Crop.EXTRA_ERROR, e))
        }
    }

    private companion object {
        /** The longest side of a cropped picture, in pixels. */
        const val MAX_SIDE = 1080
    }
}
