/*
 * Reacts to VAP animation playback events. Only failure does anything: it swaps in a static
 * fallback room background.
 */
package com.belvolix.live.ui.activity

import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.live.R
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class PlayVapAnimListener(private val activity:LiveAudienceActivity):IAnimListener {

    override fun onVideoStart() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {

    }

    /**
     * Falls back to the bg_room_pk image when playback fails.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {

        // The view changes are posted to the main thread because they touch views.
        ThreadUtils.runOnUiThread {
            activity.mBind.imgRoomBackground.visibility = View.VISIBLE
            activity.mBind.imgRoomBackground.setImageResource(R.mipmap.bg_room_pk)
        }
    }
}
