/*
 * Hosts an audio-only live broadcast. It starts on a MicStartPlayFragment and, when the
 * RoomViewModel emits state id 12289, swaps in a PagerLayerFragment and marks the activity as
 * living. The view model's uiState drives loading and error dialogs and delivers stream info and a
 * token; once a token arrives, toPublish pushes the stream and starts a one-minute watchdog.
 * Publisher callbacks arrive through the Core event bus in onNotifyEvent, which forwards error
 * codes to the view model and cancels the watchdog. Every close path ends by sending
 * RoomEvent.CloseLiveEvent, and onDestroy tears down the engine and the event registration.
 */
package com.belvolix.live.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.ThemeManager
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.CommonUtil
import com.belvolix.live.R
import com.belvolix.live.databinding.ActivityMicPlayBinding
import com.belvolix.live.ui.fragment.MicStartPlayFragment
import com.belvolix.live.ui.fragment.PagerLayerFragment
import com.belvolix.live.ui.viewmodel.RoomEffect
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.viewmodel.RoomViewModel
import com.belvolix.net.AppViewModel
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.app.CommonDialog
import com.example.common.app.LoadStatus
import com.example.common.app.MessageDialog
import com.example.common.config.CacheData
import com.example.framework.utils.function.value.str2Int
import im.zego.zegoexpress.constants.ZegoPublisherState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MicPlayActivity : AppActivity<ActivityMicPlayBinding>(), INotification {
    private val TAG = "MicPlayActivity"
    /**
     * Activity-scoped view model: this class sends it close and publish events and reads back
     * uiState and effect.
     */
    val vm: RoomViewModel by viewModels()
    /**
     * Set true only after the switch to the pager fragment; while true, the back key opens the
     * close confirmation instead of finishing.
     */
    var isLiving: Boolean = false  //是否是直播状态

    private val appVM by lazy { ViewModelProvider.AndroidViewModelFactory(application).create(AppViewModel::class.java) }
    override fun getBindingInflater(): (LayoutInflater) -> ActivityMicPlayBinding {
        return ActivityMicPlayBinding::inflate
    }

    override fun isFixStatusBar(): Boolean {
        return false
    }

    //输入的log
    private val mLog = StringBuilder()
    /**
     * Passed to PagerLayerFragment.newInstance when the play state arrives; nothing in this class
     * writes it, so here it stays 110 unless changed from outside.
     */
    var curRoomType = 110
    /**
     * Holds the start fragment only until the swap, then is cleared to null.
     */
    var startLive: MicStartPlayFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startLive = MicStartPlayFragment.newInstance()
        replaceFragment(startLive!!)
        CacheData.pushQuality.get().str2Int(ZEGOEngine.getPush_level_stand())

        // The engine is created audio-only, and logoutRoom right after leaves any room still
        // joined before this session publishes.
        ZEGOEngine.createEngine(application, onlyAudio = true)
        ZEGOEngine.logoutRoom()
        ZEGOEngine.setLogBuilder(mLog)
    }

    override fun initObserver() {
        // 生命周期至少为 CREATED 时收集状态，异常忽略
        lifecycleScope.launch {
            try {
                // With CREATED, collection keeps running while the activity is in the background
                // and stops only on destroy. An exception while handling one state is logged and
                // collection goes on; cancellation ends it quietly.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.uiState.collect {
                        try {
                        when (it.stateId) {
                            // State id 12289 is the cue to leave the start screen: the pager
                            // fragment replaces it, isLiving turns on and AppConfig records live
                            // status 1, which onDestroy resets to 0.
                            12289 -> {
                                LogUtils.d("TAG======", "initObserver: =====" + curRoomType + "=======")
                                replaceFragment(PagerLayerFragment.newInstance(curRoomType))
                                startLive = null
                                isLiving = true
                                AppConfig.setCurLiveStatus(1)
                                LogUtils.d("TAG====", "EVENT_NAV_TO_PLAY: ==============")
                            }
                        }
                        // Inside run, loadStatus, streamInfo and zegoToken refer to the emitted
                        // state, so the this@MicPlayActivity qualifier is needed to write the
                        // activity's own fields.
                        it.run {
                            when (loadStatus) {
                                is LoadStatus.LoadInit -> hideLoad()
                                is LoadStatus.LoadLoading -> showLoad()
                                is LoadStatus.LoadFinish -> {
                                    hideLoad()
                                }

                                is LoadStatus.LoadFailed -> {
                                    // Falls back to a localized message carrying the error code
                                    // when msg is null or empty; for example, errCode 500 with no
                                    // msg formats "500" into that string.
                                    val msg = if (loadStatus.msg?.isNotEmpty() == true) {
                                        loadStatus.msg
                                    } else {
                                        ThemeManager.getLocalString(
                                            R.string.txt_service_error_need_contact,
                                            loadStatus.errCode.toString()
                                        )
                                    }
                                    showMsg(msg!!)
                                    hideLoad()
                                }

                                is LoadStatus.LoadError -> {
                                    showMsg(getString(R.string.txt_need_re_open))
                                    hideLoad()
                                }

                                else -> {
                                    hideLoad()
                                }
                            }
                            // A null field leaves the previous value in place, so a later state
                            // without streamInfo does not erase it; streamInfo is stored before
                            // the token check, so a state carrying both publishes with the new
                            // info.
                            if (streamInfo != null) {
                                this@MicPlayActivity.streamInfo = streamInfo
                            }
                            // Each state with a non-null token publishes again while streamInfo is
                            // set, which also restarts the one-minute watchdog.
                            if (zegoToken != null) {
                                RoomLogUtils.log("initObserver: ===获取到了即构token")
                                this@MicPlayActivity.zegoToken = zegoToken
                                toPublish()
                            }
                        }
                        } catch (e: Exception) {
                            LogUtils.e(TAG, "initObserver: " + e.message)
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
        lifecycleScope.launch {
            try {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // One-off effects: logs go into the shared buffer, CloseEffect asks for
                    // confirmation, and LoadErrorEvent shows the reopen message; RoomTypeChange
                    // and any other effect do nothing.
                    vm.effect.collect {
                        when (it) {
                            is RoomEffect.LogEffect -> {
                                appendLog(it.name, it.event)
                            }

                            is RoomEffect.CloseEffect -> {
                                showCloseTip()
                            }

                            is RoomEffect.LoadErrorEvent -> {
                                showMsg(getString(R.string.txt_need_re_open))
                                hideLoad()
                            }

                            is RoomEffect.RoomTypeChange -> {
                            }

                            else -> {}
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }

        // onNotifyEvent filters on this same key and subKey pair, and onDestroy undoes this
        // registration.
        Core.registerEvent(
            "eventLiveStateChange",
            "eventPublishStateChange",
            this
        )
    }

    /**
     * Replace rather than add keeps a single fragment in main_container, tagged with its class
     * simple name; commit schedules the transaction instead of running it at once.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        //设置动画
        transaction.setCustomAnimations(
            R.anim.window_right_in, R.anim.window_ios_out,
            R.anim.window_right_in, R.anim.window_ios_out
        )
        transaction.replace(
            R.id.main_container,
            fragment,
            fragment.javaClass.simpleName
        )
        transaction.commit()
    }

    /**
     * Each entry is the current timestamp, the name, a run of '>' separators, the event and a
     * newline.
     */
    private fun appendLog(name: String, event: String) {
        mLog.append(CommonUtil.getCurrentStampToDate()).append(name).append(">>>>>>>>>")
            .append(event).append("\n")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key while living is intercepted; returning true consumes it, so the
        // activity stays open until the user confirms.
        if (isLiving && keyCode == KeyEvent.KEYCODE_BACK) {
            showCloseTip()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The dialog cannot be cancelled or dismissed by an outside touch and has no cancel button, so
     * confirming is the only way out: it dismisses the dialog and closes the live session.
     */
    private fun showMsg(msg: String) {
        RoomLogUtils.log("错误弹窗，点击关闭：$msg")
        MessageDialog.Builder(this@MicPlayActivity)
            .setMessage(msg)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancel(null)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: CommonDialog?) {
                    dialog?.dismiss()
                    vm.sendEvent(RoomEvent.CloseLiveEvent)
                }
            })
            .show()
    }

    /**
     * Unlike showMsg, this sets no cancel flags, and confirming sends CloseLiveEvent without
     * dismissing the dialog itself.
     */
    private fun showCloseTip(msg: String = ThemeManager.getLocalString(R.string.sure_close_live)) {

        RoomLogUtils.log("主动点击关闭：")
        MessageDialog.Builder(this@MicPlayActivity)
            .setMessage(msg)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: CommonDialog?) {
                    vm.sendEvent(RoomEvent.CloseLiveEvent)
                }
            }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Publishing is stopped before the engine is cleared; then the event subscription is
        // dropped and the live status is reset from the 1 set on entering play.
        ZEGOEngine.stopPublishing()
        ZEGOEngine.clearEngine()
        Core.unRegisterEvent(this)
        AppConfig.setCurLiveStatus(0)
    }

    /**
     * Empty until a uiState delivers a token; toPublish passes it to publishCDN.
     */
    private var zegoToken = ""
    /**
     * Supplies room id, stream URL, stream key and live round id; toPublish does nothing while it
     * is null.
     */
    internal var streamInfo: ApplyLiveResult? = null

    /**
     * Pending watchdog, cancelled by a publisher state callback and replaced on each restart.
     */
    var liveStreamJob: Job? = null


    //开始1分钟倒计时，1分钟内未推流成功则结束直播
    fun startliveStreamCheck() {

        // Cancelling first keeps a single countdown; for example, a second token 40 s in restarts
        // the full 60 s.
        liveStreamJob?.cancel()
        liveStreamJob = lifecycleScope.launch {
            try {
                // 1 * 60 * 1000 = 60000 ms; because it runs in lifecycleScope, destroying the
                // activity also cancels it.
                delay(1 * 60 * 1000 + 0L)
                RoomLogUtils.log("startliveStreamCheck: =====倒计时结束了， 还没推流成功， 结束直播")
                //1分钟结束
                vm.sendEvent(RoomEvent.CloseLiveEvent)
            } catch (e: Throwable) {

            }
        }

    }

    fun toPublish() {
        this.streamInfo?.run {
            LogUtils.d(
                "TAG======",
                "toPublish: 即构流名" + this.stream_key + "---推流地址" + this.url + "--"
            )
            // Publishes with the current token, the stream fields and this user's id; the watchdog
            // starts right after, and only a publisher state callback in onNotifyEvent stops it.
            ZEGOEngine.publishCDN(
                zegoToken,
                this.room_id,
                AppConfig.selfId, this.url,
                this.stream_key,
                false,
                this.live_round_id
            )

            startliveStreamCheck()
        }
    }

    override fun onNotifyEvent(key: String?, subKey: String?, param: Map<String, Any>?) {
        if (key == "eventLiveStateChange" && subKey == "eventPublishStateChange" && param != null) {
            // Four error codes are forwarded unchanged as PublishErrEvent, three others become
            // PublishTipEvent with a localized message, and any other code is ignored.
            param["errorCode"]?.run {
                val errCode = this as Int
                if (this == 1003001) {
                    vm.sendEvent(RoomEvent.PublishErrEvent(1003001))
                } else if (this == 1003011) {
                    vm.sendEvent(RoomEvent.PublishErrEvent(1003011))
                } else if (this == 1003021) {
                    vm.sendEvent(RoomEvent.PublishErrEvent(1003021))
                } else if (this == 1003040) {
                    vm.sendEvent(RoomEvent.PublishErrEvent(1003040))
                } else if (this == 1003020) {
                    vm.sendEvent(RoomEvent.PublishTipEvent(getString(R.string.publish_state_retry)))
                } else if (this == 9009001) {
                    vm.sendEvent(RoomEvent.PublishTipEvent(getString(R.string.publish_state_1)))
                } else if (this == 9009002) {
                    vm.sendEvent(RoomEvent.PublishTipEvent(getString(R.string.publish_state_2)))
                }
            }
            param["state"]?.run {
                val state = this as ZegoPublisherState
                // A callback with either NO_PUBLISH or PUBLISHING within the minute stops the
                // countdown, so the session is not closed by the watchdog.
                if (this == ZegoPublisherState.NO_PUBLISH || this == ZegoPublisherState.PUBLISHING) {
                    //有这个回调， 说明已经推流开始了
                    liveStreamJob?.cancel()
                }
            }
        }


    }


    fun setBackgroundRes(res: Int) {
        mBind.root.setBackgroundResource(res)
    }

    fun addTextureView(view: View) {
        (mBind.root as ViewGroup).addView(view, 0)
    }
    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here makes every resource lookup in this activity use the
        // adjusted configuration.
        val wrappedContext = getConfigurationContext(newBase)
        super.attachBaseContext(wrappedContext)
    }

    private fun getConfigurationContext(context: Context): Context {
        // Works on a copy, so the incoming context's configuration is left unchanged.
        val configuration: Configuration = Configuration(context.resources.configuration)

        // 设置不跟随系统字体大小改变变化
        configuration.fontScale = 1.0f

        return context.createConfigurationContext(configuration)
    }



}
