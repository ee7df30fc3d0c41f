/*
 * Shows the end-of-live screen with the host's name and avatar, read from the two intent extras
 * that startThis writes under the keys hostHead and hostName. initState copies those extras into
 * fields before binding them to the views. It then starts a countdown that calls switchRoom once
 * it runs out. The back button only finishes, while the switch-room button calls switchRoom and
 * then finishes. The extra keys in startThis and initState must stay identical, or both fields
 * fall back to empty strings.
 */
package com.belvolix.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.belvolix.core.utils.getHead150
import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.databinding.ActivityLiveEndBinding
import com.example.common.app.AppActivity
import com.example.glide.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * description:直播结束
 */
class LiveEndActivity : AppActivity<ActivityLiveEndBinding>() {

    var hostHead = ""
    var hostName = ""

    private val countdownNum = 35


    override fun getBindingInflater(): (LayoutInflater) -> ActivityLiveEndBinding {
        return ActivityLiveEndBinding::inflate
    }

    override fun initState() {
        super.initState()
        val intent = intent
        intent?.let {
            hostHead = it.getStringExtra("hostHead") ?: ""
            hostName = it.getStringExtra("hostName") ?: ""
        }

        // Coroutine tied to lifecycleScope, so the loop stops when the activity is destroyed. Each
        // tick waits 1000 ms; after the 35 ticks, about 35 seconds, switchRoom is called once. The
        // catch also absorbs the cancellation, so nothing is thrown from here.
        lifecycleScope.launch {
            try {
                var count = countdownNum
                while (count > 0) {
                    count--
                    delay(1000)
                }
                switchRoom()
            } catch (e: Throwable) {
            }
        }

        mBind.run {
            tvBackToMain.setOnClickListener {
                finish()
            }
            // Tapping this button leaves the countdown running until finish() destroys the
            // activity, at which point lifecycleScope cancels the loop.
            tvSwitchRoom.setOnClickListener {
                switchRoom()
                finish()
            }
            tvName.text = hostName
            ImageLoader.displayFace(ivFace, getHead150(getImgUrl(hostHead)))
        }
    }

    companion object {
        /**
         * The caller must be an Activity, so startActivity can open this screen in the caller's
         * task without adding a new-task flag.
         */
        fun startThis(context: Activity, hostHead: String, hostName: String) {
            val intent = Intent(context, LiveEndActivity::class.java).apply {
                putExtra("hostHead", hostHead)
                putExtra("hostName", hostName)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 切换房间
     */
    private fun switchRoom() {
    }


    override fun isFixStatusBar() = false

}
