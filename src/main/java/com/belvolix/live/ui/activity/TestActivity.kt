/*
 * Test screen opened by startThis from any Activity, with no extras passed. It hands
 * ActivityTestBinding::inflate to the base class for its layout. initState then builds a
 * MoreHostAdapter and a mutable list of five remote JPEG image URLs as sample data.
 */
package com.belvolix.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.belvolix.live.databinding.ActivityTestBinding
import com.belvolix.live.ui.adapter.MoreHostAdapter
import com.example.common.app.AppActivity

class TestActivity : AppActivity<ActivityTestBinding>() {


    private var index = 0


    companion object {
        fun startThis(context: Activity) {
            val intent = Intent(context, TestActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityTestBinding {
        return ActivityTestBinding::inflate
    }

    override fun initState() {
        super.initState()

        val liveAdapter = MoreHostAdapter()
        // The list is mutable, so entries can be added or removed later, and each entry is a
        // complete http or https address.
        val imgList = mutableListOf(
            "http://img0.baidu.com/it/u=2313804612,3386089975&fm=253&app=138&f=JPEG?w=800&h=1200",
            "https://img1.baidu.com/it/u=3583517881,2229239907&fm=253&fmt=auto&app=138&f=JPEG?w=1200&h=800",
            "http://img2.baidu.com/it/u=252993759,991687912&fm=253&app=138&f=JPEG?w=1200&h=800",
            "http://img2.baidu.com/it/u=3825850254,3047668915&fm=253&app=138&f=JPEG?w=800&h=1200",
            "http://img2.baidu.com/it/u=3960827196,1516292203&fm=253&app=138&f=JPEG?w=1200&h=800",
        )

    }
}
