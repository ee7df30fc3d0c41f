/*
 * Plays an MP4 animation from the app's assets in the tvVideo view each time btnStart is tapped.
 * Each tap rebuilds a one-item file list, stops the current playback, starts the chosen file and
 * then attaches an IAnimListener that only logs failures. Because the list holds a single file,
 * curIndex always selects that file.
 */
package com.example.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.example.common.adapter.TestConnListAdapter
import com.example.common.base.BaseActivity
import com.example.common.databinding.ActivityTest2Binding
import com.example.framework.utils.function.view.click
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class TestActivity2 : BaseActivity<ActivityTest2Binding>() {
    companion object {
        fun startThis(context: Activity) {
            context.startActivity(
                Intent(
                    context,
                    TestActivity2::class.java
                )
            )
        }
    }

    /**
     * Counts taps; taken modulo the list size to pick the file, e.g. with one file, tap 4 uses
     * index 3 % 1 = 0.
     */
    var curIndex = 0

    override fun getBindInflater(): (inflater: LayoutInflater) -> ActivityTest2Binding {
        return ActivityTest2Binding::inflate
    }
    var adapter: TestConnListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.btnStart.click {
            testPlayVap()
        }
    }
    fun testPlayVap() {
        val mp4List = mutableListOf<String>()
        mp4List.add("test_mp4_5.mp4")
        // Stops any playback still running before the next file starts in the same view.
        mBinding.tvVideo.stopPlay()
        mBinding.tvVideo.startPlay(assets, mp4List[curIndex % (mp4List.size)])
        curIndex++
        mBinding.tvVideo.setAnimListener(object : IAnimListener {

            override fun onVideoStart() {

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

            }

            override fun onVideoComplete() {
            }

            override fun onVideoDestroy() {
            }

            // Only failures produce output: the error type and message go to the debug log.
            override fun onFailed(errorType: Int, errorMsg: String?) {
                Log.d(
                    "TAG----11111",
                    "onFailed: ================$errorType----$errorMsg"
                )
            }
        })
    }
}
