/*
 * Applies each RoomState from a flow to a LiveAudienceActivity while the owner's lifecycle is at
 * least minActivityState. repeatOnLifecycle starts collection when that state is reached and
 * cancels it when the lifecycle drops below it, restarting on the next rise. Each state updates
 * the loading view, then the host status, then host info and playback, and finally blacklist
 * changes through the activity's view model. Host info may switch the streaming SDK, destroying
 * both the ZEGO and Agora engines before re-initialising playback. Collection must run on a
 * coroutine tied to the owner, since the activity's views are touched directly.
 */
package com.belvolix.live.ui.activity

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.live.R
import com.belvolix.live.ui.viewmodel.RoomState
import com.belvolix.net.utils.TestLogUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.LoadStatus
import com.example.common.utils.builder.shortToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据监听
 */
suspend fun collectStates(
    owner: LifecycleOwner,
    minActivityState: Lifecycle.State,
    flow: Flow<RoomState>,
    activity: LiveAudienceActivity
){
    // Cancellation of the caller is passed on; any other Throwable is logged and ends collection.
    try {
        //收集数据
        owner.repeatOnLifecycle(minActivityState) {
            // States are handled one at a time in emission order, so a later state always sees the
            // effects of the earlier one.
            flow.collect(object: FlowCollector<RoomState>{
                override suspend fun emit(state: RoomState) {
                    //根据状态，更改信息
                    when (state.loadStatus) {
                        is LoadStatus.LoadFailed -> {//加载失败

                        }
                        is LoadStatus.LoadError -> {
                            //网络超时
                            shortToast(activity.getString(R.string.net_time_out))
                        }
                        else -> {//加载隐藏，展示
                            // Any status other than failed or error, including success, hides the
                            // loading view.
                            activity.hideLoad()
                        }
                    }
                    /**
                     * 只有在返回 主播状态时，才改变
                     */
                    if (state.hostState != -1) {
                        // -1 means this state carries no host status.
                        activity.changeHostStatus(state.hostState)
                    }
                    /**
                     * 获取到主播信息，并且开始播放
                     */
                    state.hostInfo?.also {
                        LogUtils.d("TAG======","onCreate: 主播信息获取成功！====${it.is_open}" +
                                "===${it.live_third_type}")
                        // When the host streams through a different SDK than the current mode,
                        // both engines are torn down and the new mode is stored before initPlaySDK
                        // runs.
                        if (AppConfig.curLiveSdkMode != it.live_third_type) {
                            Log.d(
                                "TAG======",
                                "主播信息获取成功 -----当前播放器模式不一致，切换成新的"
                            );
                            ZEGOEngine.audienceDestory()
                            AgoraEngine.destory()
                            AppConfig.setCurLiveSdkMode(it.live_third_type)
                            activity.initPlaySDK()
                        }
                        TestLogUtils.log("获取到主播信息，去拉流播放先--------");
                        activity.isLoadUserInfo = false
                        //取消封面
                        activity.hideCoverPage()
                        // hostInfo and the channel name are set before waitJoinChannel, so the
                        // join step can read them.
                        activity.hostInfo = it
                        //设置频道名
                        activity.curChannelName = "${it.stream_key}"
                        Log.d("TAG======","onCreate: ======获取到主播信息${activity.curChannelName}")
                        //等待加入 频道
                        activity.waitJoinChannel()
                        if (it.watch_url.isNotEmpty()) {//有观看地址
                            if (it.is_open == 1) {//直播中
                                TestLogUtils.log("接口返回了地址了， 是否比房间服务快false才去播放： ${activity.isRoomDataUrl}")
                                // For example, with watch_url non-empty, is_open 1 and
                                // isRoomDataUrl false, playUrl is called. If isRoomDataUrl is
                                // true, the address from the room data is kept.
                                if (!activity.isRoomDataUrl) {
                                    /**
                                     * 判断是否可以播放，如果已经获取到了用户数据，则使用该数据的地址，不使用服务器返回的
                                     */
                                    activity.playUrl(it.watch_url)
                                }
                            }
                        }
                        // 0 while live, 2 when is_open is 0; this replaces any host status
                        // applied earlier in the same emit.
                        var showLoad = 0
                        //直播中
                        if (it.is_open == 0) {//没开播
                            showLoad = 2
                        }
                        //重置主播状态
                        activity.changeHostStatus(showLoad)
                    }
                    //获取主播推流地址
                    state.rtmp_pull
                    /**
                     * 拉黑
                     */
                    state.blockUserId?.also { uid ->
                        //被拉黑 或者 取消拉黑
                        activity.mViewModel.addBlack(uid,state.blockStatus ?: 0);
                    }
                }
            })
        }
    } catch (e: Throwable) {
        // An exception that escapes repeatOnLifecycle ends collection for good, because it is not
        // restarted on the next lifecycle rise.
        if (e is CancellationException) throw e
        Log.e("TAG======", "collectStates: 状态收集异常", e)
    }
}
