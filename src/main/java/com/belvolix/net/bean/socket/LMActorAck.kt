package com.belvolix.net.bean.socket

/**
 * 上下连麦
 */
class LMActorAck(var UserId: Int, var Status: Int)
