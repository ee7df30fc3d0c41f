package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 开启摄像头响应
 */
data class LmUserCameraResp(var status: Int,
                            var user_id: Int,
                            var op_type: Int = 0 ,  //开启还是关闭
                            @SerializedName("Code") var code: Int = 0 , //操作码
                            @SerializedName("ErrStr") var errStr: String = ""  //错误信息
)
