/*
 * Holds one theme's settings: a dark-mode flag, plus strings for four page backgrounds, the
 * start-live and publish backgrounds, normal and checked icons for four tabs, and the tab border
 * and background.
 */
package com.belvolix.core.bean

data class LocalThemeBean(
    var isDarkModel: Boolean = false,
    var page1Bg :String ="",
    var page2Bg :String ="",
    var page3Bg :String ="",
    var page4Bg :String ="",
    var startLiveBg :String ="",
    var publishDynamicBg :String ="",
    var tab1Icon: String ="",
    var tab2Icon :String ="",
    var tab3Icon :String ="",
    var tab4Icon :String ="",
    var tab1IconChecked :String ="",
    var tab2IconChecked: String ="",
    var tab3IconChecked :String ="",
    var tab4IconChecked :String ="",
    var tabBorderColor: String="",
    var tabBg: String =""
)
