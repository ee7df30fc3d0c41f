package com.belvolix.net.bean.socket

/**
 * 连麦状态变更
 */
class LMChangeStatus(var Status: Int)
