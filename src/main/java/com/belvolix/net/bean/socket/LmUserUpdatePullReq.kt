package com.belvolix.net.bean.socket

/**
 * The default audio_type of 0 means neither pull (1) nor push (2).
 */
data class LmUserUpdatePullReq(var audio_type: Int = 0 ,  //1 拉 2 推
                               var micro_status: Int = 0 ,  //麦状态 0 加入房间 1 加入麦位 2 下麦
                               var stream_addr: String = ""  , //流地址
                               var user_stream_addr: String = ""  , //用户流地址
)
