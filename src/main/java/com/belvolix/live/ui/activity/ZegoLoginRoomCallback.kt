/*
 * A (Boolean) -> Unit callback for a ZEGO room login. It ignores its flag, logs, and then calls
 * ZEGOEngine.ZegoLoginRoomSuccess to pull the stream.
 */
package com.belvolix.live.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.belvolix.net.utils.TestLogUtils
import com.belvolix.streaming.ZEGOEngine

/**
 * 函数引用
 */
internal object ZegoLoginRoomCallback : (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        TestLogUtils.log("成功登录即构房间，去拉流--------");
        LogUtils.d("TAG======", "成功登录即构房间，去拉流")
        //拉流
        ZEGOEngine.ZegoLoginRoomSuccess()
    }
}
