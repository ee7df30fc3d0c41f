/*
 * Queues special-gift effects and plays them one at a time as animated images in a FrameLayout,
 * with optional sound. addSpecial appends to mSpecialDataList, and the head of that list stays
 * there while it plays. startPlaySpecial looks at the head: it skips empty and .svga paths, and
 * otherwise builds a Fresco controller on the main thread. That controller plays once, and on its
 * last frame or on failure it removes the head and calls startPlaySpecial again. The list,
 * controller, mediaPlayer and isDestory are shared by these callbacks, and onDestroy sets
 * isDestory so that late callbacks do nothing.
 */
package com.belvolix.live.ui.utils

import android.graphics.drawable.Animatable
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.ToastUtil
import com.belvolix.live.ui.bean.RoomSpecialGiftBean
import com.belvolix.net.bean.socket.ProtoGivePropRequest
import com.belvolix.net.bean.socket.ProtoGoldRequest
import com.example.common.utils.MmkvUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.facebook.imagepipeline.image.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class RoomSpecialGiftUtil(private var activity: FragmentActivity?, val flContent: FrameLayout?) {

    /**
     * Created on first access with the current activity, and that first access also sets
     * isInitWebp; the same view is reused for every effect.
     */
    val mWebpPlayView: SimpleDraweeView by lazy {
        isInitWebp = true
        SimpleDraweeView(activity)
    }


    /**
     * Non-null while an animation is loading or playing, and playWebp builds a new one only while
     * this is null; every end path sets it back to null.
     */
    var controller: DraweeController? = null

    var mediaPlayer: MediaPlayer? = null
    /**
     * Checked first in each Fresco and MediaPlayer callback so that ones arriving after onDestroy
     * have no effect.
     */
    var isDestory = false
    var isInitWebp = false

    private lateinit var redpacketDoor: ((ProtoGivePropRequest) -> Unit)
    private lateinit var startTianqiWin: ((ProtoGoldRequest) -> Unit)

    var mSpecialDataList = mutableListOf<RoomSpecialGiftBean>()
    /**
     * Playback starts only when the list goes from empty to one item; for example, adding A starts
     * it at size 1, while adding B at size 2 just waits until A's end path calls startPlaySpecial.
     */
    fun addSpecial(specialBean: RoomSpecialGiftBean) {
        mSpecialDataList.add(specialBean)
        if (mSpecialDataList.size == 1) {
            startPlaySpecial()
        }
    }


    private fun startPlaySpecial() {
        // Releases the sound of the effect that just ended before the next one starts.
        mediaPlayer?.release()
        if (mSpecialDataList.size > 0) {
            val curData = mSpecialDataList[0]
            // startTianqiWin is a lateinit that is only called when it has been set, so a gold
            // request is otherwise ignored.
            curData.protoGoldRequest?.let {
                if (::startTianqiWin.isInitialized) startTianqiWin(it)
            }

            if (curData.specialPath.isEmpty()) {
                removeTopAndPlay()
            } else {
                // Playback is moved to Dispatchers.Main because Fresco views and controllers must
                // be handled on the UI thread.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        // Paths ending in .svga are not played here and are dropped the same way
                        // as empty paths.
                        if (!curData.specialPath.endsWith(".svga")) {
                            playWebp(curData)
                        } else {
                            removeTopAndPlay()
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the head and moves on; once the list is empty, startPlaySpecial does nothing and the
     * chain stops.
     */
    fun removeTopAndPlay() {
        if (mSpecialDataList.size > 0) {
            mSpecialDataList.removeAt(0)
        }

        startPlaySpecial()
    }

    /**
     * Clearing controller lets the next playWebp build a fresh controller even if an animation is
     * still on screen.
     */
    fun clear() {
        mSpecialDataList.clear()
        controller = null
    }

    private fun playWebp(data: RoomSpecialGiftBean) {
        if (activity == null) return
        flContent?.apply {
            if (indexOfChild(mWebpPlayView) == -1) {
                addView(mWebpPlayView)
            }
            // A red-packet door item passes its request to the callback from setListener and shows
            // no animation; setListener must run first, because redpacketDoor is lateinit and
            // reading it earlier throws.
            if (TextUtils.equals("redpacket_door_id", data.id)) {

                data.protoGivePropRequest?.let { redpacketDoor(it) }
                return
            }

            mWebpPlayView.visibility = View.VISIBLE


            // A prebuilt webpUri is used when present, and otherwise specialPath is resolved
            // through AppConfig.
            val uri = data.webpUri
                    ?: Uri.parse(AppConfig.getImageUrl(data.specialPath))
            if (controller == null) {
                val animationListener: AnimationListener = object : AnimationListener {
                    override fun onAnimationStart(drawable: AnimatedDrawable2) {
                        if (isDestory) return
                        playMediaFile(data.mediaPath)
                    }

                    override fun onAnimationStop(drawable: AnimatedDrawable2) {}
                    override fun onAnimationReset(drawable: AnimatedDrawable2) {}
                    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {}
                    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
                        if (isDestory) return
                        // The last frame index is frameCount - 1, so a 30-frame animation ends at
                        // frame 29, where the head is removed, the view is hidden and the next
                        // item starts.
                        if (frameNumber >= drawable.frameCount - 1) {
                            // 我被选中 幸运房间
                            if (TextUtils.equals("luck_act_webp_id", data.id)) {
                                ToastUtil.shortMessage("当前房间被选为幸运直播间")
                            }
                            if (mSpecialDataList.size > 0) {
                                mSpecialDataList.removeAt(0)
                            }
                            controller = null
                            mWebpPlayView.visibility = View.INVISIBLE
                            mediaPlayer?.release()
                            startPlaySpecial()
                        }
                    }
                }
                controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                            override fun onFinalImageSet(
                                    id: String,
                                    imageInfo: ImageInfo?,
                                    animatable: Animatable?) {
                                if (isDestory) return
                                if (animatable is AnimatedDrawable2) {
                                    // play the animation only once
                                    val backend = animatable.animationBackend
                                    val modifyingBackend: AnimationBackend = LoopCountModifyingBackend(backend, 1)
                                    animatable.animationBackend = modifyingBackend
                                    animatable.setAnimationListener(animationListener)
                                }
                            }

                            // Failure follows the same end path as the last frame, so one image
                            // that fails to load does not hold up the rest of the queue.
                            override fun onFailure(id: String?, throwable: Throwable?) {
                                super.onFailure(id, throwable)
                                if (isDestory) return
                                if (mSpecialDataList.size > 0) {
                                    mSpecialDataList.removeAt(0)
                                }

                                controller = null

                                mWebpPlayView.visibility = View.INVISIBLE

                                mediaPlayer?.release()
                                startPlaySpecial()
                            }
                        })
                        .setOldController(mWebpPlayView.controller)
                        .build()
                mWebpPlayView.controller = controller

            }
        }


    }


    private fun playMediaFile(mediaPath: String?) {
        // Sound is skipped for a blank path or when the stored "extra_is_sound" preference is
        // false; that preference defaults to true.
        if (mediaPath.isNullOrBlank() || !MmkvUtil.decodeBool("extra_is_sound", true)) {
            return
        }
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer?.apply {
                setDataSource(AppConfig.getImageUrl(mediaPath))
                prepareAsync()
                // Playback starts only once preparation completes, and only if the object has not
                // been destroyed in the meantime.
                setOnPreparedListener {
                    if (!isDestory) mediaPlayer?.start()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Stores the red-packet door callback that playWebp calls for items with that id.
     */
    fun setListener(redpacketDoor: ((ProtoGivePropRequest) -> Unit)) {

        this.redpacketDoor = redpacketDoor
    }


    fun onDestroy() {
        isDestory = true
        mSpecialDataList.clear()
        mediaPlayer?.release()
        // Removes every child of flContent, not only the animation view.
        flContent?.removeAllViews()
        // With activity null, any playWebp still posted returns at once.
        activity = null
        controller = null
        mediaPlayer = null
    }
}
