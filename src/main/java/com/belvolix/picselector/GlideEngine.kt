/*
 * Image engine for the picture picker that loads pictures with Glide into the given ImageView
 * after an isAlive check on the context. Album covers reuse the grid-thumbnail path, and pause and
 * resume pass through to Glide's request manager for that context. The constructor is private, so
 * the one shared instance is built lazily and handed out by createGlideEngine.
 */
package com.belvolix.picselector

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * Loads the picker's pictures with Glide. Nothing is loaded for an activity that is finishing or
 * gone, since Glide refuses those.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!isAlive(context)) return
        // override decodes to maxWidth by maxHeight instead of the ImageView's own measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Covers get the same 200-by-200 centre-cropped thumbnail as grid cells.
        loadGridImage(context, url, imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        // Grid cells are small, so a 200px thumbnail is enough.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // For a finishing or destroyed activity the call is skipped, so pausing or resuming does
        // nothing then.
        if (isAlive(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (isAlive(context)) Glide.with(context).resumeRequests()
    }

    /**
     * Any context that is not an Activity, such as the application, counts as alive; an Activity
     * counts only while it is neither finishing nor destroyed.
     */
    private fun isAlive(context: Context) = context !is Activity || !(context.isFinishing || context.isDestroyed)

    companion object {
        // by lazy uses synchronized initialisation by default, so concurrent first calls still get
        // one shared instance.
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
