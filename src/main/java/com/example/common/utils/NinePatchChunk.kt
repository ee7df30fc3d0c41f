package com.example.common.utils

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The compiled nine-patch chunk (Res_png_9patch) of a bitmap; only its content padding is read.
 */
class NinePatchChunk private constructor() {
    val mPaddings = Rect()

    companion object {
        /**
         * Null when the data is not a serialized chunk. The chunk is in native byte order: a flag
         * byte, the three div and colour counts, two offsets, then the left, right, top and bottom
         * paddings.
         */
        fun deserialize(data: ByteArray): NinePatchChunk? {
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
            if (buffer.get().toInt() == 0) return null
            buffer.position(buffer.position() + 3 + 8)
            return NinePatchChunk().apply {
                mPaddings.left = buffer.int
                mPaddings.right = buffer.int
                mPaddings.top = buffer.int
                mPaddings.bottom = buffer.int
            }
        }
    }
}
