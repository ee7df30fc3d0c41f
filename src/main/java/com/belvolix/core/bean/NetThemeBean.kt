/*
 * Theme data: a dark-mode flag, off by default, and a tab border color.
 */
package com.belvolix.core.bean

data class NetThemeBean(
    //是否是暗黑模式
    var isDarkModel: Boolean = false,
    //Tab按钮的边线颜色
    var tabBorderColor: String = ""
)
