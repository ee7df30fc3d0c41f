/*
 * Shows a fixed list of prebuilt ImageViews as pager pages. Each page's view is centered, given
 * the image named by its paired string through ImageLoader, added to the container, and removed
 * again when the pager destroys that position. The view itself is the page key, so
 * isViewFromObject compares by identity.
 */
package com.example.home.widget.scale

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.example.framework.utils.function.value.getOrZero
import com.example.framework.utils.function.value.getSafeSize
import com.example.framework.utils.function.value.safeGet
import com.example.framework.utils.function.view.setLayoutGravity
import com.example.glide.ImageLoader

class ScaleAdapter(private var data: List<Pair<ImageView, String>>?) : PagerAdapter() {

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return data?.getSafeSize().getOrZero()
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(data.safeGet(position)?.first)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With no pair at this position a new Any() is returned, and no view matches it in
        // isViewFromObject.
        val imageView = data.safeGet(position)?.first ?: return Any()
        imageView.setLayoutGravity(Gravity.CENTER)
        ImageLoader.display(imageView, data.safeGet(position)?.second ?: "")
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

}
