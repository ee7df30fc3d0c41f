package com.belvolix.net.bean.socket

/**
 * 主播关闭直播间回包
 */
class LMCloseRes {
    var UserId = 0
    var Status = 0
    var Code = 0
    var Reason = 0
    /**
     * Starts at 1, so an unset value never reads as normal.
     */
    var leave = 1//主播被串或主动退出，为0时为正出常，专用字段。
}
