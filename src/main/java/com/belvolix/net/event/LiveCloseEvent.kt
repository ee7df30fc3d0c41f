package com.belvolix.net.event

import com.belvolix.net.bean.api.result.LiveCloseInfo
import com.belvolix.net.bean.api.result.LiveCloseResult

/**
 * 直播间关闭通知
 *  first:请求返回的直播间描述
 *  second:直播间结算
 */
data class LiveCloseEvent(var first: LiveCloseInfo, var second: LiveCloseResult?)
