package com.galsara.live

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.belvolix.live.databinding.ActivityRealPersonBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.app.AppActivity
import com.example.common.config.ARouterPath
import com.netease.nis.alivedetected.AliveDetector
import com.netease.nis.alivedetected.NISCameraPreview

/**
 * /app/RealPersonAuthActivity, the face check a host passes before going live (request 291): the liveness
 * detector watches the front camera, and the token of a passed check goes to duku_api/app/face_detection. The
 * answer goes back under ARouterPath.key_status (RESULT_SUCCESS or RESULT_FAIL) with the server's message.
 */
class RealPersonAuthActivity : AppActivity<ActivityRealPersonBinding>() {
    private val vm: AccountViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityRealPersonBinding = ActivityRealPersonBinding::inflate

    override fun initState() {
        val preview = NISCameraPreview(this)
        (mBind.root as ViewGroup).addView(preview)
        AliveDetector.getInstance().run {
            init(this@RealPersonAuthActivity, preview, "")
            setDetectedListener(object : AliveDetector.DetectedListener {
                override fun onPassed(isPassed: Boolean, token: String) {
                    if (isPassed) vm.realPersonAuth("", token) else answer(ARouterPath.RESULT_FAIL, "")
                }
            })
            startDetect()
        }
    }

    override fun initObserver() {
        // 1: the server took the check; 2 and 3: it refused it
        vm.realPersonResult.observe(this) { (status, msg) ->
            answer(if (status == 1) ARouterPath.RESULT_SUCCESS else ARouterPath.RESULT_FAIL, msg)
        }
    }

    private fun answer(status: Int, msg: String) {
        setResult(RESULT_OK, Intent().putExtra(ARouterPath.key_status, status).putExtra(ARouterPath.key_msg, msg))
        finish()
    }

    override fun onDestroy() {
        AliveDetector.getInstance().stopDetect()
        super.onDestroy()
    }
}
