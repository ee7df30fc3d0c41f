/*
 * Drives a looping slide view of live-room covers, with curPosition as the index of the room now
 * shown. finishSlide steps and wraps curPosition. onBindView then derives the index for a
 * neighbouring view from that same value. The listener gates sliding, learns the settled position
 * and each bound cover URL, and receives close clicks. list must not be empty, because both wraps
 * take the remainder by list.size.
 */
package com.belvolix.live.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.belvolix.core.utils.getCover640
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.glide.ImageLoader
import com.yy.mobile.widget.SlideDirection
import com.yy.mobile.widget.SlideViewAdapter

class CoverLayerAdapter(
    var curPosition: Int = 0,
    var list: List<LiveInfo>
): SlideViewAdapter() {

    interface CoverListener{

        fun canSlide(): Boolean

        fun onFinishSlide(position: Int, direction: SlideDirection)

        fun closeRoom()

        fun onBindView(position: Int , url: String)
    }

    private var curView: View? = null
    var listener: CoverListener? = null

    override fun canSlideTo(direction: SlideDirection): Boolean {
        // A missing listener allows sliding.
        return listener?.canSlide() ?: true
    }

    override fun finishSlide(direction: SlideDirection) {
        super.finishSlide(direction)
        if (direction == SlideDirection.Next){
            curPosition++
        }
        if (direction == SlideDirection.Prev){
            curPosition--
        }
        // Adding size once corrects a single step below zero: with size 5 at index 0, Prev gives
        // -1, then (-1 + 5) % 5 = 4, so curPosition must start within 0 until size.
        val fixPosition = (curPosition + list.size) % list.size
        curPosition = fixPosition
        listener?.onFinishSlide(fixPosition, direction)
    }

    override fun onBindView(view: View, direction: SlideDirection) {
        val imageView = view.findViewById<ImageView>(R.id.img_cover)
        view.isVisible = true
        curView = view
        var finalPosition = curPosition
        if (direction == SlideDirection.Next){
            finalPosition += 1
        }
        if (direction == SlideDirection.Prev){
            finalPosition -= 1
        }
        // With size 5 at index 4, Next gives 5, and (5 + 5) % 5 = 0.
        finalPosition = (finalPosition + list.size) % list.size
        val url = list[finalPosition].room_cover.getSafeStr().getCover640()
        ImageLoader.displayCoverBlur(imageView, url)
        listener?.onBindView(finalPosition, url)
    }

    override fun onCreateView(context: Context, parent: ViewGroup, inflater: LayoutInflater): View {
        val view = inflater.inflate(
            R.layout.layout_cover_layer,
            parent,
            false
        )
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            listener?.closeRoom()
        }
        return view
    }

    fun hideCover(isHide: Boolean){
        // Affects only curView, the view bound last, whichever direction it was bound for.
        curView?.isVisible = !isHide
    }
}
