package com.example.common.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The tab indicator of the live lists: MagicIndicator's line, set up by NavigatorUtils.
 */
class LivePagerIndicator(context: Context) : LinePagerIndicator(context)
