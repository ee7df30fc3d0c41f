/*
 * Glide entry points that bind a source to an ImageView. They offer different fit modes, optional
 * blur, and a fixed height with width derived from the image; each request is tied to the view
 * through Glide.with(view).
 */
package com.example.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * 图片加载（Glide）。url 可以是网络地址、本地路径、资源 id 或 Drawable；view 为空时不加载
 */
object ImageLoader {

    /**
     * 普通图片，placeholder 为 0 时不显示占位图
     */
    fun display(view: ImageView?, url: Any?, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = placeholder) {
        view ?: return
        // error defaults to placeholder, so one id covers both states.
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    /**
     * 头像，加载中和失败时显示默认头像
     */
    fun displayFace(view: ImageView?, url: Any?) = display(view, url, R.mipmap.ic_user_default)

    /**
     * 封面，居中裁剪填满
     */
    fun displayCover(view: ImageView?, url: Any?) {
        view ?: return
        Glide.with(view).load(url).centerCrop().into(view)
    }

    /**
     * 居中完整显示
     */
    fun displayCenter(view: ImageView?, url: Any?) {
        view ?: return
        Glide.with(view).load(url).centerInside().into(view)
    }

    /**
     * 高斯模糊的封面
     */
    fun displayCoverBlur(view: ImageView?, url: Any?) {
        view ?: return
        // CenterCrop runs before BlurTransformation, so the blur works on the cropped image.
        Glide.with(view).load(url).transform(CenterCrop(), BlurTransformation()).into(view)
    }

    /**
     * 高斯模糊的头像（做背景用）
     */
    fun displayFaceBlur(view: ImageView?, url: Any?) = displayCoverBlur(view, url)

    /**
     * 固定高度，宽度按图片比例
     */
    fun displayAutoSize(view: ImageView?, url: Any?, height: Int) {
        view ?: return
        // SIZE_ORIGINAL loads at the source's own dimensions, so the intrinsic width and height
        // are the image's.
        Glide.with(view).load(url).override(Target.SIZE_ORIGINAL).into(object : CustomViewTarget<ImageView, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Without layoutParams, the view keeps its size and only the image is set.
                view.layoutParams?.let {
                    it.height = height
                    // Width keeps the aspect ratio: height 200 with a 300×150 image gives
                    // 200*300/150 = 400. A non-positive intrinsic height gives a square.
                    it.width = if (resource.intrinsicHeight > 0) height * resource.intrinsicWidth / resource.intrinsicHeight else height
                    view.layoutParams = it
                }
                view.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.setImageDrawable(errorDrawable)
            }

            // Shows the placeholder when Glide clears the request.
            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        })
    }

    /**
     * 取消加载并清空图片
     */
    fun clear(view: ImageView?) {
        view ?: return
        // Cancels any pending load for the view and releases its image.
        Glide.with(view).clear(view)
    }
}
