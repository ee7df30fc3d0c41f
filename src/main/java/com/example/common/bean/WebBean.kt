package com.example.common.bean

import java.io.Serializable

/**
 * The "bundleBean" extra of /home/WebActivity. light false switches the status bar to dark mode,
 * titleRequired false hides the title bar, isHalf opens the page as a half-height sheet, and
 * viewType adds a header: 1 the instructions button, 2 the gold record button, 3 the anchor task
 * background.
 */
data class WebBean(
    var title: String = "",
    var url: String = "",
    var light: Boolean = true,
    var titleRequired: Boolean = true,
    var isHalf: Boolean = false,
    var viewType: Int = 0
) : Serializable
