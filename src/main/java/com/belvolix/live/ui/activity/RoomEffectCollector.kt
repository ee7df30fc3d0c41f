/*
 * Handles one-off RoomEffect events for LiveAudienceActivity. It closes the room, applies host
 * status and shows or hides the beauty panel. The scope parameter is stored but not read in the
 * code shown.
 */
package com.belvolix.live.ui.activity

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.live.ui.viewmodel.RoomEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 相应数据一次性消费事件
 */
class RoomEffectCollector<T>(
    private val scope: CoroutineScope,
    private val activity: LiveAudienceActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The type parameter is not enforced, so a value that is not a RoomEffect throws
        // ClassCastException here.
        val effect = value as RoomEffect
        when (effect) {
            is RoomEffect.CloseEffect -> {//关闭直播间
                activity.finish()
            }
            is RoomEffect.HostStatuEffect -> {//主播的状态
                LogUtils.d("TAG======","onCreate: =======${effect.hostState}")
                // As with RoomState, -1 means no status, and the current one is left as it is.
                if (effect.hostState != -1) {
                    activity.changeHostStatus(effect.hostState)
                }
            }
            is RoomEffect.UpdatePullEffect -> {//更新拉流地址

            }
            is RoomEffect.BeautyPanChange -> {
                // Sets the visibility of the includeFair panel's root from effect.isShow.
                activity.mBind.includeFair.root.visibility = if(effect.isShow) View.VISIBLE else View.GONE
            }
            else -> {}
        }
    }
}
