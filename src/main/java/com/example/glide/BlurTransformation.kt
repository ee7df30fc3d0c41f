/*
 * Blurs an image for Glide. It downsamples by sampling, runs a horizontal and then a vertical box
 * blur over ARGB ints, and returns the small blurred bitmap.
 */
package com.example.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 模糊：先缩小 sampling 倍，再横竖各做一次半径 radius 的均值模糊
 */
class BlurTransformation(private val radius: Int = 25, private val sampling: Int = 4) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Each side is at least 1 pixel: a 3-pixel-wide image with sampling 4 gives 3/4 = 0, which
        // is raised to 1.
        val w = (toTransform.width / sampling).coerceAtLeast(1)
        val h = (toTransform.height / sampling).coerceAtLeast(1)
        // The copy is a mutable ARGB_8888 bitmap, which setPixels needs.
        val bitmap = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(w * h)
        val temp = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        // Each pass writes its output transposed. The second pass therefore blurs the original
        // columns as rows and transposes them back.
        blurRows(pixels, temp, w, h)
        blurRows(temp, pixels, h, w)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * 对每一行做均值模糊，结果转置写入 dst（两次调用即完成横、竖两个方向）
     */
    private fun blurRows(src: IntArray, dst: IntArray, w: Int, h: Int) {
        val div = 2 * radius + 1
        for (y in 0 until h) {
            val row = y * w
            val sum = IntArray(4)
            // Seeds the window for x = 0 with clamped indices, so edge pixels repeat: with radius
            // 2, indices -2..2 read pixels 0, 0, 0, 1, 2.
            for (i in -radius..radius) add(sum, src[row + i.coerceIn(0, w - 1)], 1)
            for (x in 0 until w) {
                // Writes the average, then slides the window right by adding pixel x+radius+1 and
                // removing pixel x-radius, both clamped to the row.
                dst[x * h + y] = (sum[0] / div shl 24) or (sum[1] / div shl 16) or (sum[2] / div shl 8) or (sum[3] / div)
                add(sum, src[row + (x + radius + 1).coerceAtMost(w - 1)], 1)
                add(sum, src[row + (x - radius).coerceAtLeast(0)], -1)
            }
        }
    }

    private fun add(sum: IntArray, color: Int, sign: Int) {
        // ushr keeps the alpha channel unsigned.
        sum[0] += sign * (color ushr 24)
        sum[1] += sign * (color shr 16 and 0xff)
        sum[2] += sign * (color shr 8 and 0xff)
        sum[3] += sign * (color and 0xff)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Radius and sampling are part of the key, so each setting is cached separately.
        messageDigest.update("com.example.glide.BlurTransformation$radius-$sampling".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = "com.example.glide.BlurTransformation".hashCode() + radius * 100 + sampling
}
