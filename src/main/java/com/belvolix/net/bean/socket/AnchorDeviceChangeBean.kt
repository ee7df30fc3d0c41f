package com.belvolix.net.bean.socket

/**
 * Both default to 1, so an unset status means switched on.
 */
data class AnchorDeviceChangeBean(
    //麦克风是否关闭 0=关闭 1=开启
    var mic_status:Int=1,
    //是否摄像头是否关闭 0=关闭 1=开启
    var camera_status:Int=1,
)
