/*
 * Shows a screen with a back button and two entries, each of which opens the "/home/WebActivity"
 * route with a WebBean whose URL is AppConfig.live_income plus a type query parameter. Callers
 * open the screen through startThis, passing an Activity.
 */
package com.example.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.belvolix.core.AppConfig
import com.example.account.databinding.ActivityLiveIncomeBinding
import com.example.common.base.BaseActivity
import com.example.common.bean.WebBean
import com.example.framework.utils.function.view.click

class LiveIncomeActivity : BaseActivity<ActivityLiveIncomeBinding>() {
    override fun getBindInflater(): (LayoutInflater) -> ActivityLiveIncomeBinding =
        ActivityLiveIncomeBinding::inflate

    companion object {
        /**
         * Takes an Activity rather than a plain Context, so the intent is started from an existing
         * activity task.
         */
        fun startThis(context: Activity) {
            context.startActivity(Intent(context, LiveIncomeActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.ivLeft.click {
            finish()
        }
        mBinding.tvLiveIncome.click {
            // The type value is concatenated onto the configured URL as-is; this entry and the
            // agent entry differ only in sending 1 versus 2.
            navigation(
                "/home/WebActivity",
                "bundleBean" to WebBean("", AppConfig.live_income + "&type=1")
            )
        }
        mBinding.tvAgentIncome.click {
            navigation(
                "/home/WebActivity",
                "bundleBean" to WebBean("", AppConfig.live_income + "&type=2")
            )
        }
    }

}
