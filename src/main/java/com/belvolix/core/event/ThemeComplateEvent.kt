package com.belvolix.core.event

/**
 * @file ThemeComplateEvent
 * @brief 皮肤处理完毕事件
 */
class ThemeComplateEvent
