/*
 * Runs the state machine for a live room screen. The UI sends RoomEvent values to handleEvent,
 * which does one of three things: replaces the whole RoomState through setState, emits a one-off
 * RoomEffect through setEffect, or starts a request in viewModelScope. The fields liveRoundId,
 * hostInfo, streamInfo and coverImg carry session data between calls. applyLive reads coverImg and
 * liveRoundId, and on success stores streamInfo and the new liveRoundId, then requests a Zego or
 * Agora token. NavToPlayEvent only leads to playback once streamInfo is set, so a successful
 * applyLive has to come first.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getSafeStr
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.net.utils.TestLogUtils
import com.example.common.app.CommonViewModel
import com.example.common.app.LoadStatus
import com.example.common.utils.CommonUtils
import java.io.File
import kotlinx.coroutines.launch

class RoomViewModel : CommonViewModel<RoomState, RoomEvent, RoomEffect>() {
    companion object {
        /**
         * These codes go in as the first RoomState argument so observers can tell which action a
         * state update signals; ordinary updates use 0 instead.
         */
        const val EVENT_NAV_TO_PLAY = 12289
        const val EVENT_SURE_CLOSE = 12290
        const val EVENT_CLOSE = 12291
        const val EVENT_OPEN_KEYBOARD = 12292
    }

    /**
     * Sent as live_round_id in applyLive and replaced by the server's value on success, so the
     * next apply sends the returned round id; it starts at 0.
     */
    var liveRoundId = 0L  //获取推流地址用的

    //主播信息
    internal var hostInfo: HostInfo? = null

    //拉流信息，用接口请求的申请地址信息中的
    internal var streamInfo: ApplyLiveResult? = null


    //主播封面信息
    internal var coverImg = ""

    override fun createInitialState(): RoomState {
        return RoomState(0)
    }

    /**
     * Each setState branch builds a new RoomState from scratch, so any value not passed takes the
     * constructor default instead of keeping the previous state's value.
     */
    override fun handleEvent(event: RoomEvent) {
        when (event) {
            //跳转到直播页面
            is RoomEvent.NavToPlayEvent -> setState {
                RoomLogUtils.log("RoomEvent.NavToPlayEvent: ====>")
                //只有告诉首页streamInfo 不为空 可以跳转
                //主播的推流地址
                if (streamInfo != null) {
                    RoomState(
                        EVENT_NAV_TO_PLAY,
                        streamInfo = streamInfo,
                        hostInfo = hostInfo
                    )
                } else {
                    RoomLogUtils.log("准备开播， 此时没有拿到用户信息，重试")
                    RoomState(
                        0,
                        loadStatus = LoadStatus.LoadFailed(999999),
                        streamInfo = null
                    )
                }
            }
            is RoomEvent.CloseRoomEvent -> setEffect {
                RoomEffect.CloseEffect
            }

            is RoomEvent.GetHostDetailEvent -> getHostDetail(event.hostId)

            //申请推流信息
            is RoomEvent.ApplyLiveEvent -> applyLive(event.roomType)
            //关闭直播
            is RoomEvent.CloseLiveEvent -> closeLive()
            //上传封面
            is RoomEvent.UploadCoverEvent -> uploadCover(event.path)

            //直播间状态改变
            is RoomEvent.HostStateChangeEvent -> {
                setEffect {
                    RoomEffect.HostStatuEffect(0, event.hostState)
                }
            }

            is RoomEvent.UpdatePullUrlEvent -> {
                LogUtils.d("TAG======", ": ===========修改拉流地址")
                setEffect {
                    RoomEffect.UpdatePullEffect(event.pullUrl)
                }
            }

            is RoomEvent.BlockEvent -> setState {
                RoomState(0, blockUserId = event.userId, blockStatus = event.blockStatus)
            }


            is RoomEvent.PublishTipEvent -> setState {
                RoomState(0, tipMsg = event.tip)
            }

            is RoomEvent.PublishErrEvent -> setState {
                // Here the tip is passed as the first RoomState argument, the same slot that the
                // EVENT_ codes use.
                RoomState(event.tip)
            }

            is RoomEvent.BeautyChangeEvent -> setEffect {
                RoomEffect.BeautyPanChange(event.beauty)
            }
            is RoomEvent.PKLeftGetStream -> {
                setState {
                    RoomState(0, getLeftUrlSuccess = true)
                }
            }
            is RoomEvent.RoomTypeChangeEvent -> {
                // multi_mike_num is updated only when hostInfo is already loaded, but the
                // RoomTypeChange effect is emitted either way.
                hostInfo?.multi_mike_num = event.roomType
                setEffect {
                    RoomEffect.RoomTypeChange(event.roomType)
                }

            }

            is RoomEvent.ConsumeEvent -> {
                // Resets to a bare code-0 state, which drops one-shot values such as tipMsg, the
                // block fields or getLeftUrlSuccess from the previous state.
                setState {
                    RoomState(0)
                }
            }

        }
    }

    //获取最后直播记录
    private fun getLastLive() {
        setState {
            RoomState(0, loadStatus = LoadStatus.LoadLoading)
        }
        viewModelScope.launch {
            getLastLiveSafeLaunch(this@RoomViewModel)
        }
    }

    //获取主播信息
    private fun getHostDetail(id: String) {
        RoomLogUtils.log("获取主播信息")
        TestLogUtils.log("开始获取主播信息")
        // The loading state is set before the coroutine starts, so observers see it even if the
        // request finishes immediately.
        setState {
            RoomState(0, loadStatus = LoadStatus.LoadLoading)
        }
        viewModelScope.launch {
            hostDetailCoroutine(id, this@RoomViewModel)
        }
    }

    //申请直播
    private fun applyLive(roomType: Int) {
        RoomLogUtils.log("applyLive 申请流地址 和 即构token ====>${liveRoundId}")
        setState {
            RoomState(0, loadStatus = LoadStatus.LoadLoading)
        }
        viewModelScope.launch {
            // runCatching turns exceptions from building the map or from the API call into
            // LoadError, and the outer try swallows anything thrown inside the onSuccess or
            // onFailure handlers.
            try {
                runCatching {
                    val data: MutableMap<String, String> = mutableMapOf()
                    data["user_id"] = AppConfig.selfId
                    data["cover_img"] = coverImg
                    data["room_pwd"] = ""
                    data["room_name"] = ""
                    data["is_connect"] = "0"
                    data["live_round_id"] = liveRoundId.toString()
                    data["multi_mike_num"] = roomType.toString()
                    data["live_third_type"] = AppConfig.liveThirdType
                    // isNewLiveTime is only sent when newTimeWay is on; otherwise the key is left
                    // out.
                    if (AppConfig.newTimeWay) {
                        data["isNewLiveTime"] = "1"
                    }
                    RetrofitHelper.liveApi.applyLive(data)
                }.onSuccess {
                    // Success needs both code 0 and non-null data; for example, code 0 with null
                    // data lands in LoadFailed(0).
                    if (it.code == 0 && it.data != null) {
                        RoomLogUtils.log("推流信息请求成功")
                        streamInfo = it.data
                        // data was checked non-null just above, and its live_round_id replaces the
                        // local value before the token request starts.
                        liveRoundId = it.data!!.live_round_id
                        setState {
                            RoomState(0, loadStatus = LoadStatus.LoadFinish, streamInfo = it.data)
                        }
                        // The token provider is picked from AppConfig at response time, and the
                        // room_id from the returned stream info is passed on as the room.
                        val zegoMode = AppConfig.isZegoMode()
                        if (zegoMode) {
                            getZegoToken(it.data?.room_id.toString())
                        } else {
                            getAgoraToken((it.data?.room_id).getSafeStr())
                        }
                    } else {
                        RoomLogUtils.log("推流信息请求失败了——loadFailed")
                        setState {
                            RoomState(0, loadStatus = LoadStatus.LoadFailed(it.code), streamInfo = null)
                        }
                    }
                }.onFailure {
                    RoomLogUtils.log("主播信息请求失败了")
                    setState {
                        RoomState(0, loadStatus = LoadStatus.LoadError(it))
                    }
                }
            } catch (e: Throwable) {
                //出错时忽略，不让协程崩溃
            }
        }
    }

    //关闭直播
    private fun closeLive() {
        // No request is made here; only the EVENT_SURE_CLOSE code is published for the UI to act
        // on.
        setState {
            RoomState(EVENT_SURE_CLOSE)
        }
    }

    //获取即构的token
    fun getZegoToken(roomId: String) {
        viewModelScope.launch {
            zegoTokenSafeLaunch(roomId, this@RoomViewModel)
        }
    }

    fun getAgoraToken(roomId: String) {
        viewModelScope.launch {
            getAgoraTokenCoroutine(roomId, this@RoomViewModel)
        }
    }

    //请求连麦的推流信息
    fun getApplyStream(
        roomId: String,
        anchor_user_id: String,
        watch_url: String,
        streamKey: String,
        mic_pos: Int,
        roomType: Int,
        userHead: String = ""
    ) {
        viewModelScope.launch {
            // roomType is passed before streamKey and mic_pos here, which differs from the
            // parameter order of getApplyStream itself.
            applyStreamCoroutine(
                roomId,
                anchor_user_id,
                watch_url,
                roomType,
                streamKey,
                mic_pos,
                userHead,
                this@RoomViewModel
            )
        }
    }

    //上传封面图片
    private fun uploadCover(path: String) {
        setState {
            RoomState(0, loadStatus = LoadStatus.LoadLoading)
        }

        // The user id and type "1" are sent as form fields together with the file body built by
        // getUploadBody.
        val map = HashMap<String, String>()
        map["user_id"] = AppConfig.selfId
        map["type"] = "1"
        val file = File(path)
        val fileBody = CommonUtils.getUploadBody(file, map)   //封装请求参数体
        viewModelScope.launch {
            uploadCoverSafeLaunch(fileBody, this@RoomViewModel)
        }
    }

    /**
     * Created on first access; it holds a success flag with an optional string and is observed
     * separately from RoomState.
     */
    val uploadCoverResult: MutableLiveData<Pair<Boolean, String?>> by lazy {
        MutableLiveData<Pair<Boolean, String?>>()
    }

}
