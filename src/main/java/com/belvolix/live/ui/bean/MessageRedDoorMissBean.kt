package com.belvolix.live.ui.bean

/**
 * 红包门消失：FunctionLayerFragment 收到后让门淡出
 */
class MessageRedDoorMissBean
