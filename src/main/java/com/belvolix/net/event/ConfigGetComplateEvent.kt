package com.belvolix.net.event

/**
 * 配置表数据获取完成发送的消息
 */
class ConfigGetComplateEvent
