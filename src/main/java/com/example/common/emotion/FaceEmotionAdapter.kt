/*
 * Binds each emotion file name to a grid cell by decoding that file from the app's emotion assets
 * folder into a bitmap.
 */
package com.example.common.emotion

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.databinding.ItemFaceBinding

class FaceEmotionAdapter: BaseQuickAdapter<String, ItemFaceBinding>() {

    override fun itemClickDiff(): Long  = 10


    override fun onConvert(holder: BaseViewDataBindingHolder, item: String?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        if (item == null) {
            return
        }
        val assetManager = Utils.getApp().assets
        // The item "face_1.png" opens emotion/face_1.png.
        val imageStream = assetManager.open(String.format("emotion/%s", item))
        // use closes the stream after decoding; the bitmap is null if the data cannot be decoded.
        val bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
        mBinding?.faceImg?.setImageBitmap(bitmap)
    }
}
