package com.belvolix.net.bean.socket

/**
 * 开启摄像头响应
 */
data class LmUserCameraResp(var status: Int,
                            var user_id: Int,
                            var op_type: Int = 0 ,  //开启还是关闭
                            var Code: Int = 0 , //操作码
                            var ErrStr: String = ""  //错误信息
)
