/*
 * Shows the host's end-of-live summary screen: avatar, name, audience count, duration, income and
 * new follows, plus a dialog chosen by the close type. Intent extras drive everything, and they
 * are filled by one of two start overloads. The first overload leaves "Type" unset, so liveClose
 * closes the round on the server and fills the stats from the reply. The second sets "Type" to 2
 * and passes a ready LiveCloseResult that is shown directly. initState records the end time,
 * starts liveClose, then wires the back button, profile and dialog.
 */
package com.belvolix.live.ui.activity

import com.example.common.BaseApplication
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getHead150
import com.belvolix.live.R
import com.belvolix.live.databinding.ActivityLiveCloseBinding
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.LiveCloseResult
import com.belvolix.net.utils.RoomLogUtils
import com.example.common.app.AppActivity
import com.example.common.app.MessageDialog
import com.example.glide.ImageLoader
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 *  直播结束
 */
class LiveCloseActivity : AppActivity<ActivityLiveCloseBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityLiveCloseBinding = ActivityLiveCloseBinding::inflate

    /**
     * Each extra is read lazily on first access. Missing string extras become empty strings and
     * missing numbers become 0.
     */
    private val streamKey: String by lazy { intent.getStringExtra("stream_key") ?: "" } //流名
    private val countTime: String by lazy { intent.getStringExtra("live_count_time") ?: "" } //直播时长
    private val closeType: Int by lazy { intent.getIntExtra("close_live_type", 0) } //关播类型
    private val closeMsg: String by lazy { intent.getStringExtra("close_live_msg") ?: "" } //关播信息
    /**
     * Only the first start overload sets this and host_id. With the second overload they stay 0
     * and empty, which that path tolerates because it makes no request.
     */
    private val liveRoundId by lazy { intent.getLongExtra("KEY_CLOSE_LIVE_ROUND_ID", 0) }
    private val user_id by lazy { intent.getStringExtra("host_id") ?: "" }

    override fun isFixStatusBar(): Boolean {
        return false
    }

    override fun initState() {
        setSystemBarLight(true)
        // the Live tab's start button waits out its cool-down from here
        BaseApplication.lastLiveEndTime = System.currentTimeMillis()
        // liveClose returns at once on the network path, so the profile and dialog below are set
        // up before the stats arrive.
        liveClose()
        mBind.tvBackToMain.setOnClickListener {
            finish()
        }
        mBind.ivFace.run {
            ImageLoader.displayFace(this, getHead150(AppConfig.selfFaceUrl))
        }
        mBind.tvName.text = AppConfig.selfName
        // Example: closeType 1, 3 or 5 shows a fixed reminder string. 2, 4 or 9 shows closeMsg
        // under a warning title, even if it is empty. 0 shows nothing. Any other value, such as 7,
        // shows closeMsg, or reminder3 when closeMsg is empty.
        when (closeType) {
            0 -> {}
            1 -> {
                MessageDialog
                    .Builder(this@LiveCloseActivity)
                    .setMessage(R.string.close_live_reminder1)
                    .setCancel(null).show()
            }

            3 -> {
                MessageDialog
                    .Builder(this@LiveCloseActivity)
                    .setMessage(R.string.close_live_reminder2)
                    .setCancel(null).show()
            }

            5 -> {
                MessageDialog
                    .Builder(this@LiveCloseActivity)
                    .setMessage(R.string.close_live_reminder3)
                    .setCancel(null).show()
            }

            2, 4, 9 -> {
                MessageDialog
                    .Builder(this@LiveCloseActivity)
                    .setTitle(R.string.txt_warning)
                    .setMessage(closeMsg)
                    .setCancel(null).show()
            }

            else -> {
                //没有关播信息时使用默认提示
                (closeMsg.takeIf { it.isNotEmpty() } ?: ThemeManager.getLocalString(R.string.close_live_reminder3)).let {
                    MessageDialog.Builder(this@LiveCloseActivity).setMessage(it).setCancel(null).show()
                }
            }
        }
    }

    private fun liveClose() {

        RoomLogUtils.log("关播页面:$liveRoundId")

        // 0 means the activity came from the first overload, because only the second one puts
        // "Type".
        val type=intent.getIntExtra("Type",0)
        val result=intent.getParcelableExtra<LiveCloseResult>("LiveCloseResult")
        if(type==0){
            lifecycleScope.launch {
                // runCatching already captures failures of the request itself, so this catch only
                // sees exceptions thrown from the onSuccess or onFailure blocks.
                try {
                    runCatching {
                        // The flag picks the endpoint: closeLive with the own selfId, or
                        // openCloseVideo with type "2", the round id and the host_id extra.
                        if(!AppConfig.newTimeWay){
                        //关闭直播
                        val params = mapOf(
                            "user_id" to AppConfig.selfId,
                            "stream_key" to streamKey,
                            "live_round_id" to liveRoundId.toString()
                        )
                        // The loader is shown just before the request, and both onSuccess and
                        // onFailure hide it, so it never stays up after the call ends.
                        showLoad()
                        RetrofitHelper.liveApi.closeLive(params)
                        }else{
                            //直接关播
                            val params = mapOf(
                                "type" to "2",
                                "round_id" to liveRoundId.toString(),
                                "stream_key" to streamKey,
                                "user_id" to user_id,
                                "live_third_type" to AppConfig.liveThirdType
                            )
                            showLoad()
                            RetrofitHelper.liveApi.openCloseVideo(params)
                        }
                    }.onSuccess {
                        hideLoad()
                        // Only a reply whose data is a LiveCloseResult fills the stats; any other
                        // reply leaves the layout's default text.
                        val result1 = it.data as? LiveCloseResult
                        result1?.let { info ->
                            mBind.tvAudience.text = info.hot_num
                            // The duration always comes from the intent, not from the server
                            // reply.
                            mBind.tvTime.text = countTime
                            mBind.tvNewGoldBean.text = info.anchor_income
                            mBind.tvNewFollow.text = info.follow_num.toString()
                        }
                    }.onFailure {
                        hideLoad()
                    }
                } catch (e: Throwable) {
                    //异常直接忽略
                }
            }
        }else{
            // The second overload accepts a null result; in that case the stat fields stay
            // unfilled.
            result?.let { info ->
                mBind.tvAudience.text = info.hot_num
                mBind.tvTime.text = countTime
                mBind.tvNewGoldBean.text = info.anchor_income
                mBind.tvNewFollow.text = info.follow_num.toString()
            }
        }


    }

    companion object {
        /**
         * Use this overload when the round still has to be closed on the server.
         */
        fun start(context: Context, streamKey: String, countTime: String, closeType: Int,closeMsg:String, liveRoundId: Long, userId: String) {
            val intent = Intent(context, LiveCloseActivity::class.java).apply {
                putExtra("stream_key", streamKey)
                putExtra("live_count_time", countTime)
                putExtra("close_live_type", closeType)
                putExtra("close_live_msg", closeMsg)
                putExtra("KEY_CLOSE_LIVE_ROUND_ID", liveRoundId)
                putExtra("host_id", userId)
            }
            context.startActivity(intent)
        }

        /**
         * Use this overload when the close result is already known, so no request is made.
         */
        fun start(context: Context,result: LiveCloseResult?,countTime: String, closeType: Int,closeMsg:String) {
            val intent = Intent(context, LiveCloseActivity::class.java).apply {
                putExtra("LiveCloseResult", result)
                putExtra("live_count_time", countTime)
                putExtra("close_live_type", closeType)
                putExtra("close_live_msg", closeMsg)
                // Any nonzero value skips the network call; 2 is the value used here.
                putExtra("Type", 2)
            }
            context.startActivity(intent)
        }
    }

}
