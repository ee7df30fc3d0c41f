package com.belvolix.gift.new1.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.belvolix.net.bean.socket.SendGiftResult

object GiftAnimalUtils {

    /**
     * Stacks the bitmaps top to bottom into one bitmap as wide as the widest of them.
     */
    fun mosaicBitmapVertical(bitmaps: Array<Bitmap>): Bitmap {
        var height = 0
        for (bitmap in bitmaps) {
            height += bitmap.height
        }
        var width = 0
        for (bitmap in bitmaps) {
            if (width < bitmap.width) {
                width = bitmap.width
            }
        }
        // Width is the widest input, e.g. 80 and 120 px wide give 120; narrower bitmaps are drawn
        // from x 0 and leave the rest transparent.
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        var top = 0
        for (bitmap in bitmaps) {
            canvas.drawBitmap(bitmap, 0f, top.toFloat(), null)
            top += bitmap.height
        }
        return result
    }

    /**
     * Draws the bitmap num times, one below the other.
     */
    fun mosaicBitmapVertical(bitmap: Bitmap, num: Int): Bitmap {
        val height = bitmap.height
        // Each copy starts one bitmap height below the last, e.g. a 30 px bitmap with num 3 gives
        // a 90 px tall result.
        val totalHeight = bitmap.height * num
        val result = Bitmap.createBitmap(bitmap.width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        var top = 0
        for (i in 0 until num) {
            canvas.drawBitmap(bitmap, 0f, top.toFloat(), null)
            top += height
        }
        return result
    }

    fun getRoomGiftId(data: SendGiftResult): String {
        // Joins the two user ids and the gift id with a separator into one key string.
        return "${data.dukuDUserId}_${data.dukuSUserId}_${data.dukuGiftId}"
    }

    /**
     * Measures the view without constraints and returns its height, or its width when isHeight is false.
     */
    fun getViewHeight(view: View?, isHeight: Boolean): Int {
        // A null view measures as 0.
        view ?: return 0
        return if (isHeight) {
            // A spec of 0 is UNSPECIFIED mode with size 0, so neither dimension is constrained.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0)
            view.measuredHeight
        } else {
            view.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.measuredWidth
        }
    }
}
