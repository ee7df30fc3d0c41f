/*
 * Queues VIP room-entry events and shows them one at a time in one banner view. addEnterUser
 * appends to a capped queue, playAnimal takes the next entry, and initData fills the banner and
 * slides it in. A coroutine starts the exit animation two seconds later, and that animation's end
 * listener hides the view and calls playAnimal again. The shared layout and the isPlaying flag
 * link these steps. setupView must run before any entry can show, and releaseView or resetView
 * empty the queue and stop pending work.
 */
package com.belvolix.live.ui.utils

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.R
import com.belvolix.net.bean.socket.EnterRoomResult
import com.example.glide.ImageLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VipEnterRoomHelper {

    /**
     * Queue capacity: addEnterUser keeps the list at no more than 30 entries.
     */
    private val maxUserCount = 30
    private val roomUserList = mutableListOf<EnterRoomResult>()

    var animalIn: Animation? = null
    var animalOut: Animation? = null

    var animJob: Job? = null
    private var layout: View? = null

    /**
     * True from initData until the exit animation ends, so playAnimal cannot start a second banner
     * while one is on screen.
     */
    internal var isPlaying = false

    fun setupView(layout: View) {
        // Later calls are ignored while a layout is held, so another view cannot take over until
        // releaseView clears this one.
        if (this.layout != null) return
        this.layout = layout
        roomUserList.clear()
        animalIn = AnimationUtils.loadAnimation(layout.context, R.anim.vip_room_user_enter)
        animalOut = AnimationUtils.loadAnimation(layout.context, R.anim.vip_room_user_exit)
        // The end of the exit animation drives the queue: it hides the banner, clears isPlaying,
        // then plays the next entry.
        animalOut!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                ThreadUtils.runOnUiThread {
                    layout.visibility = View.GONE
                    isPlaying = false
                    playAnimal()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    fun addEnterUser(user: EnterRoomResult) {
        // Drop the oldest queued entry once the queue is full
        if (roomUserList.size >= maxUserCount) {
            roomUserList.removeAt(0)
        }
        roomUserList.add(user)
        playAnimal()
    }

    fun playAnimal() {
        // The exit listener calls back here once the current banner ends, so queued entries wait
        // rather than being skipped.
        if (roomUserList.isEmpty() || isPlaying) return
        val user = roomUserList.removeAt(0)
        initData(user)
        // Only one exit timer is pending at a time; an older one is cancelled before a new one
        // starts.
        animJob?.cancel()
        // Show the banner for two seconds, then play the exit animation
        animJob = GlobalScope.launch {
            delay(2000)
            ThreadUtils.runOnUiThread { layout?.startAnimation(animalOut) }
        }
    }

    fun initData(roomUser: EnterRoomResult) {
        layout?.let {
            it.visibility = View.VISIBLE
            val imgHead = it.findViewById<ImageView>(R.id.img_head)
            val imgVipBg = it.findViewById<ImageView>(R.id.img_vip_bg)
            val tvVipName = it.findViewById<TextView>(R.id.tv_vip_name)
            val tvVipNameCome = it.findViewById<TextView>(R.id.tv_vip_name_come)
            // Secret users get a fixed background, the secret_name and no head image; the other
            // users get a background chosen by level.
            if (roomUser.secret == 1) {
                imgVipBg.setImageResource(R.drawable.bg_enter_room_mysterious)
                tvVipName.text = roomUser.secret_name
                tvVipName.setTextColor(Color.parseColor("#FFCBB3"))
                tvVipNameCome.setTextColor(Color.WHITE)
                imgHead.setImageResource(0)
            } else {
                // Levels 1 to 9 each pick their own background; any other level, such as 0 or 12,
                // falls back to the level 1 background.
                when (roomUser.dukuVipLevel) {
                    1 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip1)
                    2 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip2)
                    3 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip3)
                    4 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip4)
                    5 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip5)
                    6 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip6)

                    7 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip7)
                    8 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip8)
                    9 -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip9)
                    else -> imgVipBg.setImageResource(R.drawable.bg_enter_room_vip1)
                }
                ImageLoader.displayFace(imgHead, getImgUrl(roomUser.dukuPhoto))
                tvVipName.text = roomUser.dukuNickName
                tvVipName.setTextColor(Color.parseColor("#FFE098"))
                tvVipNameCome.setTextColor(Color.parseColor("#FFE098"))
            }
            // Set only when a layout exists, so with no layout the entry is consumed but isPlaying
            // stays false.
            isPlaying = true
            it.startAnimation(animalIn)
        }
    }

    fun releaseViewForce() {
        layout?.let { releaseView(it) }
    }

    /**
     * Clears state only when the given view is the held one, so releasing an old view cannot drop
     * a newer one.
     */
    fun releaseView(layout: View) {
        LogUtils.d("VIP EnterRoomHelper", "releaseView: =${layout == this.layout}===${layout}==2222=${this.layout}")
        if (layout == this.layout) {
            roomUserList.clear()
            this.layout = null
            animalIn = null
            animalOut?.cancel()
            animalOut = null
            isPlaying = false
            animJob?.cancel()
        }
    }

    /**
     * Keeps the layout and animations, so new entries can play again without another setupView
     * call.
     */
    fun resetView() {
        LogUtils.d("VIP EnterRoomHelper", "resetView: =======")
        layout?.let {it.visibility = View.GONE }
        roomUserList.clear()
        isPlaying = false
        animJob?.cancel()
        animalIn?.cancel()
        animalOut?.cancel()
    }

}
