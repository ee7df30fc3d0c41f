/*
 * Fills a RecyclerView with the image files in the emotion assets folder and reports a tapped
 * image to a listener. Construction reads the file names and attaches a FaceEmotionAdapter right
 * away. A tap decodes that file again and passes the bitmap, together with an index cut from the
 * file name, to EmotionListener.
 */
package com.example.common.emotion

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

class FacePanelControl(private val mContext: Context,
                       private val mRecyclerView: RecyclerView) {
    /**
     * 初始化变量
     */
    private var mDatas: MutableList<String>? = null
    private var emotionListener: EmotionListener? = null

    fun setEmotionListener(listener: EmotionListener?) {
        emotionListener = listener
    }

    /**
     * Initializers run in declaration order, so this runs after both fields are set to null, and
     * the list it assigns is kept.
     */
    init {
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        //初始化静态数据
        mDatas = initStaticGifts(mContext)
        //初始化RecyclerView中的表情
        initEmotion()
    }

    //region  读取assets中的表情文件列表
    fun initStaticGifts(context: Context): MutableList<String>? {
        // The list is created before anything that can fail, so a failed or empty listing returns
        // an empty list rather than null.
        var mData: MutableList<String>? = null
        try {
            mData = ArrayList()
            val children = context.assets.list("emotion")
            Collections.addAll(mData, *children!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mData
    }
    //endregion

    //region 初始化表情
    /**
     * 初始化RecyclerView中的表情
     */
    private fun initEmotion() {
        if (mDatas == null) return
        val adapter = FaceEmotionAdapter()
        adapter.refresh(mDatas!!)
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { item, _ ->
            if (item == null) {
                return@setOnItemClickListener
            }
            var emotionBitmap: Bitmap? = null
            try {
                val assetManager = mContext.assets
                assetManager.open(String.format("emotion/%s", item)).use { imageStream ->
                    emotionBitmap = BitmapFactory.decodeStream(imageStream)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The index is the text after the first underscore, up to the next underscore or dot:
            // "face_12.png" gives "12".
            val names = item.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val strName = names[1].split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // bitmap is null if opening or decoding failed; the listener still gets the index.
            emotionListener?.getEmotionInfo(emotionBitmap, strName[0])
        }
    }

    interface EmotionListener {
        fun getEmotionInfo(bitmap: Bitmap?, index: String)
    }
}
